/*
 * Shows one transport work order, fetched by its order ID, and lets the courier move it forward.
 * In state 2 the pickup QR code must be scanned and must match before the start-transport submit.
 * In state 3 delivery-point scans are collected and then submitted with a completion status; state
 * 4 is read-only. initData sets up the views for the state and calls getOrderInfo, whose response
 * goes to setContent; that stores detailBean and the pickup code that the later checks and submit
 * rely on. In state 3 the scan list is saved to a per-user, per-order file on back or offline
 * submit, restored on the next open, and deleted after a successful submit.
 */
package com.pm.enterprise.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.leading.im.activity.message.qrcode.CaptureActivity;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.ScanCodeInfoAdapter;
import com.pm.enterprise.adapter.TransShowDetailAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.bean.ScanInfoBean;
import com.pm.enterprise.bean.TransChangeBean;
import com.pm.enterprise.bean.TransSaveInfoBean;
import com.pm.enterprise.bean.TransStateBean;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.Common3Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.TransSampleDetailResponse;
import com.pm.enterprise.response.TransSelectDetailResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DateUtils;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.ECCommonUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.FileUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.view.CameraUtils;
import com.pm.enterprise.view.MyListView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.seny.android.utils.ALog;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * RuntimePermissions makes the permissions library generate
 * TransSampleDetailActivityPermissionsDispatcher, through which scan clicks reach toScancode after
 * the camera and storage permission checks.
 */
@RuntimePermissions
public class TransSampleDetailActivity extends PropertyBaseActivity {

