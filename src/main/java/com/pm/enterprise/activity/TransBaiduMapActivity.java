/*
 * Shows tracked people on a map in one of two modes chosen by inTheLocation: a live view with one
 * marker per person from a repeating entity-list query, and a history view that draws one person's
 * track for a chosen day and can replay it. The left and right tabs, a marker tap and the people
 * picker switch modes or people; each switch clears the map before new data is drawn. History
 * queries are paged in pages of 5000, and points collect in trackPoints until the last page
 * arrives and the track is drawn. Replay runs on a background thread that reads isPlay and
 * playIndex and posts back to HistoryTrackHandler to reset the play button. Analysis callbacks
 * turn stay points and driving-behaviour points into markers kept in per-type lists.
 */
package com.pm.enterprise.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.trace.api.analysis.DrivingBehaviorResponse;
import com.baidu.trace.api.analysis.HarshAccelerationPoint;
import com.baidu.trace.api.analysis.HarshBreakingPoint;
import com.baidu.trace.api.analysis.HarshSteeringPoint;
import com.baidu.trace.api.analysis.OnAnalysisListener;
import com.baidu.trace.api.analysis.SpeedingInfo;
import com.baidu.trace.api.analysis.SpeedingPoint;
import com.baidu.trace.api.analysis.StayPoint;
import com.baidu.trace.api.analysis.StayPointResponse;
import com.baidu.trace.api.entity.EntityInfo;
import com.baidu.trace.api.entity.EntityListRequest;
import com.baidu.trace.api.entity.EntityListResponse;
import com.baidu.trace.api.entity.FilterCondition;
import com.baidu.trace.api.entity.LatestLocation;
import com.baidu.trace.api.entity.OnEntityListener;
import com.baidu.trace.api.track.DistanceResponse;
import com.baidu.trace.api.track.HistoryTrackRequest;
import com.baidu.trace.api.track.HistoryTrackResponse;
import com.baidu.trace.api.track.LatestPoint;
import com.baidu.trace.api.track.LatestPointResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.api.track.SupplementMode;
import com.baidu.trace.api.track.TrackPoint;
import com.baidu.trace.model.CoordType;
import com.baidu.trace.model.Point;
import com.baidu.trace.model.ProcessOption;
import com.baidu.trace.model.SortType;
import com.baidu.trace.model.TraceLocation;
import com.baidu.trace.model.TransportMode;
import com.bigkoo.pickerview.TimePickerView;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.baidutrack.model.CurrentLocation;
import com.pm.enterprise.baidutrack.receiver.TrackReceiver;
import com.pm.enterprise.baidutrack.utils.BitmapUtil;
import com.pm.enterprise.baidutrack.utils.CommonUtil;
import com.pm.enterprise.baidutrack.utils.MapUtil;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.response.TransPeopleListResponse;
import com.pm.enterprise.service.LocationService;
import com.pm.enterprise.utils.DateUtils;
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.seny.android.utils.ALog;

