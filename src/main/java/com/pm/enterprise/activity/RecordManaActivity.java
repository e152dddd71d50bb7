/*
 * Shows a live repair order's details and lets a worker record arrival, start and completion
 * times, a completed or not-completed state, a reason, a repair record and a satisfaction score,
 * then posts them to the server. The order arrives as a sticky EventBus NoteBean, which onEvent
 * stores in recordBean during initData, before initContent reads it. The time pickers, the radio
 * group and the satisfaction picker each write into fields (arrivetime, starttime, endtime,
 * wsover, contentment), and toSubmit gathers them into one form map. It also drives a speech
 * recognizer through the speech hooks of SpeechBaseActivity.
 */
package com.pm.enterprise.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.SpeechBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.Common2Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.LiveRecordResponse;
import com.pm.enterprise.speech.control.MyRecognizer;
import com.pm.enterprise.speech.recognization.CommonRecogParams;
import com.pm.enterprise.speech.recognization.MessageStatusRecogListener;
import com.pm.enterprise.speech.recognization.offline.OfflineRecogParams;
import com.pm.enterprise.speech.util.Logger;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DateUtils;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.XWEditText;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.seny.android.utils.ALog;

public class RecordManaActivity extends SpeechBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.record_le)
    TextView recordLe;
    @BindView(R.id.record_loc)
    TextView recordLoc;
    @BindView(R.id.record_man)
    TextView recordMan;
    @BindView(R.id.record_tel)
    TextView recordTel;
    @BindView(R.id.record_desc)
    TextView recordDesc;
    @BindView(R.id.record_time)
    TextView recordTime;
    @BindView(R.id.record_state)
    TextView recordState;
    @BindView(R.id.record_space)
    TextView recordSpace;
    @BindView(R.id.record_space_value)
    XWEditText recordSpaceValue;
    @BindView(R.id.record_arrivetime)
    TextView recordArrivetime;
    @BindView(R.id.record_arrivetime_value)
    TextView recordArrivetimeValue;
    @BindView(R.id.record_begintime)
    TextView recordBegintime;
    @BindView(R.id.record_begintime_value)
    TextView recordBegintimeValue;
    @BindView(R.id.record_endtime)
    TextView recordEndtime;
    @BindView(R.id.record_endtime_value)
    TextView recordEndtimeValue;
    @BindView(R.id.rb_state_ok)
    RadioButton rbStateOk;
    @BindView(R.id.rb_state_no)
    RadioButton rbStateNo;
    @BindView(R.id.rg_maintain_state)
    RadioGroup rgMaintainState;
    @BindView(R.id.record_reason)
    TextView recordReason;
    @BindView(R.id.record_reason_value)
    XWEditText recordReasonValue;
    @BindView(R.id.record_record)
    TextView recordRecord;
    @BindView(R.id.record_record_value)
    XWEditText recordRecordValue;
    @BindView(R.id.repair_commit)
    TextView repairCommit;
    @BindView(R.id.tv_contentment)
    TextView tvContentment;
    /**
     * The order being recorded. Only onEvent sets it; initContent reads it for the header, and
     * toSubmit reads its orid.
     */
    private LiveRecordResponse.NoteBean recordBean;
    /**
     * The state label sent as wsover. It starts as the completed label, the same value the
     * rb_state_ok branch of the radio listener sets.
     */
    private String wsover = "已完成";
    private TimePickerView arriveTimePicker;
    private TimePickerView startTimePicker;
    private TimePickerView endTimePicker;
    /**
     * These hold the timestamps from DateUtils.dateToTimestamp, and they are what is sent. The
     * matching TextViews show a formatted date instead, so each picker callback must update both.
     */
    private String arrivetime;
    private String starttime;
    private String endtime;
    private OptionsPickerView pvOptions;
    /**
     * Parallel lists: optionsItems holds the labels shown in the picker, and contentItems holds
     * the score sent for the same index.
     */
    private ArrayList<String> contentItems = new ArrayList<>();
    private ArrayList<String> optionsItems = new ArrayList<>();
    /**
     * The score sent as contentment. "100" matches index 0, the label initPicker shows first.
     */
    private String contentment="100";

    @Override
    protected void initView() {
        setContentView(R.layout.activity_record_mana);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Registering sticky delivers an already posted NoteBean to onEvent at once, so recordBean
        // is set before initContent on the next line reads it. If initContent ran before this
        // call, recordBean would still be null there.
        EventBus.getDefault().registerSticky(this);
        initContent();
        initTimeSelect();
        initRadioListener();
        initRadioStyle();
        initPicker();
    }

    /**
     * Rebuilds both lists and a single-column picker over the labels. Choosing index i shows
     * optionsItems[i] and stores contentItems[i]; for example, index 2 shows the third label and
     * sets contentment to "70".
     */
    private void initPicker() {
        contentItems = new ArrayList<>();
        contentItems.add("100");
        contentItems.add("90");
        contentItems.add("70");
        contentItems.add("40");
        optionsItems = new ArrayList<>();
        optionsItems.add("特别满意");
        optionsItems.add("比较满意");
        optionsItems.add("满意");
        optionsItems.add("不满意");
        tvContentment.setText(optionsItems.get(0));
        //条件选择器
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvContentment.setText(optionsItems.get(options1));
                contentment = contentItems.get(options1);
            }
        })
                .setTitleText("请选择")
                .setSelectOptions(0)//设置选择
                .build();

        pvOptions.setPicker(optionsItems);//添加数据
    }

    /**
     * One handler serves the six clickable views wired in RecordManaActivity_ViewBinding. Each
     * case closes the screen, opens a picker, or validates the form and submits it.
     */
    @OnClick({R.id.iv_back, R.id.record_arrivetime_value, R.id.record_begintime_value,
            R.id.record_endtime_value, R.id.repair_commit,R.id.tv_contentment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.tv_contentment:
                pvOptions.show();
                break;
            case R.id.record_arrivetime_value:
                arriveTimePicker.show();
                break;
            case R.id.record_begintime_value:
                startTimePicker.show();
                break;
            case R.id.record_endtime_value:
                endTimePicker.show();
                break;
            case R.id.repair_commit:
                final String reason = recordReasonValue.getText().toString().trim();
                final String record = recordRecordValue.getText().toString().trim();
                // The checks run in order and stop at the first empty field, so each tap shows at
                // most one toast. Reason and record are trimmed first, so input made only of
                // whitespace counts as empty.
                if (TextUtils.isEmpty(arrivetime)) {
                    ECToastUtils.showEctoast("请选择到修时间");
                } else if (TextUtils.isEmpty(starttime)) {
                    ECToastUtils.showEctoast("请选择开始时间");
                } else if (TextUtils.isEmpty(endtime)) {
                    ECToastUtils.showEctoast("请选择完成时间");
                } else if (TextUtils.isEmpty(reason)) {
                    ECToastUtils.showEctoast("请输入原因");
                } else if (TextUtils.isEmpty(record)) {
                    ECToastUtils.showEctoast("请输入维修记录");
                } else {
                    toSubmit(reason, record);
                }
                break;
        }
    }

    /**
     * Shows the progress dialog and disables the commit button, then posts the form with request
     * code 618. Both callbacks dismiss the dialog and enable the button again, so a second submit
     * is blocked only while one is in flight.
     */
    private void toSubmit(String reason, String record) {
        pd.show();
        repairCommit.setEnabled(false);
        Map<String, String> map = new HashMap<>();
        map.put("type", "49");
        map.put("userid", userid);
        map.put("wsarrivetime", arrivetime);
        map.put("wsbegintime", starttime);
        map.put("wscompletetime", endtime);
        map.put("wsover", wsover);
        map.put("undoreason", reason);
        map.put("wsrecord", record);
        map.put("contentment", contentment);
        // The orid ties this record to the order that onEvent received.
        map.put("orid", recordBean.getOrid());
        HttpLoader.post("https://www.service-host.example/wwzs/mobile/api/Appinterface.php", map, Common2Response.class,
                618, new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        repairCommit.setEnabled(true);
                        // The callback checks the request code it passed in and the response type
                        // before casting. A response of any other type is ignored, after the
                        // progress dialog has already closed.
                        if (618 == requestCode) {
                            if (response instanceof Common2Response) {
                                Common2Response response1 = (Common2Response) response;
                                int err_no = response1.getErr_no();
                                ALog.i(err_no+"");
                                // An err_no of 0 means success. Any other value shows the server's
                                // err_msg and leaves the screen open, so the user can submit
                                // again.
                                if (err_no == 0) {
                                    // The dialog cannot be cancelled, so its button is the only
                                    // way out. The button returns result code 0 with an empty
                                    // Intent to the caller and closes the screen.
                                    DialogHelper.getMessageDialog(RecordManaActivity.this, "提示", "提交成功",
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    setResult(0,new Intent());
                                                    finish();
                                                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                                                }
                                            }).setCancelable(false).show();

                                } else {
                                    ECToastUtils.showEctoast(response1.getErr_msg());
                                }
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        repairCommit.setEnabled(true);
                        // CheckNetwork separates a failed request while connected, shown as a
                        // retry message, from having no connectivity, shown with the error_network
                        // string.
                        if (CommonUtils.CheckNetwork(RecordManaActivity.this)) {
                            ECToastUtils.showEctoast("提交失败，请稍后再试");
                        } else {
                            ECToastUtils.showCommonToast(mResources.getString(R.string.error_network));
                        }

                    }
                }, false).setTag(this);
    }

    /**
     * Gives each radio button its own 17dp square selector drawable. setCompoundDrawables draws
     * with the bounds already set on the drawable, so setBounds must come first or the icon has no
     * size.
     */
    private void initRadioStyle() {
        Drawable drawable_ok = getResources().getDrawable(R.drawable.radio_order_selector);
        int px = DensityUtils.dip2px(EcmobileApp.application, 17);
        drawable_ok.setBounds(0, 0, px, px);
        Drawable drawable_no = getResources().getDrawable(R.drawable.radio_order_selector);
        drawable_no.setBounds(0, 0, px, px);
        rbStateOk.setCompoundDrawables(drawable_ok, null, null, null);
        rbStateNo.setCompoundDrawables(drawable_no, null, null, null);
    }

    /**
     * Maps the checked button to its wsover label. Any other id leaves wsover unchanged.
     */
    private void initRadioListener() {
        rgMaintainState.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_state_ok:
                        wsover = "已完成";
                        break;
                    case R.id.rb_state_no:
                        wsover = "未完成";
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Seeds all three times with the current moment, so a submit can pass the time checks without
     * opening a picker. Each picker callback then replaces both its TextView text and its
     * timestamp field.
     */
    private void initTimeSelect() {
        Date date = new Date();
        // The seeded text uses DateToString's default format, while picked dates use the explicit
        // "yyyy-MM-dd HH:mm:ss" pattern.
        recordArrivetimeValue.setText(DateUtils.DateToString(date));
        recordBegintimeValue.setText(DateUtils.DateToString(date));
        recordEndtimeValue.setText(DateUtils.DateToString(date));
        arrivetime = DateUtils.dateToTimestamp(date);
        starttime = DateUtils.dateToTimestamp(date);
        endtime = DateUtils.dateToTimestamp(date);
        arriveTimePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A picked date restyles the text to dark grey at 15sp and replaces arrivetime. A
                // null date changes nothing.
                if (null != date) {
                    recordArrivetimeValue.setText(DateUtils.DateToString(date, "yyyy-MM-dd HH:mm:ss"));
                    recordArrivetimeValue.setTextColor(Color.parseColor("#333333"));
                    recordArrivetimeValue.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                    arrivetime = DateUtils.dateToTimestamp(date);
                }
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
                .isCenterLabel(false)
                .setDate(Calendar.getInstance())
                .build();
        startTimePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (null != date) {
                    recordBegintimeValue.setText(DateUtils.DateToString(date, "yyyy-MM-dd HH:mm:ss"));
                    recordBegintimeValue.setTextColor(Color.parseColor("#333333"));
                    recordBegintimeValue.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                    starttime = DateUtils.dateToTimestamp(date);
                }
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
                .isCenterLabel(false)
                .setDate(Calendar.getInstance())
                .build();
        endTimePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (null != date) {
                    recordEndtimeValue.setText(DateUtils.DateToString(date, "yyyy-MM-dd HH:mm:ss"));
                    recordEndtimeValue.setTextColor(Color.parseColor("#333333"));
                    recordEndtimeValue.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                    endtime = DateUtils.dateToTimestamp(date);
                }
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
                .isCenterLabel(false)
                .setDate(Calendar.getInstance())
                .build();
    }

    /**
     * Copies the order's fields into the read-only header views. It needs recordBean to be set,
     * which the sticky registration in initData does when a NoteBean has been posted.
     */
    private void initContent() {
        recordLe.setText(recordBean.getLe_name());
        recordLoc.setText(recordBean.getOr_location());
        recordMan.setText(recordBean.getOr_linkman());
        recordTel.setText(recordBean.getOr_tel());
        recordDesc.setText(recordBean.getEr_desc());
        recordTime.setText(recordBean.getOr_requesttime());
        recordState.setText(recordBean.getWs_over());

    }

    /**
     * EventBus 2 finds handler methods by the name onEvent, so nothing in the code references this
     * method directly; hence the unused suppression.
     */
    @SuppressWarnings("unused")
    public void onEvent(LiveRecordResponse.NoteBean recordBean) {
        this.recordBean = recordBean;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests tagged with this activity so a late response does not update a
        // destroyed screen. The activity is then unregistered from EventBus.
        HttpLoader.cancelRequest(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Speech state: the recognizer's listener and the Logger both report through speechHandler
     * from the base class.
     */
    private MessageStatusRecogListener mRecogListener;
    private MyRecognizer myRecognizer;
    protected CommonRecogParams apiParams;
    protected int status;
    protected boolean enableOffline = false; // 开启后加载离线识别引擎

    /**
     * Builds the recognizer on the application context and takes its parameters from getApiParams.
     * The offline engine loads only when enableOffline is true, and it is false here.
     */
    @Override
    protected void initBaiduSpeech() {
        Logger.setHandler(speechHandler);
        mRecogListener = new MessageStatusRecogListener(speechHandler);
        myRecognizer = new MyRecognizer(EcmobileApp.application, mRecogListener);
        apiParams = getApiParams();
        status = 2;
        if (enableOffline) {
            myRecognizer.loadOfflineEngine(OfflineRecogParams.fetchOfflineParams());
        }
    }

    @Override
    protected void getTempSpeechText(String tempSpeechText) {
    }

    @Override
    protected void getSpeechResult(String result) {

    }

    @Override
    protected void startSpeech() {
        // Reads parameters from the default SharedPreferences on every start, so settings changed
        // between sessions apply to the next recognition.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        Map<String, Object> params = apiParams.fetch(preferences);
        myRecognizer.start(params);
    }

    @Override
    protected void stopSpeech() {
        // stopSpeech, cancelSpeech and releaseSpeech forward to the matching MyRecognizer call.
        // Each one expects initBaiduSpeech to have created myRecognizer already.
        myRecognizer.stop();
    }

    @Override
    protected void cancelSpeech() {
        myRecognizer.cancel();
    }

    @Override
    protected void releaseSpeech() {
        myRecognizer.release();
    }

}
