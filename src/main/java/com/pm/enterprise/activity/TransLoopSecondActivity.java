/*
 * Shows one transport work order for a single station, lets the user scan the pickup QR code and,
 * for each selected detail item, one or more delivery QR codes, then either saves the state as a
 * local JSON draft or posts it to the server. The order arrives as a sticky EventBus event handled
 * by onEvent(ArrBean), and initData relies on detailBean already being set by it. selectItem and
 * childMap are the shared state: position i in selectItem pairs with key i in childMap, whose list
 * holds that item's delivery scans, and showSampleList rebuilds the expandable list from both.
 * After a successful submit, the tracing service is bound so it can be told to stop, and then a
 * dialog closes the screen. When opened with isFromLog, the screen is read-only and fills the same
 * structures from the order's log.
 */
package com.pm.enterprise.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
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
import com.pm.enterprise.adapter.TransLoopLogDetailAdapter;
import com.pm.enterprise.adapter.TransLoopSampleExpandAdapter;
import com.pm.enterprise.adapter.TransLoopShowDetailAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.bean.TransChildBean;
import com.pm.enterprise.bean.TransLoopSelectedBean;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.response.Common3Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.TransLoopOrderResponse;
import com.pm.enterprise.service.MyMapTraceService;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DateUtils;
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.FileUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.view.CameraUtils;
import com.pm.enterprise.view.CustomExpandableListView;
import com.pm.enterprise.view.MultiLineRadioGroup;
import com.pm.enterprise.view.MyListView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.seny.android.utils.ALog;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * PermissionsDispatcher generates TransLoopSecondActivityPermissionsDispatcher from this
 * annotation; its toScancodeWithCheck calls toScancode only after the camera and storage
 * permissions are granted.
 */
@RuntimePermissions
public class TransLoopSecondActivity extends PropertyBaseActivity {

