/*
 * Runs the attendance clock-in screen: it asks the presenter for profile info and the month's
 * clock-in records, marks each past day on the calendar as clocked or not, and shows either a
 * clock-in footer or a record footer for the selected day. Profile info triggers trace-client
 * setup and an operator lookup. Tapping the clock-in footer starts or stops the trace and sends a
 * clock-in request, and a successful request reloads the records. Every request shares the
 * inherited dataMap, so keys put by earlier steps (search_date, type, si_state, si_date) travel
 * with later calls. A timer ticks once a second into a Handler that shows the current time.
 */
package com.lantatro.module_app.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.haibin.calendarview.CalendarView;
import com.lantatro.component.commonres.utils.WaterUtils;
import com.lantatro.component.commonres.view.MyProgressDialog;
import com.lantatro.component.commonsdk.base.BaseActivity;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.utils.ArmsUtils;
import com.lantatro.component.commonsdk.utils.DateUtils;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.R;
import com.lantatro.module_app.R2;
import com.lantatro.module_app.app.base.NewApplication;
import com.lantatro.module_app.di.component.DaggerClockInComponent;
import com.lantatro.module_app.di.module.ClockInModule;
import com.lantatro.module_app.mvp.contract.ClockInContract;
import com.lantatro.module_app.mvp.model.entity.ClockInRecordBean;
import com.lantatro.module_app.mvp.model.entity.OperatorBean;
import com.lantatro.module_app.mvp.model.entity.PropertyInfoBean;
import com.lantatro.module_app.mvp.presenter.ClockInPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Registered under this ARouter path so other modules can open the screen by path rather than by
 * class.
 */
@Route(path = "/newApp/ClockInActivity")
public class ClockInActivity extends BaseActivity<ClockInPresenter> implements ClockInContract.View {

