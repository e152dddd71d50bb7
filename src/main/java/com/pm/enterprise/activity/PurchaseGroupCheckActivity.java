/*
 * Shows one group purchase's header, its line items with a summed amount and its approval history,
 * then sends an approve or reject decision with an optional opinion. The header bean comes from
 * one of two sources: a sticky EventBus event received on registration, or a list request whose
 * first entry replaces it, used when the intent carries a paid extra. Either way, showInfo copies
 * the bean to the header views and sets apid, which loadInfo and tosubmit then send. loadInfo's
 * detail response fills the form and audit lists and sets msgid, so a submit only carries a msgid
 * after a detail load succeeded. The radio group writes prc_result and onClick reads it, and each
 * network call is tagged with the activity so onDestroy can cancel it.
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
import com.pm.enterprise.adapter.PurchaseGroupSampleAdapter;
import com.pm.enterprise.base.SpeechBaseActivity;
import com.pm.enterprise.bean.WorkOrderAuditBean;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.Common3Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.PurchaseGroupDetailResponse;
import com.pm.enterprise.response.PurchaseGroupListResponse;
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

public class PurchaseGroupCheckActivity extends SpeechBaseActivity {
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

    /**
     * Request parameters; a fresh map is built for every request, so values from one call never
     * carry into the next.
     */
    private HashMap<String, String> params;
    /**
     * Purchase id sent as sm_iid; only showInfo sets it, from infoBean, so it stays null until a
     * header bean is present.
     */
    private String apid;
    /**
     * Decision sent with the submit: "end" from the first radio button, "vote" from the second. It
     * starts as "end", so submitting without touching the radio group sends "end".
     */
    private String prc_result = "end";
    /**
     * Taken from the first detail row in setContent and sent back in tosubmit.
     */
    private String msgid;
    /**
     * Value sent as "id" by loadInfo, chosen in initData from the isFromHost extra.
     */
    private String requestId;
    /**
     * Header bean; set by the sticky onEvent or by loadGroup, read by showInfo, loadInfo and
     * tosubmit for sm_iid and db_name_link.
     */
    private PurchaseGroupListResponse.NoteBean infoBean;
    private int doingColor;
    private int doneColor;
    private Drawable bgDone;
    private Drawable bgDoing;


    @Override
    protected void initView() {
        setContentView(R.layout.activity_purchase_check_group);
        ButterKnife.bind(this);
        // Sticky registration hands the most recently posted NoteBean to onEvent at once instead
        // of waiting for a new post.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    protected void initData() {
        super.initData();
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");
        topViewText.setText("项目集采审批");

        // A missing extra reads as false, so requestId defaults to "67"; only an explicit true
        // selects "69".
        boolean isFromHost = getIntent().getBooleanExtra("isFromHost", false);
        if (isFromHost) {
            requestId = "69";
        } else {
            requestId = "67";
        }

        bgDoing = mResources.getDrawable(R.drawable.bg_shape_audit_result);
        bgDone = mResources.getDrawable(R.drawable.bg_shape_audit_result_done);
        doingColor = mResources.getColor(R.color.red_text_color);
        doneColor = mResources.getColor(R.color.second_text_color);

        // Fills the header from a sticky bean if one was delivered; with none it does nothing, and
        // loadGroup fills it later.
        showInfo();
        initRadioStyle();
        initRadioListener();
        // The progress dialog stays up until one of the response handlers dismisses it.
        pd.show();
        String paid = getIntent().getStringExtra("paid");
        // A paid extra means the header must be fetched first; loadGroup then chains to loadInfo
        // itself.
        if (paid != null) {
            loadGroup(paid);
        } else {
            loadInfo();
        }

    }

    /**
     * Opened with only the purchase's id (paid), as the approvals list opens it, the screen loads
     * the purchase by it with the group purchase list's request, then its detail.
     */
    private void loadGroup(String paid) {
        params = new HashMap<>();
        params.put("id", "66");
        params.put("iszb", "1");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("sm_iid", paid);
        // Request code 695 is not checked by these handlers. An empty or missing note list is
        // routed through the error handler, so both failure paths dismiss the dialog and show the
        // no-data view.
        HttpLoader.post("https://203.0.113.1/weixin/", params, PurchaseGroupListResponse.class, 695, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                List<PurchaseGroupListResponse.NoteBean> note = ((PurchaseGroupListResponse) response).getNote();
                if (note == null || note.isEmpty()) {
                    onGetResponseError(requestCode, null);
                    return;
                }
                // Only the first entry is used; it replaces any bean from a sticky event before
                // showInfo and loadInfo read it.
                infoBean = note.get(0);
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

    private void showInfo(){
        if (null != infoBean) {
            // apid must be set here before loadInfo or tosubmit run, since both send it as sm_iid.
            apid = infoBean.getSm_iid();
            tvApid.setText(infoBean.getSm_iid());
            tvType.setText(infoBean.getSk_type());
            tvMethod.setText(infoBean.getFk_type());
            tvMan.setText(infoBean.getSMI_reco());
            tvDate.setText(infoBean.getSmi_st_date());
            result.setVisibility(View.GONE);
        }
    }

    /**
     * 请求集采详情
     */
    private void loadInfo() {
        params = new HashMap<>();

        params.put("id", requestId);
        params.put("iszb", "1");
        params.put("coid", coid);
        params.put("usid", usid);
        // db_name_link is read straight from infoBean, so a header bean must be present before
        // this runs.
        params.put("sm_iid", apid);
        params.put("db_name_link", infoBean.getDb_name_link());

        HttpLoader.post("https://203.0.113.1/weixin/", params, PurchaseGroupDetailResponse.class, 694, new HttpLoader.ResponseListener() {

            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse ecResponse) {
                // The dialog is dismissed before any branch, so every outcome, including a nonzero
                // error, ends with it closed.
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (requestCode == 694) {
                    if (ecResponse instanceof PurchaseGroupDetailResponse) {
                        PurchaseGroupDetailResponse response = (PurchaseGroupDetailResponse) ecResponse;
                        String error = response.getError();
                        ALog.i(error + "");
                        // Only an error value of "0" counts as success; any other value, another
                        // request code or a response of another type falls back to the no-data
                        // view.
                        if ("0".equals(error)) {
                            setContent(response);
                        } else {
                            notData();
                        }
                    } else {
                        notData();
                    }
                } else {
                    notData();
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError volleyError) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // A transport failure shows a network toast as well as the no-data view, unlike
                // the nonzero-error case above.
                ECToastUtils.showNetworkFail();
                notData();
            }
        }, false).setTag(this);
    }


    /**
     * Fills the form list and total from arr and the audit list from audit, each with its own
     * empty-state view. It then reveals the opinion and info panels whether or not either list had
     * rows.
     */
    public void setContent(PurchaseGroupDetailResponse response) {
        List<PurchaseGroupDetailResponse.ArrBean> reportList = response.getArr();
        if (reportList != null && reportList.size() != 0) {
            //表头的信息
            PurchaseGroupDetailResponse.ArrBean bean = reportList.get(0);
            // msgid comes from the first row only; with an empty arr it keeps its previous value.
            msgid = bean.getMsgid();

            llForm.setVisibility(View.VISIBLE);

            PurchaseGroupSampleAdapter reportAdapter = new PurchaseGroupSampleAdapter(this, reportList);
            lvForm.setAdapter(reportAdapter);
            // Each amount is added exactly, so fractions are kept in the total. Amounts that
            // fail to parse are skipped.
            BigDecimal sum = BigDecimal.ZERO;
            // Worked case: amounts "10.50", "x" and "4.5" add 10.5 and 4.5, skip "x", and the
            // total shows as "15".
            for (PurchaseGroupDetailResponse.ArrBean temp : reportList) {
                String s = temp.getSk_Amount();
                double d = 0;
                try {
                    d = Double.parseDouble(s);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    continue;
                }
                sum = sum.add(BigDecimal.valueOf(d));
            }
            // stripTrailingZeros drops the ".0" from whole totals, and toPlainString keeps the
            // result out of exponent form, so 1000.0 prints as "1000" rather than "1E+3".
            tvSum.setText(sum.stripTrailingZeros().toPlainString());

        } else {
            llForm.setVisibility(View.GONE);
            tvNotForm.setVisibility(View.VISIBLE);
        }

        List<WorkOrderAuditBean> auditList = response.getAudit();
        if (auditList != null && auditList.size() != 0) {
            llAudit.setVisibility(View.VISIBLE);
            //审批的信息
            AuditListAdapter auditAdapter = new AuditListAdapter(EcmobileApp.application, auditList);
            lvAudit.setAdapter(auditAdapter);
        } else {
            tvNotAudit.setVisibility(View.VISIBLE);
            lvAudit.setVisibility(View.GONE);
        }

        // Both panels are shown even when both lists were empty, so a decision can still be
        // submitted.
        llOpinion.setVisibility(View.VISIBLE);
        llInfo.setVisibility(View.VISIBLE);

    }

    /**
     * Hides the whole info panel and shows the no-data image; every load failure ends here.
     */
    private void notData(){
        llInfo.setVisibility(View.GONE);
        layoutNotData.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.top_view_back, R.id.apply_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_view_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.apply_commit:
                // An opinion is required only for "vote"; for "end" an empty opinion is allowed
                // and is then left out of the request.
                if ("vote".equals(prc_result) && TextUtils.isEmpty(opinionValue.getText().toString().trim())) {
                    ECToastUtils.showCommonToast("请填写处理意见");
                    return;
                }
                tosubmit();//提交审批意见
                break;
        }
    }

    private void tosubmit() {
        pd.show();
        // Disabling the button blocks a second submit while this one is in flight; every response
        // path turns it back on.
        applyCommit.setEnabled(false);
        params = new HashMap<>();
        params.put("id", "caigouAudit");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("sm_iid", apid);
        params.put("prc_result", prc_result);
        params.put("msgid", msgid);
        params.put("db_name_link", infoBean.getDb_name_link());

        String mind = opinionValue.getText().toString().trim();
        // Audit_Mind is only sent when the trimmed text is non-empty.
        if (!TextUtils.isEmpty(mind)) {//填写审批意见
            params.put("Audit_Mind", mind);
        }

        HttpLoader.post("https://203.0.113.1/weixin/", params, Common3Response.class, 692, new HttpLoader.ResponseListener() {

            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse ecResponse) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // The button is re-enabled before the result is checked, so it is usable again
                // even during the one-second wait before finishing on success.
                applyCommit.setEnabled(true);
                if (requestCode == 692) {
                    if (ecResponse instanceof Common3Response) {
                        Common3Response response = (Common3Response) ecResponse;
                        String error = response.getError();
                        ALog.i(error + "");
                        if ("0".equals(error)) {
                            ECToastUtils.showEctoast("处理成功！");
                            // The one-second delay lets the success toast show before the screen
                            // closes; RESULT_OK is what the caller receives back.
                            applyCommit.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    setResult(RESULT_OK, new Intent());

                                    finish();
                                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                                }
                            }, 1000L);
                        } else {
                            // On a nonzero error the text from getDate is shown and the screen
                            // stays open for another try.
                            ECToastUtils.showEctoast(response.getDate() + "");
                        }
                    }
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError volleyError) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                applyCommit.setEnabled(true);
                ECToastUtils.showEctoast("处理失败，请稍后再试");
            }
        }, false).setTag(this);
    }


    /**
     * 修改单选框大小
     */
    private void initRadioStyle() {
        // Each radio button gets its own drawable instance, so the two views never share one
        // drawable. setCompoundDrawables draws only within the bounds set here: 17 converted by
        // DensityUtils.dip2px, square.
        Drawable drawable = getResources().getDrawable(R.drawable.radio_order_selector);
        int DP = DensityUtils.dip2px(EcmobileApp.application, 17);
        drawable.setBounds(0, 0, DP, DP);
        Drawable drawable2 = getResources().getDrawable(R.drawable.radio_order_selector);
        drawable2.setBounds(0, 0, DP, DP);
        rbOpinionOk.setCompoundDrawables(drawable, null, null, null);
        rbOpinionNo.setCompoundDrawables(drawable2, null, null, null);
    }

    private void initRadioListener() {
        rgOpinionState.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id leaves prc_result unchanged.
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
     * Called by EventBus, including for the sticky event at registration; it only stores the bean
     * and does not refresh the views.
     */
    public void onEvent(PurchaseGroupListResponse.NoteBean infoBean) {
        this.infoBean = infoBean;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops further NoteBean deliveries, and cancelRequest matches the tag that
        // loadGroup, loadInfo and tosubmit set on their requests.
        EventBus.getDefault().unregister(this);
        HttpLoader.cancelRequest(this);
    }


    /*****************************************百度语音识别***********************************************/
    //识别监听器
    private MessageStatusRecogListener mRecogListener;
    private MyRecognizer myRecognizer;
    protected CommonRecogParams apiParams;
    /**
     * Left false here, so initBaiduSpeech does not load the offline engine.
     */
    protected boolean enableOffline = false;//是否支持离线识别
    protected int status;

    /**
     * 百度语音初始化
     */
    @Override
    protected void initBaiduSpeech() {
        Logger.setHandler(speechHandler);
        mRecogListener = new MessageStatusRecogListener(speechHandler);
        myRecognizer = new MyRecognizer(EcmobileApp.application, mRecogListener);
        apiParams = getApiParams();
        status = 2;
        if (enableOffline) {
            myRecognizer.loadOfflineEngine(OfflineRecogParams.fetchOfflineParams());
        }
    }

    @Override
    protected void startSpeech() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // Recognition parameters are read from the default shared preferences on each start, so
        // changed settings apply to the next session.
        Map<String, Object> speechParams = apiParams.fetch(sp);
        myRecognizer.start(speechParams);
    }

    /**
     * 停止语音输入
     */
    @Override
    protected void stopSpeech() {
        myRecognizer.stop();
    }

    /**
     * 取消语音输入
     */
    @Override
    protected void cancelSpeech() {
        myRecognizer.cancel();
    }

    /**
     * 百度语音资源释放
     */
    @Override
    protected void releaseSpeech() {
        myRecognizer.release();
    }

    /**
     * 录音识别数据回调
     */
    @Override
    protected void getSpeechResult(String recoString) {

    }

    /**
     * 录音识别时音频返回数据回调
     */
    @Override
    protected void getTempSpeechText(String recoString) {

    }
}
