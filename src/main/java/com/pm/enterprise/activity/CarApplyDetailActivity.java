/*
 * Shows one car-use application and lets the user approve or reject it, optionally picking a car
 * and a driver, then submits the decision. The application arrives as a sticky NoteBean, either
 * posted before the screen opened or fetched and posted by loadApply when a paid extra is given.
 * Car and driver choices come back only through the EventBus onEvent handlers. tosubmit then sends
 * the ids, the chosen result and any opinion text. The speech overrides drive a recognizer whose
 * parameters are built in initBaiduSpeech.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.SpeechBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.CarApplyResponse;
import com.pm.enterprise.response.Common3Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.speech.control.MyRecognizer;
import com.pm.enterprise.speech.recognization.CommonRecogParams;
import com.pm.enterprise.speech.recognization.MessageStatusRecogListener;
import com.pm.enterprise.speech.recognization.offline.OfflineRecogParams;
import com.pm.enterprise.speech.util.Logger;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.XWEditText;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.seny.android.utils.ALog;

public class CarApplyDetailActivity extends SpeechBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_de_name)
    TextView tvDeName;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_ov_sdate)
    TextView tvOvSdate;
    @BindView(R.id.tv_ov_edate)
    TextView tvOvEdate;
    @BindView(R.id.tv_ov_aim)
    TextView tvOvAim;
    @BindView(R.id.tv_ov_end)
    TextView tvOvEnd;
    @BindView(R.id.tv_ov_mileage)
    TextView tvOvMileage;
    @BindView(R.id.tv_ov_desc)
    TextView tvOvDesc;
    @BindView(R.id.tv_veid)
    TextView tvVeid;
    @BindView(R.id.tv_drid)
    TextView tvDrid;
    @BindView(R.id.rb_opinion_ok)
    RadioButton rbOpinionOk;
    @BindView(R.id.rb_opinion_no)
    RadioButton rbOpinionNo;
    @BindView(R.id.rg_opinion_state)
    RadioGroup rgOpinionState;
    @BindView(R.id.maintain_status_text)
    TextView maintainStatusText;
    @BindView(R.id.opinion_value)
    XWEditText opinionValue;
    @BindView(R.id.document_commit)
    TextView documentCommit;
    @BindView(R.id.ll_opinion)
    LinearLayout llOpinion;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;


    /**
     * Rebuilt from scratch for each request, so the load and submit requests never share keys.
     */
    private HashMap<String, String> params;
    private Intent intent;
    /**
     * Set only by onEvent(NoteBean); showApply reads it without a null check, so that event must
     * be delivered before showApply runs.
     */
    private CarApplyResponse.NoteBean orderBean;
    /**
     * First entry of orderBean's application list, set in showApply; tosubmit reads its ovid and
     * msgid.
     */
    private CarApplyResponse.NoteBean.AaApplyBean applyBean;
    private CarApplyResponse.NoteBean.CarBean carBean;
    private CarApplyResponse.NoteBean.DriverBean driverBean;
    /**
     * Filled at the end of showApply and applied to the car and driver text once a choice arrives.
     */
    private int textColor;
    /**
     * Starts as "end", so a submit with neither radio button touched is sent as an approval.
     */
    private String prcresult = "end";


    private MessageStatusRecogListener mRecogListener;
    private MyRecognizer myRecognizer;
    protected CommonRecogParams apiParams;
    protected int status;

    protected boolean enableOffline = false; // 测试离线命令词，需要改成true

    @Override
    protected void initView() {
        setContentView(R.layout.activity_carapply_detail);
        ButterKnife.bind(this);
        // Sticky registration also delivers a NoteBean posted before this screen opened. Without a
        // paid extra, showApply reads orderBean on that basis.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // coid and usid are sent with both the load and the submit request.
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");
        // Without a paid extra, the data must come from a sticky event posted before this screen
        // opened, which registerSticky in initView has already delivered.
        String paid = getIntent().getStringExtra("paid");
        if (paid != null) {
            loadApply(paid);
        } else {
            showApply();
        }
    }

    /**
     * Opened with only the application's id (paid), as the approvals list opens it, the screen
     * loads the application with the cars and drivers to pick from, and posts it as the sticky
     * event that this screen and the car and driver pickers read.
     */
    private void loadApply(String paid) {
        params = new HashMap<>();
        params.put("id", "yongchelist");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("ovid", paid);
        // EventBus onEvent methods run on the posting thread, so postSticky here sets orderBean
        // through onEvent(NoteBean) before showApply runs on the next line.
        HttpLoader.post("https://203.0.113.10/weixin/", params, CarApplyResponse.class, 633, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                List<CarApplyResponse.NoteBean> note = ((CarApplyResponse) response).getNote();
                // A null or empty list posts a new empty NoteBean instead, so orderBean is still
                // non-null when showApply reads it.
                EventBus.getDefault().postSticky(note == null || note.isEmpty() ? new CarApplyResponse.NoteBean() : note.get(0));
                showApply();
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                // On a network failure an empty NoteBean is posted too, so the screen falls
                // through to the same path as a load with no data.
                EventBus.getDefault().postSticky(new CarApplyResponse.NoteBean());
                showApply();
            }
        }, false).setTag(this);
    }

    private void showApply() {
        List<CarApplyResponse.NoteBean.AaApplyBean> aaApplyBeans = orderBean.getAa_apply();
        // Only the first application is shown; a null or empty list, or a null first entry, hides
        // the info block and shows the no-data toast.
        if (aaApplyBeans!=null&& aaApplyBeans.size()!= 0&&aaApplyBeans.get(0)!=null) {
            applyBean=aaApplyBeans.get(0);
            llInfo.setVisibility(View.VISIBLE);
            tvDeName.setText(applyBean.getDe_name());
            tvClassName.setText(applyBean.getClsName());
            tvOvSdate.setText(applyBean.getOv_sdate());
            tvOvEdate.setText(applyBean.getOv_edate());
            tvOvAim.setText(applyBean.getOv_aim());
            tvOvEnd.setText(applyBean.getOv_end());
            tvOvMileage.setText(applyBean.getOv_mileage());
            tvOvDesc.setText(applyBean.getOv_desc());
            llOpinion.setVisibility(View.VISIBLE);
            //初始化单选框样式
            initRadioStyle();
            //初始化单选框点击事件
            initRadioListener();
        } else {
            llInfo.setVisibility(View.INVISIBLE);
            ECToastUtils.showEctoast("暂无数据");
        }
        // Read after either branch, so the picker results are recolored even when no application
        // was shown.
        textColor = mResources.getColor(R.color.common_text_color);
    }

    private void initRadioListener() {
        // Maps the checked button to the value sent as prc_result: the reject button gives "vote"
        // and the approve button gives "end". Any other id leaves the current value.
        rgOpinionState.setOnCheckedChangeListener((group, i) -> {
            switch (i) {
                case R.id.rb_opinion_no:
                    prcresult = "vote";
                    break;
                case R.id.rb_opinion_ok:
                    prcresult = "end";
                    break;
            }
        });
    }

    //初始化单选框样式
    private void initRadioStyle() {
        // Each button gets its own Drawable, so the two checked states draw independently;
        // setCompoundDrawables needs explicit bounds, here a 17dp square converted to pixels.
        Drawable drawable_btn_checked = getResources().getDrawable(R.drawable.radio_order_selector);
        int dimension = DensityUtils.dip2px(EcmobileApp.application, 17);
        drawable_btn_checked.setBounds(0, 0, dimension, dimension);
        Drawable drawable_btn_checked1 = getResources().getDrawable(R.drawable.radio_order_selector);
        drawable_btn_checked1.setBounds(0, 0, dimension, dimension);
        rbOpinionOk.setCompoundDrawables(drawable_btn_checked, null, null, null);
        rbOpinionNo.setCompoundDrawables(drawable_btn_checked1, null, null, null);
    }


    @OnClick({R.id.iv_back, R.id.tv_veid, R.id.tv_drid, R.id.document_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            // The chosen car is taken only through onEvent(CarBean); no activity result is read
            // when the picker closes.
            case R.id.tv_veid:
                //选择车辆
                intent = new Intent(EcmobileApp.application, SelectCarActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
            case R.id.tv_drid:
                //选择司机
                intent = new Intent(EcmobileApp.application, SelectCarManActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
            case R.id.document_commit:
                //提交批准数据
                if ("vote".equals(prcresult) && TextUtils.isEmpty(opinionValue.getText().toString().trim())) {
                    ECToastUtils.showCommonToast("请填写处理意见");
                    return;
                }
                tosubmit();
                break;
        }
    }

    private void tosubmit() {
        // The dialog stays up and the button stays disabled until one of the two callbacks below
        // runs, and both undo them first.
        pd.show();
        /**
         * 禁止重复点击
         */
        documentCommit.setEnabled(false);
        params = new HashMap<>();
        params.put("id", "yongche");
        params.put("coid", coid);
        params.put("usid", usid);
        // Car and driver ids are sent only when a choice has arrived with a non-null id; otherwise
        // the keys are left out.
        if (carBean != null && carBean.getVeid() != null) {
            params.put("veid", carBean.getVeid());
        }
        if (driverBean != null && driverBean.getDrid() != null) {
            params.put("drid", driverBean.getDrid());
        }
        // applyBean is set only when showApply found an application, so a submit with no loaded
        // data has no ovid to send.
        params.put("ovid", applyBean.getOvid());
        // Concatenating with an empty string turns msgid into text whatever its type.
        params.put("msgid", applyBean.getMsgid() + "");
        params.put("prc_result", prcresult);
        String trim = opinionValue.getText().toString().trim();
        if (!TextUtils.isEmpty(trim)) {
            // Opinion text goes out trimmed, and only when it is not empty after trimming.
            params.put("Audit_Mind", trim);
        }

        // Request code 634 sets this request apart from the load request's 633 in the shared
        // callback signature.
        HttpLoader.post("https://203.0.113.10/weixin/", params, Common3Response.class, 634,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        documentCommit.setEnabled(true);
                        if (requestCode == 634 && response instanceof Common3Response) {
                            Common3Response dataResponse = (Common3Response) response;
                            String error = dataResponse.getError();
                            ALog.i("" + error);
                            // The server reports success as an error value of "0"; any other value
                            // shows the message the response carries in its date field.
                            if ("0".equals(error)) {
                                ECToastUtils.showEctoast("处理成功！");
                                // Result code 300 with an empty intent tells the opening screen
                                // that the decision was recorded.
                                setResult(300, new Intent());
                                finish();
                                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                            } else {
                                ECToastUtils.showEctoast("" + dataResponse.getDate());
                            }
                        } else {
                            ECToastUtils.showEctoast("处理失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        documentCommit.setEnabled(true);
                        // A failure while the network is up shows a generic retry message; with no
                        // network, the network error string is shown instead.
                        if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
                            ECToastUtils.showEctoast("处理失败，请稍后再试");
                        } else {
                            ECToastUtils.showCommonToast(mResources.getString(R.string.error_network));
                        }
                    }
                }, false).setTag(this);
    }

    public void onEvent(CarApplyResponse.NoteBean data) {
        // Delivered at registerSticky and on every later post of a NoteBean, and each one replaces
        // the earlier value.
        orderBean = data;
    }

    public void onEvent(CarApplyResponse.NoteBean.CarBean data) {
        carBean = data;
        if (data != null) {
            // Shown as name, class and plate number, for example "Van - Pool (AB123)".
            tvVeid.setText(data.getVe_name() + " - " + data.getClsName() + "（" + data.getVe_no() + "）");
            tvVeid.setTextColor(textColor);
        }
    }

    public void onEvent(CarApplyResponse.NoteBean.DriverBean data) {
        driverBean = data;
        if (driverBean != null) {
            tvDrid.setText(driverBean.getDr_docu());
            tvDrid.setTextColor(textColor);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests were tagged with this activity, so cancelling by tag stops callbacks from
        // touching views of a destroyed screen.
        HttpLoader.cancelRequest(this);
        /**
         * 回收数据
         */
        EventBus.getDefault().unregister(this);
        // Only this reference is cleared; the sticky NoteBean itself is not removed from EventBus
        // here.
        orderBean = null;
    }

    @Override
    protected void initBaiduSpeech() {
        Logger.setHandler(speechHandler);

        mRecogListener = new MessageStatusRecogListener(speechHandler);

        myRecognizer = new MyRecognizer(EcmobileApp.application, mRecogListener);
        apiParams = getApiParams();
        // enableOffline is false, so the offline engine is never loaded and recognition uses only
        // the default parameters.
        status = 2;
        if (enableOffline) {
            myRecognizer.loadOfflineEngine(OfflineRecogParams.fetchOfflineParams()); // 测试离线命令词请开启
        }

    }

    @Override
    protected void getSpeechResult(String text) {
    }

    @Override
    protected void getTempSpeechText(String mTempText) {
    }

    @Override
    protected void startSpeech() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // apiParams is built in initBaiduSpeech, so that must run before any start; the parameters
        // are read from the default preferences on each start.
        Map<String, Object> params = apiParams.fetch(sp);
        myRecognizer.start(params);
    }

    @Override
    protected void stopSpeech() {
        myRecognizer.stop();
    }

    @Override
    protected void cancelSpeech() {
        myRecognizer.cancel();
    }

    @Override
    protected void releaseSpeech() {
        myRecognizer.release();
    }

}
