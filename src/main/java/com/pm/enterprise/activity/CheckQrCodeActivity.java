/*
 * Shows the device details behind a scanned QR code. initView sets the layout and binds views
 * through ButterKnife. initData then reads the scanned text from the "result" intent extra and
 * either posts it to the server or shows the no-data image at once. The response handler fills one
 * TextView per field of the first note entry and reveals the result panel. Every failure path,
 * whether a non-"0" error code, an empty note list or a network error, falls back to notData. The
 * pending request is tagged with the activity so that onDestroy can cancel it.
 */
package com.pm.enterprise.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.CheckQrCodeResponse;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.utils.ECToastUtils;

import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

/**
 * 二维码扫描结果返回界面
 */
public class CheckQrCodeActivity extends PropertyBaseActivity {
    /**
     * Request form for the lookup. It is rebuilt on each toCheck call and holds the fixed id, the
     * coid and usid values from the base activity, and the scanned code.
     */
    private HashMap<String, String> params;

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
    /**
     * The no-data placeholder is an ImageView; notData shows it and hides llResult.
     */
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    @BindView(R.id.asidc)
    TextView asidc;
    @BindView(R.id.as_name)
    TextView asName;
    @BindView(R.id.ob_type)
    TextView obType;
    @BindView(R.id.as_server)
    TextView asServer;
    @BindView(R.id.ob_syid)
    TextView obSyid;
    @BindView(R.id.ob_clid)
    TextView obClid;
    @BindView(R.id.ob_name)
    TextView obName;
    @BindView(R.id.ma_name)
    TextView maName;
    @BindView(R.id.as_buytime)
    TextView asBuytime;
    @BindView(R.id.as_installtime)
    TextView asInstalltime;
    @BindView(R.id.as_discardtime)
    TextView asDiscardtime;
    @BindView(R.id.ep_BgDate)
    TextView epBgDate;
    @BindView(R.id.ep_EdTime)
    TextView epEdTime;
    @BindView(R.id.ep_states)
    TextView epStates;
    @BindView(R.id.ep_WorkName)
    TextView epWorkName;
    @BindView(R.id.is_fire)
    TextView isFire;
    @BindView(R.id.is_check)
    TextView isCheck;
    @BindView(R.id.ycr_nextdate)
    TextView ycrNextdate;
    @BindView(R.id.ycr_man)
    TextView ycrMan;
    @BindView(R.id.ycr_dept)
    TextView ycrDept;
    @BindView(R.id.ycr_result)
    TextView ycrResult;
    @BindView(R.id.ycr_qualityId)
    TextView ycrQualityId;
    /**
     * Container for all the result TextViews. notData hides it, and it is set visible only after a
     * note entry has been written into the fields.
     */
    @BindView(R.id.ll_result)
    LinearLayout llResult;


    @Override
    protected void initView() {
        setContentView(R.layout.activity_check_device_code);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        topViewText.setText("设备二维码信息");
        setSwipeBackEnable(false);
        // A missing or empty extra never reaches the server: TextUtils.isEmpty treats both null
        // and "" as empty, and the screen goes straight to the no-data state.
        String result = getIntent().getStringExtra("result");
        if (!TextUtils.isEmpty(result)) {
            toCheck(result);
        } else {
            notData();
        }
    }