    /**
     * Request codes passed through toScancode to startActivityForResult so that onActivityResult
     * can tell a pickup scan (GET) from a delivery scan (PUT).
     */
    private static final int REQUEST_CODE_GET_CODE = 1;
    private static final int REQUEST_CODE_PUT_CODE = 2;
    @BindView(R.id.top_view_back)
    ImageView topViewBack;
    @BindView(R.id.top_view_text)
    TextView topViewText;
    @BindView(R.id.top_view_share)
    ImageView topViewShare;
    @BindView(R.id.tv_orid)
    TextView tvOrid;
    @BindView(R.id.iv_scan_get)
    ImageView ivScanGet;
    @BindView(R.id.tv_code_get)
    TextView tvCodeGet;
    @BindView(R.id.tv_get_time)
    TextView tvGetTime;
    @BindView(R.id.ll_get_info)
    LinearLayout llGetInfo;
    @BindView(R.id.iv_scan_put)
    ImageView ivScanPut;
    @BindView(R.id.tv_code_put)
    TextView tvCodePut;
    @BindView(R.id.tv_put_time)
    TextView tvPutTime;
    @BindView(R.id.ll_put_info)
    LinearLayout llPutInfo;
    @BindView(R.id.ll_show_select)
    LinearLayout llShowSelect;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_accept)
    TextView tvAccept;
    @BindView(R.id.ll_todo)
    LinearLayout llTodo;
    @BindView(R.id.lv_detail)
    MyListView lvDetail;
    @BindView(R.id.ll_select_detail)
    LinearLayout llSelectDetail;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.rb_state_ok)
    RadioButton rbStateOk;
    @BindView(R.id.rb_state_no)
    RadioButton rbStateNo;
    @BindView(R.id.rg_maintain_state)
    RadioGroup rgMaintainState;
    @BindView(R.id.tv_tel_time)
    TextView tvTelTime;
    @BindView(R.id.tv_receive_time)
    TextView tvReceiveTime;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.expandablelistview)
    CustomExpandableListView expandablelistview;
    @BindView(R.id.rg_check_man)
    MultiLineRadioGroup rgCheckMan;
    /**
     * saveId identifies the draft of one user, order and station inside the file save_path, and
     * the two are always passed to FileUtils together.
     */
    private String saveId, save_path;
    /**
     * Set only by onEvent(ArrBean); most of the screen is filled from it.
     */
    private TransLoopOrderResponse.ArrBean detailBean;
    /**
     * Detail items the user selected; the item at position i owns the scan list stored under key i
     * in childMap.
     */
    private ArrayList<TransLoopOrderResponse.ArrBean.NoteBean> selectItem = new ArrayList<>();
    private String poid;
    private Intent intent;
    private boolean isFromLog;
    private String poName;
    private TransLoopSampleExpandAdapter expandAdapter;
    /**
     * Group position to scanned delivery codes; setContent, onEvent and onActivityResult keep
     * these the same list instances as each item's childList, so appending to one is seen through
     * the other.
     */
    private HashMap<Integer, ArrayList<TransChildBean>> childMap = new HashMap<>();
    /**
     * currentChildList and currentGroupPosition are set by the adapter callback just before a
     * delivery scan starts, and onActivityResult uses them to decide where the scanned code goes.
     */
    private ArrayList<TransChildBean> currentChildList = new ArrayList<>();
    private int currentGroupPosition;
    private EcmobileApp trackApp;
    /**
     * Expected pickup code; a pickup scan is accepted only when its text equals this exactly.
     */
    private String ar_code;
    private HashMap<String, String> params;
    /**
     * Comma-joined names of the checked entries in rgCheckMan, rebuilt from the checkboxes by
     * getCheckMan before saving or submitting.
     */
    private String pa_man = "";
    private ArrayList<String> checkManList;
    /**
     * Pickup time as produced by DateUtils.dateToTimestamp; it is sent as pa_dateB, and restoring
     * a draft parses it as whole seconds.
     */
    private String pa_dateB;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_trans_loop_second);
        ButterKnife.bind(this);
        // With sticky registration, an already posted ArrBean event is delivered straight away,
        // which is how detailBean gets set before initData; onDestroy unregisters.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    protected void initData() {
        topViewText.setText("详情");
        // coid and usid are added to the query string of the submit URL.
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");

        Intent intent = getIntent();
        poid = intent.getStringExtra("poid");
        poName = intent.getStringExtra("poName");
        ar_code = intent.getStringExtra("ar_code");
        isFromLog = intent.getBooleanExtra("isFromLog", false);

        save_path = "transloopsubmit.txt";
        // Each combination of user, order id and station gets its own draft, so drafts for
        // different stations of the same order do not overwrite each other.
        saveId = userid + "_" + detailBean.getArid() + "_" + poid;

        // Log mode hides the selection entry, the pickup scan button and the save/accept bar;
        // INVISIBLE keeps their space in the layout.
        if (isFromLog) {
            llShowSelect.setVisibility(View.INVISIBLE);
            ivScanGet.setVisibility(View.INVISIBLE);
            llTodo.setVisibility(View.INVISIBLE);
        }
        trackApp = EcmobileApp.application;
        setContent();

        // The handler is used by stopTrace to delay the result dialog; the service intent and
        // connection are only prepared here and are bound in stopTrace.
        handler = new Handler();
        // 绑定开始和停止轨迹的service
        serviceIntent = new Intent(EcmobileApp.application, MyMapTraceService.class);
        conn = new MyConn();
        ALog.i("is_trace_started: " + trackApp.trackConf.getBoolean("is_trace_started", false));
    }

    /**
     * Takes one Date so that the timestamp that is sent and the text that is shown describe the
     * same moment.
     */
    private void setStartTime() {
        Date curDate = new Date();
        pa_dateB = DateUtils.dateToTimestamp(curDate);
        tvGetTime.setText(DateUtils.DateToString(curDate, "yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * Fills the screen from detailBean in three steps: resolve ar_code, then load the selection
     * either from a local draft (normal mode) or from the order log (log mode), then show the
     * carrier choices.
     */
    private void setContent() {
        if (detailBean != null) {
            tvOrid.setText(detailBean.getArid());
            tvReceiveTime.setText("");
            // Without an ar_code from the intent, it is taken from the order's comma-separated
            // list, with poid used as a 1-based index; for example ar_code "A,B,C", po_name
            // "X,Y,Z" and poid "2" give "B". The pickup text stays empty until a matching scan.
            if (TextUtils.isEmpty(ar_code)) {
                String arCodeArr = detailBean.getAr_code();
                String poNameArr = detailBean.getPo_name();
                if (!TextUtils.isEmpty(arCodeArr) && !TextUtils.isEmpty(poNameArr)) {
                    String[] ar_codes = arCodeArr.split(",");
                    String[] po_names = poNameArr.split(",");
                    // The two lists must have the same number of entries; otherwise ar_code stays
                    // empty and every pickup scan is rejected in onActivityResult.
                    if (ar_codes.length == po_names.length) {
                        try {
                            ar_code = ar_codes[Integer.parseInt(poid) - 1];
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                tvCodeGet.setText(ar_code);
                setStartTime();
            }
            ALog.i("ar_code: " + ar_code);

            if (!isFromLog) {
                //本地有保存的数据时，工单详情根据保存的内容展示
                if (FileUtils.fileIsExists(EcmobileApp.application, saveId, save_path)) {
                    String json = FileUtils.getFileText(EcmobileApp.application, saveId, save_path);
                    try {
                        isHasSaved = true;
                        TransLoopOrderResponse.ArrBean arrBean = GsonUtils.fromJson(json, TransLoopOrderResponse.ArrBean.class);
                        if (arrBean != null) {
                            // Only ys_man, pa_dateB and the selected list are taken from the
                            // draft; everything else keeps the values from the event's detailBean.
                            String ys_man = arrBean.getYs_man();
                            if (!TextUtils.isEmpty(ys_man)) {
                                detailBean.setYs_man(ys_man);
                            }

                            String pa_dateB = arrBean.getPa_dateB();
                            // The saved time must be all digits; it is read as seconds and
                            // multiplied by 1000L, which turns the product into a long of
                            // milliseconds before formatting.
                            if (!TextUtils.isEmpty(pa_dateB) && TextUtils.isDigitsOnly(pa_dateB)) {
                                this.pa_dateB = pa_dateB;
                                tvCodeGet.setText(ar_code);
                                tvGetTime.setText(DateUtils.longToString(Integer.parseInt(pa_dateB) * 1000L, "yyyy-MM-dd HH:mm:ss"));
                            }

                            ArrayList<TransLoopOrderResponse.ArrBean.NoteBean> beanSelectedList = arrBean.getSelectedList();
                            if (beanSelectedList != null && beanSelectedList.size() != 0) {
                                selectItem = beanSelectedList;
                                ALog.i("selectItem.size: " + selectItem.size());
                                llDetail.setVisibility(View.VISIBLE);
                                TransLoopShowDetailAdapter adapter = new TransLoopShowDetailAdapter(EcmobileApp.application, selectItem);
                                lvDetail.setAdapter(adapter);

                                // Makes sure every restored item has a non-null child list and
                                // stores that same list under the item's index in childMap, so
                                // childMap has one key for each item.
                                for (int i = 0; i < selectItem.size(); i++) {
                                    ArrayList<TransChildBean> childList = selectItem.get(i).getChildList();
                                    if (childList == null) {
                                        childList = new ArrayList<>();
                                        selectItem.get(i).setChildList(childList);
                                    }
                                    childMap.put(i, childList);
                                    ALog.i("childList.size: " + childList.size());
                                }
                                showSampleList();
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // In log mode ar_code is always taken from the order list by poid, without
                // comparing it to the length of po_name.
                String arCodeArr = detailBean.getAr_code();
                if (!TextUtils.isEmpty(arCodeArr)) {
                    String[] ar_codes = arCodeArr.split(",");
                    try {
                        ar_code = ar_codes[Integer.parseInt(poid) - 1];
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                tvCodeGet.setText(ar_code);
                // The stored pickup time is shown as it is, without reformatting.
                tvGetTime.setText(detailBean.getPa_dateB());

                ArrayList<TransLoopOrderResponse.ArrBean.NoteBean.LogBean> logList = new ArrayList<>();
                ArrayList<TransLoopOrderResponse.ArrBean.NoteBean> note = detailBean.getNote();
                if (note != null && note.size() != 0) {
                    // The first note whose po_name equals poName supplies this station's log
                    // entries; if none matches, logList stays empty and the detail area is hidden.
                    for (TransLoopOrderResponse.ArrBean.NoteBean bean : note) {
                        if (TextUtils.equals(poName, bean.getPo_name())) {
                            logList = bean.getNote();
                            break;
                        }
                    }
                }
                //日志中当前工位的运送明细
                if (logList != null && logList.size() != 0) {
                    TransLoopLogDetailAdapter detailAdapter = new TransLoopLogDetailAdapter(EcmobileApp.application, logList);
                    lvDetail.setAdapter(detailAdapter);
                    llDetail.setVisibility(View.VISIBLE);

                    selectItem = new ArrayList<>();
                    // Each log entry is turned into a NoteBean so that the same expandable adapter
                    // can show it. sd_name and corr_time are parallel pipe-separated lists, and
                    // the pipe is escaped because split takes a regex; "Q1|Q2" with "t1|t2" gives
                    // two children, while lists of different length give none.
                    for (int i = 0; i < logList.size(); i++) {
                        TransLoopOrderResponse.ArrBean.NoteBean.LogBean logBean = logList.get(i);
                        TransLoopOrderResponse.ArrBean.NoteBean bean = new TransLoopOrderResponse.ArrBean.NoteBean();
                        bean.setStandContent(logBean.getStandContent());
                        bean.setPtid(logBean.getPtid());
                        bean.setPtsid(logBean.getPtsid());
                        bean.setObj_name(logBean.getObj_name());

                        ArrayList<TransChildBean> transList = new ArrayList<>();
                        String sd_name = logBean.getSd_name();
                        String corr_time = logBean.getCorr_time();
                        if (!TextUtils.isEmpty(sd_name) && !TextUtils.isEmpty(corr_time)) {
                            String[] codeArr = sd_name.split("\\|");
                            String[] timeArr = corr_time.split("\\|");
                            ALog.i("codeArr.length: " + codeArr.length);
                            ALog.i("timeArr.length: " + timeArr.length);
                            if (codeArr.length == timeArr.length) {
                                for (int j = 0; j < codeArr.length; j++) {
                                    TransChildBean childBean = new TransChildBean();
                                    childBean.setQr_code(codeArr[j]);
                                    childBean.setTime(timeArr[j]);
                                    ALog.i("code: " + codeArr[j] + " time: " + timeArr[j]);
                                    transList.add(childBean);
                                }
                            }
                        }

                        bean.setChildList(transList);
                        selectItem.add(bean);
                        childMap.put(i, transList);
                    }
                    showSampleList();
                } else {
                    llDetail.setVisibility(View.GONE);
                }
            }

            //是否显示选择运送人
            showCheckMan(detailBean.getPa_man(), detailBean.getYs_man());
        }
    }

    /**
     * Creates a new adapter on every call, so it must be called after any change to selectItem or
     * childMap; every group is expanded.
     */
    private void showSampleList() {
        expandAdapter = new TransLoopSampleExpandAdapter(EcmobileApp.application, selectItem, childMap, isFromLog);
        expandablelistview.setAdapter(expandAdapter);
        expandablelistview.setDivider(null);
        expandablelistview.setGroupIndicator(null);
        expandablelistview.setItemsCanFocus(true);
        for (int i = 0; i < selectItem.size(); i++) {
            expandablelistview.expandGroup(i);
        }
        // Returning true consumes group clicks, so the expanded groups can't be collapsed.
        expandablelistview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });

        // The adapter reports which group wants a delivery scan and hands over that group's list;
        // both are remembered for onActivityResult before the permission-checked scanner starts.
        expandAdapter.setMyExpandListener(new TransLoopSampleExpandAdapter.MyExpandListener() {
            @Override
            public void toScancode(int groupPosition, ArrayList<TransChildBean> transList) {
                currentGroupPosition = groupPosition;
                currentChildList = transList;
                ALog.i("currentChildList.size: " + currentChildList.size());
                ALog.i("currentGroupPosition: " + currentGroupPosition);
                TransLoopSecondActivityPermissionsDispatcher.toScancodeWithCheck(TransLoopSecondActivity.this, REQUEST_CODE_PUT_CODE);
            }
        });
        expandablelistview.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.top_view_back, R.id.iv_scan_get, R.id.iv_scan_put, R.id.tv_save, R.id.tv_accept, R.id.ll_select_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_view_back:
                exit();
                break;
            case R.id.iv_scan_get:
                // Pickup scan; the result is checked against ar_code in onActivityResult.
                TransLoopSecondActivityPermissionsDispatcher.toScancodeWithCheck(TransLoopSecondActivity.this, REQUEST_CODE_GET_CODE);
                break;
            case R.id.tv_save:
                if (detailBean != null) {
                    // Saving asks for confirmation first, then writes the whole detailBean,
                    // including the selection and scans, as the local draft that setContent
                    // restores.
                    DialogHelper.getConfirmDialog(this, "提示", "确认保存工单？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // pa_man is rebuilt from the current checkboxes and stored as ys_man,
                            // which is what showCheckMan re-checks when the draft is restored.
                            getCheckMan();
                            //领取时间
                            if (!TextUtils.isEmpty(pa_dateB)) {
                                detailBean.setPa_dateB(pa_dateB);
                            } else {
                                detailBean.setPa_dateB("");
                            }
                            //运送负责人
                            detailBean.setYs_man(pa_man);

                            if (childMap != null) {
                                // Copies each childMap list back onto the item at the same
                                // position; this depends on every key being a valid index into
                                // selectItem.
                                for (Map.Entry<Integer, ArrayList<TransChildBean>> entry : childMap.entrySet()) {
                                    Integer groupPosition = entry.getKey();
                                    ArrayList<TransChildBean> transList = entry.getValue();
                                    selectItem.get(groupPosition).setChildList(transList);
                                }

                                if (selectItem.size() != 0) {
                                    detailBean.setSelectedList(selectItem);
                                } else {
                                    detailBean.setSelectedList(new ArrayList<>());
                                }
                            } else {
                                detailBean.setSelectedList(new ArrayList<>());
                            }

                            try {
                                String json = GsonUtils.toJson(detailBean);
                                boolean isOk = FileUtils.writeFileText(EcmobileApp.application, json, saveId, save_path);
                                if (isOk) {
                                    ALog.i("循环运送本地保存成功");
                                    ECToastUtils.showEctoast("保存成功！");
                                    // The 1500 ms delay leaves the success toast visible before
                                    // the screen closes with RESULT_OK.
                                    tvSave.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            setResult(RESULT_OK, new Intent());
                                            exit();
                                        }
                                    }, 1500);
                                } else {
                                    ECToastUtils.showEctoast("保存失败！");
                                }
                            } catch (Exception e) {
                                ECToastUtils.showEctoast("保存失败！");
                                e.printStackTrace();
                            }
                        }
                    }, null).show();
                }
                break;
            case R.id.tv_accept:
                // Accept does nothing unless the order lists at least one carrier. The checks run
                // in this order: something selected, pickup code present, every item has a
                // delivery scan, at least one carrier checked; the first failure shows a toast and
                // stops.
                if (detailBean != null && isHasCheckMan) {
                    if (selectItem == null || selectItem.size() == 0) {
                        ECToastUtils.showEctoast("请选择运送明细！");
                        // Posted so that the scroll to the top, where the selection entry is,
                        // happens after the current layout pass.
                        scrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                scrollView.fullScroll(ScrollView.FOCUS_UP);
                            }
                        });
                        return;
                    }

                    // The pickup text is non-empty only after a matching scan, an ar_code from the
                    // intent, or a restored draft that held a pickup time.
                    if (TextUtils.isEmpty(tvCodeGet.getText().toString())) {
                        ECToastUtils.showEctoast("请扫描取件地址信息！");
                        return;
                    }

                    if (childMap != null) {
                        // Every selected item needs at least one delivery scan before submitting.
                        for (Map.Entry<Integer, ArrayList<TransChildBean>> entry : childMap.entrySet()) {
                            Integer groupPosition = entry.getKey();
                            ArrayList<TransChildBean> transList = entry.getValue();
                            if (transList == null || transList.size() == 0) {
                                ECToastUtils.showEctoast("请先扫描“" + selectItem.get(groupPosition).getStandContent() + "”送达科室的二维码！");
                                return;
                            }
                        }
                    }

                    getCheckMan();
                    if(TextUtils.isEmpty(pa_man)){
                        ECToastUtils.showEctoast("请选择运送人！");
                        return;
                    }
                    submit();
                }
                break;
            case R.id.ll_select_detail:
                // The selection screen receives the current selectItem; its answer comes back as a
                // TransLoopSelectedBean event handled by onEvent, not through onActivityResult.
                intent = new Intent(EcmobileApp.application, TransLoopSelectDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("selectItem", selectItem);
                intent.putExtras(bundle);
                startActivity(intent);
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
        }
    }

    /**
     * Closes the screen with a slide-out animation, and is used by every path that leaves the
     * screen.
     */
    private void exit() {
        finish();
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * Both buttons stay disabled while the request is running, and each response path turns them
     * back on; the request is a form of flat key/value pairs.
     */
    private void submit() {
        pd.show();
        tvAccept.setEnabled(false);
        tvSave.setEnabled(false);
        String url = "https://203.0.113.10/weixin/?id=xhysjl" + "&coid=" + coid + "&usid=" + usid;
        params = new HashMap<>();
        params.put("arid", detailBean.getArid());
        params.put("pa_man", pa_man);
        params.put("po_name", poName);
        params.put("pa_dateB", pa_dateB);
        // pa_dateE is the submit time, paired with the pickup time in pa_dateB.
        String timestamp = DateUtils.dateToTimestamp(new Date());
        params.put("pa_dateE", timestamp);

        //循环运送明细
        if (selectItem != null) {
            // Per-item keys use the item's id plus one as suffix, not its list position; an item
            // with id 0 sends obj_name_1, standContent_1 and so on. A missing demo is sent as an
            // empty string, and isok is always "1".
            for (int i = 0; i < selectItem.size(); i++) {
                TransLoopOrderResponse.ArrBean.NoteBean bean = selectItem.get(i);
                int index = bean.getId() + 1;
                params.put("obj_name_" + index, bean.getObj_name());
                params.put("standContent_" + index, bean.getStandContent());
                params.put("ptid_" + index, bean.getPtid() + "");
                params.put("ptsid_" + index, bean.getPtsid());
                String demo = bean.getDemo();
                params.put("demo_" + index, TextUtils.isEmpty(demo) ? "" : demo);
                params.put("demo4_" + index, poName);
                //是否符合标准
                params.put("isok_" + index, "1");
            }
        }

        // childMap keys are list positions, but the suffix is again that item's id plus one, so
        // the scan fields line up with the item fields. Codes and timestamps are joined with "|"
        // and the trailing pipe is removed, so scans Q1 and Q2 give "Q1|Q2"; an empty list adds no
        // key.
        if (childMap != null) {
            for (Map.Entry<Integer, ArrayList<TransChildBean>> entry : childMap.entrySet()) {
                Integer groupPosition = entry.getKey();
                int index = selectItem.get(groupPosition).getId() + 1;
                ArrayList<TransChildBean> transList = entry.getValue();
                StringBuilder sdNameBuilder = new StringBuilder();
                StringBuilder timeBuilder = new StringBuilder();
                if (transList != null) {
                    for (int i = 0; i < transList.size(); i++) {
                        TransChildBean childBean = transList.get(i);
                        sdNameBuilder.append(childBean.getQr_code() + "|");
                        timeBuilder.append(childBean.getTimestamp() + "|");
                    }
                }
                String sd_names = sdNameBuilder.toString();
                if (!TextUtils.isEmpty(sd_names) && sd_names.endsWith("|")) {
                    sd_names = sd_names.substring(0, sd_names.length() - 1);
                    params.put("sd_name_" + index, sd_names);
                }
                String corr_times = timeBuilder.toString();
                if (!TextUtils.isEmpty(corr_times) && corr_times.endsWith("|")) {
                    corr_times = corr_times.substring(0, corr_times.length() - 1);
                    params.put("corr_time_" + index, corr_times);
                }
            }
        }

        // trNum counts every note in the order, not only the selected items.
        ArrayList<TransLoopOrderResponse.ArrBean.NoteBean> note = detailBean.getNote();
        if (note != null) {
            params.put("trNum", note.size() + "");
        }

        // Request code 812 is checked in the success callback; setTag(this) lets onDestroy cancel
        // the request.
        HttpLoaderForPost.post(url, params, Common3Response.class, 812, new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse ecResponse) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                tvAccept.setEnabled(true);
                tvSave.setEnabled(true);
                if (requestCode == 812 && ecResponse instanceof Common3Response) {
                    Common3Response dataResponse = (Common3Response) ecResponse;
                    String error = dataResponse.getError();
                    ALog.i("" + error);
                    // An error value of "0" means success: the draft is deleted and tracing
                    // stopped. Any other value shows the server's text from getDate.
                    if ("0".equals(error)) {
                        FileUtils.fileDestory(EcmobileApp.application, saveId, save_path);
                        stopTrace(dataResponse);
                    } else {
                        ECToastUtils.showEctoast(dataResponse.getDate());
                    }
                } else {
                    ECToastUtils.showEctoast("提交失败，请稍后再试");
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                tvAccept.setEnabled(true);
                tvSave.setEnabled(true);
                // Tells a server-side failure apart from having no network, so the user sees the
                // matching message.
                if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
                    ECToastUtils.showEctoast("提交失败，请稍后再试");
                } else {
                    ECToastUtils.showCommonToast(mResources.getString(R.string.error_network));
                }
            }
        }, false).setTag(TransLoopSecondActivity.this);
    }

    /**
     * Sets isStartTrace to false so that MyConn stops tracing once bound, then shows the result
     * dialog after 1000 ms. If binding throws, the dialog is shown at once, so the screen can
     * still be closed.
     */
    private void stopTrace(final Common3Response dataResponse) {
        try {
            ALog.i("is_trace_started: " + trackApp.trackConf.getBoolean("is_trace_started", false));
            isStartTrace = false;
            bindService(serviceIntent, conn, BIND_AUTO_CREATE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            toAlert(dataResponse.getDate());
                        }
                    });
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
            toAlert(dataResponse.getDate());
        }

    }

    /**
     * The dialog can't be cancelled, so OK is the only way out; it sets RESULT_OK and closes the
     * screen. An empty server message falls back to a default success text.
     */
    private void toAlert(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(TransLoopSecondActivity.this);
        builder.setTitle(getResources().getString(R.string.app_tip));
        builder.setMessage(TextUtils.isEmpty(msg) ? "提交成功！" : msg);
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                setResult(RESULT_OK, new Intent());
                exit();
            }
        });
        builder.show();
    }

    /**
     * Joins the checked values with commas and no trailing comma: ["A","B"] gives "A,B" and no
     * selection gives an empty string, which makes accept stop.
     */
    public void getCheckMan() {
        pa_man = "";
        List<String> checkedValues = rgCheckMan.getCheckedValues();
        for (int i = 0; i < checkedValues.size(); i++) {
            String name = checkedValues.get(i);
            ALog.i("checkedValues-" + i + ": " + name);
            if (i != checkedValues.size() - 1) {
                pa_man = pa_man + name + ",";
            } else {
                pa_man = pa_man + name;
            }
        }
        ALog.i("pa_man: " + pa_man);
    }

    /**
     * The parameter pa_man is the order's candidate list and shadows the field. Empty names are
     * dropped ("A,,B" gives A and B), and isHasCheckMan turns true only when at least one name is
     * left.
     */
    private void showCheckMan(String pa_man, String ys_man) {
        if (!TextUtils.isEmpty(pa_man)) {
            checkManList = new ArrayList<>();
            String[] array = pa_man.split(",");
            for (String name : array) {
                if (!TextUtils.isEmpty(name)) {
                    checkManList.add(name);
                }
            }
            ALog.i("checkList.size: " + checkManList.size());
            if (checkManList.size() != 0) {
                isHasCheckMan = true;
                rgCheckMan.setValues(checkManList);
                // Saved ys_man names are pre-checked only when viewing a log or a restored draft;
                // a fresh order starts with nothing checked.
                if ((isFromLog || isHasSaved) && !TextUtils.isEmpty(ys_man)) {
                    String[] ysArray = ys_man.split(",");
                    for (int i = 0; i < checkManList.size(); i++) {
                        String name = checkManList.get(i);
                        for (String ysName : ysArray) {
                            if (TextUtils.equals(ysName, name)) {
                                rgCheckMan.setItemChecked(i);
                                break;
                            }
                        }
                    }
                }

                // The listener only logs; the checked names are read on demand by getCheckMan.
                rgCheckMan.setOnCheckChangedListener(new MultiLineRadioGroup.OnCheckedChangedListener() {
                    @Override
                    public void onItemChecked(MultiLineRadioGroup view, int position, boolean isChecked) {
                        ALog.i("position:" + position);
                    }
                });
            }
            // In log mode the choices stay visible but can't be changed.
            if (isFromLog) {
                rgCheckMan.setEnabled(false);
            }
        }
    }

    /**
     * Called by the generated dispatcher once permissions are granted. The requestCode passes
     * through to startActivityForResult, and the scanned text comes back in the "text" extra. If
     * the camera can't be opened, only a toast is shown.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void toScancode(int requestCode) {
        if (CameraUtils.cameraIsCanUse()) {
            Intent startIntent = new Intent(EcmobileApp.application, CaptureActivity.class);
            startIntent.putExtra("ResultIsBack", true);
            startActivityForResult(startIntent, requestCode);
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        } else {
            ECToastUtils.showCommonToast("相机不可用");
        }
    }

    /**
     * Explains the need for the permissions; the buttons resume or cancel the pending permission
     * request.
     */
    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRationaleForRecord(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .setCancelable(false)
                .setMessage("此功能需要应用申请此权限")
                .show();
    }

    /**
     * Denying the permissions only shows a toast, and no scan starts.
     */
    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRecordDenied() {
        ECToastUtils.showCommonToast("拒绝权限将无法进行扫码");
    }

    /**
     * After "don't ask again" the system no longer shows a prompt, so the user is offered the
     * app's settings page instead.
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onRecordNeverAskAgain() {

        new AlertDialog.Builder(this)
                .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        startAppSettings();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setCancelable(false)
                .setMessage("您已经禁止了权限，是否现在去开启")
                .show();
    }

    /**
     * Opens the system details page for this app's own package, where permissions can be changed
     * by hand.
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * Forwards the result to the generated dispatcher, which then calls toScancode or one of the
     * denial handlers.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        TransLoopSecondActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Receives the sticky order event during registerSticky in initView.
     */
    public void onEvent(TransLoopOrderResponse.ArrBean arrBean) {
        detailBean = arrBean;
    }

    /**
     * isStartTrace decides what MyConn does, isHasCheckMan gates the accept button, and isHasSaved
     * tells showCheckMan that a draft was restored.
     */
    private boolean isStartTrace, isHasCheckMan, isHasSaved;

    private Handler handler;
    private MyMapTraceService.MyBinder myBinder;
    private Intent serviceIntent;
    private MyConn conn;

    /**
     * Replaces the selection with the one chosen on the selection screen. Items are matched to old
     * ones by ptsid, so existing scans carry over: old [A with 2 scans, B] and new [B, C] give B
     * its old list at key 0, an empty list for C at key 1, and A is dropped.
     */
    public void onEvent(TransLoopSelectedBean findNoteBean) {
        childMap.clear();
        ArrayList<TransLoopOrderResponse.ArrBean.NoteBean> beanSelectedList = findNoteBean.getNote();
        for (int i = 0; i < beanSelectedList.size(); i++) {
            TransLoopOrderResponse.ArrBean.NoteBean bean = beanSelectedList.get(i);
            ArrayList<TransChildBean> transList = null;
            for (int j = 0; j < selectItem.size(); j++) {
                if (TextUtils.equals(bean.getPtsid(), selectItem.get(j).getPtsid())) {
                    transList = selectItem.get(j).getChildList();
                    ALog.i("找到了..." + bean.getStandContent());
                    break;
                }
            }

            // A newly added item starts with an empty scan list, which accept will reject until it
            // has been scanned.
            if (transList == null) {
                transList = new ArrayList<>();
                ALog.i("没有找到..." + bean.getStandContent());
            }
            ALog.i("transList.size(): " + transList.size());
            childMap.put(i, transList);

            beanSelectedList.get(i).setChildList(transList);
        }
        // The new list becomes selectItem only after its positions and childMap keys have been
        // rebuilt to match.
        selectItem = beanSelectedList;
        if (selectItem.size() != 0) {
            llDetail.setVisibility(View.VISIBLE);
            TransLoopShowDetailAdapter adapter = new TransLoopShowDetailAdapter(EcmobileApp.application, selectItem);
            lvDetail.setAdapter(adapter);

            showSampleList();
        } else {
            llDetail.setVisibility(View.GONE);
            expandablelistview.setVisibility(View.GONE);
        }
    }

    /**
     * Once bound, it tells the tracing binder to start or stop according to isStartTrace and
     * unbinds right away. When stopping, it also stops the service if it is still running, because
     * unbinding does not end a service that was started.
     */
    private class MyConn implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // 此方法会在绑定Service成功后执行，并且还可以在这个方法中得到Service传过来的Ibinder对象，进而实现Activity指挥Service干活
            System.out.println("在Activity得到了服务返回的代理人对象,IBinder");
            myBinder = (MyMapTraceService.MyBinder) service;
            if (myBinder != null) {
                if (isStartTrace) {
                    myBinder.startTrace();
                    unbindService(conn);
                } else {
                    myBinder.stopTrace();
                    unbindService(conn);
                    boolean isRunning = CommonUtils.isServiceRunning(EcmobileApp.application, MyMapTraceService.class.getName());
                    ALog.i("服务是否开启着: " + isRunning);
                    if (isRunning) {
                        stopService(serviceIntent);
                    }
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

    }

    /**
     * Results other than RESULT_OK are ignored, so a cancelled scan changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The scanned text must equal ar_code exactly; only a match shows the code and
                // records the pickup time. With no ar_code, no scan can match.
                case REQUEST_CODE_GET_CODE:
                    String code1 = data.getStringExtra("text");
                    if (TextUtils.isEmpty(ar_code)) {
                        ECToastUtils.showEctoast("二维码信息无法匹配，请联系erp工作人员！");
                    } else {
                        if (!TextUtils.equals(ar_code, code1)) {
                            ECToastUtils.showEctoast("取件地址信息不符，请重新扫描！");
                        } else {
                            tvCodeGet.setText(code1);
                            setStartTime();
                        }
                    }
                    break;
                case REQUEST_CODE_PUT_CODE:
                    // Appends the scanned delivery code to the group remembered by the adapter
                    // callback. The raw timestamp is what gets submitted and the formatted time is
                    // what gets shown; childMap and the item are both updated, and the list is
                    // rebuilt.
                    String code2 = data.getStringExtra("text");
                    TransChildBean childBean = new TransChildBean();
                    childBean.setQr_code(code2);
                    Date curDate = new Date();
                    String timestamp = DateUtils.dateToTimestamp(curDate);
                    childBean.setTimestamp(timestamp);
                    childBean.setTime(DateUtils.DateToString(curDate, "yyyy-MM-dd HH:mm:ss"));
                    currentChildList.add(childBean);
                    ALog.i("currentChildList.size: " + currentChildList.size());
                    childMap.put(currentGroupPosition, currentChildList);
                    selectItem.get(currentGroupPosition).setChildList(currentChildList);
                    showSampleList();
                    break;
            }
        }
    }

    /**
     * Unregisters from EventBus and cancels the requests tagged with this activity, so no callback
     * runs against the destroyed views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        HttpLoader.cancelRequest(this);
        HttpLoaderForPost.cancelRequest(this);
    }
}
