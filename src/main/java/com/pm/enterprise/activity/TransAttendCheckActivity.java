/*
 * Shows an attendance punch screen: a live clock, the user's name and department, and the start
 * and end punch records for a chosen day. initData starts a one-second timer whose messages the
 * handler turns into the clock text, requests the user's profile and today's records, and builds a
 * date picker that reloads records for an earlier day. loadInfo or checkData decides which punch
 * buttons, times and address rows appear. isShowStartLoc and isShowEndtLoc, shared by every path,
 * control whether showLocation writes the `result` address into an address row. toCheck posts a
 * punch and, on success, reloads today's records, and onDestroy stops the timer and cancels every
 * request tagged with this activity.
 */
package com.pm.enterprise.activity;

import android.os.Handler;
import android.os.Message;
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
import com.pm.enterprise.service.LocationService;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DateUtils;
import com.pm.enterprise.utils.ECToastUtils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.seny.android.utils.ALog;

public class TransAttendCheckActivity extends PropertyBaseActivity {
    @BindView(R.id.top_view_back)
    ImageView topViewBack;
    @BindView(R.id.top_view_text)
    TextView topViewText;
    @BindView(R.id.top_view_share)
    ImageView topViewShare;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_depart)
    TextView tvDepart;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.ll_select_day)
    LinearLayout llSelectDay;
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_current_time)
    TextView tvCurrentTime;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_scurrent_time2)
    TextView tvScurrentTime2;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.ll_start)
    LinearLayout llStart;
    @BindView(R.id.ll_end)
    LinearLayout llEnd;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    @BindView(R.id.ll_state_start)
    LinearLayout llStateStart;
    @BindView(R.id.ll_state_end)
    LinearLayout llStateEnd;
    /**
     * Day picker built once in initTimePicker. It is limited to dates from 1 January 1990 up to
     * the moment it was built.
     */
    private TimePickerView pvTime;
    /**
     * Request body. loadInfo, loadAuthInfo and toCheck each replace it with a new map before
     * filling it.
     */
    private HashMap<String, String> params;
    /**
     * Today as yyyy-MM-dd, fixed when the screen opens. It is compared against a requested day to
     * decide whether punch buttons may appear.
     */
    private String currentDay;
    private String result;
    private Timer timer;
    /**
     * True while the start row shows a location that can be punched with. It is set only when
     * today has no start record, and tapping the row acts only while it is set.
     */
    private boolean isShowStartLoc;
    private boolean isShowEndtLoc;
    private LocationService locationService;


    /**
     * Runs on the thread that created the activity, so the timer's worker thread can trigger view
     * updates safely through it. Each message rebuilds the clock from the current Calendar and
     * writes the same text to both clock views.
     */
    Handler handle = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
                Calendar calendar = Calendar.getInstance();
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                int second = calendar.get(Calendar.SECOND);
            // Each field is passed to frontCompWithZore with width 2 before the fields are joined
            // with colons.
            String currentTime = CommonUtils.frontCompWithZore(hour, 2) + ":" + CommonUtils.frontCompWithZore(minute, 2) + ":" +
                    CommonUtils.frontCompWithZore(second, 2);
            tvCurrentTime.setText(currentTime);
            tvScurrentTime2.setText(currentTime);
            // Returning false means the message is not marked as handled, so the Handler's own
            // handleMessage still runs. That method is not overridden here.
            return false;
        }
    });

    @Override
    protected void initView() {
        setContentView(R.layout.activity_attend_check);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        topViewText.setText("考勤打卡");
        loadAuthInfo();
        initTimePicker();
        Date date = new Date();
        // The same date is kept in two formats: the dotted one for display and the dashed one for
        // the request and for day comparisons.
        tvDay.setText(DateUtils.DateToString(date, "yyyy.MM.dd"));
        currentDay = DateUtils.DateToString(date, "yyyy-MM-dd");
        // Initial delay is 0 and the period is 1000 ms, so the clock fills at once and then ticks
        // each second until onDestroy cancels it.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handle.sendMessage(new Message());
            }
        }, 0, 1000);
        // currentDay must already be set here, because the response handler compares it with the
        // requested day.
        loadInfo(currentDay);
    }

    /**
     * Loads punch records for `day` in yyyy-MM-dd form. It shows the progress dialog until the
     * response arrives and then lays out the info block from what came back.
     */
    private void loadInfo(final String day) {
        pd.show();
        // Both location flags start cleared, so only a today branch below can turn them back on.
        isShowStartLoc = false;
        isShowEndtLoc = false;
        params = new HashMap<>();
        params.put("id", "143");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("si_date", day);
        HttpLoader.post("https://203.0.113.10/weixin/", params, AttendCheckLogResponse
                .class, 820, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (requestCode == 820 && response instanceof AttendCheckLogResponse) {
                    AttendCheckLogResponse r = (AttendCheckLogResponse) response;
                    String error = r.getError();
                    ALog.i("" + error);
                    List<AttendCheckLogResponse.NoteBean> note = null;
                    // Records are read only when error is "0". Any other code falls through as if
                    // no records came back.
                    if ("0".equals(error)) {
                        note = r.getNote();
                    }
                    // An empty or missing list is not an error. checkData shows two open buttons
                    // for today and the empty image for any other day.
                    if (note == null || note.size() == 0) {
                        checkData(day);
                    } else {
                        layoutNotData.setVisibility(View.GONE);
                        llInfo.setVisibility(View.VISIBLE);
                        // Only the first record of each kind is shown, and later ones are skipped.
                        // A si_state of 1 counts as a start punch, and any other value counts as
                        // an end punch, matching the "1"/"0" that toCheck sends.
                        boolean isHasStart = false;
                        boolean isHasEnd = false;
                        for (AttendCheckLogResponse.NoteBean bean : note) {
                            if (bean.getSi_state() == 1) {
                                if (isHasStart) {
                                    continue;
                                }
                                tvStartTime.setText(bean.getSi_date());
                                tvStartAddress.setText(bean.getSi_Address());
                                isHasStart = true;
                            } else {
                                if (isHasEnd) {
                                    continue;
                                }
                                tvEndTime.setText(bean.getSi_date());
                                tvEndAddress.setText(bean.getSi_Address());
                                isHasEnd = true;
                            }
                        }
                        // For today, each side shows either its recorded time or its punch button.
                        // The time view is made INVISIBLE rather than GONE so the row keeps its
                        // layout space.
                        if (TextUtils.equals(currentDay, day)) {
                            llStateStart.setVisibility(View.VISIBLE);
                            llStateEnd.setVisibility(View.VISIBLE);
                            if (isHasStart) {
                                llStart.setVisibility(View.GONE);
                                tvStartTime.setVisibility(View.VISIBLE);
                            } else {
                                llStart.setVisibility(View.VISIBLE);
                                tvStartTime.setVisibility(View.INVISIBLE);
                            }
                            if (isHasEnd) {
                                llEnd.setVisibility(View.GONE);
                                tvEndTime.setVisibility(View.VISIBLE);
                            } else {
                                llEnd.setVisibility(View.VISIBLE);
                                tvEndTime.setVisibility(View.INVISIBLE);
                            }
                            // A location is offered only on the side still waiting for a punch.
                            // For example, with only a start record, just the end address row gets
                            // the location text.
                            isShowStartLoc = !isHasStart;
                            isShowEndtLoc = !isHasEnd;
                            showLocation();
                        } else {
                            // For a past day, a side's row is shown only if it has a record, and
                            // no punch button is offered.
                            llStateStart.setVisibility(isHasStart ? View.VISIBLE : View
                                    .GONE);
                            llStateEnd.setVisibility(isHasEnd ? View.VISIBLE : View.GONE);
                            llStart.setVisibility(View.GONE);
                            tvStartTime.setVisibility(View.VISIBLE);
                            llEnd.setVisibility(View.GONE);
                            tvEndTime.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    checkData(day);
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // With no network, the screen shows the empty image and a toast. Any other failure
                // is treated like an empty record list.
                if (!CommonUtils.CheckNetwork(EcmobileApp.application)) {
                    notData();
                    ECToastUtils.showCommonToast(mResources.getString(R.string.error_network));
                } else {
                    checkData(day);
                }
            }
        }, false).setTag(this);
    }

    /**
     * Fallback when no usable records arrived. For today, both punch buttons are offered with both
     * location rows active; for any other day, the empty image is shown.
     */
    private void checkData(String day) {
        boolean isToday = TextUtils.equals(currentDay, day);
        if (isToday) {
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
     * Hides the info block and clears both flags so the address rows ignore taps.
     */
    private void notData() {
        isShowStartLoc = false;
        isShowEndtLoc = false;
        layoutNotData.setVisibility(View.VISIBLE);
        llInfo.setVisibility(View.GONE);
    }

    /**
     * Fetches the user's name and department. If the request fails or returns an error, llUser is
     * left in whatever state the layout gives it.
     */
    private void loadAuthInfo() {
        params = new HashMap<>();
        params.put("type", "32");
        params.put("userid", userid);
        HttpLoader.post("https://www.property-api.example/wwzs/mobile/api/Appinterface.php", params, LiveAuthInfoResponse.class, 602, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (requestCode == 602 && response instanceof LiveAuthInfoResponse) {
                    LiveAuthInfoResponse r = (LiveAuthInfoResponse) response;
                    int err = r.getErr_no();
                    ALog.i("" + err);
                    if (err == 0) {
                        LiveAuthInfoResponse.NoteBean note = r.getNote();
                        // The name and department are shown only when err_no is 0 and the note is
                        // present.
                        if (note != null) {
                            tvDepart.setText("部门：" + note.getDe_name());
                            tvName.setText(note.getName());
                            llUser.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
            }
        }, false).setTag(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getLoc();
    }

    private void initTimePicker() {
        //控制时间范围
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so month 0 is January.
        startDate.set(1990, 0, 1);
        Calendar endDate = Calendar.getInstance();

        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener

                () {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String str = DateUtils.DateToString(date, "yyyy-MM-dd");
                try {
                    // A date later than today is rejected with a toast. tvDay and the records keep
                    // their old values.
                    if (DateUtils.IsLaterDay(str)) {
                        ECToastUtils.showEctoast("请选择今天以前的时间");
                    } else {
                        tvDay.setText(DateUtils.DateToString(date, "yyyy.MM.dd"));
                        loadInfo(str);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)//年月日
                .isCenterLabel(false)
                .setDate(endDate)
                .setRangDate(startDate, endDate)
                .build();
    }

    @OnClick({R.id.top_view_back, R.id.ll_select_day, R.id.tv_start_address, R.id
            .tv_end_address, R.id.ll_start, R.id.ll_end})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_view_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.ll_select_day:
                // The picker is reset to the current time before each show, so it never reopens on
                // the previously picked day.
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                break;
            case R.id.tv_start_address:
                // The tap puts the plain `result` text into the row, without the refresh icon that
                // showLocation adds, and then calls refreshLoc.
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
            case R.id.ll_start:
                toCheck(true);
                break;
            case R.id.ll_end:
                toCheck(false);
                break;
        }
    }

    /**
     * Posts a punch for the current moment at the `result` address. isStart chooses start
     * (si_state "1") or end ("0").
     */
    private void toCheck(final boolean isStart) {
        pd.show();
        // Both buttons stay disabled until either callback runs, which blocks a second submission
        // while one is in flight.
        llStart.setEnabled(false);
        llEnd.setEnabled(false);
        params = new HashMap<>();
        params.put("id", "xhyssign");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("si_Address", result);
        params.put("si_state", isStart ? "1" : "0");
        params.put("si_date", DateUtils.dateToTimestamp(new Date()));
        int requestId = 0;
        // Start and end punches use different request codes (821 and 822), so each listener
        // accepts only the code it sent.
        if (isStart) {
            requestId = 821;
        } else {
            requestId = 822;
        }
        final int checkRequestId = requestId;
        HttpLoader.post("https://203.0.113.10/weixin/", params, Common3Response
                .class, checkRequestId, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                llStart.setEnabled(true);
                llEnd.setEnabled(true);
                if (requestCode == checkRequestId && response instanceof Common3Response) {
                    Common3Response r = (Common3Response) response;
                    String error = r.getError();
                    ALog.i("" + error);
                    // After a successful punch, records are reloaded for currentDay rather than
                    // for the picked day, so the screen returns to today.
                    if ("0".equals(error)) {
                        ECToastUtils.showEctoast("打卡成功");
                        loadInfo(currentDay);
                    } else {
                        // On a rejected punch, the toast text is taken from the response's getDate
                        // value.
                        ECToastUtils.showEctoast(r.getDate());
                    }
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                llStart.setEnabled(true);
                llEnd.setEnabled(true);
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag(this);
    }

    private void getLoc() {
    }

    private void refreshLoc() {
    }

    /**
     * Builds the `result` address with the refresh icon appended and writes it only into rows
     * whose flag is set. The flags must be updated before this is called.
     */
    private void showLocation() {
        Spanned spanned = CommonUtils.getFromHtmlAndImg(this, result, R.drawable
                .icon_attend_loc_refresh, 100, 15);
        if (isShowStartLoc) {
            tvStartAddress.setText(spanned);
        }
        if (isShowEndtLoc) {
            tvEndAddress.setText(spanned);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is stopped first so no new ticks are queued, and then queued messages are
        // dropped so the handler does not touch views after the activity is destroyed.
        timer.cancel();
        handle.removeCallbacksAndMessages(null);
        // This cancels every request posted with setTag(this), so no response callback reaches the
        // destroyed activity.
        HttpLoader.cancelRequest(this);
    }
}