    @BindView(R2.id.iv_st)
    ImageView ivSt;
    @BindView(R2.id.tv_sb)
    TextView tvSb;
    @BindView(R2.id.tv_office_hours)
    TextView tvOfficeHours;
    @BindView(R2.id.tv_xb)
    TextView tvXb;
    @BindView(R2.id.tv_closing_time)
    TextView tvClosingTime;
    @BindView(R2.id.iv_end)
    ImageView ivEnd;
    @BindView(R2.id.public_toolbar_back)
    ImageView publicToolbarBack;
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.public_toolbar_right)
    TextView publicToolbarRight;
    @BindView(R2.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R2.id.calendarView)
    CalendarView calendarView;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_type)
    TextView tvType;
    @BindView(R2.id.ll_clock_in)
    LinearLayout llClockIn;
    @BindView(R2.id.footer_line)
    View footerLine;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_department)
    TextView tvDepartment;
    @BindView(R2.id.ll_footer_clock_in)
    LinearLayout llFooterClockIn;
    @BindView(R2.id.ll_footer_record)
    ConstraintLayout llFooterRecord;
    @BindView(R2.id.dkjl)
    TextView dkjl;
    @BindView(R2.id.tv_look_track)
    TextView tvLookTrack;
    @BindView(R2.id.cl)
    ConstraintLayout cl;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_record_name)
    TextView tvRecordName;
    @BindView(R2.id.tv_record_department)
    TextView tvRecordDepartment;
    /**
     * One dialog is shared by all requests: it is shown before a query and dismissed in
     * showClockIn or showClockInRecord.
     */
    private MyProgressDialog progressDialog;
    /**
     * Holds the records of the month last loaded and is replaced wholesale by showClockInRecord;
     * onCalendarSelect reads it by day index.
     */
    List<ClockInRecordBean> recordBeans = new ArrayList<>();
    /**
     * Reused for every launch, so the startTime extra last set by initClockIn travels with the
     * track-screen intent.
     */
    private Intent intent = new Intent();
    /**
     * Stays null until showSuccess receives a profile note and calls initTraceService; the
     * clock-in tap does nothing while it is null.
     */
    private NewApplication trackApp;
    private Timer timer;
    /**
     * Calendar marks keyed by calendar.toString(). The map is never cleared, so marks from months
     * already viewed stay in the set passed to setSchemeDate.
     */
    Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();

    /**
     * Created during field initialization on the thread that builds the activity, so the callback
     * runs on that thread's looper and not on the Timer thread. tvTime is checked because unbind
     * can null it while messages are still queued.
     */
    Handler handle = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minutes = calendar.get(Calendar.MINUTE);
            String time = ArmsUtils.frontCompWithZore(hour, 2) + ":" + ArmsUtils.frontCompWithZore(minutes, 2);
            if (tvTime != null) {
                tvTime.setText(time);
            }
            // Returning false lets the Handler's own handleMessage run as well; this plain Handler
            // adds nothing there.
            return false;
        }
    });

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph with this activity passed to ClockInModule, then injects
        // mPresenter and the image loader through ClockInActivity_MembersInjector.
        DaggerClockInComponent.builder().appComponent(appComponent).clockInModule(new ClockInModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.app_activity_clock_in;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        progressDialog = new MyProgressDialog(mContext, "请稍候…");
        progressDialog.show();
        publicToolbarTitle.setText("上班打卡");
        // The first records query uses a zero-padded yyyy-MM search_date; showClockInRecord
        // dismisses the dialog shown above.
        dataMap.put("search_date", DateUtils.formatDate(new Date().getTime(), "yyyy-MM"));
        // Stays in dataMap, so every later request also carries type 32.
        dataMap.put("type", 32);
        mPresenter.queryAppinterface(dataMap);
        mPresenter.queryClockInRecordByYourself(dataMap);
        // Ticks start immediately and repeat every 1000 ms. Each tick posts an empty message so
        // the text is set through handle and not from the timer thread.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                handle.sendMessage(message);
            }
        }, 0, 1000);
        initCalendarView();
    }

    @Override
    public void showSuccess(PropertyInfoBean propertyInfoBean) {
        // Without a note the names stay blank, the trace client is never set up and trackApp stays
        // null, which disables the clock-in tap.
        if (propertyInfoBean.getNote() != null) {
            tvDepartment.setText("部门：" + propertyInfoBean.getNote().getDe_name());
            tvName.setText("姓名：" + propertyInfoBean.getNote().getName());
            tvRecordDepartment.setText("部门：" + propertyInfoBean.getNote().getDe_name());
            tvRecordName.setText("姓名：" + propertyInfoBean.getNote().getName());
            // The trace entity name is the stored usid, the same id that is later passed as
            // currentEntityName to the track screen.
            if (NewApplication.mTrace != null)
                NewApplication.mTrace.setEntityName(SpUtils.getString("usid", ""));
            initTraceService();
            // Queried only after the name fields are filled, because showOperator appends the
            // alias to whatever text they hold; for example, 姓名：X becomes 姓名：X【alias】.
            mPresenter.queryOperator(dataMap);
        }

    }

    @Override
    public void showClockIn(ResultBean<String> stringResultBean) {
        // Only error "0" counts as success. In that case is_gather_started is stored in the trace
        // config and the records are reloaded so the marks and panel show the new punch. The
        // dialog is dismissed on both paths.
        if (stringResultBean.getError().equals("0")) {
            SharedPreferences.Editor edit = trackApp.trackConf.edit();
            edit.putBoolean("is_gather_started", true);
            edit.apply();
            showMessage(stringResultBean.getData());
            mPresenter.queryClockInRecordByYourself(dataMap);
        }
        progressDialog.dismiss();
    }

    @Override
    public void showClockInRecord(ResultBean<ArrayList<ClockInRecordBean>> arrayListResultBean) {
        // The list is replaced rather than merged, so day lookups always refer to the month last
        // loaded.
        recordBeans.clear();
        recordBeans.addAll(arrayListResultBean.getData());
        for (int i = 0; i < arrayListResultBean.getData().size(); i++) {
            ClockInRecordBean clockInRecordBean = arrayListResultBean.getData().get(i);
            String date = clockInRecordBean.getSi_date();
            String[] split = date.split("-");
            // si_date must be dash-separated year, month and day; fewer parts throw
            // ArrayIndexOutOfBoundsException and non-numeric parts throw NumberFormatException.
            // parseInt turns a padded month such as 05 into 5, so the string matches the unpadded
            // form that getSchemeCalendar builds.
            long startTime = DateUtils.formatToLong(Integer.parseInt(split[0]) + "-" + Integer.parseInt(split[1]) + "-" + Integer.parseInt(split[2]), "yyyy-MM-dd");
            long currentDay = new Date().getTime();
            // Days whose parsed start is later than now are left unmarked, so future days get no
            // scheme and today is included.
            if (startTime <= currentDay) {
                // A day with neither a start nor an end time gets the 未打卡 mark. A day with either
                // time gets the 打卡 mark, which initClockIn checks before showing cl.
                if (TextUtils.isEmpty(clockInRecordBean.getSi_date_s()) && TextUtils.isEmpty(clockInRecordBean.getSi_date_e())) {
                    com.haibin.calendarview.Calendar calendar = getSchemeCalendar(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]), 0xFFF25644, "未打卡");
                    // Only today's record drives the detail panel on load; other days update it
                    // only when selected.
                    if (calendar.isCurrentDay()) {
                        initClockIn(calendar, clockInRecordBean);
                    }
                    map.put(calendar.toString(), calendar);
                } else {
                    com.haibin.calendarview.Calendar calendar = getSchemeCalendar(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]), 0xFF17BB84, "打卡");
                    if (calendar.isCurrentDay()) {
                        initClockIn(calendar, clockInRecordBean);
                    }
                    map.put(calendar.toString(), calendar);
                }
            }
        }
        calendarView.setSchemeDate(map);
        progressDialog.dismiss();
    }

    @Override
    public void showOperator(OperatorBean operatorBean) {
        // TextUtils.isEmpty also covers null, so a missing alias leaves both names unchanged.
        if (!TextUtils.isEmpty(operatorBean.getUs_alias())) {
            tvName.setText(tvName.getText() + "【" + operatorBean.getUs_alias() + "】");
            tvRecordName.setText(tvRecordName.getText() + "【" + operatorBean.getUs_alias() + "】");
        }
    }

    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String scheme) {
        long startTime = DateUtils.formatToLong(year + "-" + month + "-" + day, "yyyy-MM-dd");
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        // The current-day flag is computed here as a day difference of zero between the day's
        // start and now. initClockIn relies on this flag to decide whether clocking in is offered.
        calendar.setCurrentDay(DateUtils.differentDaysByMillisecond(startTime, new Date().getTime()) == 0);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(scheme);
        return calendar;
    }

    private void initCalendarView() {
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                tvTitle.setText(year + "年" + month + "月");
                // The month arrives as an int without padding, so 3 is written as 3, not 03. The
                // dialog is shown after the query is sent and is dismissed by showClockInRecord.
                dataMap.put("search_date", year + "-" + month);
                mPresenter.queryClockInRecordByYourself(dataMap);
                progressDialog.show();
            }
        });
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                ClockInRecordBean clockInRecordBean = null;
                // Takes the record at position day − 1, so recordBeans is assumed to hold one
                // entry per day in order from day 1. For example, day 10 reads index 9 only if at
                // least 10 records were loaded; a later day gets null, which shows the record
                // footer.
                if (calendar.getDay() - 1 < recordBeans.size()) {
                    clockInRecordBean = recordBeans.get(calendar.getDay() - 1);
                }
                initClockIn(calendar, clockInRecordBean);
            }
        });
    }

    private void initClockIn(com.haibin.calendarview.Calendar calendar, ClockInRecordBean clockInRecordBean) {
        // Only a scheme exactly equal to 打卡 shows cl; unmarked days and 未打卡 days hide it.
        if ("打卡".equals(calendar.getScheme())) {
            cl.setVisibility(View.VISIBLE);
        } else {
            cl.setVisibility(View.GONE);
        }
        if (clockInRecordBean != null) {
            String date_s = clockInRecordBean.getSi_date_s();
            String date_e = clockInRecordBean.getSi_date_e();
            // Saves the selected day's start in milliseconds on the shared intent for the track
            // screen.
            intent.putExtra("startTime", DateUtils.formatToLong(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay(), "yyyy-MM-dd"));
            tvOfficeHours.setText(TextUtils.isEmpty(date_s) ? "未打卡" : "打卡时间：" + date_s);
            tvClosingTime.setText(TextUtils.isEmpty(date_e) ? "未打卡" : "打卡时间：" + date_e);
            // Clock-in is offered only for today and only while a punch is missing; past days and
            // a completed today show the record footer.
            if (calendar.isCurrentDay()) {
                llFooterClockIn.setVisibility(View.VISIBLE);
                llFooterRecord.setVisibility(View.GONE);
                if (TextUtils.isEmpty(date_s) || TextUtils.isEmpty(date_e)) {
                    // "0" pairs with the 上班打卡 label when no start time exists, and "1" pairs with
                    // 下班打卡 once one does. The value stays in dataMap for the next queryClockIn.
                    dataMap.put("si_state", TextUtils.isEmpty(date_s) ? "0" : "1");
                    tvType.setText(TextUtils.isEmpty(date_s) ? "上班打卡" : "下班打卡");
                    // Once a start punch exists, the trace is started again if the application
                    // reports it is not running.
                    if (!TextUtils.isEmpty(date_s) && trackApp != null && !trackApp.isTraceStarted) {
                        trackApp.mClient.startTrace(NewApplication.mTrace, null);
                    }
                } else {
                    llFooterClockIn.setVisibility(View.GONE);
                    llFooterRecord.setVisibility(View.VISIBLE);
                }
            } else {
                llFooterClockIn.setVisibility(View.GONE);
                llFooterRecord.setVisibility(View.VISIBLE);
            }
        } else {
            llFooterClockIn.setVisibility(View.GONE);
            llFooterRecord.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onEventRefresh(Message message) {

    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before the queue is cleared, so no tick can post a new message
        // after removal.
        if (timer != null) {
            timer.cancel();
        }
        handle.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        List<String> permissionList = new ArrayList<>();
        // Missing permissions are gathered first and requested together with request code 0;
        // nothing is requested when all three are granted.
        if (Build.VERSION.SDK_INT >= 23 && isNeedRequestPermissions(permissionList)) {
            requestPermissions(permissionList.toArray(new String[permissionList.size()]), 0);
        }
        // isHasWater keeps the watermark from being added again on later onStart calls.
        if (!isHasWater && isAddWater) {
            WaterUtils.addWater(this, SpUtils.getString("waterText", ""));
            isHasWater = true;
        }
    }

    /**
     * Fills the list as a side effect and returns true when at least one of the three permissions
     * is missing.
     */
    private boolean isNeedRequestPermissions(List<String> permissionList) {
        addPermission(permissionList, Manifest.permission.ACCESS_FINE_LOCATION);
        addPermission(permissionList, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        addPermission(permissionList, Manifest.permission.READ_PHONE_STATE);
        return permissionList.size() > 0;
    }

    private void addPermission(List<String> permissionsList, String permission) {
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {// 如果应用没有获得对应权限,则添加到列表中,准备批量申请
            permissionsList.add(permission);
        }
    }

    public void initTraceService() {
        // Assumes the application object is a NewApplication; any other class makes this cast
        // throw ClassCastException.
        trackApp = ((NewApplication) getApplicationContext());
        trackApp.initTraceClient();

    }

    @OnClick({R2.id.ll_footer_clock_in, R2.id.tv_look_track})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.ll_footer_clock_in) {
            // Ignored until showSuccess has set trackApp.
            if (trackApp == null) {
                return;
            }
            // Each tap flips the trace: it starts it when not running and stops it when running.
            // Either way the clock-in request is sent with si_date as a seconds timestamp, and
            // showClockIn dismisses the dialog.
            if (!trackApp.isTraceStarted) {
                progressDialog.show();
                trackApp.mClient.startTrace(NewApplication.mTrace, null);
            } else {
                progressDialog.show();
                trackApp.mClient.stopTrace(NewApplication.mTrace, null);
            }
            dataMap.put("si_date", DateUtils.getSecondTimestamp(new Date()));
            mPresenter.queryClockIn(dataMap);
        } else if (i == R.id.tv_look_track) {
            // The shared intent still carries the startTime of the last day shown with a record.
            intent.setClass(mContext, TracingActivity.class);
            intent.putExtra("currentEntityName", SpUtils.getString("usid", ""));
            launchActivity(intent);
        }
    }
}