    /**
     * Sends one lookup for the scanned code and turns the reply into either the filled result
     * panel or the no-data state. The progress dialog pd is shown here and dismissed first in both
     * callbacks.
     */
    private void toCheck(String result) {
        pd.show();
        params = new HashMap<>();
        params.put("id", "120");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("code", result);
        // 687 is the request id that comes back to the callbacks, which check it before handling
        // the reply. The activity is set as the request's tag so that
        // HttpLoader.cancelRequest(this) in onDestroy can find the request.
        HttpLoader.post("https://203.0.113.10/weixin/", this.params, CheckQrCodeResponse.class, 687, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestId, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // A reply with another request id or another response type is treated as no data.
                if (requestId == 687 && response instanceof CheckQrCodeResponse) {
                    CheckQrCodeResponse result = (CheckQrCodeResponse) response;
                    String error = result.getError();
                    ALog.i("" + error);
                    // Only the error code "0" counts as success. Any other value, null included,
                    // shows no data and a "查询失败" toast; calling equals on the literal avoids a
                    // NullPointerException on a null code.
                    if ("0".equals(error)) {
                        List<CheckQrCodeResponse.NoteBean> note = result.getNote();
                        // A null or empty note list means the code matched nothing. When several
                        // entries arrive, only the first is shown.
                        if (note == null || note.size() == 0) {
                            notData();
                        } else {
                            CheckQrCodeResponse.NoteBean noteBean = note.get(0);
                            if (noteBean != null) {
                                // Each getter's null or empty value is written as an empty string,
                                // so a missing field leaves its row blank.
                                asidc.setText(TextUtils.isEmpty(noteBean.getAsidc()) ? "" : noteBean.getAsidc());
                                asName.setText(TextUtils.isEmpty(noteBean.getAs_name()) ? "" : noteBean.getAs_name());
                                obType.setText(TextUtils.isEmpty(noteBean.getOb_type()) ? "" : noteBean.getOb_type());
                                asServer.setText(TextUtils.isEmpty(noteBean.getAs_server()) ? "" : noteBean.getAs_server());
                                obSyid.setText(TextUtils.isEmpty(noteBean.getOb_syid()) ? "" : noteBean.getOb_syid());
                                obClid.setText(TextUtils.isEmpty(noteBean.getOb_clid()) ? "" : noteBean.getOb_clid());
                                obName.setText(TextUtils.isEmpty(noteBean.getOb_name()) ? "" : noteBean.getOb_name());
                                maName.setText(TextUtils.isEmpty(noteBean.getMa_name()) ? "" : noteBean.getMa_name());
                                asBuytime.setText(TextUtils.isEmpty(noteBean.getAs_buytime()) ? "" : noteBean.getAs_buytime());
                                asInstalltime.setText(TextUtils.isEmpty(noteBean.getAs_installtime()) ? "" : noteBean.getAs_installtime());
                                asDiscardtime.setText(TextUtils.isEmpty(noteBean.getAs_discardtime()) ? "" : noteBean.getAs_discardtime());
                                epBgDate.setText(TextUtils.isEmpty(noteBean.getEp_BgDate()) ? "" : noteBean.getEp_BgDate());
                                epEdTime.setText(TextUtils.isEmpty(noteBean.getEp_EdTime()) ? "" : noteBean.getEp_EdTime());
                                epStates.setText(TextUtils.isEmpty(noteBean.getEp_states()) ? "" : noteBean.getEp_states());
                                epWorkName.setText(TextUtils.isEmpty(noteBean.getEp_WorkName()) ? "" : noteBean.getEp_WorkName());
                                isFire.setText(TextUtils.isEmpty(noteBean.getIs_fire()) ? "" : noteBean.getIs_fire());
                                isCheck.setText(TextUtils.isEmpty(noteBean.getIs_check()) ? "" : noteBean.getIs_check());
                                ycrNextdate.setText(TextUtils.isEmpty(noteBean.getYcr_nextdate()) ? "" : noteBean.getYcr_nextdate());
                                ycrMan.setText(TextUtils.isEmpty(noteBean.getYcr_man()) ? "" : noteBean.getYcr_man());
                                ycrDept.setText(TextUtils.isEmpty(noteBean.getYcr_dept()) ? "" : noteBean.getYcr_dept());
                                ycrResult.setText(TextUtils.isEmpty(noteBean.getYcr_result()) ? "" : noteBean.getYcr_result());
                                ycrQualityId.setText(TextUtils.isEmpty(noteBean.getYcr_qualityId()) ? "" : noteBean.getYcr_qualityId());
                                llResult.setVisibility(View.VISIBLE);
                            } else {
                                notData();
                            }
                        }
                    } else {
                        notData();
                        ECToastUtils.showEctoast("查询失败");
                    }
                } else {
                    notData();
                }
            }

            // A failed request dismisses the dialog, shows the no-data state and shows the shared
            // network-failure toast.
            @Override
            public void onGetResponseError(int requestId, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                notData();
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag(this);
    }

    /**
     * Shared fallback for every failure path; it only toggles visibility and leaves any text
     * already in the result fields.
     */
    private void notData() {
        layoutNotData.setVisibility(View.VISIBLE);
        llResult.setVisibility(View.GONE);
    }

    @OnClick({R.id.top_view_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_view_back://返回图标监听
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
        }
    }

    /**
     * Hands the same tag used in toCheck to HttpLoader.cancelRequest, so the pending lookup can be
     * dropped when the screen closes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpLoader.cancelRequest(this);
    }
}
