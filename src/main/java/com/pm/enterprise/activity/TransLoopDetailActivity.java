/*
 * Shows one inspection order's details and lets the user open each of its check points, either
 * from the list or by scanning a code, while a tracing service runs in the background. The order
 * bean reaches onEvent through the sticky registration in initView. setContent in initData then
 * fills the header, splits the comma-separated po_name and ar_code into index-aligned lists, and
 * builds the check point list. Tapping an item or matching a scanned code opens
 * TransLoopSecondActivity with a 1-based poid, and a successful return refreshes the list. Unless
 * the screen was opened from a log, initData starts and binds MyMapTraceService so its binder can
 * be told to start tracing.
 */
package com.pm.enterprise.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leading.im.activity.message.qrcode.CaptureActivity;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.TransCheckPathAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.TransLoopOrderResponse;
import com.pm.enterprise.service.MyMapTraceService;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DateUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.PassHtmlUtils;
import com.pm.enterprise.view.CameraUtils;
import com.pm.enterprise.view.MultiLineRadioGroup;
import com.pm.enterprise.view.MyListView;
import com.pm.enterprise.view.XWEditText;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.seny.android.utils.ALog;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class TransLoopDetailActivity extends PropertyBaseActivity {
    /**
     * Separate request codes keep the scanner's result apart from the check point screen's result
     * in onActivityResult.
     */
    private static final int REQUEST_CODE_SCAN_CODE = 1;
    private static final int REQUEST_CODE_TO_DETAIL = 2;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rg_check_man)
    MultiLineRadioGroup rgCheckMan;
    @BindView(R.id.iv_scan_path)
    ImageView ivScanPath;
    @BindView(R.id.check_name_value)
    TextView checkNameValue;
    @BindView(R.id.check_class_value)
    TextView checkClassValue;
    @BindView(R.id.check_time_value)
    TextView checkTimeValue;
    @BindView(R.id.lv_check_path)
    MyListView lvCheckPath;
    //设备信息
    @BindView(R.id.maintain_device_info)
    XWEditText maintainDeviceInfo;
    @BindView(R.id.maintain_startdate_text)
    TextView maintainStartdateText;
    @BindView(R.id.maintain_startdate_value)
    TextView maintainStartdateValue;
    //结束时间
    @BindView(R.id.maintain_enddate_text)
    TextView maintainEnddateText;
    @BindView(R.id.maintain_enddate_value)
    TextView maintainEnddateValue;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;

    @BindView(R.id.lv_check_state)
    MyListView lvCheckState;
    @BindView(R.id.ll_check_state)
    LinearLayout llCheckState;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.repair_commit)
    TextView repairCommit;
    @BindView(R.id.repair_save)
    TextView repairSave;
    @BindView(R.id.tv_log_man)
    TextView tvLogMan;
    @BindView(R.id.ll_log_man)
    LinearLayout llLogMan;
    @BindView(R.id.ll_not_path)
    LinearLayout llNotPath;
    private Intent intent;
    /**
     * Set only by onEvent; when no sticky order event was delivered it stays null, and setContent
     * then leaves the detail fields empty.
     */
    private TransLoopOrderResponse.ArrBean detailBean;
    /**
     * Start and end of the default time window as DateUtils timestamps, set by initTimeSelect.
     */
    private String pa_dateB;
    private String pa_dateE;
    /**
     * Text color for the two time values; it must be read before initTimeSelect runs, because an
     * unset 0 would make the text fully transparent.
     */
    private int color;
    private TransCheckPathAdapter checkPathAdapter;
    /**
     * Check point names and their scan codes, split from po_name and ar_code; the same index
     * refers to the same check point, and scans are matched only when both lists have the same
     * size.
     */
    private ArrayList<String> poNameList = new ArrayList<>();
    private ArrayList<String> codeList = new ArrayList<>();
    /**
     * When true, the check man group is disabled and taps on the time values are ignored.
     */
    private boolean isCheckDone;
    private ArrayList<String> checkManList;
    private boolean isHasCheckMan;
    private boolean isFromModify;
    /**
     * Read from the launching intent; it hides the scan icon, skips starting the trace service and
     * is passed on to the second screen.
     */
    private boolean isFromLog;
    private boolean isNormally; //是否为常规工单
    private String workerName;
    private Handler handler;
    private Intent serviceIntent;
    private MyConn conn;
    private MyMapTraceService.MyBinder myBinder;
    /**
     * Set once the service has been started; MyConn reads it to choose between starting and
     * stopping the trace.
     */
    private boolean isStartTrace;
    private EcmobileApp trackApp;


    @Override
    protected void initView() {
        setContentView(R.layout.activity_trans_loop_detail);
        // Views are bound first, and the sticky registration that follows hands any earlier-posted
        // order bean to onEvent, so detailBean can be set before setContent reads it.
        ButterKnife.bind(this);
        // 注册（主动订阅黏性事件的发布，使得新注册的订阅者也会收到该事件）
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    protected void initData() {
        // The ids and the worker name come from SpUtils with empty-string defaults; userid later
        // becomes part of the check point adapter's prefix.
        userid = SpUtils.getString("uid", "");
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");
        workerName = SpUtils.getString("workerName", "");
        isFromLog = getIntent().getBooleanExtra("isFromLog", false);
        if (isFromLog) { //查看日志不显示扫码按钮
            ivScanPath.setVisibility(View.INVISIBLE);
        }
        trackApp = EcmobileApp.application;
        color = mResources.getColor(R.color.second_text_color);
        // Runs after color is read so both time values get the secondary text color.
        initTimeSelect();

        setContent();


        //启动后台服务
        handler = new Handler();
        serviceIntent = new Intent(EcmobileApp.application, MyMapTraceService.class);
        //和后台服务建立连接
        conn = new MyConn();
        // Viewing a log never starts tracing; otherwise the service is started and bound right
        // away.
        if (!isFromLog) {
            ALog.i("is_trace_started: " + trackApp.trackConf.getBoolean("is_trace_started", false));
            startTrace();
        }

    }

    /**
     * 启动服务
     */
    private void startTrace() {
        try {
            // From Android O on, a background service is started through startForegroundService;
            // older versions use a plain start.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(serviceIntent);
            } else {
                startService(serviceIntent);
            }
            // The flag is set only if the start call did not throw. It is set before binding so
            // MyConn's callback takes the start-trace branch.
            isStartTrace = true;
            //绑定service调用onBind方法
            bindService(serviceIntent, conn, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            // Any failure to start or bind is only printed; the screen keeps working without
            // tracing.
            e.printStackTrace();
        }
    }

    private void setContent() {
        if (detailBean != null) {
            checkNameValue.setText(detailBean.getAr_name());
            String ar_class = detailBean.getAr_class();
            checkClassValue.setText(ar_class);
            // isNormally is set false only when the class equals this exact literal; any other
            // value leaves the field unchanged.
            if ("\u62bd\u6837\u68c0\u67e5".equals(ar_class)) {
                isNormally = false;
            }
            checkTimeValue.setText(PassHtmlUtils.filterHtml(detailBean.getAr_timeask()));
            //初始化模块
            initCheckList();
            String ar_code = detailBean.getAr_code();
            // An empty ar_code keeps the previous codeList, which is empty on first use, so no
            // scan can match. String.split drops trailing empty entries, so "a,b," gives two
            // codes.
            if (!TextUtils.isEmpty(ar_code)) {
                List<String> strings = Arrays.asList(ar_code.split(","));
                codeList = new ArrayList<>(strings);
            }



        }

    }

    private void initCheckList() {
        String po_name = detailBean.getPo_name();
        if (!TextUtils.isEmpty(po_name)) {
            // A prefix built from the user id and the order's arid is passed to the adapter
            // together with the file name; for example, user 7 and arid 12 give "7_12_".
            String head = userid + "_" + detailBean.getArid() + "_";
            List<String> strings = Arrays.asList(po_name.split(","));
            poNameList = new ArrayList<>(strings);
            checkPathAdapter = new TransCheckPathAdapter(EcmobileApp.application, poNameList, "transloopsubmit.txt", head);
            lvCheckPath.setAdapter(checkPathAdapter);
            lvCheckPath.setVisibility(View.VISIBLE);
            lvCheckPath.setFocusable(false);
            llNotPath.setVisibility(View.GONE);

            checkPathAdapter.setMyCheckPathListener(new TransCheckPathAdapter.MyCheckPathListener() {
                @Override
                public void toClick(int position, String name) {
                    // Positions are 0-based but the poid sent on is 1-based, so the first row
                    // opens poid "1".
                    toSecondDetail(position + 1 + "", name);
                }
            });
        } else {
            // With no check point names the list is hidden and the empty-path layout is shown
            // instead.
            lvCheckPath.setVisibility(View.GONE);
            llNotPath.setVisibility(View.VISIBLE);
        }

    }

    private void toSecondDetail(String poid, String poName) {
        // Opening from the list passes an empty code; only a scan match passes the scanned code.
        toSecondDetail(poid, poName, "");
    }

    private void toSecondDetail(String poid, String poName, String code) {
        intent = new Intent(EcmobileApp.application, TransLoopSecondActivity.class);
        intent.putExtra("poid", poid);
        intent.putExtra("poName", poName);
        intent.putExtra("ar_code", code);
        intent.putExtra("isFromLog", isFromLog);
        // Started for a result so that returning with RESULT_OK refreshes the record counts in the
        // list.
        startActivityForResult(intent, REQUEST_CODE_TO_DETAIL);
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * 显示检查人员，修改时勾选已选人员
     */
    private void showCheckMan(String ar_staff, String rc_staff) {
        // ar_staff is split on commas with empty entries dropped, so "x,,y" gives [x, y]. If
        // nothing remains, no group is shown and isHasCheckMan keeps its value.
        if (!TextUtils.isEmpty(ar_staff)) {
            checkManList = new ArrayList<>();
            String[] split = ar_staff.split(",");
            for (String s : split) {
                if (!TextUtils.isEmpty(s)) {
                    checkManList.add(s);
                }
            }
            ALog.i("checkList.size" + checkManList.size());
            if (checkManList.size() != 0) {
                isHasCheckMan = true;
                rgCheckMan.setValues(checkManList);
                if (isCheckDone) {
                    rgCheckMan.setEnabled(false);
                }
                // When modifying, each shown name that also appears in rc_staff is checked by its
                // position; with rc_staff "y" and the list [x, y], item 1 is checked.
                if (isFromModify && !TextUtils.isEmpty(rc_staff)) {
                    String[] split1 = rc_staff.split(",");
                    for (int i = 0; i < checkManList.size(); i++) {
                        String s = checkManList.get(i);
                        for (String s1 : split1) {
                            if (TextUtils.equals(s1, s)) {
                                rgCheckMan.setItemChecked(i);
                                break;
                            }
                        }
                    }
                }

                rgCheckMan.setOnCheckChangedListener(new MultiLineRadioGroup.OnCheckedChangedListener() {
                    @Override
                    public void onItemChecked(MultiLineRadioGroup group, int position, boolean ischecked) {
                        ALog.i("position:" + position);
                    }
                });
            }
        }

    }

    @OnClick({R.id.iv_back, R.id.iv_scan_path, R.id.maintain_startdate_value, R.id.maintain_enddate_value, R.id.repair_commit, R.id.repair_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.repair_commit:
                break;
            case R.id.repair_save:
                break;
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.iv_scan_path:
                // The dispatcher calls toScancode directly when both permissions are held, or
                // requests them first, possibly after the rationale dialog.
                TransLoopDetailActivityPermissionsDispatcher.toScancodeWithCheck(TransLoopDetailActivity.this, REQUEST_CODE_SCAN_CODE);
                break;
            case R.id.maintain_startdate_value: //开始时间

                // Once the check is done, taps on the time values do nothing.
                if (isCheckDone) {
                    return;
                }
                break;
            case R.id.maintain_enddate_value://结束时间
                if (isCheckDone) {
                    return;
                }
                break;

        }
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void toScancode(int requestCode) {
        // Returns with a toast when CameraUtils reports the camera unusable, so the scanner is not
        // opened.
        if (!CameraUtils.cameraIsCanUse()) {
            ECToastUtils.showCommonToast("\u76f8\u673a\u4e0d\u53ef\u7528");
            return;
        }
        //跳转到扫码界面
        Intent intent = new Intent(EcmobileApp.application, CaptureActivity.class);
        // The scanned text comes back in the "text" extra, which is read under
        // REQUEST_CODE_SCAN_CODE.
        intent.putExtra("ResultIsBack",true);
        startActivityForResult(intent,requestCode);
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    private void initTimeSelect() {
        Date date = new Date();
        // The window starts now and ends at the date DateUtils.get1HourLaterDate returns; each end
        // is stored as a timestamp and shown formatted to the second.
        pa_dateB = DateUtils.dateToTimestamp(date);
        maintainStartdateValue.setText(DateUtils.DateToString(date, "yyyy-MM-dd HH:mm:ss"));
        date = DateUtils.get1HourLaterDate(date);
        pa_dateE = DateUtils.dateToTimestamp(date);
        maintainEnddateValue.setText(DateUtils.DateToString(date, "yyyy-MM-dd HH:mm:ss"));

        maintainStartdateValue.setTextColor(color);
        maintainEnddateValue.setTextColor(color);
    }

    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRationaleForRecord(final PermissionRequest request) {
        // Shown when the system suggests a rationale. The dialog cannot be dismissed, so the user
        // must either proceed with the system request or cancel it, and cancelling leads to
        // showRecordDenied.
        new AlertDialog.Builder(this)
                .setPositiveButton("\u5141\u8bb8", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton("\u62d2\u7edd", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .setCancelable(false)
                .setMessage("\u6b64\u529f\u80fd\u9700\u8981\u5e94\u7528\u7533\u8bf7\u6b64\u6743\u9650")
                .show();
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRecordDenied() {
        ECToastUtils.showCommonToast("\u62d2\u7edd\u6743\u9650\u5c06\u65e0\u6cd5\u8fdb\u884c\u626b\u7801");
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onRecordNeverAskAgain() {
        // Reached when permission was refused with no rationale to show, meaning the system will
        // not ask again; the positive button opens this app's settings page.
        new AlertDialog.Builder(this)
                .setPositiveButton("\u597d\u7684", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        startAppSettings();
                    }
                })
                .setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setCancelable(false)
                .setMessage("\u60a8\u5df2\u7ecf\u7981\u6b62\u4e86\u6743\u9650\uff0c\u662f\u5426\u73b0\u5728\u53bb\u5f00\u542f")
                .show();
    }

    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI points the settings screen at this app's details.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets the dispatcher resume or drop its pending scan request.
        TransLoopDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as backing out of the scanner, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_TO_DETAIL:
                    //刷新记录数量
                    if (checkPathAdapter != null)
                        checkPathAdapter.notifyDataSetChanged();
                    break;
                case REQUEST_CODE_SCAN_CODE:
                    // Matches the scan against codeList, and the index found selects the same
                    // check point in poNameList. For example, codes [A1, B2], names [Gate, Hall]
                    // and a scan of B2 open poid "2" named Hall with code B2.
                    String result = data.getStringExtra("text");
                    if (poNameList != null && codeList != null && poNameList.size() == codeList.size()) {
                        for (int i = 0; i < codeList.size(); i++) {
                            String s = codeList.get(i);
                            if (TextUtils.equals(s, result)) {
                                //直接跳转到对应的巡检项
                                toSecondDetail(i + 1 + "", poNameList.get(i), result);
                                return;
                            }
                        }
                    }
                    // Reached when no code matches or the two lists differ in size; the toast is
                    // the only effect.
                    ECToastUtils.showEctoast("\u4e8c\u7ef4\u7801\u4fe1\u606f\u65e0\u6cd5\u5339\u914d\uff0c\u8bf7\u8054\u7cfberp\u5de5\u4f5c\u4eba\u5458\uff01");
                default:
                    break;
            }
        }
    }

    // 接收巡检详情的黏性事件
    public void onEvent(TransLoopOrderResponse.ArrBean detailBean) {
        // Only stores the bean, which setContent reads during initData, so a later event does not
        // refresh the details already shown.
        this.detailBean = detailBean;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null)
            handler.removeCallbacksAndMessages(R.id.numberbar);
        // Stops further EventBus delivery and asks HttpLoader to cancel requests for this
        // activity, so no callback reaches a destroyed screen.
        EventBus.getDefault().unregister(this);
        HttpLoader.cancelRequest(this);
    }

    /**
     * Receives the service's binder once bindService connects. It acts once and then unbinds, so
     * the connection lasts only long enough to pass the start or stop command.
     */
    private class MyConn implements ServiceConnection {
        /**
         * 当连接建立的时候会执行的方法。
         */
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            System.out.println("\u5728Activity\u5f97\u5230\u4e86\u670d\u52a1\u8fd4\u56de\u7684\u4ee3\u7406\u4eba\u5bf9\u8c61,IBinder");
            myBinder = (MyMapTraceService.MyBinder) service;
            if (myBinder != null) {
                // isStartTrace picks the branch: either start tracing, or stop tracing and then
                // stop the service if CommonUtils reports it still running.
                if (isStartTrace) {
                    myBinder.startTrace();
                    unbindService(conn);

                } else {
                    myBinder.stopTrace();
                    unbindService(conn);
                    //需要判断该service是否存在 存在的话进行stop停止
                    boolean serviceRunning = CommonUtils.isServiceRunning(EcmobileApp.application, MyMapTraceService.class.getName());
                    ALog.i("\u670d\u52a1\u662f\u5426\u5f00\u542f\u7740: " + serviceRunning);
                    if (serviceRunning) {
                        stopService(serviceIntent);
                    }


                }
            }
        }

        /**
         * 当连接断开的时候会执行此方法。
         */
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }



}