public class TransBaiduMapActivity extends PropertyBaseActivity {
    /**
     * The views below are injected by ButterKnife.bind in initView, so they stay null until that
     * has run; initData and every click handler read them.
     */
    @BindView(R.id.tracing_mapView)
    MapView mMapView;
    @BindView(R.id.iv_map_refresh)
    ImageView ivMapRefresh;
    @BindView(R.id.btn_play)
    Button btnPlay;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_work_time)
    TextView tvWorkTime;
    @BindView(R.id.tv_work_time2)
    TextView tvWorkTime2;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;

    @BindView(R.id.text_left)
    TextView textLeft;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_people)
    LinearLayout llPeople;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.ll_picker)
    LinearLayout llPicker;
    @BindView(R.id.tv_trace_time)
    TextView tvTraceTime;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_check_date)
    LinearLayout llCheckDate;
    /**
     * Built in initTimePicker; onClick and onKeyDown call it without a null check, so
     * initTimePicker has to have run first.
     */
    private TimePickerView pvTime;
    boolean isFirstLoc = true;
    private LocationService locationService;

    /**
     * Created in initListener and handed to every entity-location query made by
     * RealTimeLocRunnable.
     */
    private OnEntityListener entityListener = null;

    /**
     * Built by toCheckLocation; RealTimeLocRunnable sends this same request object on every tick.
     */
    private EntityListRequest entityListRequest;
    private TrackReceiver trackReceiver;
    private PowerManager.WakeLock wakeLock;
    private EcmobileApp trackApp;
    private PowerManager powerManager;
    private NotificationManager notificationManager;
    /**
     * Created with the no-argument Handler constructor while the activity is being constructed, so
     * posted runnables run on that thread's looper.
     */
    private RealTimeHandler realTimeHandler = new RealTimeHandler();
    private RealTimeLocRunnable realTimeLocRunnable;
    private String entityName;
    private String name;
    private String currentEntityName;
    private int notifyId = 0;
    public int packInterval = 30;

    /**
     * Each run sends one entity-location query and then re-posts itself, forming a chain that
     * repeats every interval seconds until isExit is set or stopRealTimeLoc empties the handler
     * queue.
     */
    class RealTimeLocRunnable implements Runnable {
        private int interval = 0;

        public RealTimeLocRunnable(int interval) {
            this.interval = interval;
        }

        @Override
        public void run() {
            // onDestroy sets isExit, so the chain ends at the next tick even if stopRealTimeLoc
            // was never called.
            if (!isExit) {
                trackApp.getEntityLocation(entityListRequest, entityListener);
                // interval is in seconds and postDelayed takes milliseconds; for example, an
                // interval of 10 gives a 10000 ms delay.
                realTimeHandler.postDelayed(this, interval * 1000);
            }
        }
    }

    private HashMap<String, String> params;


    /**
     * Adds no message handling of its own; it serves only as the queue that the polling runnable
     * is posted to.
     */
    static class RealTimeHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * The first run is posted with no delay, so a query goes out at once and then repeats every
     * interval seconds.
     */
    public void startRealTimeLoc(int interval) {
        realTimeLocRunnable = new RealTimeLocRunnable(interval);
        realTimeHandler.post(realTimeLocRunnable);
    }


    /**
     * removeCallbacksAndMessages(null) empties the whole queue, which also drops any runnable from
     * an earlier start whose reference was overwritten; if polling was never started, nothing is
     * removed.
     */
    public void stopRealTimeLoc() {
        if (null != realTimeHandler && null != realTimeLocRunnable) {
            realTimeHandler.removeCallbacks(realTimeLocRunnable);
            realTimeHandler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * The filter keeps only currentEntityName and only entities active in the last 300 seconds;
     * for example, at 1000000 s since the epoch the active time is 999700. Polling then starts at
     * a 10 second interval.
     */
    private void toCheckLocation() {
        entityListRequest = new EntityListRequest();
        FilterCondition filterCondition = new FilterCondition();
        // only entities active within the last five minutes
        filterCondition.setActiveTime(System.currentTimeMillis() / 1000 - 300);

        List<String> entityNames = new ArrayList();
        entityNames.add(currentEntityName);
        filterCondition.setEntityNames(entityNames);
        entityListRequest.setFilterCondition(filterCondition);
        // The service id comes from the application's static field, so that field must be set
        // before this request is sent.
        entityListRequest.setServiceId(EcmobileApp.serviceId);

        startRealTimeLoc(10);
    }

    private MapUtil mapUtil;
    private MyLocationData locData;
    private float mCurrentAccracy;
    private Intent intent;

    /**
     * initData reads the bound views, so it depends on this binding having run first.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_trans_map);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The steps run in a fixed order: the replay handler is created, live mode is set before
        // showBottom hides the picker row, and the map and listeners are prepared before onStart
        // and onResume use mapUtil and mSensorManager.
        setSwipeBackEnable(false);
        setAddWater(false);
        // Must exist before any replay thread sends UPDATE_PLAY_BUTTON and before onDestroy clears
        // its queue.
        historyTrackHandler = new HistoryTrackHandler();
        inTheLocation = true;
        // The default person is the application's own entity name, so live mode starts on that
        // entity until a marker tap or the picker changes it.
        currentEntityName = EcmobileApp.entityName;
        showBottom();
        initMap();
        // The initial label pattern has only month and day, while a date picked later is shown
        // with a pattern that begins with yyyy.
        tvDate.setText(DateUtils.DateToString(new Date(), "M\u6708d\u65e5"));
        initTimePicker();
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * Sets up the date picker, limited to the range from two years back until today.
     */
    private void initTimePicker() {
        // The range runs from January 1 of two years before the current year up to today; for a
        // current year Y, startDate is Y-2, month 0 (January), day 1.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(selectedDate.get(Calendar.YEAR) - 2, 0, 1);
        Calendar endDate = Calendar.getInstance();
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                tvDate.setText(DateUtils.DateToString(date, "yyyy\u5e74M\u6708d\u65e5"));
                // The chosen day's bounds replace the default today bounds used by
                // queryHistoryTrack, and checkTrack restarts paging from page 1.
                startTime = DateUtils.getTimesmorning(date);
                endTime = DateUtils.getTimesnight(date);
                checkTrack();
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).isCenterLabel(false)
                .setDate(selectedDate).setRangDate(startDate, endDate).build();
    }

    /**
     * The date picker row only makes sense for history, so it is shown only when inTheLocation is
     * false.
     */
    private void showBottom() {
        if (inTheLocation) {
            llPicker.setVisibility(View.GONE);
        } else {
            llPicker.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Set once in onDestroy; the polling runnable and the entity callback check it so they stop
     * touching the map after teardown.
     */
    private boolean isExit;

    /**
     * trackApp is assigned here and later read by many methods, and both listener sets are built
     * here before any query can pass them on. BitmapUtil.init runs first so marker icons such as
     * bmGcoding are ready before handleOverlays uses them.
     */
    private void initMap() {
        BitmapUtil.init();
        initListener();
        trackApp = (EcmobileApp) getApplicationContext();
        mapUtil = MapUtil.getInstance();
        mapUtil.init(mMapView);
        mapUtil.setCenter(trackApp);
        powerManager = (PowerManager) trackApp.getSystemService(Context.POWER_SERVICE);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        initTrackListener();

        // Tapping a person's marker switches to history mode for that person.
        mapUtil.setMyEntityLocationListener(new MapUtil.MyEntityLocationListener() {
            @Override
            public void onMarkClick(String us_name, String us_tel) {
                // The tapped person's us_tel becomes the entity to query, the same value that
                // onEntityListCallback compares with entity names.
                currentEntityName = us_tel;
                tvPeople.setText(us_name);
                switchToRight();
            }
        });
    }

    /**
     * isPlay is written on the main thread and read by the replay thread's loop; playIndex records
     * the last segment counter the thread started, so a paused replay can resume.
     */
    private boolean isPlay;
    private int playIndex = 0;

    @OnClick({R.id.btn_play, R.id.iv_map_refresh, R.id.iv_back, R.id.text_left, R.id.text_right, R.id.ll_people, R.id.ll_check_date})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_map_refresh:
                // Refresh recentres the map in live mode; in history mode it re-runs the whole
                // track query from page 1.
                if (inTheLocation) {
                    isFirstLoc = true;
                    if (mapUtil != null) {
                        mapUtil.setCenter(trackApp);
                    }
                    refreshLoc();
                } else {
                    checkTrack();
                }
                break;
            case R.id.btn_play:
                // Pausing only clears isPlay, and the replay thread stops before its next segment;
                // starting always spawns a new thread that resumes from playIndex.
                isPlay = !isPlay;
                if (isPlay) {
                    moveLooper();
                    btnPlay.setText("\u6682\u505c");
                } else {
                    btnPlay.setText("\u56de\u653e");
                }
                break;
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.push_left_in,
                        R.anim.push_left_out);
                break;
            case R.id.text_left:
                // Going back to live mode disables this tab and enables the other, hides the track
                // duration, clears analysis data and the map, then turns the my-location layer
                // back on.
                textLeft.setEnabled(false);
                textRight.setEnabled(true);
                inTheLocation = true;
                showBottom();
                tvTraceTime.setVisibility(View.INVISIBLE);
                clearAnalysisList();
                clearAnalysisOverlay();
                if (mapUtil != null) {
                    mapUtil.clearMap();
                    mapUtil.setCenter(trackApp);
                }
                startLocation();
                break;
            case R.id.text_right:
                // The my-location layer is turned off before switching, so live-location drawing
                // does not mix with the history track.
                isFirstLoc = true;
                endLocation();
                switchToRight();
                break;
            case R.id.ll_people:
                // The chosen person comes back through onActivityResult under
                // REQUEST_CODE_TRANS_PEOPLE.
                intent = new Intent(EcmobileApp.application, TransPeopleActivity.class);
                startActivityForResult(intent, REQUEST_CODE_TRANS_PEOPLE);
                overridePendingTransition(R.anim.push_right_in,
                        R.anim.push_right_out);
                break;
            case R.id.ll_check_date:
                // The check stops the picker from being shown a second time while it is already
                // open.
                if (!pvTime.isShowing()) {
                    pvTime.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * inTheLocation has to be false before checkTrack runs; otherwise checkTrack resets state and
     * returns without querying.
     */
    private void switchToRight() {
        textLeft.setEnabled(true);
        textRight.setEnabled(false);
        inTheLocation = false;
        showBottom();
        mapUtil.clearLocation();
        mapUtil.clearMap();
        ALog.i("\u5f00\u59cb\u67e5\u8be2");
        checkTrack();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the people picker with a non-null Intent changes the person; in
        // live mode checkTrack then resets its state but sends no query.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_TRANS_PEOPLE) {
                if (data != null) {
                    String us_name = data.getStringExtra("us_name");
                    String us_tel = data.getStringExtra("us_tel");
                    currentEntityName = us_tel;
                    tvPeople.setText(us_name);
                    checkTrack();
                }
            }
        }
    }

    /**
     * Replays the loaded track segment by segment on a background thread,
     * continuing from the last played position when it was paused.
     */
    private void moveLooper() {
        // The replay walks a snapshot, so checkTrack clearing trackPoints or later pages adding to
        // it does not change the list the running thread reads.
        final List<LatLng> points = new ArrayList<LatLng>(trackPoints);
        new Thread() {

            @Override
            public void run() {
                // i counts the segments still to draw, and the segment drawn is points[lastIndex -
                // i] to points[lastIndex - i + 1]; with 5 points, lastIndex is 4 and i runs 4, 3,
                // 2, 1, drawing 0→1, 1→2, 2→3 and 3→4.
                int lastIndex = points.size() - 1;
                int i = lastIndex;
                // On resume, play continues at the segment after the last one started; for
                // example, with lastIndex 4, a pause at playIndex 3 (segment 1→2) resumes with i =
                // 2 (segment 2→3). When playIndex is 0 or 1, such as after checkTrack or a
                // finished run, replay restarts from the first segment.
                if (playIndex > 1 && playIndex <= lastIndex) {
                    if (playIndex - 1 == 0) {
                        i = lastIndex;
                    } else {
                        i = playIndex - 1;
                    }
                }
                // A single point gives lastIndex 0 and no segment, so the button is reset at once;
                // with an empty list i is -1, the loop does not run and no message is posted.
                if (i == 0) {
                    Message msg = new Message();
                    msg.what = UPDATE_PLAY_BUTTON;
                    historyTrackHandler.sendMessage(msg);
                    return;
                }

                while (i > 0 && isPlay) {
                    // Recorded before the move, so a pause taken during this segment resumes at
                    // the next one.
                    playIndex = i;
                    // A true result from mapUtil.move ends the thread at once without posting
                    // UPDATE_PLAY_BUTTON.
                    if (mapUtil.move(points.get(lastIndex - i),
                            points.get(lastIndex - i + 1))) {
                        return;
                    }
                    // Reaching zero means the last segment was drawn; the button reset is posted
                    // to historyTrackHandler so that it runs on the thread that created the
                    // handler in initData, not on this worker thread.
                    if (--i == 0) {
                        Message msg = new Message();
                        msg.what = UPDATE_PLAY_BUTTON;
                        historyTrackHandler.sendMessage(msg);
                    }
                }
            }
        }.start();
    }

    /**
     * Builds the callbacks for history-track and latest-point queries and the callbacks for
     * stay-point and driving-behaviour analysis; mTrackListener must exist before
     * queryHistoryTrack passes it to the client.
     */
    private void initTrackListener() {
        mTrackListener = new OnTrackListener() {
            @Override
            public void onDistanceCallback(DistanceResponse distanceResponse) {
                super.onDistanceCallback(distanceResponse);
            }

            @Override
            public void onHistoryTrackCallback(HistoryTrackResponse response) {
                // A non-zero status or a zero total shows the no-data toast and recentres the map.
                // Otherwise the points of this page are converted to map coordinates and appended
                // to trackPoints, and the duration label is updated.
                int total = response.getTotal();
                int status = response.getStatus();
                String message = response.getMessage();
                ALog.i("total: " + total);
                ALog.i("status: " + status);
                ALog.i("message: " + message);
                if (0 != status) {
                    ECToastUtils.showCommonToast(getString(R.string.no_track_data));
                    if (mapUtil != null) {
                        mapUtil.setCenter(trackApp);
                    }
                } else {
                    if (0 == total) {
                        ECToastUtils.showCommonToast(getString(R.string.no_track_data));
                        if (mapUtil != null) {
                            mapUtil.setCenter(trackApp);
                        }
                    } else {
                        List<TrackPoint> points = response.getTrackPoints();
                        if (null != points) {
                            for (TrackPoint trackPoint : points) {
                                // Points with zero latitude and longitude, as judged by
                                // CommonUtil.isZeroPoint, are dropped so they do not pull the
                                // drawn line to the origin.
                                if (!CommonUtil.isZeroPoint(trackPoint.getLocation().getLatitude(),
                                        trackPoint.getLocation().getLongitude())) {
                                    trackPoints.add(MapUtil.convertTrace2Map(trackPoint.getLocation()));
                                }
                            }
                            Point startPoint = response.getStartPoint();
                            Point endPoint = response.getEndPoint();
                            long startPointLocTime = startPoint.getLocTime();
                            long endPointLocTime = endPoint.getLocTime();
                            // Location times are in seconds, so the difference is scaled to
                            // milliseconds for formatTime; for example, 1000 to 4600 gives 3600 s,
                            // or 3600000 ms.
                            long duration = endPointLocTime - startPointLocTime;
                            ALog.i("startPointLocTime: " + startPointLocTime);
                            ALog.i("endPointLocTime: " + endPointLocTime);
                            ALog.i("duration: " + duration);
                            String format = DateUtils.formatTime(duration * 1000);
                            tvTraceTime.setVisibility(View.VISIBLE);
                            tvTraceTime.setText("\u8f68\u8ff9\u65f6\u957f\uff1a" + format);
                        }
                    }
                }
                // The 5000 must equal the page size set in queryHistoryTrack; for example, a total
                // of 12000 fetches page 2 (12000 > 5000) and page 3 (12000 > 10000), then draws
                // once 12000 > 15000 fails. Failed responses also reach this check.
                if (total > pageIndex * 5000) {
                    // request the next page
                    pageIndex++;
                    historyTrackRequest.setPageIndex(pageIndex);
                    queryHistoryTrack();
                } else {
                    // The accumulated points from all pages are drawn in one call, in the
                    // ascending order the request asked for.
                    mapUtil.drawHistoryTrack(trackPoints, sortType);
                }
            }

            @Override
            public void onLatestPointCallback(LatestPointResponse response) {
                super.onLatestPointCallback(response);
                // Failed responses and missing or zero points are ignored. A valid point is
                // written to the static CurrentLocation fields in map coordinates and then shown
                // through mapUtil.updateStatus.
                if (0 != response.getStatus()) {
                    return;
                }
                LatestPoint point = response.getLatestPoint();
                if (null == point || CommonUtil
                        .isZeroPoint(point.getLocation().getLatitude(),
                                point.getLocation().getLongitude())) {
                    return;
                }
                LatLng currentLatLng = MapUtil.convertTrace2Map(point.getLocation());
                CurrentLocation.locTime = point.getLocTime();
                CurrentLocation.latitude = currentLatLng.latitude;
                CurrentLocation.longitude = currentLatLng.longitude;
                if (null != mapUtil) {
                    mapUtil.updateStatus(currentLatLng, false);

                }
            }
        };
        // Both analysis callbacks reset lastQueryTime and show the server message on a non-zero
        // status, and return early when there are no points to show.
        mAnalysisListener = new OnAnalysisListener() {
            @Override
            public void onStayPointCallback(StayPointResponse stayPointResponse) {
                if (0 != stayPointResponse.getStatus()) {
                    lastQueryTime = 0;
                    ECToastUtils.showCommonToast(stayPointResponse.getMessage());
                    return;
                }
                if (0 == stayPointResponse.getStayPointNum()) {
                    return;
                }
                // Stay points are appended to the existing list without clearing it first, and
                // handleOverlays makes a marker for every point in the list it is given.
                stayPoints.addAll(stayPointResponse.getStayPoints());
                handleOverlays(stayPointMarkers, stayPoints, isStayPoint);
            }

            @Override
            public void onDrivingBehaviorCallback(DrivingBehaviorResponse response) {
                if (0 != response.getStatus()) {
                    lastQueryTime = 0;
                    ECToastUtils.showCommonToast(response.getMessage());
                    return;
                }
                if (0 == response.getSpeedingNum() && 0 == response.getHarshAccelerationNum()
                        && 0 == response.getHarshBreakingNum()
                        && 0 == response.getHarshSteeringNum()) {
                    return;
                }
                // Old speeding, harsh-event and stay-point markers and lists are cleared first, so
                // the markers match this response.
                clearAnalysisList();
                clearAnalysisOverlay();
                List<SpeedingInfo> speedings = response.getSpeedings();
                // Speeding comes grouped as SpeedingInfo sections, each holding its own points;
                // they are flattened into one list.
                for (SpeedingInfo speedingInfo : speedings) {
                    speedingPoints.addAll(speedingInfo.getPoints());
                }
                harshAccelPoints.addAll(response.getHarshAccelerationPoints());
                harshBreakingPoints.addAll(response.getHarshBreakingPoints());
                harshSteeringPoints.addAll(response.getHarshSteeringPoints());

                handleOverlays(speedingMarkers, speedingPoints, isSpeeding);
                handleOverlays(harshAccelMarkers, harshAccelPoints, isHarshAccel);
                handleOverlays(harshBreakingMarkers, harshBreakingPoints, isHarshBreaking);
                handleOverlays(harshSteeringMarkers, harshSteeringPoints, isHarshSteering);
            }
        };
    }

    /**
     * Builds the callback for the polled entity list. A successful answer in live mode wipes the
     * map and adds one marker for each entity that has a latest location.
     */
    private void initListener() {
        entityListener = new OnEntityListener() {
            @Override
            public void onEntityListCallback(EntityListResponse response) {
                super.onEntityListCallback(response);
                int total = response.getTotal();
                int status = response.getStatus();
                String message = response.getMessage();
                ALog.i("total: " + total);
                ALog.i("status: " + status);
                ALog.i("message: " + message);
                if (0 != status) {
                    return;
                }
                // An answer that arrives after switching to the history view is dropped, so it
                // cannot touch the map while the track is shown.
                if (!inTheLocation) {
                    return;
                }

                // The map is cleared before the empty check, so an answer with no entities leaves
                // the map without markers.
                mapUtil.clearMap();

                List<EntityInfo> entityInfos = response.getEntities();
                if (null == entityInfos || entityInfos.size() == 0) {
                    return;
                }
                for (EntityInfo entityInfo : entityInfos) {
                    if (null == entityInfo) {
                        continue;
                    }
                    String entityDesc = entityInfo.getEntityDesc();
                    String spitEntityName = entityInfo.getEntityName();
                    ALog.i("entityName: " + spitEntityName);
                    ALog.i("entityDesc: " + entityDesc);
                    LatestLocation latestLocation = entityInfo.getLatestLocation();
                    if (null == latestLocation) {
                        continue;
                    }
                    com.baidu.trace.model.LatLng location = latestLocation.getLocation();
                    if (null == location) {
                        continue;
                    }
                    LatLng latlngPoint = MapUtil.convertTrace2Map(location);
                    // fill in the person's id and name when the entity carries no description
                    if (TextUtils.isEmpty(entityDesc)) {
                        // Entities are matched by comparing entity name with us_tel, and the first
                        // matching person wins: the description becomes that person's id, and a
                        // us_name column holds the alias. With an empty peopleList nothing is
                        // filled in.
                        if (null != peopleList) {
                            for (TransPeopleListResponse.NoteBean noteBean : peopleList) {
                                String us_tel = noteBean.getUs_tel();
                                if (TextUtils.equals(spitEntityName, us_tel)) {
                                    entityInfo.setEntityDesc(noteBean.getId() + "");
                                    Map<String, String> map = new HashMap();
                                    map.put("us_name", noteBean.getUs_alias());
                                    entityInfo.setColumns(map);
                                    break;
                                }
                            }
                        }
                    }
                    // After onDestroy sets isExit, no new markers are added.
                    if (null != mapUtil && !isExit) {
                        mapUtil.addMarker(latlngPoint, entityInfo);
                    }
                }
            }

            @Override
            public void onReceiveLocation(TraceLocation location) {
                int status = location.getStatus();
                ALog.i("status: " + status);
                if (0 == status && !CommonUtil.isZeroPoint(location.getLatitude(), location.getLongitude())) {
                    LatLng latLng = MapUtil
                            .convertTraceLocation2Map(location);
                    if (latLng == null) {
                        return;
                    }
                } else {
                    return;
                }
            }
        };
    }

    /**
     * The flag lives on the application object, so only one registration exists across the app;
     * the receiver is registered on the application context and stays active until
     * unregisterPowerReceiver clears the flag.
     */
    private void registerReceiver() {
        if (trackApp.isRegisterReceiver) {
            return;
        }
        if (null == trackReceiver) {
            trackReceiver = new TrackReceiver(wakeLock);
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction("com.baidu.trace.action.GPS_STATUS");
        trackApp.registerReceiver(trackReceiver, filter);
        trackApp.isRegisterReceiver = true;
    }

    private void unregisterPowerReceiver() {
        // The flag is cleared even when this activity holds no receiver instance of its own.
        if (!trackApp.isRegisterReceiver) {
            return;
        }
        if (null != trackReceiver) {
            trackApp.unregisterReceiver(trackReceiver);
        }
        trackApp.isRegisterReceiver = false;
    }

    private void refreshLoc() {
    }

    private SensorManager mSensorManager = null;
    /**
     * Last orientation sensor value
     */
    private Double lastX = 0D;
    private int mCurrentDirection = 0;
    private double mCurrentLat = 0;
    private double mCurrentLon = 0;
    /**
     * Updates the direction of the location marker from the orientation sensor.
     */
    SensorEventListener mSensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // DATA_X of the orientation sensor is the azimuth in degrees. Only a jump of more than
            // 1 degree from the previous reading updates the direction; for example, from 90.4 to
            // 91.0 is ignored, while from 90.4 to 91.5 sets 91.
            double x = event.values[SensorManager.DATA_X];
            double dif = x - lastX;
            if (Math.abs(dif) > 1.0) {
                mCurrentDirection = (int) x;
                ALog.i("mCurrentDirection: " + mCurrentDirection);
                // The location data is rebuilt only in live mode and only when locData already
                // exists, reusing the stored accuracy and coordinates with the new direction.
                if (mapUtil != null && inTheLocation && null != locData) {
                    locData = new MyLocationData.Builder()
                            .accuracy(mCurrentAccracy)
                            .direction(mCurrentDirection)
                            .latitude(mCurrentLat)
                            .longitude(mCurrentLon).build();
                    mapUtil.setMyLocationData(locData);
                }
            }
            // lastX is updated on every event, so the threshold compares consecutive readings
            // rather than the last applied direction.
            lastX = x;
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        List<String> permissions = new ArrayList<>();
        // Only permissions not yet granted are requested, and only on Android 6.0 and above, where
        // runtime permissions exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isNeedRequestPermissions(permissions)) {
            requestPermissions(permissions.toArray(new String[permissions.size()]), 0);
        }

        if (!getGPSState()) {
            gpsNoticeDialog();
        }
        // onStart runs on every return to the foreground, which pairs with onStop turning the
        // location layer off in live mode.
        if (inTheLocation) {
            if (mapUtil != null) mapUtil.setCenter(trackApp);
            startLocation();
        }
    }

    private void startLocation() {
        // Enables the map's my-location layer when the map is ready, then calls initLocation and
        // getLoc.
        if (mapUtil != null && mapUtil.baiduMap != null) {
            mapUtil.baiduMap.setMyLocationEnabled(true);
        }
        initLocation();
        getLoc();
    }

    private void endLocation() {
        if (mapUtil != null && mapUtil.baiduMap != null) {
            mapUtil.baiduMap.setMyLocationEnabled(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapUtil.onResume();
        // The orientation listener is registered here at UI rate and unregistered in onPause, so
        // sensor events arrive only while the activity is in the foreground.
        mSensorManager.registerListener(mSensorListener,
                mSensorManager
                        .getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_UI);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            String packageName = trackApp.getPackageName();
            // While the app is not exempt from battery optimization, every resume opens the system
            // request screen for this package; a failure to start it is caught and only printed.
            if (!powerManager.isIgnoringBatteryOptimizations(packageName)) {
                Intent intent = new Intent(
                        Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + packageName));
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
        mapUtil.onPause();
        mSensorManager.unregisterListener(mSensorListener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // In history mode the location layer was already turned off when the tab was switched.
        if (inTheLocation) {
            endLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isExit ends the polling chain and stops entity markers from being added; isPlay makes
        // the replay loop exit before its next segment; clearing the handler drops any queued
        // button reset, so it cannot touch views after destroy.
        isExit = true;
        isPlay = false;
        historyTrackHandler.removeCallbacksAndMessages(null);

        // In history mode, the point and marker lists are emptied and then set to null;
        // handleOverlays, clearOverlays and clearAnalysisList skip null lists.
        if (inTheLocation) {
            endLocation();
        } else {
            if (null != trackPoints) {
                trackPoints.clear();
            }
            if (null != stayPoints) {
                stayPoints.clear();
            }
            clearAnalysisList();
            trackPoints = null;
            speedingPoints = null;
            harshAccelPoints = null;
            harshSteeringPoints = null;
            stayPoints = null;
            clearAnalysisOverlay();
            speedingMarkers = null;
            harshAccelMarkers = null;
            harshBreakingMarkers = null;
            stayPointMarkers = null;
        }
        mapUtil.clear();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes an open date picker and consumes the key; otherwise the default
            // back handling runs.
            if (pvTime.isShowing()) {
                pvTime.dismiss();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private boolean getGPSState() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Checks only the GPS provider, so network-only location still counts as off and shows the
        // notice dialog.
        if (locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
            return true;
        }
        return false;
    }

    private void gpsNoticeDialog() {
        // Confirming the dialog opens the system location settings; the activity does not re-check
        // GPS until the next onStart.
        DialogHelper.getConfirmDialog(this, "\u4e3a\u7cbe\u786e\u8bb0\u5f55\u884c\u7a0b\uff0c\u8bf7\u5f00\u542fGPS\u5b9a\u4f4d\u670d\u52a1", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        }).show();
    }

    // 检查权限
    private boolean isNeedRequestPermissions(List<String> permissions) {
        // Collects fine location, external-storage write and phone-state permissions that are not
        // yet granted, and returns true when at least one is missing.
        addPermission(permissions, Manifest.permission.ACCESS_FINE_LOCATION);
        addPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        addPermission(permissions, Manifest.permission.READ_PHONE_STATE);
        return permissions.size() > 0;
    }

    private void addPermission(List<String> permissionsList, String permission) {
        // Below Android 6.0 nothing is added, because permissions there are granted at install
        // time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
        }
    }

    /**
     * pageIndex is 1-based. startTime and endTime default to today's bounds when the activity is
     * created, and the date picker replaces them.
     */
    private int pageIndex = 1;
    private long startTime = DateUtils.getTimesmorning(new Date());
    private long endTime = DateUtils.getTimesnight(new Date());
    private long lastQueryTime = 0;

    private void getLoc() {
    }

    private void initLocation() {

    }

    /**
     * Created in initData on the thread that runs it.
     */
    private HistoryTrackHandler historyTrackHandler = null;
    public static final int HISTORY_TRACK = 15;
    public static final int UPDATE_PLAY_BUTTON = 16;
    /**
     * Passed to startActivityForResult for the people picker and matched again in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_TRANS_PEOPLE = 1;
    /**
     * Compared with entity names in onEntityListCallback to fill in missing descriptions.
     */
    private List<TransPeopleListResponse.NoteBean> peopleList = new ArrayList();

    /**
     * Resets the play button once the replay has finished.
     */
    class HistoryTrackHandler extends Handler {
        @Override
        @SuppressLint("NewApi")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_PLAY_BUTTON:
                    mapUtil.clearLocation();
                    btnPlay.setText("\u56de\u653e");
                    isPlay = false;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Map-coordinate track points in ascending time order, gathered across pages. checkTrack
     * clears them, and moveLooper copies them before replaying.
     */
    private List<LatLng> trackPoints = new ArrayList<LatLng>();
    /**
     * Reused for every query: checkTrack sets the processing options and queryHistoryTrack sets
     * the entity, time range and page on each call.
     */
    private HistoryTrackRequest historyTrackRequest = new HistoryTrackRequest();
    private SortType sortType = SortType.asc;
    private OnTrackListener mTrackListener = null;
    private OnAnalysisListener mAnalysisListener = null;

    private List<Point> stayPoints = new ArrayList<Point>();

    private List<Marker> stayPointMarkers = new ArrayList<Marker>();

    private List<Marker> speedingMarkers = new ArrayList<Marker>();

    private List<Marker> harshAccelMarkers = new ArrayList<Marker>();

    private List<Marker> harshBreakingMarkers = new ArrayList<Marker>();

    private List<Marker> harshSteeringMarkers = new ArrayList<Marker>();

    /**
     * handleMarker hides the map's info window when this marker is among the markers whose
     * visibility it changes.
     */
    private Marker analysisMarker = null;

    /**
     * These flags are passed to handleMarker as the visibility for each analysis marker group.
     */
    private boolean isSpeeding = false;

    private boolean isHarshAccel = false;

    private boolean isHarshBreaking = false;

    private boolean isHarshSteering = false;

    private boolean isStayPoint = false;

    private List<Point> speedingPoints = new ArrayList<Point>();

    private List<Point> harshAccelPoints = new ArrayList<Point>();

    private List<Point> harshBreakingPoints = new ArrayList<Point>();

    private List<Point> harshSteeringPoints = new ArrayList<Point>();

    /**
     * true while showing live locations, false while showing the history track
     */
    private boolean inTheLocation;

    /**
     * With no current person, nothing is reset or queried. Otherwise the replay and paging state
     * is reset and the request is set for a denoised, vacuated walking track without map matching,
     * sorted ascending. The query is sent only in history mode.
     */
    private void checkTrack() {
        if (TextUtils.isEmpty(currentEntityName)) {
            return;
        }
        tvTraceTime.setVisibility(View.INVISIBLE);
        isPlay = false;
        btnPlay.setText("\u56de\u653e");
        playIndex = 0;
        trackPoints.clear();
        pageIndex = 1;
        historyTrackRequest.setProcessed(true);
        // denoised, vacuated walking track without map matching
        ProcessOption processOption = new ProcessOption();
        processOption.setRadiusThreshold(0);
        processOption.setTransportMode(TransportMode.walking);
        processOption.setNeedDenoise(true);
        processOption.setNeedVacuate(true);
        processOption.setNeedMapMatch(false);
        historyTrackRequest.setProcessOption(processOption);
        historyTrackRequest.setSupplementMode(SupplementMode.no_supplement);
        SortType sortType = SortType.asc;
        historyTrackRequest.setSortType(sortType);
        // Output is requested in bd09ll, the latitude and longitude system the map SDK draws in.
        CoordType coordType = CoordType.bd09ll;
        historyTrackRequest.setCoordTypeOutput(coordType);

        // In live mode the reset still happens but no query is sent, so a person picked there is
        // used once the history tab is opened.
        if (inTheLocation) {
            return;
        }
        ALog.i("\u5f00\u59cb\u67e5\u8be2");
        queryHistoryTrack();

    }

    /**
     * Each page request goes through the application's initRequest and then gets the current
     * person, the day bounds and the page index; the callback calls this again for each further
     * page.
     */
    private void queryHistoryTrack() {
        trackApp.initRequest(historyTrackRequest);
        historyTrackRequest.setEntityName(currentEntityName);
        historyTrackRequest.setStartTime(startTime);
        historyTrackRequest.setEndTime(endTime);
        historyTrackRequest.setPageIndex(pageIndex);
        // Must stay equal to the 5000 used in the paging check in onHistoryTrackCallback.
        historyTrackRequest.setPageSize(5000);
        trackApp.mClient.queryHistoryTrack(historyTrackRequest, mTrackListener);
    }

    /**
     * Adds a marker for each analysis point, carrying the point details as extra info.
     *
     * @param markers
     * @param points
     * @param isDisPlayed
     */
    private void handleOverlays(List<Marker> markers, List<? extends Point> points,
                                boolean isDisPlayed) {
        // Either list may be null after onDestroy, and then no markers are made.
        if (null == markers || null == points) {
            return;
        }

        for (Point point : points) {
            LatLng latLng = MapUtil.convertTrace2Map(point.getLocation());

            // Every analysis point uses the same icon at z-index 9; the point type is told apart
            // only by the keys in its extra bundle.
            MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(BitmapUtil.bmGcoding)
                    .zIndex(9).draggable(true);
            // addOverlay returns the general overlay type, and with MarkerOptions the result is a
            // Marker.
            Marker marker = (Marker) mapUtil.baiduMap.addOverlay(markerOptions);
            Bundle bundle = new Bundle();
            // The type checks pick which fields go into the bundle; a point matching none of them
            // gets an empty bundle.
            if (point instanceof SpeedingPoint) {
                SpeedingPoint speedingPoint = (SpeedingPoint) point;
                bundle.putDouble("actualSpeed", speedingPoint.getActualSpeed());
                bundle.putDouble("limitSpeed", speedingPoint.getLimitSpeed());
            } else if (point instanceof HarshAccelerationPoint) {
                HarshAccelerationPoint harshAccelPoint = (HarshAccelerationPoint) point;
                bundle.putDouble("acceleration", harshAccelPoint.getAcceleration());
                bundle.putDouble("initialSpeed", harshAccelPoint.getInitialSpeed());
                bundle.putDouble("endSpeed", harshAccelPoint.getEndSpeed());
            } else if (point instanceof HarshBreakingPoint) {
                HarshBreakingPoint harshBreakingPoint = (HarshBreakingPoint) point;
                bundle.putDouble("acceleration", harshBreakingPoint.getAcceleration());
                bundle.putDouble("initialSpeed", harshBreakingPoint.getInitialSpeed());
                bundle.putDouble("endSpeed", harshBreakingPoint.getEndSpeed());
            } else if (point instanceof HarshSteeringPoint) {
                HarshSteeringPoint harshSteeringPoint = (HarshSteeringPoint) point;
                bundle.putDouble("centripetalAcceleration", harshSteeringPoint.getCentripetalAcceleration());
                // The turn type enum is stored by its name, as a string.
                bundle.putString("turnType", harshSteeringPoint.getTurnType().name());
                bundle.putDouble("turnSpeed", harshSteeringPoint.getTurnSpeed());
            } else if (point instanceof StayPoint) {
                StayPoint stayPoint = (StayPoint) point;
                bundle.putLong("startTime", stayPoint.getStartTime());
                bundle.putLong("endTime", stayPoint.getEndTime());
                bundle.putInt("duration", stayPoint.getDuration());
            }
            marker.setExtraInfo(bundle);
            markers.add(marker);
        }

        // Markers are already on the map at this point; this call only sets whether they are
        // visible.
        handleMarker(markers, isDisPlayed);
    }

    /**
     * Shows or hides the markers.
     *
     * @param markers
     * @param isDisPlayed
     */
    private void handleMarker(List<Marker> markers, boolean isDisPlayed) {
        // An empty or null list returns before the info-window check.
        if (null == markers || markers.isEmpty()) {
            return;
        }
        for (Marker marker : markers) {
            marker.setVisible(isDisPlayed);
        }

        if (markers.contains(analysisMarker)) {
            mapUtil.baiduMap.hideInfoWindow();
        }
    }

    /**
     * Clears the analysis point lists.
     */
    private void clearAnalysisList() {
        // Each list is checked for null because onDestroy may have set them to null in history
        // mode.
        if (null != speedingPoints) {
            speedingPoints.clear();
        }
        if (null != harshAccelPoints) {
            harshAccelPoints.clear();
        }
        if (null != harshBreakingPoints) {
            harshBreakingPoints.clear();
        }
        if (null != harshSteeringPoints) {
            harshSteeringPoints.clear();
        }
    }

    /**
     * Removes the analysis markers from the map.
     */
    public void clearAnalysisOverlay() {
        // Delegates each marker group to clearOverlays, which removes the markers from the map and
        // empties the list.
        clearOverlays(speedingMarkers);
        clearOverlays(harshAccelMarkers);
        clearOverlays(harshBreakingMarkers);
        clearOverlays(stayPointMarkers);
    }

    /**
     * Removes the markers from the map and empties the list.
     *
     * @param markers
     */
    private void clearOverlays(List<Marker> markers) {
        if (null == markers) {
            return;
        }
        // Markers are removed from the map first and then the list is emptied, so the next
        // handleOverlays call starts from an empty list.
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

}
