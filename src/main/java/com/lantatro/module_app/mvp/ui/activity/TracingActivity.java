/*
 * Shows one person's work track for a day on a map, next to that day's clock-in record. initData
 * reads an optional start time and entity name from the intent extras, sets the day's time window
 * and asks the presenter for punch records, which come back through showList. checkTrack builds a
 * processed history-track request and queryHistoryTrack sends it through the application's trace
 * client. The listener collects accepted points into trackPoints, fetches further pages of 5000
 * until the total is covered, and then draws the line. Picking a date resets the window and runs
 * both queries again.
 */
package com.lantatro.module_app.mvp.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.trace.api.track.DistanceResponse;
import com.baidu.trace.api.track.HistoryTrackRequest;
import com.baidu.trace.api.track.HistoryTrackResponse;
import com.baidu.trace.api.track.LatestPointResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.api.track.SupplementMode;
import com.baidu.trace.api.track.TrackPoint;
import com.baidu.trace.model.CoordType;
import com.baidu.trace.model.ProcessOption;
import com.baidu.trace.model.SortType;
import com.baidu.trace.model.TransportMode;
import com.bigkoo.pickerview.TimePickerView;
import com.lantatro.component.commonsdk.base.BaseActivity;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.utils.DateUtils;
import com.lantatro.module_app.R;
import com.lantatro.module_app.R2;
import com.lantatro.module_app.app.baidutrack.utils.BitmapUtil;
import com.lantatro.module_app.app.baidutrack.utils.CommonUtil;
import com.lantatro.module_app.app.baidutrack.utils.MapUtil;
import com.lantatro.module_app.app.base.NewApplication;
import com.lantatro.module_app.di.component.DaggerTracingComponent;
import com.lantatro.module_app.di.module.TracingModule;
import com.lantatro.module_app.mvp.contract.TracingContract;
import com.lantatro.module_app.mvp.model.entity.PunchingCardRecordBean;
import com.lantatro.module_app.mvp.presenter.TracingPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TracingActivity extends BaseActivity<TracingPresenter> implements TracingContract.View {

    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.ll_select_date)
    LinearLayout llSelectDate;
    @BindView(R2.id.tv_office_hours)
    TextView tvOfficeHours;
    @BindView(R2.id.tv_closing_time)
    TextView tvClosingTime;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.cl_title)
    MapView clTitle;
    /**
     * The date picker is built once in initTimePicker and opened from onViewClicked. Later date
     * changes enter through its callback.
     */
    private TimePickerView pvTime;
    private MapUtil mapUtil = null;

    /**
     * This stays null unless the intent carries it. checkTrack does nothing while it is empty, so
     * without extras no track is ever queried.
     */
    String currentEntityName;//轨迹服务名称
    private HistoryTrackRequest historyTrackRequest;
    private NewApplication trackApp = null;
    private OnTrackListener mTrackListener = null;
    /**
     * Both times start as the current time and are replaced in initData. startTime is kept in
     * milliseconds here and divided by 1000 where it is sent.
     */
    private long startTime = CommonUtil.getCurrentTime();// 服务开始时间
    private long endTime = CommonUtil.getCurrentTime();// 服务结束时间
    /**
     * Collects converted points across every page of one query. checkTrack clears it before each
     * new query, and it is drawn only after the last page.
     */
    private List<LatLng> trackPoints = new ArrayList<LatLng>();// 轨迹坐标集合
    private SortType sortType = SortType.asc;// 轨迹点排序方式，升序
    /**
     * A 1-based page counter shared by queryHistoryTrack and the listener's paging check.
     */
    private int pageIndex = 1;// 起始页码

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's component from the app component, with a module that holds this
        // view. It then injects the presenter and image loader into this activity.
        DaggerTracingComponent
                .builder()
                .appComponent(appComponent)
                .tracingModule(new TracingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.app_activity_tracing;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText("工作轨迹");
        BitmapUtil.init();

        trackApp = (NewApplication) getApplicationContext();

        // 初始化轨迹工具类
        mapUtil = MapUtil.getInstance();
        mapUtil.init(clTitle);
        mapUtil.setCenter(trackApp);

        // 初始化请求
        historyTrackRequest = new HistoryTrackRequest();
        Bundle bundle = getIntent().getExtras();
        // The listener and the picker are created before any track query can run. That query hands
        // mTrackListener to the client, and later date picks use pvTime.
        initListener();
        initTimePicker();
        // currentEntityName is still null at this point, so this call returns at once. The real
        // query is the one in the extras branch below.
        checkTrack();
        if (bundle != null) {
            // Falls back to the start of today when no startTime extra is given. endTime is then
            // taken from that same day through DateUtils.getTimesnight.
            startTime = bundle.getLong("startTime", DateUtils.getTimesmorning(new Date()));
            endTime = DateUtils.getTimesnight(new Date(startTime));
            currentEntityName = bundle.getString("currentEntityName");
            tvTime.setText(DateUtils.formatDateToyyyyMMdd(startTime));
            // dataMap is inherited from the base activity. It carries the user and the day in
            // seconds to the punch record query.
            dataMap.put("search_usid", currentEntityName);
            dataMap.put("si_date", startTime / 1000);
            checkTrack();
        } else {
            // Without extras the window runs from the start of today up to now. No entity name is
            // set, so only the punch record query has an effect.
            startTime = DateUtils.getTimesmorning(new Date());
            endTime = System.currentTimeMillis();
            dataMap.put("si_date", startTime);
        }
        // Runs in both branches. The records arrive later through showList.
        mPresenter.queryPunchingCardRecord(dataMap);
    }

    @Override
    protected void onStart() {
        // Checked on every start, so any permission that is still not granted is asked for again
        // each time the screen returns. Below API level M nothing is requested.
        super.onStart();
        List<String> permissions = new ArrayList<String>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isNeedRequestPermissions(permissions)) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), 0);
            }
        }
    }

    /**
     * 权限检查方法
     */
    private boolean isNeedRequestPermissions(List<String> permissions) {
        // 定位精确位置
        addPermission(permissions, Manifest.permission.ACCESS_FINE_LOCATION);
        // 存储权限
        addPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // 读取手机状态
        addPermission(permissions, Manifest.permission.READ_PHONE_STATE);
        // True only if at least one of the three permissions is still missing. The list is filled
        // as a side effect for the caller.
        return permissions.size() > 0;
    }

    /**
     * 添加权限申请
     */
    private void addPermission(List<String> permissionsList, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)) { // 如果应用没有获得对应权限,则添加到列表中,准备批量申请
            permissionsList.add(permission);
        }
    }

    /**
     * 设置查询条件并查询历史轨迹，无轨迹服务名称时不查询
     */
    private void checkTrack() {
        if(TextUtils.isEmpty(currentEntityName)){
            return;
        }
        trackPoints.clear();// 清空轨迹点集合
        pageIndex = 1;// 设置查询轨迹点的起始页码
        historyTrackRequest.setProcessed(true);// 返回纠偏后轨迹
        ProcessOption processOption = new ProcessOption();
        processOption.setRadiusThreshold(0);// 定位精度过滤阈值
        processOption.setTransportMode(TransportMode.walking);// 设置步行轨迹纠偏
        processOption.setNeedDenoise(true);// 是否需要去噪
        processOption.setNeedVacuate(true);// 是否需要抽稀
        processOption.setNeedMapMatch(false);// 是否需要绑路
        historyTrackRequest.setProcessOption(processOption);
        historyTrackRequest.setSupplementMode(SupplementMode.no_supplement);// 设置不进行里程补充
        sortType = SortType.asc;// 设置轨迹点正序
        historyTrackRequest.setSortType(sortType);
        historyTrackRequest.setCoordTypeOutput(CoordType.bd09ll);// 设置返回纠偏后轨迹点的坐标类型
        queryHistoryTrack();
    }

    /**
     * 查询历史轨迹
     */
    private void queryHistoryTrack() {
        trackApp.initRequest(historyTrackRequest);
        historyTrackRequest.setEntityName(currentEntityName);
        // The start time is converted from milliseconds to seconds here. For example,
        // 1,700,000,000,000 ms becomes 1,700,000,000.
        historyTrackRequest.setStartTime(startTime / 1000);// 设置轨迹查询开始时间(s)
        historyTrackRequest.setEndTime(endTime);// 设置轨迹查询结束时间
        historyTrackRequest.setPageIndex(pageIndex);// 设置分页索引
        // This page size must match the 5000 in the listener's paging check, or pages would be
        // skipped or fetched twice.
        historyTrackRequest.setPageSize(5000);// 设置分页大小
        // Results come back through mTrackListener, not as a return value.
        trackApp.mClient.queryHistoryTrack(historyTrackRequest, mTrackListener);
    }

    /**
     * 轨迹监听函数
     */
    private void initListener() {
        mTrackListener = new OnTrackListener() {
            // 历史轨迹回调
            @Override
            public void onHistoryTrackCallback(HistoryTrackResponse response) {
                // A non-zero status or a zero total shows the message but still falls through to
                // the paging check below. With total 0 that check fails, so trackPoints is drawn
                // as it stands.
                int total = response.getTotal();
                if (response.getStatus() != 0) {
                    showMessage("未查询到轨迹");
                } else if (total == 0) {
                    showMessage("未查询到轨迹");
                } else {
                    List<TrackPoint> points = response.getTrackPoints();
                    if (null != points) {
                        for (TrackPoint trackPoint : points) {
                            // Points for which CommonUtil.isZeroPoint is true are skipped. The
                            // rest are converted with MapUtil.convertTrace2Map before being kept.
                            if (!CommonUtil.isZeroPoint(trackPoint.getLocation().getLatitude(),
                                    trackPoint.getLocation().getLongitude())) {
                                trackPoints.add(MapUtil.convertTrace2Map(trackPoint.getLocation()));
                            }
                        }
                    }
                }
                // 翻页查询
                if (total > 5000 * pageIndex) {
                    pageIndex++;
                    historyTrackRequest.setPageIndex(pageIndex);
                    queryHistoryTrack();

                } else {
                    // 绘制历史轨迹
                    mapUtil.drawHistoryTrack(trackPoints, sortType);
                }
            }

            // The distance and latest-point callbacks only defer to the base listener.
            @Override
            public void onDistanceCallback(DistanceResponse response) {
                super.onDistanceCallback(response);
            }

            @Override
            public void onLatestPointCallback(LatestPointResponse response) {
                super.onLatestPointCallback(response);
            }


        };

    }

    /**
     * Limits picks to the span from January 1, two years before the current year, up to today, and
     * opens on today.
     */
    private void initTimePicker() {

        //控制时间范围
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar startDate = Calendar.getInstance();
        startDate.set(startDate.get(Calendar.YEAR) - 2, 0, 1);

        //起止日期
        Calendar endDate = Calendar.getInstance();

//时间选择器
        pvTime = new TimePickerView.Builder(this, (date, v) -> {
            // A pick shows the chosen date and sets the window to that whole day. It then reruns
            // the punch record query and the track query. The track query still needs
            // currentEntityName from the intent.
            tvTime.setText(DateUtils.formatDateToyyyyMMdd(date.getTime()));
            startTime = DateUtils.getTimesmorning1(date);
            endTime = DateUtils.getTimesnight(date);
            dataMap.put("si_date", startTime / 1000);
            mPresenter.queryPunchingCardRecord(dataMap);
            checkTrack();

        })
                //只显示年月日
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setTitleText("选择日期")
                .isCenterLabel(false)
                .setDate(endDate)
                .setRangDate(startDate, endDate)
                .build();
    }

    @OnClick(R2.id.ll_select_date)
    public void onViewClicked() {
        // Opens the date picker built in initTimePicker.
        pvTime.show();
    }

    @Override
    protected void onEventRefresh(Message message) {

    }

    @Override
    public void showList(ResultBean<ArrayList<PunchingCardRecordBean>> t) {
        // Only the first record is shown. A null or empty list leaves the three text views
        // unchanged.
        if (t.getData() != null && t.getData().size() > 0){
            PunchingCardRecordBean record = t.getData().get(0);
            // Joins the department name and the alias with a full-width colon.
            tvName.setText(record.getDe_name() + "：" + record.getAlias());
            tvOfficeHours.setText("上班打卡：" + record.getSi_date_s());
            tvClosingTime.setText("下班打卡：" + record.getSi_date_e());
        }
    }
}