    /**
     * Request codes passed to the scanner screen; onActivityResult uses them to tell a pickup scan
     * from a delivery scan.
     */
    private static final int REQUEST_CODE_GET_CODE = 1;
    private static final int REQUEST_CODE_PUT_CODE = 2;
    /**
     * ButterKnife fills these view fields in initView through ButterKnife.bind, so they are null
     * before that call.
     */
    @BindView(R.id.top_view_back)
    ImageView topViewBack;
    @BindView(R.id.top_view_text)
    TextView topViewText;
    @BindView(R.id.top_view_share)
    ImageView topViewShare;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.iv_scan_get)
    ImageView ivScanGet;
    @BindView(R.id.iv_scan_put)
    ImageView ivScanPut;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_code_get)
    TextView tvCodeGet;
    @BindView(R.id.tv_code_put)
    TextView tvCodePut;
    @BindView(R.id.tv_get_time)
    TextView tvGetTime;
    @BindView(R.id.tv_put_time)
    TextView tvPutTime;
    @BindView(R.id.tv_orid)
    TextView tvOrid;
    @BindView(R.id.tv_receive_time)
    TextView tvReceiveTime;
    @BindView(R.id.iv_trans_class)
    ImageView ivTransClass;
    @BindView(R.id.tv_tel_time)
    TextView tvTelTime;
    @BindView(R.id.tv_trans_time)
    TextView tvTransTime;
    @BindView(R.id.tv_trans_type)
    TextView tvTransType;
    @BindView(R.id.tv_get_office)
    TextView tvGetOffice;
    @BindView(R.id.tv_get_man)
    TextView tvGetMan;
    @BindView(R.id.tv_get_pos)
    TextView tvGetPos;
    @BindView(R.id.tv_put_office)
    TextView tvPutOffice;
    @BindView(R.id.tv_put_man)
    TextView tvPutMan;
    @BindView(R.id.tv_put_pos)
    TextView tvPutPos;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_linkman)
    TextView tvLinkman;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.tv_accept)
    TextView tvAccept;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.lv_detail)
    MyListView lvDetail;
    @BindView(R.id.ll_show_select)
    LinearLayout llShowSelect;
    @BindView(R.id.ll_select_detail)
    LinearLayout llSelectDetail;
    @BindView(R.id.rb_state_ok)
    RadioButton rbStateOk;
    @BindView(R.id.rb_state_no)
    RadioButton rbStateNo;
    @BindView(R.id.rg_maintain_state)
    RadioGroup rgMaintainState;
    @BindView(R.id.ll_put_info)
    LinearLayout llPutInfo;
    @BindView(R.id.lv_put_info)
    MyListView lvPutInfo;
    @BindView(R.id.ll_get_info)
    LinearLayout llGetInfo;
    @BindView(R.id.ll_scan_put)
    LinearLayout llScanPut;
    @BindView(R.id.ll_put_office)
    LinearLayout llPutOffice;

    /**
     * Read once from the launching intent. A missing extra gives 0, which matches no case in
     * initData, so the views keep their layout defaults.
     */
    private int transType;//2=待运送，3=待提交，4=已提交
    /**
     * Rebuilt for each request, so the order-info call and the submit call never share keys.
     */
    private HashMap<String, String> params;
    /**
     * Order item details, shown in lvDetail and sent by submit as numbered do_* fields. setContent
     * appends the order's items, and onEvent replaces the whole list.
     */
    private ArrayList<TransSelectDetailResponse.NoteBean> selectItem = new ArrayList<>();
    private Intent intent;
    /**
     * Icons indexed 0 to 2 by the delivery class that setContent works out.
     */
    private int[] ivrcs;
    private int[] colors;
    /**
     * Sent with both requests and used as part of saveID.
     */
    private String orid;
    /**
     * Set only when non-null order info arrives. The accept click returns early while it is null,
     * because submit copies most of its fields from it.
     */
    private TransSampleDetailResponse.ArrBean detailBean;
    /**
     * Expected pickup QR code; both the pickup scan in onActivityResult and the state-2 accept
     * check compare against it.
     */
    private String q_qr_code;
    private String qr_code;
    /**
     * Completion status sent by the state-3 submit. It starts as the completed label, and the
     * radio listener switches it between completed and not completed.
     */
    private String od_complete = "已完成";
    /**
     * Timestamp of the matching pickup scan, sent as ScanCodeTime in the state-2 submit; it stays
     * null until a scan matches.
     */
    private String get_timestamp;

    //更换工单信息存储
    private String saveID;
    /**
     * Together with saveID, this names the local file that FileUtils writes the scan list to and
     * reads it from.
     */
    private String save_path;
    /**
     * True in states 3 and 4. It makes setContent show the status row, and it makes submit send
     * the delivery fields instead of the start-transport fields.
     */
    private boolean isTrans;
    private ScanCodeInfoAdapter mScanCodeAdapter;
    /**
     * Delivery scans shown in lvPutInfo. setContent builds this list from the server in state 4 or
     * from the saved file in state 3; each delivery scan adds to it, and saveOrderInfo persists
     * it.
     */
    private ArrayList<ScanInfoBean> mScanCodeList;


    @Override
    protected void initView() {
        setContentView(R.layout.activity_trans_sample_detail);
        ButterKnife.bind(this);
        // This registration pairs with the unregister in onDestroy, and it is what lets onEvent
        // receive item-detail updates.
        EventBus.getDefault().register(this);
        // With swipe-back off, leaving goes through the back button or the back key, and in state
        // 3 both of these save the scan list first.
        setSwipeBackEnable(false);
    }

    @Override
    protected void initData() {
        topViewText.setText("详情");
        // coid and usid come from shared preferences, with empty text when unset, and are sent
        // with both requests.
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");
        Intent intent = getIntent();
        orid = intent.getStringExtra("orid");
        transType = intent.getIntExtra("transType", 0);

        // Each state adjusts the views before any data arrives: state 2 hides the delivery list,
        // state 3 hides the pickup scan button and turns the action into submit, and state 4 hides
        // every scan control and the action button.
        switch (transType) {
            case 2:
                tvAccept.setText("开始运送");
                llPutInfo.setVisibility(View.GONE);
                break;
            case 3:
                ivScanGet.setVisibility(View.INVISIBLE);
                tvAccept.setText("提交");
                isTrans = true;
                break;
            case 4:
                ivScanGet.setVisibility(View.INVISIBLE);
                ivScanPut.setVisibility(View.INVISIBLE);
                tvAccept.setVisibility(View.INVISIBLE);
                llScanPut.setVisibility(View.GONE);
                isTrans = true;
                break;
        }

        // setContent picks index 0, 1 or 2 from the delivery-class text, so this array order must
        // match the order of its checks.
        ivrcs = new int[]{R.drawable.icon_trans_type1, R.drawable.icon_trans_type2, R.drawable.icon_trans_type3};
        colors = new int[]{mResources.getColor(R.color.trans_type1), mResources.getColor(R.color.trans_type2), mResources.getColor(R.color.trans_type3)};

        save_path = "trans_order.txt";
        // Pairs the user with the order, e.g. user u1 and order 55 give u1_55, so each order on
        // each account has its own saved scan list.
        saveID = userid + "_" + orid;


        // The progress dialog stays up until the getOrderInfo listener dismisses it, on either
        // success or error.
        pd.show();

        // The listener is attached before the data loads, so any status choice the user makes
        // updates od_complete.
        initRadioListener();
        initRadioStyle();
        getOrderInfo();
    }

    /**
     * Posts the order ID together with the company and user IDs. The listener checks request code
     * 802 and the response type, and only an error field of "0" leads to setContent; every other
     * outcome hides the content through notData.
     */
    private void getOrderInfo() {
        params = new HashMap<>();
        params.put("id", "93");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("orid", orid); // 订单ID
        // Tagging the request with this activity lets onDestroy cancel it through
        // HttpLoader.cancelRequest.
        HttpLoader.post("https://203.0.113.10/weixin/", params, TransSampleDetailResponse.class, 802,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }

                        if (requestCode == 802 && response instanceof TransSampleDetailResponse) {
                            TransSampleDetailResponse response1 = (TransSampleDetailResponse) response;
                            String error = response1.getError();
                            ALog.i("" + error);
                            if ("0".equals(error)) {
                                TransSampleDetailResponse.ArrBean arr = response1.getArr();
                                setContent(arr);

                            } else {
                                notData();
                            }
                        } else {
                            notData();
                        }

                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError e) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        notData();
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);

    }

    /**
     * Fills every section from the order bean, then builds the delivery-scan list for the current
     * state before making the scroll view visible; a null bean hides the content instead.
     */
    private void setContent(TransSampleDetailResponse.ArrBean arrBean) {
        if (arrBean != null) {
            detailBean = arrBean;
            q_qr_code = arrBean.getQ_qr_code();
            qr_code = arrBean.getQr_code();

            // Only states 3 and 4 show the stored pickup code and scan time. In state 2 these stay
            // empty until the courier scans, and the accept check reads tvCodeGet.
            switch (transType) {
                case 3:
                    tvCodeGet.setText(q_qr_code);
                    tvGetTime.setText(arrBean.getScanCodeTime());
                    break;
                case 4:
                    tvCodeGet.setText(q_qr_code);
                    tvGetTime.setText(arrBean.getScanCodeTime());
                    break;
            }

            // In states 3 and 4 the item list can no longer be opened for editing, and the status
            // row appears. State 4 replaces the radio group with the status text from the server.
            if (isTrans) {
                llShowSelect.setVisibility(View.INVISIBLE);
                llSelectDetail.setEnabled(false);
                llState.setVisibility(View.VISIBLE);
                String od_complete = arrBean.getOd_complete();
                if (transType == 4) {
                    rgMaintainState.setVisibility(View.INVISIBLE);
                    tvState.setVisibility(View.VISIBLE);
                    tvState.setText(od_complete);
                }
            }

            tvOrid.setText(arrBean.getOrid());
            tvReceiveTime.setText(arrBean.getOrd_time());

            String divan_class = arrBean.getDivan_class();
            // Maps the class text to an icon index: the first label gives 0, the second 1 and the
            // third 2, while anything else, including null, gives 0 because equals on a literal
            // returns false for null.
            int i = "即使".equals(divan_class) ? 0 : "常规".equals(divan_class) ? 1 : "预约".equals(divan_class) ? 2 : 0;
            ivTransClass.setImageResource(ivrcs[i]);

            // The cleaned date decides the hint: empty text gives the prompt to transport
            // promptly, and otherwise the date is placed in the start-by sentence.
            String divan_day = ECCommonUtils.removeInvalidDate(arrBean.getDivan_day());
            tvTelTime.setText(arrBean.getArr_time());
            tvTransTime.setText(TextUtils.isEmpty(divan_day) ? "请及时运送" : "请" + divan_day + "开始运送");

            // An isobj value outside the five known codes leaves the type text unchanged.
            String isobj = arrBean.getIsobj();
            if ("isbb".equals(isobj)) {
                tvTransType.setText("标本"); //isbb
            } else if ("iswj".equals(isobj)) {
                tvTransType.setText("文件"); //iswj
            } else if ("isyp".equals(isobj)) {
                tvTransType.setText("药品"); //isyp
            } else if ("isqt".equals(isobj)) {
                tvTransType.setText("其他"); //isqt
            } else if ("ishz".equals(isobj)) {
                tvTransType.setText("患者"); //ishz
            }

            tvGetOffice.setText(arrBean.getQ_cu_name());
            // With a contact of name and a phone of 123, this shows (name 123).
            tvGetMan.setText(String.format("(%s %s)", arrBean.getTs_man(), arrBean.getTel()));
            tvGetPos.setText(arrBean.getQ_po_name());

            // The delivery block appears only when a recipient name is present.
            if (TextUtils.isEmpty(arrBean.getPo_name())) {
                llPutOffice.setVisibility(View.GONE);

            } else {
                llPutOffice.setVisibility(View.VISIBLE);
                tvPutOffice.setText(arrBean.getCu_name());
                tvPutMan.setText(String.format("(%s %s)", arrBean.getJs_man(), arrBean.getJs_tel()));
                tvPutPos.setText(arrBean.getPo_name());
            }

            tvRemark.setText(arrBean.getNote());
            tvLinkman.setText(arrBean.getOd_cuNote());

            /**
             * 工单详情数据处理
             */
            ArrayList<TransSelectDetailResponse.NoteBean> noteBean = arrBean.getOther();
            // Items from the server are marked selected and not changeable before they enter
            // selectItem, so the adapter shows them as fixed entries. A null or empty list hides
            // the section.
            if (noteBean == null || noteBean.size() == 0) {
                llDetail.setVisibility(View.GONE);
            } else {
                for (int i1 = 0; i1 < noteBean.size(); i1++) {
                    TransSelectDetailResponse.NoteBean bean = noteBean.get(i1);
                    bean.setSelect(true);
                    bean.setCanChange(false);
                    selectItem.add(bean);
                }

                llDetail.setVisibility(View.VISIBLE);

                TransShowDetailAdapter detailAdapter = new TransShowDetailAdapter(this, selectItem);
                lvDetail.setAdapter(detailAdapter);
                lvDetail.setFocusable(false); // 防止请求焦点listview item不能点击
            }

            /**
             * 读取并显示扫码工单信息
             */
            mScanCodeList = new ArrayList<>();
            if (transType == 4) {
                ArrayList<TransSampleDetailResponse.ArrBean.SdNameBean> scanCodeList = arrBean.getSd_name();
                if (scanCodeList != null && scanCodeList.size() != 0) {
                    for (TransSampleDetailResponse.ArrBean.SdNameBean nameBean : scanCodeList) {
                        String po_nameX = nameBean.getPo_nameX();
                        if (!TextUtils.isEmpty(po_nameX)) {
                            ScanInfoBean bean = new ScanInfoBean();
                            bean.setShow_time(nameBean.getSd_time());
                            bean.setSd_name(po_nameX);
                            mScanCodeList.add(bean);
                        }
                    }
                }
            } else if (transType == 3) {

                restoreSaveInfo();
            }


            showScanCodeInfo();

            scrollView.setVisibility(View.VISIBLE);
        } else {
            notData();
        }
    }

    /**
     * Reads the JSON written by saveOrderInfo for this user and order, and when it parses to a
     * bean, replaces mScanCodeList with the bean's list. A missing file, empty text or a null
     * parse result leaves the list from setContent.
     */
    private void restoreSaveInfo() {

        if (FileUtils.fileIsExists(EcmobileApp.application, saveID, save_path)) {
            String saveInfoJson = FileUtils.getFileText(EcmobileApp.application, saveID, save_path);
            if (!TextUtils.isEmpty(saveInfoJson)) {
                TransSaveInfoBean saveInfoBean = GsonUtils.fromJson(saveInfoJson, TransSaveInfoBean.class);
                if (saveInfoBean != null) {

                    mScanCodeList = saveInfoBean.scanCodeList;

                }
            }
        }
    }

    /**
     * Creates the adapter on the first call. Later calls hand it the current list and refresh it,
     * so each scan added in onActivityResult appears.
     */
    private void showScanCodeInfo() {
        if (mScanCodeAdapter == null) {
            mScanCodeAdapter = new ScanCodeInfoAdapter(this, mScanCodeList);
            lvPutInfo.setAdapter(mScanCodeAdapter);
            lvPutInfo.setFocusable(false);
        } else {
            mScanCodeAdapter.setListData(mScanCodeList);
            mScanCodeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only setContent makes the scroll view visible again, so after a failure the screen stays
     * empty.
     */
    private void notData() {
        scrollView.setVisibility(View.GONE);

    }

    @OnClick({R.id.top_view_back, R.id.ll_select_detail, R.id.iv_scan_get, R.id.iv_scan_put, R.id.ll_scan_put, R.id.tv_accept})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_view_back:
                // In state 3 the scanned deliveries are saved before the screen closes, so they
                // can be restored on the next open.
                if (transType == 3) {
                    saveOrderInfo();
                }

                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.tv_accept:
                // Ignored until the order info has loaded, because submit copies fields from
                // detailBean.
                if (detailBean == null) {
                    return;
                }
                switch (transType) {
                    case 2:
                        // State 2 submits only after a pickup scan: an empty code shows a scan
                        // prompt, and a code that differs from the order's pickup code shows a
                        // mismatch toast.
                        String getCode = tvCodeGet.getText().toString();

                        if (TextUtils.isEmpty(getCode)) {
                            ECToastUtils.showEctoast("请扫描取件地址信息！");
                        } else if (!TextUtils.equals(getCode, detailBean.getQ_qr_code())) {
                            ECToastUtils.showEctoast("取件地址信息不符！");
                        } else {
                            submit();
                        }
                        break;
                    case 3:
                        // With a network, state 3 submits. Without one, the scans are saved to the
                        // local file and the screen closes after 1000 ms; restoreSaveInfo brings
                        // them back when the order is opened again in state 3.
                        if(CommonUtils.CheckNetwork(EcmobileApp.application)) {
                            submit(); // 有网络才可以自动提交工单
                        }else { // 无网络保存信息之后自动关闭
                            saveOrderInfo();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                                }
                            },1000);
                        }
                        break;
                }
                break;

            case R.id.ll_select_detail:
                // The current item list goes to the selection screen as a serializable extra. No
                // result is requested; onEvent is where a TransSelectDetailResponse replaces
                // selectItem.
                intent = new Intent(EcmobileApp.application, TransSelectDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("selectItem", selectItem);
                intent.putExtras(bundle);
                startActivity(intent);
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
            case R.id.iv_scan_get: // 扫描取件地址二维码
                // The dispatcher checks the camera and storage permissions before calling
                // toScancode with this request code, so the scan result returns under the same
                // code.
                TransSampleDetailActivityPermissionsDispatcher.toScancodeWithCheck(this, REQUEST_CODE_GET_CODE);
                break;
            case R.id.iv_scan_put:
            case R.id.ll_scan_put: // 扫描送达地址二维码
                TransSampleDetailActivityPermissionsDispatcher.toScancodeWithCheck(this, REQUEST_CODE_PUT_CODE);
                break;

        }

    }

    /**
     * 返回事件响应
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key saves the state-3 scans just as the back button does, then lets
        // the base class handle the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && transType == 3) {
            saveOrderInfo();
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Writes the scan list only when it is non-empty, wrapped in TransSaveInfoBean as JSON, to the
     * per-order file, so an empty list leaves any earlier file in place. The toast appears after
     * every write attempt, while only a reported success is logged.
     */
    private void saveOrderInfo() {
        if (mScanCodeList != null && !mScanCodeList.isEmpty()) {

            TransSaveInfoBean saveInfoBean = new TransSaveInfoBean();
            saveInfoBean.scanCodeList = mScanCodeList;
            String saveInfoJson = GsonUtils.toJson(saveInfoBean);
            boolean saveIsSuccess = FileUtils.writeFileText(EcmobileApp.application, saveInfoJson, saveID, save_path);
            if (saveIsSuccess) {
                ALog.i("工单信息保存成功");
            }
            ECToastUtils.showEctoast("信息已保存");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_GET_CODE:
                    String get_result = data.getStringExtra("text");
                    // A pickup scan counts only if it equals the order's pickup code; on a
                    // mismatch the old code and time are kept.
                    if (!TextUtils.equals(q_qr_code, get_result)) {
                        ECToastUtils.showEctoast("取件地址信息不符，请重新扫描！");
                        return;
                    }

                    tvCodeGet.setText(get_result);
                    // The same Date gives both the timestamp sent by submit and the displayed
                    // time, so the two agree.
                    Date get_date = new Date();
                    get_timestamp = DateUtils.dateToTimestamp(get_date);
                    String get_time = DateUtils.DateToString(get_date, "yyyy-MM-dd HH:mm:ss");
                    tvGetTime.setText(get_time);

                    break;
                case REQUEST_CODE_PUT_CODE:
                    // Delivery scans are not checked against any code. Each one, even a repeat,
                    // adds a row holding its raw text as the place name, a timestamp for submit
                    // and a formatted display time.
                    String put_result = data.getStringExtra("text");

                    ScanInfoBean scanCodeBean = new ScanInfoBean();
                    scanCodeBean.setSd_name(put_result);

                    Date put_date = new Date();

                    String put_timestamp = DateUtils.dateToTimestamp(put_date);

                    scanCodeBean.setSd_time(put_timestamp);
                    String show_time = DateUtils.DateToString(put_date, "yyyy-MM-dd HH:mm:ss");
                    scanCodeBean.setShow_time(show_time);

                    mScanCodeList.add(scanCodeBean);

                    showScanCodeInfo();
                    break;

                default:
                    break;
            }
        }
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void toScancode(int requestCode) {
        if (!CameraUtils.cameraIsCanUse()) {
            ECToastUtils.showCommonToast("相机不可用");
            return;
        }
        Intent intent = new Intent(EcmobileApp.application, CaptureActivity.class);
        intent.putExtra("ResultIsBack", true);
        startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }


    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRationaleForRecord(final PermissionRequest request) {
        new AlertDialog.Builder(this).setPositiveButton("允许", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                request.proceed();
            }
        }).setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                request.cancel();
            }
        }).setCancelable(false).setMessage("此功能需要应用申请此权限").show();
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRecordDenied() {
        ECToastUtils.showCommonToast("拒绝权限将无法进行扫码");
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onRecordNeverAskAgain() {
        new AlertDialog.Builder(this).setPositiveButton("好的", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                startAppSettings();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).setCancelable(false).setMessage("您已经禁止了权限，是否现在去开启").show();
    }

    /**
     * Opens the system details page for this app's own package, where the permissions can be
     * switched on.
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        TransSampleDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Sends the order back with most fields copied from detailBean. State 2 adds an in-transit
     * status and the pickup scan time; states 3 and 4 add the numbered delivery scans, the chosen
     * completion status and the current time as completion time. The accept button stays disabled
     * until a response arrives, so a second tap can't send again.
     */
    private void submit() {
        pd.show();

        tvAccept.setEnabled(false);
        params = new HashMap<>();
        params.put("id", "yswlsave");
        params.put("coid", coid);
        params.put("usid", usid);

        params.put("orid", orid); //工单流水号

        params.put("divan_class", detailBean.getDivan_class()); //运送种类
        params.put("isobj", detailBean.getIsobj()); //物品类型:标本（isbb）、文件（iswj）、药品（isyp）、患者（ishz）、其他（isqt）
        params.put("ld_cu_name", detailBean.getLd_cu_name());  // 装货单位
        params.put("po_nameStr", detailBean.getPo_nameStr()); // 指定装货人

        params.put("tel_time", detailBean.getTel_time()); //电话时间

        params.put("divan_day", detailBean.getDivan_day()); // 运送期限
        params.put("manstr", detailBean.getManstr()); // 联系人

        params.put("tel", detailBean.getTel());  // tel
        params.put("q_cu_name", detailBean.getQ_cu_name()); // 取件单位
        params.put("q_cuid", detailBean. getQ_cuid()) ; //cuid
        params.put("q_poid", detailBean.getQ_poid()); //poid
        params.put("q_po_name", detailBean.getQ_po_name()); // 取件人
        params.put("ts_man", detailBean.getTs_man()); // 联系人
        params.put("q_tel", detailBean. getQ_tel());  // 取件人电话

        /**
         * cu_name 收件单位 po_name 收件人 js_man 联系人 js_tel 联系人电话
         */
        params.put("cu_name", detailBean.getCu_name())  ;// 收件单位
        params.put("cuid", detailBean.getCuid()); // 收件单位 cuid
        params.put("po_name", detailBean.getPo_name());  // 收件人

        params.put("poid", detailBean.getPoid()); //收件人poid
        params.put("js_man", detailBean.getJs_man()); //联系人
        params.put("js_tel", detailBean.getJs_tel()); //联系人电话

        params.put("note", detailBean.getNote());  // 工单备注 note
        params.put("linkman", detailBean.getLinkman());// 订单联系人 linkman
        params.put("requestTime", detailBean.getRequestTime());// requesttime

        params.put("arr_time", detailBean.getArr_time());//要求时间

        // Delivery fields are numbered from 0, unlike the item fields: two scans give sd_name0,
        // sd_time0, sd_name1 and sd_time1.
        if (!isTrans) {
            params.put("od_complete", "运送中");//od_complete
            params.put("ScanCodeTime",get_timestamp);
        } else {
            if (mScanCodeList != null) {
                for (int i = 0; i < mScanCodeList.size(); i++) {
                    ScanInfoBean infoBean = mScanCodeList.get(i);
                    params.put("sd_name" + i, infoBean.getSd_name());
                    params.put("sd_time" + i, infoBean.getSd_time());
                }
            }

            params.put("od_complete", od_complete);//od_complete
            params.put("com_time", DateUtils.dateToTimestamp(new Date())); // 保存本地时间为完成时间
        }

        // Item fields are numbered from 1: two items give do_class_1 through do_name_2, plus dosum
        // 2.
        if (selectItem != null) {
            for (int i = 0; i < selectItem.size(); i++) {
                TransSelectDetailResponse.NoteBean noteBean = selectItem.get(i);
                params.put("do_class_" + (i + 1), noteBean.getDo_class());
                params.put("do_unit_" + (i + 1), noteBean.getDo_unit());
                params.put("do_num_" + (i + 1), noteBean.getDo_num() + "");
                params.put("do_name_" + (i + 1), noteBean.getDo_name());
            }
            params.put("dosum", selectItem.size() + "");
        }

        params.put("od_cuNote", detailBean.getOd_cuNote());

        HttpLoader.post("https://203.0.113.10/weixin/", params, Common3Response.class, 805,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }

                        tvAccept.setEnabled(true);

                        // Only an error field of "0" counts as success. Otherwise the server's
                        // message from getDate is shown, and other request codes or response types
                        // show a generic failure.
                        if (requestCode == 805 && response instanceof Common3Response) {
                            Common3Response response1 = (Common3Response) response;
                            String error = response1.getError();
                            ALog.i("" + error);
                            if ("0".equals(error)) {
                                toAlert();
                            } else {
                                ECToastUtils.showEctoast(response1.getDate());
                            }
                        } else {
                            ECToastUtils.showEctoast("提交失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError e) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }

                        tvAccept.setEnabled(true);

                        // The toast tells a server failure apart from a missing network, so the
                        // courier knows whether retrying now can help.
                        if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
                            ECToastUtils.showEctoast("提交失败，请稍后再试");
                        } else {
                            ECToastUtils.showCommonToast(mResources.getString(R.string.error_network));
                        }
                    }
                }, false).setTag(this);

    }

    /**
     * In state 3 the saved scan file is deleted and a TransStateBean is posted right away. After
     * 1500 ms either state posts TransChangeBean, returns RESULT_OK and finishes.
     */
    private void toAlert() {
        ECToastUtils.showEctoast("提交成功！");

        if (transType == 3) {
            FileUtils.fileDestory(EcmobileApp.application, saveID, save_path); //销毁之前本地存储信息
            // 发送广播刷新运送工单
            EventBus.getDefault().post(new TransStateBean(1));
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // 刷新运送工单
                EventBus.getDefault().post(new TransChangeBean(true));

                setResult(RESULT_OK, new Intent());
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        }, 1500);
    }

    /**
     * Each radio button gets its own drawable instance, with bounds set to 17 dp converted to
     * pixels for both width and height, so the two buttons draw their checked states separately.
     */
    private void initRadioStyle() {
        Drawable drawable = getResources().getDrawable(R.drawable.radio_order_selector);
        int width = DensityUtils.dip2px(EcmobileApp.application, 17);
        drawable.setBounds(0, 0, width, width);

        Drawable drawable2 = getResources().getDrawable(R.drawable.radio_order_selector);
        drawable2.setBounds(0, 0, width, width);
        rbStateOk.setCompoundDrawables(drawable, null, null, null);
        rbStateNo.setCompoundDrawables(drawable2, null, null, null);

    }

    /**
     * Only the two known button ids change od_complete; any other id leaves it as it was.
     */
    private void initRadioListener() {

        rgMaintainState.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_state_ok:
                        od_complete = "已完成";
                        break;
                    case R.id.rb_state_no:
                        od_complete = "未完成";
                        break;
                }
            }
        });

    }


    /**
     * EventBus calls this for every TransSelectDetailResponse posted while this screen is
     * registered. Its note list replaces selectItem, so submit sends the updated items, and an
     * empty list hides the section.
     */
    public void onEvent(TransSelectDetailResponse response) {
        selectItem = response.getNote();
        ALog.i("selectItem.size: " + selectItem.size());
        if (selectItem.size() == 0) {
            llDetail.setVisibility(View.GONE);
        } else {
            llDetail.setVisibility(View.VISIBLE);
            TransShowDetailAdapter detailAdapter = new TransShowDetailAdapter(this, selectItem);
            lvDetail.setAdapter(detailAdapter);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpLoader.cancelRequest(this);
        EventBus.getDefault().unregister(this);
    }


}
