/*
 * Shows one employee's clock-in and clock-out records for a chosen day and lets them punch in or
 * out for today. Setup requests the user's department and name, builds a date picker, starts a
 * one-second timer that updates the clock labels through a handler, and loads today's records;
 * picking another day reloads them through loadInfo. A successful punch starts or stops
 * MyMapTraceService by binding to it, with isStartTrace telling the connection callback which
 * action to run, and then reloads today. loadInfo, checkData and notData set which buttons, times
 * and address labels are visible, and they set the isShowStartLoc and isShowEndtLoc flags that
 * also gate address taps.
 */
package com.pm.enterprise.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.bigkoo.pickerview.TimePickerView;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.AttendCheckLogResponse;
import com.pm.enterprise.response.Common3Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.LiveAuthInfoResponse;
import com.pm.enterprise.service.MyMapTraceService;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DateUtils;
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECToastUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.seny.android.utils.ALog;

public class AttendCheckActivity extends PropertyBaseActivity {
    @BindView(R.id.top_view_back)
    ImageView topViewBack;
    @BindView(R.id.top_view_text)
    TextView topViewText;
    @BindView(R.id.top_view_share)
    ImageView topViewShare;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    @BindView(R.id.ll_start)
    LinearLayout llStart;
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.tv_current_time)
    TextView tvCurrentTime;
    @BindView(R.id.tv_scurrent_time2)
    TextView tvScurrentTime2;
    @BindView(R.id.ll_end)
    LinearLayout llEnd;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.ll_state_start)
    LinearLayout llStateStart;
    @BindView(R.id.ll_state_end)
    LinearLayout llStateEnd;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_select_day)
    LinearLayout llSelectDay;
    @BindView(R.id.tv_depart)
    TextView tvDepart;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_manage)
    TextView tvManage;


    /**
     * Request body shared by every request this screen sends; each request method replaces it with
     * a fresh map before filling it, so one request's keys never carry into the next.
     */
    private HashMap<String, String> params;
    private TimePickerView pvTime;

    /**
     * The application instance, used for the power service, the package name and the service
     * intent so these do not depend on the activity context.
     */
    private EcmobileApp trackApp;
    private PowerManager powerManager;
    /**
     * Read by MyConn once the bind completes, so it must be set before bindService; true makes the
     * callback start tracing, false makes it stop tracing and stop the service.
     */
    private boolean isStartTrace;
    private Intent serviceIntent;
    private MyConn conn;
    private Timer timer;
    /**
     * Today's date in yyyy-MM-dd form, fixed when the screen opens; loadInfo and checkData compare
     * request dates against it to choose between the today layout and the history layout.
     */
    private String currentDay;
    /**
     * True while the start address label should show the current location and accept taps to
     * refresh it; set only for today when no clock-in record exists.
     */
    private boolean isShowStartLoc;
    private boolean isShowEndtLoc;
    /**
     * Location text shown in the address labels and sent as si_Address when punching.
     */
    private String result;
    /**
     * Keeps onResume from opening the battery optimization request more than once for this
     * activity instance.
     */
    private boolean isBatteryRequested;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_attend_check);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Title label for the screen.
        topViewText.setText("上班打卡");
        trackApp = EcmobileApp.application;
        powerManager = (PowerManager) trackApp.getSystemService(POWER_SERVICE);
        // Same intent is reused for starting, binding and stopping the trace service, so all three
        // target one component.
        serviceIntent = new Intent(EcmobileApp.application, MyMapTraceService.class);
        conn = new MyConn();

        // Loads the user's department and name independently of the attendance records; its result
        // only shows llUser and fills its labels.
        loadAuthInfo();
        initTimePicker();
        Date date = new Date();
        tvDay.setText(DateUtils.DateToString(date, "yyyy.MM.dd"));
        // Two formats of the same date: dotted for display, dashed for server requests and for
        // comparison with later selections.
        currentDay = DateUtils.DateToString(date, "yyyy-MM-dd");
        timer = new Timer();
        // Ticks from time zero and then every 1000 ms on the timer's background thread; it only
        // sends a message so the label update runs in handle's callback.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handle.sendMessage(new Message());
            }
        }, 0, 1000);
        // The first load always asks for today, so the punch buttons can appear straight away.
        loadInfo(currentDay);
    }

    /**
     * 获取GPS定位状态
     * true 为可用
     * false 为不可用
     */
    private boolean getGPSState() {
        // Reports only whether the GPS provider is enabled in settings, not whether a fix is
        // available.
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * gps提示弹框
     */
    private void gpsNoticeDialog() {
        // Confirming opens the system location settings screen; the dialog does nothing else, and
        // the GPS state is checked again only on the next onStart.
        DialogHelper.getConfirmDialog(this, "为精确记录行程，请开启GPS定位服务", (dialog1, which) -> {
            Intent intent = new Intent(
                    Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            AttendCheckActivity.this.startActivity(intent);
        }).show();
    }

    /**
     * Fills the caller's list with each of the three permissions that is not yet granted and
     * returns true when at least one was added; on API levels below 23 addPermission adds nothing,
     * so the result is false.
     */
    private boolean isNeedRequestPermissions(List<String> permissions) {
        addPermission(permissions, Manifest.permission.ACCESS_FINE_LOCATION);
        addPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        addPermission(permissions, Manifest.permission.READ_PHONE_STATE);
        return permissions.size() > 0;
    }

    private void addPermission(List<String> permissionsList, String permission) {
        // Runtime permission checks exist only from API 23, where checkSelfPermission is
        // available.
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permission);
            }
        }
    }

    private void stopTrace() {
        try {
            // Cleared before binding because the outcome is decided in MyConn.onServiceConnected,
            // which calls the binder's stopTrace and then stops the service if it is still
            // running.
            isStartTrace = false;
            bindService(serviceIntent, conn, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startTrace() {
        try {
            // From API 26 a background start must use startForegroundService, which requires the
            // service to promote itself to the foreground soon after starting.
            if (Build.VERSION.SDK_INT >= 26) {
                startForegroundService(serviceIntent);
            } else {
                startService(serviceIntent);
            }
            // Set after the service is started and before binding, so the connection callback
            // calls startTrace on the binder and then unbinds at once; the started service keeps
            // running after the unbind.
            isStartTrace = true;
            bindService(serviceIntent, conn, Context.BIND_AUTO_CREATE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= 23) {

            String packageName = trackApp.getPackageName();

            // From API 23 the app asks to be excluded from battery optimization, which Doze would
            // otherwise apply to the background tracing.
            boolean isIgnoring = powerManager.isIgnoringBatteryOptimizations(packageName);
            // Asks only once per activity instance even though onResume runs again when the user
            // returns from the settings screen this request opens.
            if (!isIgnoring && !isBatteryRequested) {
                isBatteryRequested = true;
                Intent intent = new Intent(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + packageName));
                // Some devices have no activity for this action, so the start is wrapped to keep
                // the screen from crashing.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Fetches the punch records for si_date and lays out the start and end rows; when there are no
     * records, the response is not a success, or the request fails while the network is up, the
     * layout is left to checkData.
     */
    private void loadInfo(String si_date) {
        pd.show();
        // Both flags are cleared before the request so a stale today layout cannot accept address
        // taps while a past day is loading.
        isShowStartLoc = false;
        isShowEndtLoc = false;
        int resultCode = 820;
        params = new HashMap<String, String>();
        params.put("id", "141");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("si_date", si_date);
        HttpLoader.post("https://203.0.113.10/weixin/", params, AttendCheckLogResponse.class, resultCode,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int resultCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        // The result code is matched against the one sent, so only this request's
                        // attendance response is handled here.
                        if (resultCode == 820 && response instanceof AttendCheckLogResponse) {
                            AttendCheckLogResponse r = (AttendCheckLogResponse) response;
                            String error = r.getError();
                            ALog.i(error + "");
                            List<AttendCheckLogResponse.NoteBean> note = null;
                            // The note list is used only when error is "0"; any other value leaves
                            // note null and falls back to checkData.
                            if ("0".equals(error)) {
                                note = r.getNote();
                            }
                            if (note == null || note.size() == 0) {
                                checkData(si_date);
                            } else {
                                layoutNotData.setVisibility(View.GONE);
                                llInfo.setVisibility(View.VISIBLE);
                                boolean startFlag = false;
                                boolean endFlag = false;
                                // In list order, the first record with si_state 1 fills the start
                                // row and the first record with any other state fills the end row;
                                // later duplicates are ignored. For records [state 1 at 08:59,
                                // state 0 at 18:01, state 1 at 09:30], the start row shows 08:59
                                // and the end row 18:01.
                                for (AttendCheckLogResponse.NoteBean nb : note) {
                                    if (nb.getSi_state() == 1) {
                                        if (!startFlag) {
                                            tvStartTime.setText(nb.getSi_date());
                                            tvStartAddress.setText(nb.getSi_Address());
                                            startFlag = true;
                                        }
                                    } else {
                                        if (!endFlag) {
                                            tvEndTime.setText(nb.getSi_date());
                                            tvEndAddress.setText(nb.getSi_Address());
                                            endFlag = true;
                                        }
                                    }
                                }
                                // For today each missing record keeps its punch button visible and
                                // hides the time label, and the matching address label shows the
                                // location through showLocation; punched rows show only their
                                // time.
                                if (TextUtils.equals(currentDay, si_date)) {
                                    llStateStart.setVisibility(View.VISIBLE);
                                    llStateEnd.setVisibility(View.VISIBLE);
                                    if (startFlag) {
                                        llStart.setVisibility(View.GONE);
                                        tvStartTime.setVisibility(View.VISIBLE);
                                    } else {
                                        llStart.setVisibility(View.VISIBLE);
                                        tvStartTime.setVisibility(View.INVISIBLE);
                                    }
                                    if (endFlag) {
                                        llEnd.setVisibility(View.GONE);
                                        tvEndTime.setVisibility(View.VISIBLE);
                                    } else {
                                        llEnd.setVisibility(View.VISIBLE);
                                        tvEndTime.setVisibility(View.INVISIBLE);
                                    }
                                    // The location flags are set before showLocation because
                                    // showLocation reads them to choose which address labels to
                                    // overwrite.
                                    isShowStartLoc = !startFlag;
                                    isShowEndtLoc = !endFlag;
                                    showLocation();
                                } else {
                                    // For a past day no punch buttons are offered, and a state row
                                    // is shown only when its record exists.
                                    llStateStart.setVisibility(startFlag ? View.VISIBLE : View.GONE);
                                    llStateEnd.setVisibility(endFlag ? View.VISIBLE : View.GONE);
                                    llStart.setVisibility(View.GONE);
                                    tvStartTime.setVisibility(View.VISIBLE);
                                    llEnd.setVisibility(View.GONE);
                                    tvEndTime.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            checkData(si_date);
                        }
                    }

                    @Override
                    public void onGetResponseError(int resultCode, VolleyError error) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        // With no network the screen shows the empty state even for today, so the
                        // punch buttons stay hidden; with the network up, today still gets its
                        // punch buttons through checkData.
                        if (!CommonUtils.CheckNetwork(EcmobileApp.application)) {
                            notData();
                            ECToastUtils.showCommonToast(mResources.getString(R.string.error_network));
                        } else {
                            checkData(si_date);
                        }

                    }
                }, false).setTag(this);
    }

    /**
     * Fallback layout when no records are available: for today both punch buttons and both
     * location labels are shown as if nothing were punched yet, and any other day gets the empty
     * state.
     */
    private void checkData(String date) {
        if (TextUtils.equals(currentDay, date)) {
            llStateStart.setVisibility(View.VISIBLE);
            llStateEnd.setVisibility(View.VISIBLE);
            layoutNotData.setVisibility(View.GONE);
            llInfo.setVisibility(View.VISIBLE);
            llStart.setVisibility(View.VISIBLE);
            tvStartTime.setVisibility(View.INVISIBLE);
            llEnd.setVisibility(View.VISIBLE);
            tvEndTime.setVisibility(View.INVISIBLE);
            isShowStartLoc = true;
            isShowEndtLoc = true;

            showLocation();
        } else {
            notData();
        }
    }


    /**
     * Clears both location flags so taps on the hidden address labels cannot change them, then
     * swaps the info block for the empty-state image.
     */
    private void notData() {
        isShowStartLoc = false;
        isShowEndtLoc = false;
        layoutNotData.setVisibility(View.VISIBLE);
        llInfo.setVisibility(View.GONE);
    }

    /**
     * Fetches the signed-in user's department and name; the request is matched by its result code
     * and, when err_no is 0 and a note is present, fills the user block. Errors are ignored, so
     * llUser stays in whatever state the layout gives it.
     */
    private void loadAuthInfo() {
        int resultCode = 602;
        params = new HashMap<String, String>();
        params.put("type", "32");
        params.put("userid", userid);
        HttpLoader.post("https://www.portal.example/wwzs/mobile/api/Appinterface.php", params, LiveAuthInfoResponse.class, resultCode,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int resultCode, ECResponse response) {
                        if (resultCode == 602 && response instanceof LiveAuthInfoResponse) {
                            LiveAuthInfoResponse r = (LiveAuthInfoResponse) response;
                            int err_no = r.getErr_no();
                            ALog.i(err_no + "");
                            if (err_no == 0) {
                                LiveAuthInfoResponse.NoteBean note = r.getNote();
                                if (note != null) {
                                    tvDepart.setText("部门：" + note.getDe_name());
                                    tvName.setText(note.getName());
                                    llUser.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int resultCode, VolleyError error) {

                    }
                }, false).setTag(this);
    }

    /**
     * Runs on every return to the foreground, so missing permissions are requested again and the
     * GPS prompt can reappear each time.
     */
    @Override
    protected void onStart() {
        super.onStart();

        List<String> permissionList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 23) {
            if (isNeedRequestPermissions(permissionList)) {
                // Only permissions not yet granted are requested, in one batch under request code
                // 0.
                String[] permissions = permissionList.toArray(new String[permissionList.size()]);
                //申请运行权限
                requestPermissions(permissions, 0);
            }
        }
        if (!getGPSState()) {
            gpsNoticeDialog();
        }
        initLocation();
        getLoc();
    }


    /**
     * Created with the activity on the main thread, so messages sent from the timer thread are
     * handled there and may touch views.
     */
    Handler handle = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);//小时
            int minute = calendar.get(Calendar.MINUTE);//分
            int second = calendar.get(Calendar.SECOND);//秒

            // Hour, minute and second are each passed through CommonUtils.frontCompWithZore with
            // width 2 and joined with colons; the same text goes to both clock labels.
            String sTime = CommonUtils.frontCompWithZore(hour, 2) + ":" + CommonUtils.frontCompWithZore(minute, 2) + ":" + CommonUtils.frontCompWithZore(second, 2);
            tvCurrentTime.setText(sTime);
            tvScurrentTime2.setText(sTime);
            // Returning false leaves the message free for further handling; the handler has no
            // handleMessage override, so nothing else uses it.
            return false;
        }
    });


    private void initTimePicker() {

        // The picker range runs from 1 January 1990 to the moment the picker is built; the month
        // argument is 0 because Calendar months start at 0.
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(1990, 0, 1);
        Calendar endCalendar = Calendar.getInstance();
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String selectTime = DateUtils.DateToString(date, "yyyy-MM-dd");
                try {
                    // When DateUtils.IsLaterDay reports the choice as later, a toast is shown and
                    // nothing is loaded; otherwise the display date changes and that day's records
                    // are requested.
                    if (DateUtils.IsLaterDay(selectTime)) {
                        ECToastUtils.showEctoast("请选择今天以前的时间");
                    } else {
                        tvDay.setText(DateUtils.DateToString(date, "yyyy.MM.dd"));
                        loadInfo(selectTime);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).isCenterLabel(false)
                .setDate(endCalendar)//点开选择器时，显示系统当前时间
                .setRangDate(startCalendar, endCalendar)//起始终止年月日设定
                .build();
    }

    @OnClick({R.id.top_view_back, R.id.ll_select_day, R.id.ll_start, R.id.ll_end,
            R.id.tv_start_address, R.id.tv_end_address, R.id.top_view_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_view_back:
                this.finish();
                // Slide animation played as the activity closes.
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.ll_select_day:
                //展示时间选择器
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                break;
            case R.id.ll_end:
                toCheck(false);
                break;
            case R.id.ll_start:
                toCheck(true);
                break;
            case R.id.tv_start_address:
                // Address taps take effect only while the row is showing the current location,
                // which happens only for an unpunched row today.
                if (isShowStartLoc) {
                    tvStartAddress.setText(result);
                    refreshLoc();
                }
                break;
            case R.id.tv_end_address:
                if (isShowEndtLoc) {
                    tvEndAddress.setText(result);
                    refreshLoc();
                }
                break;
            case R.id.top_view_share:
                break;
        }
    }

    /**
     * Sends a clock-in (isStart true, si_state "1") or clock-out (si_state "0") stamped with the
     * current time and the location text. Both buttons stay disabled until a response or error
     * arrives, so a second punch cannot be sent while one is pending.
     */
    private void toCheck(boolean isStart) {
        pd.show();
        llStart.setEnabled(false);
        llEnd.setEnabled(false);
        params = new HashMap<String, String>();
        params.put("id", "sign");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("si_Address", result);
        params.put("si_state", isStart ? "1" : "0");
        params.put("si_date", DateUtils.dateToTimestamp(new Date()));
        // Separate result codes for clock-in and clock-out; a copy is kept in code because the
        // listener receives its own resultCode parameter and needs the value to compare against.
        int resultCode = isStart ? 821 : 822;
        int code = resultCode;
        HttpLoader.post("https://203.0.113.10/weixin/", params, Common3Response.class, resultCode,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int resultCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        llStart.setEnabled(true);
                        llEnd.setEnabled(true);
                        if (resultCode == code && response instanceof Common3Response) {
                            Common3Response r = (Common3Response) response;
                            String error = r.getError();
                            ALog.i(error + "");
                            if ("0".equals(error)) {
                                ECToastUtils.showEctoast("打卡成功");
                                // Tracing follows the punch: a clock-in starts the trace service
                                // and a clock-out stops it, then today's records are reloaded so
                                // the punched row shows its time.
                                if (isStart) {
                                    startTrace();
                                } else {
                                    stopTrace();
                                }
                                loadInfo(currentDay);
                            } else {
                                // On a server error the message shown is the response's date
                                // field, passed to the toast as is.
                                ECToastUtils.showEctoast(r.getDate());
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int resultCode, VolleyError error) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        // Both buttons are re-enabled on failure too, so the user can retry.
                        llStart.setEnabled(true);
                        llEnd.setEnabled(true);
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }

    private void initLocation() {

    }

    private void getLoc() {
    }

    private void refreshLoc() {

    }

    /**
     * Builds one styled text from the location string with a refresh icon and writes it to each
     * address label whose flag is set; labels whose flag is clear keep their recorded address.
     */
    private void showLocation() {
        Spanned spannedString = CommonUtils.getFromHtmlAndImg(this, result, R.drawable.icon_attend_loc_refresh,
                100, 15);
        if (isShowStartLoc) {
            tvStartAddress.setText(spannedString);
        }
        if (isShowEndtLoc) {
            tvEndAddress.setText(spannedString);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the one-second timer, drops any tick messages still queued, and cancels every
        // request tagged with this activity, so no callback touches views after destruction.
        timer.cancel();
        handle.removeCallbacksAndMessages(null);
        HttpLoader.cancelRequest(this);
    }

    /**
     * Bound only for one command: once connected it runs the action chosen by isStartTrace and
     * unbinds at once, so the activity holds no lasting binding.
     */
    private class MyConn implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            System.out.println("在Activity得到了服务返回的代理人对象,IBinder");
            myBinder = (MyMapTraceService.MyBinder) binder;
            if (myBinder != null) {
                // After a start the service stays alive without the binding because startTrace
                // already started it.
                if (isStartTrace) {
                    myBinder.startTrace();
                    unbindService(conn);
                } else {
                    myBinder.stopTrace();
                    unbindService(conn);
                    // After a stop, the service is stopped explicitly only if it is still listed
                    // as running.
                    boolean b = CommonUtils.isServiceRunning(EcmobileApp.application, MyMapTraceService.class.getName());
                    ALog.i("服务是否开启着: " + b);
                    if (b) {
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
     * Binder from the most recent connection; it is kept after unbinding but only used inside
     * onServiceConnected.
     */
    private MyMapTraceService.MyBinder myBinder;
}
