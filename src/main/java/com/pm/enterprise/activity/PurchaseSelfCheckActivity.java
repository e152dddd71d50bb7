/*
 * Shows one purchase awaiting approval and sends the approver's pass-or-reject decision. The
 * purchase summary arrives in one of two ways: as a sticky EventBus NoteBean handed to onEvent,
 * or, when the intent carries "paid", by loadSelf fetching the list entry first. showInfo copies
 * that summary into the header views and into apid and msgid. loadInfo then fetches the detail
 * using requestId, and setContent fills the item list, its total and the audit history; on failure
 * notData swaps everything for an empty image. The radio group sets prc_result, onClick checks the
 * opinion text, and tosubmit posts the decision and closes the screen with RESULT_OK.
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
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.AuditListAdapter;
import com.pm.enterprise.adapter.PurchaseSelfSampleAdapter;
import com.pm.enterprise.base.SpeechBaseActivity;
import com.pm.enterprise.bean.WorkOrderAuditBean;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.Common3Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.PurchaseSelfDetailResponse;
import com.pm.enterprise.response.PurchaseSelfListResponse;
import com.pm.enterprise.speech.control.MyRecognizer;
import com.pm.enterprise.speech.recognization.CommonRecogParams;
import com.pm.enterprise.speech.recognization.MessageStatusRecogListener;
import com.pm.enterprise.speech.recognization.offline.OfflineRecogParams;
import com.pm.enterprise.speech.util.Logger;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.MyListView;
import com.pm.enterprise.view.XWEditText;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.seny.android.utils.ALog;

public class PurchaseSelfCheckActivity extends SpeechBaseActivity {

    @BindView(R.id.top_view_back)
    ImageView topViewBack;
    @BindView(R.id.top_view_text)
    TextView topViewText;
    @BindView(R.id.top_view_share)
    ImageView topViewShare;
    @BindView(R.id.top_view_menu)
    ImageView topViewMenu;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.lv_form)
    MyListView lvForm;
    @BindView(R.id.lv_audit)
    MyListView lvAudit;
    @BindView(R.id.ll_audit)
    LinearLayout llAudit;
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
    @BindView(R.id.apply_commit)
    TextView applyCommit;
    @BindView(R.id.ll_opinion)
    LinearLayout llOpinion;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_not_form)
    TextView tvNotForm;
    @BindView(R.id.tv_not_audit)
    TextView tvNotAudit;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.ll_form)
    LinearLayout llForm;
    @BindView(R.id.tv_apid)
    TextView tvApid;
    @BindView(R.id.result)
    TextView result;
    @BindView(R.id.tv_usinfo)
    TextView tvUsinfo;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_method)
    TextView tvMethod;
    @BindView(R.id.tv_man)
    TextView tvMan;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    /**
     * Request id sent as "id" by loadInfo; initData picks one of two values from the isFromGroup
     * extra.
     */
    private String requestId;
    private Drawable bgDoing;
    private Drawable bgDone;
    private int doingColor;
    private int doneColor;
    /**
     * Purchase under review, set by onEvent from a sticky event or by loadSelf from the first list
     * entry. loadInfo and tosubmit both read its db_name_link, so one of these must have set it
     * before they run.
     */
    private PurchaseSelfListResponse.NoteBean infoBean;
    /**
     * Reassigned to a fresh map before each request, so keys from an earlier request are never
     * carried into the next one.
     */
    private HashMap<String, String> params;
    /**
     * apid and msgid are copied from infoBean by showInfo; loadInfo sends apid and tosubmit sends
     * both.
     */
    private String apid;
    private String msgid;
    /**
     * Changed only by the radio listener; the "vote" value also makes onClick require a non-blank
     * opinion.
     */
    private String prc_result = "end";//end 通过     vote 不通过
    protected CommonRecogParams apiParams;

    // 识别控制器，使用MyRecognizer控制识别的流程
    private MyRecognizer myRecognizer;
    private MessageStatusRecogListener mRecogListener;
    // 语音功能相关
    protected int status;
    /**
     * While this stays false, initBaiduSpeech skips loading the offline engine.
     */
    protected boolean enableOffline = false; // 离线识别开关


    @Override
    protected void initView() {
        setContentView(R.layout.activity_purchase_check_self);
        ButterKnife.bind(this);
        // Sticky registration means a NoteBean posted before this screen registered is still
        // delivered to onEvent.
        EventBus.getDefault().registerSticky(this);

    }

    @Override
    protected void initData() {
        super.initData();
        // coid and usid are read once here and sent with every request this screen makes.
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");
        topViewText.setText("项目自采审批");
        Intent intent = getIntent();
        boolean isFromGroup = intent.getBooleanExtra("isFromGroup", false);
        // The extra decides both the title and which detail request id loadInfo will send.
        if (isFromGroup) {
            topViewText.setText("总部集采审批");
            requestId = "69";
        } else {
            topViewText.setText("项目自采审批");
            requestId = "65";
        }
        bgDoing = mResources.getDrawable(R.drawable.bg_shape_audit_result);
        bgDone = mResources.getDrawable(R.drawable.bg_shape_audit_result_done);
        doingColor = mResources.getColor(R.color.red_text_color);
        doneColor = mResources.getColor(R.color.second_text_color);

        // With a NoteBean already received this fills the header now; otherwise it does nothing,
        // and loadSelf calls it again once the entry arrives.
        showInfo();
        initRadioStyle();
        initRadioListener();
        // The dialog stays up until the detail request finishes or the list request fails.
        pd.show();
        String paid = intent.getStringExtra("paid");
        // A "paid" extra means the summary has to be fetched first; loadSelf then continues into
        // loadInfo itself.
        if (paid != null) {
            loadSelf(paid);
        } else {
            loadInfo();
        }

    }

    /**
     * Opened with only the purchase's id (paid), as the approvals list opens it, the screen loads
     * the purchase by it with the self purchase list's request, then its detail.
     */
    private void loadSelf(String paid) {
        params = new HashMap<>();
        params.put("id", "64");
        params.put("iszb", "1");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("apid", paid);
        // Tagging the request with this activity gives it the same key that onDestroy passes to
        // HttpLoader.cancelRequest.
        HttpLoader.post("https://203.0.113.1/weixin/", params, PurchaseSelfListResponse.class, 696, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                List<PurchaseSelfListResponse.NoteBean> note = ((PurchaseSelfListResponse) response).getNote();
                // A missing or empty list is routed through the error path, so the screen shows
                // the no-data image instead of requesting details.
                if (note == null || note.isEmpty()) {
                    onGetResponseError(requestCode, null);
                    return;
                }
                // Only the first entry is used, even if several come back.
                infoBean = note.get(0);
                // showInfo has to run before loadInfo because it sets apid, which loadInfo sends.
                showInfo();
                loadInfo();
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                pd.dismiss();
                notData();
            }
        }, false).setTag(this);
    }

    private void showInfo() {
        // Does nothing while infoBean is null, which is the case on the first call when the screen
        // was opened with "paid".
        if (this.infoBean != null) {
            apid = infoBean.getApid();
            msgid = String.valueOf(infoBean.getMsgid());
            tvApid.setText(infoBean.getApid());
            tvUsinfo.setText(infoBean.getUsinfo());
            tvType.setText(infoBean.getSk_type());
            tvMethod.setText(infoBean.getFk_type());
            tvMan.setText(infoBean.getLog_name());
            tvDate.setText(infoBean.getAp_date());
            tvRemark.setText(infoBean.getAp_memo());
            result.setVisibility(View.GONE);
        }
    }


    /**
     * 加载采购详情，失败时显示无数据
     */
    private void loadInfo() {

        params = new HashMap<>();
        params.put("id", requestId);
        params.put("iszb", "1");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("apid", apid);
        // db_name_link is read from infoBean, so this method must run only after infoBean is set.
        params.put("db_name_link", infoBean.getDb_name_link());

        HttpLoader.post("https://203.0.113.1/weixin/", params, PurchaseSelfDetailResponse.class, 691, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // Only a matching request code and response type count; anything else ends in
                // notData.
                if (requestCode == 691 && response instanceof PurchaseSelfDetailResponse) {
                    PurchaseSelfDetailResponse infoResponse = (PurchaseSelfDetailResponse) response;
                    String error = infoResponse.getError();
                    ALog.i("" + error);
                    // Only an error value of "0" counts as success; any other value, including
                    // null, shows the empty state.
                    if ("0".equals(error)) {
                        setContent(infoResponse);
                    } else {
                        notData();
                    }
                } else {
                    notData();
                }

            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // A network failure shows a toast as well as the empty state, whereas a bad
                // response shows only the empty state.
                ECToastUtils.showNetworkFail();
                notData();
            }
        }, false).setTag(this);

    }

    public void setContent(PurchaseSelfDetailResponse response) {

        List<PurchaseSelfDetailResponse.ArrBean> arr = response.getArr();
        // With no items, the form block is hidden and a placeholder text is shown; the audit
        // section below is filled either way.
        if (arr == null || arr.size() == 0) {
            llForm.setVisibility(View.GONE);
            tvNotForm.setVisibility(View.VISIBLE);
        } else {
            llForm.setVisibility(View.VISIBLE);
            PurchaseSelfSampleAdapter adapter = new PurchaseSelfSampleAdapter(this, arr);
            lvForm.setAdapter(adapter);
            // Amounts are summed as BigDecimal, each built from its double's shortest decimal
            // form, and an amount that fails to parse is logged and skipped. Example: "12.5" and
            // "7.50" give 12.5 + 7.5 = 20.0.
            BigDecimal sum = BigDecimal.ZERO;
            for (PurchaseSelfDetailResponse.ArrBean bean : arr) {
                String sk_amount = bean.getSk_Amount();
                double amount = 0;
                try {
                    amount = Double.parseDouble(sk_amount);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    continue;
                }
                sum = sum.add(BigDecimal.valueOf(amount));
            }
            // toPlainString keeps the stripped value out of exponent form: 20.0 strips to 2E+1 but
            // prints as "20".
            tvSum.setText(sum.stripTrailingZeros().toPlainString());
        }
        List<WorkOrderAuditBean> audit = response.getAudit();
        // With no audit records, the list is hidden and its placeholder is shown; llAudit keeps
        // whatever visibility the layout gave it.
        if (audit == null || audit.size() == 0) {
            tvNotAudit.setVisibility(View.VISIBLE);
            lvAudit.setVisibility(View.GONE);
        } else {
            llAudit.setVisibility(View.VISIBLE);
            // The adapter is given the application context rather than the activity.
            AuditListAdapter adapter = new AuditListAdapter(EcmobileApp.application, audit);
            lvAudit.setAdapter(adapter);
        }
        // The opinion form and info block are made visible only here, after a detail response with
        // error "0".
        llOpinion.setVisibility(View.VISIBLE);
        llInfo.setVisibility(View.VISIBLE);

    }

    /**
     * Hides the info block and shows the empty image; used for a failed list request, a failed
     * detail request and a detail response that isn't "0".
     */
    private void notData() {
        llInfo.setVisibility(View.GONE);
        layoutNotData.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.top_view_back, R.id.apply_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_view_back:
                finish();
                // Called right after finish so the exit uses these animations instead of the
                // default.
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.apply_commit:
                // A rejection must carry a reason, while an approval may be sent with no opinion.
                if ("vote".equals(prc_result)) {
                    String content = opinionValue.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        ECToastUtils.showCommonToast("请填写处理意见");
                        return;
                    }
                }
                tosubmit();

                break;
            default:
                break;
        }
    }

    private void tosubmit() {
        // The commit button is disabled until a response arrives, so taps during the request
        // cannot send a second decision.
        pd.show();
        applyCommit.setEnabled(false);
        params = new HashMap<String, String>();
        params.put("id", "caigouAudit");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("apid", apid);
        params.put("prc_result", prc_result);
        params.put("msgid", msgid);
        params.put("db_name_link", infoBean.getDb_name_link());
        String content = opinionValue.getText().toString().trim();
        // Audit_Mind is sent only when the opinion is non-blank after trimming.
        if (!TextUtils.isEmpty(content)) {
            params.put("Audit_Mind", content);
        }
        HttpLoader.post("https://203.0.113.1/weixin/", params, Common3Response.class, 692,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        // Re-enabled on success too, before the delayed finish.
                        applyCommit.setEnabled(true);
                        if (requestCode == 692) {
                            if (response instanceof Common3Response) {
                                Common3Response commonResponse = (Common3Response) response;
                                String error = commonResponse.getError();
                                ALog.i("" + error);
                                // On "0" the toast is shown, then after 1000 ms the screen returns
                                // RESULT_OK to its caller and closes.
                                if ("0".equals(error)) {
                                    ECToastUtils.showEctoast("处理成功！");
                                    applyCommit.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            setResult(RESULT_OK, new Intent());
                                            finish();
                                            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                                        }
                                    }, 1000);

                                } else {
                                    // Any other error value shows the response's getDate() text as
                                    // the message.
                                    ECToastUtils.showEctoast("" + commonResponse.getDate());
                                }
                            }
                        }

                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        applyCommit.setEnabled(true);
                        // Failure only re-enables the button and shows a toast; the screen stays
                        // open so the decision can be sent again.
                        ECToastUtils.showEctoast("处理失败，请稍后再试");
                    }
                }, false).setTag(this);
    }

    private void initRadioStyle() {
        // setCompoundDrawables draws nothing unless bounds are set, so each button gets its own
        // drawable sized to a 17dp square converted to pixels.
        Drawable drawable1 = getResources().getDrawable(R.drawable.radio_order_selector);
        int size = DensityUtils.dip2px(EcmobileApp.application, 17);
        drawable1.setBounds(0, 0, size, size);
        Drawable drawable2 = getResources().getDrawable(R.drawable.radio_order_selector);
        drawable2.setBounds(0, 0, size, size);

        rbOpinionOk.setCompoundDrawables(drawable1, null, null, null);
        rbOpinionNo.setCompoundDrawables(drawable2, null, null, null);
    }

    private void initRadioListener() {
        rgOpinionState.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button to the value tosubmit sends: ok gives "end" and no gives
                // "vote"; any other id leaves prc_result unchanged.
                switch (checkedId) {
                    case R.id.rb_opinion_ok:
                        prc_result = "end";
                        break;
                    case R.id.rb_opinion_no:
                        prc_result = "vote";
                        break;
                }
            }
        });
    }

    /**
     * Only stores the received NoteBean; showInfo and the requests read it later.
     */
    public void onEvent(PurchaseSelfListResponse.NoteBean bean) {
        infoBean = bean;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops further NoteBean deliveries, and the cancel call targets the
        // requests that loadSelf, loadInfo and tosubmit tagged with this activity.
        EventBus.getDefault().unregister(this);
        HttpLoader.cancelRequest(this);
    }


    @Override
    protected void getTempSpeechText(String tempRecognizedText) {

    }

    @Override
    protected void getSpeechResult(String recognizedText) {

    }

    @Override
    protected void initBaiduSpeech() {
        // Logger output and the recognizer's status messages both go to speechHandler.
        Logger.setHandler(speechHandler);
        mRecogListener = new MessageStatusRecogListener(speechHandler);
        myRecognizer = new MyRecognizer(EcmobileApp.application, mRecogListener);
        apiParams = getApiParams();
        status = 2;
        // Because enableOffline is false here, the offline engine is loaded only if that field is
        // changed.
        if (enableOffline) {
            myRecognizer.loadOfflineEngine(OfflineRecogParams.fetchOfflineParams());
        }
    }

    @Override
    protected void startSpeech() {
        // Recognition options are read from the default shared preferences on each start, so a
        // changed setting applies to the next recognition.
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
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
        // Releases the recognizer built in initBaiduSpeech; startSpeech, stopSpeech and
        // cancelSpeech all use that instance, so they must not run after this.
        myRecognizer.release();
    }
}
