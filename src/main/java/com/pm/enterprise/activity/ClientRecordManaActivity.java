/*
 * Shows one client repair order and lets a worker record how it was handled, then posts that
 * record to the server. In initData, a sticky EventBus registration hands over the order's
 * NoteBean through onEvent, and initContent copies its read-only fields into the bound views.
 * initTimeSelect, initRadioListener and initPicker then set up the editable state: three time
 * fields, a finished or unfinished flag and a satisfaction score, each kept in a field. onClick
 * checks those inputs and passes the typed text to toSubmit, which sends everything in one POST.
 * The speech methods drive a MyRecognizer that initBaiduSpeech creates.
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
import android.widget.NumberPicker;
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
import com.pm.enterprise.response.ClientRecordResponse;
import com.pm.enterprise.response.Common2Response;
import com.pm.enterprise.response.ECResponse;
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

public class ClientRecordManaActivity extends SpeechBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rb_state_ok)
    RadioButton rbStateOk;
    @BindView(R.id.rb_state_no)
    RadioButton rbStateNo;
    @BindView(R.id.rg_maintain_state)
    RadioGroup rgMaintainState;
    @BindView(R.id.record_le)
    TextView recordLe;
    @BindView(R.id.record_space)
    TextView recordSpace;
    @BindView(R.id.record_space_value)
    XWEditText recordSpaceValue;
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
    @BindView(R.id.record_reason_value)
    XWEditText recordReasonValue;
    @BindView(R.id.record_record)
    TextView recordRecord;
    @BindView(R.id.record_record_value)
    XWEditText recordRecordValue;
    @BindView(R.id.repair_commit)
    TextView repairCommit;
    @BindView(R.id.record_state)
    TextView recordState;
    @BindView(R.id.record_reason)
    TextView recordReason;
    @BindView(R.id.numberpicker)
    NumberPicker numberpicker;
    @BindView(R.id.tv_contentment)
    TextView tvContentment;
    @BindView(R.id.tv_arrivetime)
    TextView tvArrivetime;
    @BindView(R.id.tv_begintime)
    TextView tvBegintime;
    @BindView(R.id.tv_completetime)
    TextView tvCompletetime;


    /**
     * Only onEvent sets this; initContent reads its display fields and toSubmit reads getOrid from
     * it.
     */
    private ClientRecordResponse.NoteBean recordBean;

    /**
     * Sent as wsover. It starts as the completed text, so a submit with the radio group never
     * changed reports the order as completed. Only the listener in initRadioListener changes it.
     */
    private String wsover="已完成";
    /**
     * These three hold the timestamp strings from DateUtils.dateToTimestamp that toSubmit sends.
     * initTimeSelect seeds all three with the same current time, and each picker's callback
     * replaces one of them.
     */
    private String arrivetime;
    private String starttime;
    private String endtime;

    private TimePickerView arriveTimePicker;
    private TimePickerView startTimePicker;
    private TimePickerView endTimePicker;
    private OptionsPickerView pvOptions;
    /**
     * optionsItems and contentItems are parallel lists: the label at index i in optionsItems goes
     * with the score at index i in contentItems, so their order must match.
     */
    private ArrayList<String> optionsItems = new ArrayList<>();
    private ArrayList<String> contentItems= new ArrayList<>();
    /**
     * Matches index 0 of contentItems, the same entry initPicker first shows in tvContentment.
     */
    private String contentment="100";

    protected CommonRecogParams apiParams;
    protected int status;
    /**
     * Only when this is true does initBaiduSpeech load the offline engine before recognition
     * starts.
     */
    protected boolean enableOffline = false;
    private MessageStatusRecogListener mRecogListener;
    private MyRecognizer myRecognizer;

    @Override
    protected void initBaiduSpeech() {
        // The logger, the listener and the recognizer all report to speechHandler, so recognizer
        // events reach the base class through that handler.
        Logger.setHandler(speechHandler);
        mRecogListener = new MessageStatusRecogListener(speechHandler);
        // myRecognizer and apiParams are created only here, and startSpeech, stopSpeech,
        // cancelSpeech and releaseSpeech use them without a null check, so this must run first.
        myRecognizer = new MyRecognizer(EcmobileApp.application, mRecogListener);
        apiParams = getApiParams();
        status = 2;
        if (enableOffline) {
            myRecognizer.loadOfflineEngine(OfflineRecogParams.fetchOfflineParams());
        }
    }

    @Override
    protected void getTempSpeechText(String result) {

    }

    @Override
    protected void getSpeechResult(String result) {

    }

    @Override
    protected void startSpeech() {
        // The recognizer settings are read from the default SharedPreferences on each start, so a
        // change to those preferences applies from the next start on.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ClientRecordManaActivity.this);
        Map<String, Object> params = apiParams.fetch(sp);
        myRecognizer.start(params);
    }

    @Override
    protected void stopSpeech() {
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

    @Override
    protected void initView() {
        setContentView(R.layout.activity_cleintrecord_mana);
        // ButterKnife.bind must come after setContentView so that every @BindView field resolves.
        // All the init methods below use those fields.
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        super.initData();
        // Registration must stay ahead of initContent(): registerSticky hands over the last posted
        // NoteBean through onEvent at once, and initContent() reads recordBean. If no NoteBean was
        // ever posted, recordBean stays null and initContent() throws.
        EventBus.getDefault().registerSticky(this);
        initContent();
        initTimeSelect();
        initRadioListener();
        initRadioStyle();
        initPicker();

    }

    private void initPicker() {
        // The index picked in the options picker selects from both lists. For example, picking
        // index 1 shows the second label in tvContentment and sets contentment to "90".
        contentItems= new ArrayList<>();
        contentItems.add("100");
        contentItems.add("90");
        contentItems.add("70");
        contentItems.add("40");

        optionsItems= new ArrayList<>();
        optionsItems.add("特别满意");
        optionsItems.add("比较满意");
        optionsItems.add("满意");
        optionsItems.add("不满意");

        tvContentment.setText(optionsItems.get(0));

        // Only one level of data is given to setPicker, so the callback uses only options1.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
               tvContentment.setText(optionsItems.get(options1));
                contentment=contentItems.get(options1);
            }
        })
                .setTitleText("请选择")
                .setSelectOptions(0)
                .build();

        pvOptions.setPicker(optionsItems);//添加数据
    }

    @OnClick({R.id.iv_back, R.id.record_arrivetime_value, R.id.record_begintime_value, R.id.record_endtime_value, R.id.repair_commit,R.id.tv_contentment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.record_arrivetime_value://选择到修时间
                arriveTimePicker.show();
                break;
            case R.id.record_begintime_value://选择开始维修时间
                startTimePicker.show();
                break;
            case R.id.record_endtime_value://选择完成时间
                endTimePicker.show();
                break;
            case R.id.repair_commit:
                // The checks run in order and stop at the first failure, so only one toast shows
                // per tap.
                String reason=recordReasonValue.getText().toString().trim();
                String record=recordRecordValue.getText().toString().trim();
                // initTimeSelect has already filled all three times, so these checks fail only if
                // dateToTimestamp gave an empty string.
                if (TextUtils.isEmpty(arrivetime)){
                    ECToastUtils.showEctoast("请选择到修时间");
                    return;
                }
                if (TextUtils.isEmpty(starttime)){
                    ECToastUtils.showEctoast("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(endtime)){
                    ECToastUtils.showEctoast("请选择完成时间");
                    return;
                }
                if (TextUtils.isEmpty(reason)){
                    ECToastUtils.showEctoast("请输入原因");
                    return;
                }
                if (TextUtils.isEmpty(record)){
                    ECToastUtils.showEctoast("请输入维修记录");
                    return;
                }

                toSubmit(reason,record);


                break;
            case R.id.tv_contentment:
                pvOptions.show();

                break;
        }
    }


    private void toSubmit(String reason,String record) {
        // The progress dialog and the disabled button block a second submit while the request is
        // in flight. Both the success and the error callback restore them.
        pd.show();
        repairCommit.setEnabled(false);
        HashMap<String, String> params = new HashMap<>();
        // Only the selected times as timestamps, the radio state text and the picked score are
        // sent. The values shown by initContent() are not sent back, apart from orid.
        params.put("type", "66");
        params.put("userid", userid);
        params.put("wsarrivetime", arrivetime);
        params.put("wsbegintime", starttime);
        params.put("wscompletetime", endtime);
        params.put("wsover", wsover);
        params.put("undoreason", reason);
        params.put("wsrecord", record);
        params.put("contentment", contentment);
        // If no sticky NoteBean was posted before this screen opened, recordBean is null and this
        // line throws.
        params.put("orid", recordBean.getOrid());

        // Request code 618 is passed here and checked again in the success callback. setTag(this)
        // lets onDestroy cancel the request through HttpLoader.cancelRequest.
        HttpLoader.post(
                "https://www.server.example/wwzs/mobile/api/Appinterface.php", params,
                Common2Response.class,
                618,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode,
                                                     ECResponse result) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        repairCommit.setEnabled(true);
                        if (requestCode == 618) {
                            // A result of any other type ends the callback quietly, with the
                            // dialog already gone and the button enabled again.
                            if (!(result instanceof Common2Response)) {
                                return;
                            }
                            Common2Response response = (Common2Response) result;
                            int err_no = response.getErr_no();
                            ALog.i(err_no+"");
                            // An err_no of zero opens a dialog that can't be cancelled, so the
                            // screen closes only through its button, which sets result code 0. Any
                            // other value shows the server's err_msg and keeps the screen open.
                            if (err_no==0) {
                                DialogHelper.getMessageDialog(ClientRecordManaActivity.this, "提示", "提交成功", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        setResult(0, new Intent());
                                        finish();
                                        ClientRecordManaActivity.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                                    }
                                }).setCancelable(false).show();
                            } else {
                                ECToastUtils.showEctoast(response.getErr_msg());
                            }

                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode,
                                                   VolleyError error) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        repairCommit.setEnabled(true);
                        // This picks between a generic "try again" message when the network is up
                        // and the network error string when it isn't.
                        if (CommonUtils.CheckNetwork(ClientRecordManaActivity.this)) {
                            ECToastUtils.showEctoast("提交失败，请稍后再试");
                        } else {
                            ECToastUtils.showCommonToast(mResources.getString(R.string.error_network));
                        }
                    }
                }, false).setTag(this);
    }

    private void initRadioStyle() {
        // setCompoundDrawables uses the bounds a drawable already has, so each drawable needs
        // explicit 17dp-square bounds, converted to pixels, or the icon would not be sized. Each
        // button gets its own drawable, so the bounds are set once per instance.
        Drawable ok = getResources().getDrawable(R.drawable.radio_order_selector);
        int drawableSize = DensityUtils.dip2px(EcmobileApp.application, 17);
        ok.setBounds(0, 0, drawableSize, drawableSize);
        Drawable no = getResources().getDrawable(R.drawable.radio_order_selector);
        no.setBounds(0, 0, drawableSize, drawableSize);
        rbStateOk.setCompoundDrawables(ok, null, null, null);
        rbStateNo.setCompoundDrawables(no, null, null, null);

    }

    private void initRadioListener() {
        // Checked ids other than the two state buttons leave wsover unchanged.
        rgMaintainState.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_state_no:
                        wsover="未完成";
                        break;
                    case R.id.rb_state_ok:
                        wsover="已完成";
                        break;
                }
            }
        });
    }



    private void initTimeSelect() {
        // All three fields start from one shared Date, so their shown text and timestamps are
        // equal until a picker changes one. This first text uses DateUtils' one-argument format,
        // while picker choices use the explicit "yyyy-MM-dd HH:mm:ss" pattern.
        Date date = new Date();
        recordArrivetimeValue.setText(DateUtils.DateToString(date));
        recordBegintimeValue.setText(DateUtils.DateToString(date));
        recordEndtimeValue.setText(DateUtils.DateToString(date));
        arrivetime = DateUtils.dateToTimestamp(date);
        starttime = DateUtils.dateToTimestamp(date);
        endtime = DateUtils.dateToTimestamp(date);
        //到修时间
        arriveTimePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A null date leaves both the shown text and arrivetime unchanged.
                if (null != date) {
                    recordArrivetimeValue.setText(DateUtils.DateToString(date,"yyyy-MM-dd HH:mm:ss"));
                    // The same color and size are applied on every pick, so a field keeps its
                    // picked style from then on.
                    recordArrivetimeValue.setTextColor(Color.parseColor("#333333"));
                    recordArrivetimeValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    arrivetime = DateUtils.dateToTimestamp(date);
                }
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
                .isCenterLabel(false)
                .setDate(Calendar.getInstance())
                .build();
        //开始时间
        startTimePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (null != date) {
                    recordBegintimeValue.setText(DateUtils.DateToString(date,"yyyy-MM-dd HH:mm:ss"));
                    recordBegintimeValue.setTextColor(Color.parseColor("#333333"));
                    recordBegintimeValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    starttime = DateUtils.dateToTimestamp(date);
                }
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
                .isCenterLabel(false)
                .setDate(Calendar.getInstance())
                .build();
        //结束时间
        endTimePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (null != date) {
                    recordEndtimeValue.setText(DateUtils.DateToString(date,"yyyy-MM-dd HH:mm:ss"));
                    recordEndtimeValue.setTextColor(Color.parseColor("#333333"));
                    recordEndtimeValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    endtime = DateUtils.dateToTimestamp(date);
                }
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
                .isCenterLabel(false)
                .setDate(Calendar.getInstance())
                .build();

    }

    private void initContent() {
        // These views only display the bean's values. tvArrivetime, tvBegintime and tvCompletetime
        // show the times already stored on the order, while the record*Value views show the new
        // picks.
        recordLe.setText(recordBean.getLe_name());
        recordLoc.setText(recordBean.getOr_location());
        recordMan.setText(recordBean.getOr_linkman());
        recordTel.setText(recordBean.getOr_tel());
        recordDesc.setText(recordBean.getEr_desc());
        recordTime.setText(recordBean.getOr_requestTime());
        tvArrivetime.setText(recordBean.getWs_arrivetime());
        tvBegintime.setText(recordBean.getWs_begintime());
        tvCompletetime.setText(recordBean.getWs_completetime());
        recordState.setText(recordBean.getWs_over());

    }

    /**
     * EventBus of this package delivers events to public methods named onEvent. With
     * registerSticky, the last posted NoteBean arrives here during registration, and any later
     * post replaces recordBean.
     */
    public void onEvent(ClientRecordResponse.NoteBean recordBean) {
        this.recordBean = recordBean;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // pvOptions is built in initPicker during initData, so it is non-null here after a normal
        // start. Dismissing it stops an open picker from outliving the activity.
        if (pvOptions.isShowing()) {
            pvOptions.dismiss();
        }
        // This cancels the submit request tagged in toSubmit, so its callbacks do not run against
        // a destroyed activity.
        HttpLoader.cancelRequest(this);
        // This unregisters the sticky registration made in initData, so the bus no longer holds
        // this activity or calls onEvent.
        EventBus.getDefault().unregister(this);

    }
}
