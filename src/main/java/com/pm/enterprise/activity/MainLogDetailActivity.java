/*
 * Shows one maintenance work order. registerSticky in initView delivers the last posted NoteBean
 * to onEvent, which stores it in orderBean. initData then fills the text fields, the audit list,
 * the log list and the image grid from it, or does nothing if no order arrived. The edit action
 * posts the order again as a sticky event and opens MainOrderDetailActivity for a result. Any
 * result that carries data closes this screen with result 0. loadContent fetches the order by epid
 * and, on success, sends the first entry down the same edit route. Pending requests and the event
 * subscription are released in onDestroy.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.MainLogAdapter;
import com.pm.enterprise.adapter.MainOrderCheckAdapter;
import com.pm.enterprise.adapter.Show3ImageAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.intent.PhotoPreviewIntent;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.MaintainListResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.MyGridView;
import com.pm.enterprise.view.MyListView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 工单详情页面
 */
public class MainLogDetailActivity extends PropertyBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_check)
    TextView tvOrderCheck;
    @BindView(R.id.log_deviceid)
    TextView logDeviceid;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.sb_number)
    TextView sbNumber;
    @BindView(R.id.sb_number_value)
    TextView sbNumberValue;
    @BindView(R.id.sb_name)
    TextView sbName;
    @BindView(R.id.sb_name_value)
    TextView sbNameValue;
    @BindView(R.id.sb_address)
    TextView sbAddress;
    @BindView(R.id.sb_address_value)
    TextView sbAddressValue;
    @BindView(R.id.log_bgdate_text)
    TextView logBgdateText;
    @BindView(R.id.log_bgdate_value)
    TextView logBgdateValue;
    @BindView(R.id.or_name_text)
    TextView orNameText;
    @BindView(R.id.or_name_value)
    TextView orNameValue;
    @BindView(R.id.or_betime_text)
    TextView orBetimeText;
    @BindView(R.id.or_betime_value)
    TextView orBetimeValue;
    @BindView(R.id.or_edtime_text)
    TextView orEdtimeText;
    @BindView(R.id.or_edtime_value)
    TextView orEdtimeValue;
    @BindView(R.id.log_run_text)
    TextView logRunText;
    @BindView(R.id.log_run_value)
    TextView logRunValue;
    @BindView(R.id.log_states_text)
    TextView logStatesText;
    @BindView(R.id.log_states_value)
    TextView logStatesValue;
    @BindView(R.id.log_record_text)
    TextView logRecordText;
    @BindView(R.id.log_record_value)
    TextView logRecordValue;
    @BindView(R.id.log_type_text)
    TextView logTypeText;
    @BindView(R.id.log_type_value)
    TextView logTypeValue;
    @BindView(R.id.log_total_text)
    TextView logTotalText;
    @BindView(R.id.log_total_value)
    TextView logTotalValue;
    @BindView(R.id.log_redate_text)
    TextView logRedateText;
    @BindView(R.id.log_redate_value)
    TextView logRedateValue;
    @BindView(R.id.lv_log)
    MyListView lvLog;
    @BindView(R.id.ll_log)
    LinearLayout llLog;
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.ll_img)
    LinearLayout llImg;
    @BindView(R.id.listview)
    MyListView listview;
    /**
     * Set only by onEvent and null until a sticky NoteBean has been delivered.
     */
    private MaintainListResponse.NoteBean orderBean;
    private Intent intent;
    private HashMap<String, String> params;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_mainlog_detail);
        ButterKnife.bind(this);
        // Because the registration is sticky, an order posted before this activity started still
        // reaches onEvent. It is unregistered in onDestroy.
        EventBus.getDefault().registerSticky(this);

    }

    @Override
    protected void initData() {
        // Without an order the layout keeps its static defaults and no section is shown or hidden.
        if (orderBean != null) {
            tvOrderName.setText(orderBean.getPm_name());
            sbNumberValue.setText(orderBean.getSb_number());
            sbNameValue.setText(orderBean.getSb_name());
            sbAddressValue.setText(orderBean.getSb_address());
            logBgdateValue.setText(orderBean.getEp_BgDate_New());
            orNameValue.setText(orderBean.getEp_WorkName());
            orBetimeValue.setText(orderBean.getEp_beTime());
            orEdtimeValue.setText(orderBean.getEp_EdTime());
            logRunValue.setText(orderBean.getEp_run());
            logStatesValue.setText(orderBean.getEp_states());
            logRecordValue.setText(orderBean.getEp_Record());
            String ep_TotTime = orderBean.getEp_TotTime();
            // The hours suffix is added only to non-empty values, for example "2.5" becomes
            // "2.5小时". A null or empty value leaves the field blank.
            if (!TextUtils.isEmpty(ep_TotTime)) {
                logTotalValue.setText(ep_TotTime + "小时");
            }

            logRedateValue.setText(orderBean.getEp_ReDate());

            //审核记录
            List<MaintainListResponse.NoteBean.AuditBean> audit = orderBean.getAudit();
            // For an empty or missing audit list no adapter is set, so the list stays empty.
            if (audit != null && audit.size() != 0) {
                MainOrderCheckAdapter adapter = new MainOrderCheckAdapter(audit);
                listview.setAdapter(adapter);
            }

            //立即修改
            if ("1".equals(orderBean.getIs_jl())) {
                tvOrderCheck.setVisibility(View.VISIBLE);
            } else {
                tvOrderCheck.setVisibility(View.GONE);
            }
            //日志
            List<MaintainListResponse.NoteBean.ContentNoteBean> note = orderBean.getNote();

            // The whole log section is hidden when there are no notes, not only the list.
            if (note != null && note.size() != 0) {
                llLog.setVisibility(View.VISIBLE);
                MainLogAdapter adapter = new MainLogAdapter(note);
                lvLog.setAdapter(adapter);
            } else {
                llLog.setVisibility(View.GONE);
            }
            //图片
            final ArrayList<String> imgurlList = orderBean.getImgurl();
            if (imgurlList != null && imgurlList.size() != 0) {
                //填充派单图片
                llImg.setVisibility(View.VISIBLE);
                // Columns are estimated as the screen width in inches, never fewer than 3. For
                // example 1080 px at 480 dpi gives 2, which is raised to 3, and 1440 px at 320 dpi
                // gives 4.5, which is truncated to 4.
                DisplayMetrics dm = getResources().getDisplayMetrics();

                float widthP = dm.widthPixels;

                float densityDpi = dm.densityDpi;
                int numColumns = (int) (widthP / densityDpi);
                numColumns = numColumns < 3 ? 3 : numColumns;
                gridView.setNumColumns(numColumns);
                Show3ImageAdapter adapter = new Show3ImageAdapter(this, imgurlList);
                gridView.setAdapter(adapter);
                //item点击事件
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        PhotoPreviewIntent intent = new PhotoPreviewIntent(EcmobileApp.application);
                        intent.setCurrentItem(position);
                        intent.setPhotoPaths(imgurlList);
                        intent.isCanDelete(false);
                        startActivity(intent);
                    }
                });

            } else {
                llImg.setVisibility(View.GONE);
            }

        }
    }

    @OnClick({R.id.iv_back, R.id.tv_order_check})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.tv_order_check:
                //修改
                toOrder(orderBean);
                break;
        }
    }

    /**
     * Needs orderBean to be set, because its epid is read without a check. The request is tagged
     * with this activity, so onDestroy can cancel it.
     */
    private void loadContent() {
        pd.show();
        params = new HashMap<>();
        params.put("type", "39");
        params.put("userid", userid);
        params.put("epid", orderBean.getEpid());
        String baseUrl = "https://www.server.example/mobile/api/Appinterface.php";
        // Request code 608 is echoed back and checked in the success callback, so a response from
        // another request is treated as a failure.
        HttpLoader.post(baseUrl,
                params, MaintainListResponse.class, 608, new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        // The progress dialog is closed before the result is checked, so every
                        // outcome ends with it dismissed.
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        if (requestCode == 608 && response instanceof MaintainListResponse) {
                            List<MaintainListResponse.NoteBean> mainList =
                                    ((MaintainListResponse) response).getNote();
                            // Only the first returned order is used. An empty or missing list
                            // gives the same message as a wrong response.
                            if (mainList != null && mainList.size() != 0) {
                                MaintainListResponse.NoteBean noteBean = mainList.get(0);
                                toOrder(noteBean);
                            } else {
                                ECToastUtils.showEctoast("未获取到工单信息，请稍后再试");
                            }
                        } else {
                            ECToastUtils.showEctoast("未获取到工单信息，请稍后再试");
                        }

                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        // A live connection means the server gave no usable data, so the generic
                        // message is shown; otherwise the network-error string is shown.
                        if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
                            ECToastUtils.showEctoast("未获取到工单信息，请稍后再试");
                        } else {
                            ECToastUtils.showCommonToast(mResources.getString(R.string.error_network));
                        }
                    }
                }, false).setTag(this);
    }

    private void toOrder(MaintainListResponse.NoteBean orderBean) {
        //跳到详情页面
        EventBus.getDefault().postSticky(orderBean);
        intent = new Intent(EcmobileApp.application, MainOrderDetailActivity.class);
        // Marks the detail screen as opened for a change rather than a new order.
        intent.putExtra("isFromModify", true);
        startActivityForResult(intent, 0);
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored: any non-null data for request 0 closes this screen with
        // result 0 and an empty intent. Returning without data keeps it open.
        if (data != null && requestCode == 0) {
            //确认修改或者撤销修改
            setResult(0, new Intent());
            finish();
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    /**
     * Called on the posting thread, once on registration for a sticky order and again for each
     * later post of the same type while registered.
     */
    public void onEvent(MaintainListResponse.NoteBean event) {
        orderBean = event;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 取消所有的请求
        HttpLoader.cancelRequest(this);
        // Stops sticky deliveries, so the activity is no longer referenced by the event bus.
        EventBus.getDefault().unregister(this);
    }
}
