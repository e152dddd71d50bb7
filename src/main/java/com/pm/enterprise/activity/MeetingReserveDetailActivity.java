/*
 * Shows one meeting room's details and collects a reservation request for it, then posts the
 * request to the server. Room data (dealBean) and the applicant's account data (infoBean) arrive
 * through the sticky EventBus events registered in initView. initData fills the room fields, and
 * only when dealBean is set does it install the people-count check, the two time pickers and the
 * two option pickers. All clicks go through onClick, whose commit case checks the four required
 * inputs before tosubmit builds the form from the fields that the pickers and the watcher keep
 * current. onDestroy cancels the tagged request and unregisters from EventBus.
 */
package com.pm.enterprise.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.AuthInfoResponse;
import com.pm.enterprise.response.Common3Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.MeetingRoomResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DateUtils;
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECToastUtils;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.seny.android.utils.ALog;

/**
 * The activity is also the touch listener for the two multiline inputs, so that they can scroll
 * inside their parent.
 */
public class MeetingReserveDetailActivity extends PropertyBaseActivity implements View.OnTouchListener{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_meeting_room)
    TextView tvMeetingRoom;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_seat)
    TextView tvSeat;
    @BindView(R.id.or_loc_text)
    TextView orLocText;
    @BindView(R.id.tv_ep_isty)
    TextView tvEpIsty;
    @BindView(R.id.or_name_text)
    TextView orNameText;
    @BindView(R.id.tv_ep_istv)
    TextView tvEpIstv;
    @BindView(R.id.tv_divan_class)
    TextView tvDivanClass;
    @BindView(R.id.et_divan_content)
    EditText etDivanContent;
    @BindView(R.id.et_divan_number)
    EditText etDivanNumber;
    @BindView(R.id.tv_most_num)
    TextView tvMostNum;
    @BindView(R.id.tv_divan_day_text)
    TextView tvDivanDayText;
    @BindView(R.id.tv_divan_day)
    TextView tvDivanDay;
    @BindView(R.id.repair_date_text)
    TextView repairDateText;
    @BindView(R.id.tv_divan_eday)
    TextView tvDivanEday;
    @BindView(R.id.et_note)
    EditText etNote;
    @BindView(R.id.apply_commit)
    TextView applyCommit;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.et_op_num)
    EditText etOpNum;
    @BindView(R.id.tv_op_unit)
    TextView tvOpUnit;
    @BindView(R.id.et_tel)
    EditText etTel;
    //接收的数据
    private MeetingRoomResponse.NoteBean dealBean;
    /**
     * Account data from the sticky event; tosubmit reads coid, leid and mobile from it.
     */
    private AuthInfoResponse.NoteBean infoBean;
    //时间选择器
    private TimePickerView startTimePicker;
    private TimePickerView endTimePicker;
    //会议类型选择器
    private OptionsPickerView pvOptions;
    private OptionsPickerView unitPicker;
    private ArrayList<String> optionsItems;
    private ArrayList<String> unitItems;
    //会议选择的内容
    private int mostNum = -1;
    /**
     * These hold the current picker selections as they are sent on submit. initPicker and
     * initTimeSelect give each one a default, so a submit made without opening any picker still
     * sends values. mostNum above stays -1 when the seat text has no readable upper bound, and -1
     * turns off the people-count cap.
     */
    private String divan_class;
    private String divan_day;
    private String divan_eday;
    private String op_unit;
    @Override
    protected void initView() {
        setContentView(R.layout.activity_meetingreserve_detail);
        // Binding must come after setContentView so that the ids resolve. The sticky registration
        // below delivers already-posted room and account beans to the onEvent methods, which is
        // where dealBean and infoBean come from.
        ButterKnife.bind(this);
        //注册接收粘性事件
        EventBus.getDefault().registerSticky(this);

    }
    @Override
    protected void initData() {
        // Reads the stored uid into the inherited userid field, falling back to an empty string.
        userid = SpUtils.getString("uid","");
        // Without a room bean the form area is hidden, and everything in the else branch,
        // including the picker setup, is skipped.
        if (dealBean == null){
            llInfo.setVisibility(View.INVISIBLE);
            ECToastUtils.showEctoast("暂无数据");
        }else{
            llInfo.setVisibility(View.VISIBLE);
            etDivanContent.setOnTouchListener(this);
            etNote.setOnTouchListener(this);
            tvMeetingRoom.setText(dealBean.getPo_name());
            tvSize.setText(dealBean.getSize());
            String seat = dealBean.getSeat();
            tvSeat.setText(seat);
            if (dealBean.isEp_istv()){
                tvEpIstv.setText("有");
            }else{
                tvEpIstv.setText("无");
            }
            if (dealBean.isEp_isty()){
                tvEpIsty.setText("有");
            }else {
                tvEpIsty.setText("无");
            }
            //设置最大人数
            if (seat.indexOf("--") != -1){
                // The seat text is read as a range such as "10--20": split gives ["10","20"], so
                // the cap is 20. Text without "--", with more than one separator, or with a
                // non-numeric upper part leaves mostNum at -1 and tvMostNum unchanged.
                String[] ss = seat.split("--");
                if (ss != null && ss.length == 2){
                    try {
                        mostNum = Integer.parseInt(ss[1]);
                        tvMostNum.setText(""+mostNum);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
            initTextListener();
            initTimeSelect();
            initPicker();
        }
    }

    private void initTextListener() {
        // Enforces the cap from initData while the user types.
        etDivanNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            /**
             * 对新输入的人数内容进行判断
             * @param s
             * @param start
             * @param before
             * @param count
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null) return;
                String s1 = s.toString();
                if (TextUtils.isEmpty(s1)) return;
                // Text that does not parse as an int is treated as Integer.MAX_VALUE, so it
                // exceeds any set cap and gets cleared. For example, "99999999999" overflows int
                // and is cleared.
                int number;
                try {
                    number = Integer.parseInt(s1);
                } catch (NumberFormatException e) {
                    number = Integer.MAX_VALUE;
                }
                // With no cap (-1), any number is accepted.
                if (mostNum == -1) return;
                if (number > mostNum){
                    ECToastUtils.showEctoast("您好，预定人数最多"+mostNum+"人，请重新输入");
                    // Clearing the text calls this watcher again with empty text, and the isEmpty
                    // check above returns on it.
                    etDivanNumber.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initPicker() {
        // The index from onOptionsSelect indexes straight into optionsItems, so the list order is
        // the order shown. The first entry is the value sent if the picker is never opened.
        optionsItems = new ArrayList<>();
        optionsItems.add("普通会议");
        optionsItems.add("重要会议");
        optionsItems.add("培训会议");
        optionsItems.add("接待会议");
        divan_class = optionsItems.get(0);
        tvDivanClass.setText(divan_class);
        //选项选择器
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                divan_class = optionsItems.get(options1);
                tvDivanClass.setText(divan_class);
            }
        }).setTitleText("请选择").setSelectOptions(0).build();
        pvOptions.setPicker(optionsItems);
        // The duration unit for et_op_num follows the same pattern; op_unit starts as the first
        // entry.
        unitItems = new ArrayList<>();
        unitItems.add("小时");
        unitItems.add("分钟");
        unitItems.add("天");
        op_unit = unitItems.get(0);
        tvOpUnit.setText(op_unit);
        //选项选择器
        unitPicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                op_unit = unitItems.get(options1);
                tvOpUnit.setText(op_unit);
            }
        }).setTitleText("请选择").setSelectOptions(0).build();
        unitPicker.setPicker(unitItems);
    }
    private void initTimeSelect() {
        // Start and end both begin at the current moment, so an untouched form submits equal start
        // and end values. The initial labels use DateToString's one-argument form, while picker
        // choices are shown with an explicit pattern that includes seconds.
        Date date = new Date();
        tvDivanDay.setText(DateUtils.DateToString(date));
        tvDivanEday.setText(DateUtils.DateToString(date));
        divan_day = DateUtils.dateToTimestamp(date);
        divan_eday = DateUtils.dateToTimestamp(date);
        //时间选择器
        startTimePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Each picker updates both the visible label and the value sent on submit; a null
                // date leaves both unchanged.
                if (date != null){
                    tvDivanDay.setText(DateUtils.DateToString(date,"yyyy-MM-dd HH:mm:ss"));
                    divan_day = DateUtils.dateToTimestamp(date);
                }
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
                //是否显示文字
                .isCenterLabel(false)
                .setDate(Calendar.getInstance())
                .build();
        endTimePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (date != null){
                    tvDivanEday.setText(DateUtils.DateToString(date,"yyyy-MM-dd HH:mm:ss"));
                    divan_eday = DateUtils.dateToTimestamp(date);
                }
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
                //是否显示文字
                .isCenterLabel(false)
                .setDate(Calendar.getInstance())
                .build();
    }

    @OnClick({R.id.iv_back, R.id.tv_divan_class, R.id.tv_divan_day, R.id.tv_divan_eday,R.id.apply_commit, R.id.tv_op_unit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                // The transition override runs after finish so that the slide animation applies to
                // this closing activity.
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.tv_divan_class:
                pvOptions.show();
                break;
            case R.id.tv_divan_day:
                startTimePicker.show();
                break;
            case R.id.tv_divan_eday:
                endTimePicker.show();
                break;
            case R.id.tv_op_unit:
                unitPicker.show();
                break;
            case R.id.apply_commit:
                //申请提交
                String divan_content = etDivanContent.getText().toString().trim();
                String divan_number = etDivanNumber.getText().toString().trim();
                String op_num = etOpNum.getText().toString().trim();
                String tel = etTel.getText().toString().trim();
                // Checks run in this order and stop at the first empty field, each with its own
                // toast. The people count may have been cleared by the watcher, and then it fails
                // here. The note is optional and is read later in tosubmit.
                if (TextUtils.isEmpty(divan_content)){
                    ECToastUtils.showEctoast("请输入会议服务名称");
                    break;
                }
                if (TextUtils.isEmpty(divan_number)){
                    ECToastUtils.showEctoast("请输入预定人数");
                    break;
                }
                if (TextUtils.isEmpty(op_num)){
                    ECToastUtils.showEctoast("请输入使用时间");
                    break;
                }
                if (TextUtils.isEmpty(tel)){
                    ECToastUtils.showEctoast("请输入联系方式");
                    break;
                }
                tosubmit(divan_content,divan_number,op_num,tel);
                break;
        }
    }

    private void tosubmit(String divan_content, String divan_number,String op_num,String tel) {
        // The button stays disabled until one of the two callbacks re-enables it, so a second tap
        // cannot post a duplicate while this request is pending.
        pd.show();
        //防止重复提交
        applyCommit.setEnabled(false);
        // Keys are sent exactly as written, including the capitalised Divan_class.
        HashMap<String,String> map = new HashMap<>();
        map.put("id","hyyd");
        // Applicant fields come from the sticky account bean; room and price fields come from
        // dealBean.
        map.put("coid",infoBean.getCoid());
        map.put("leid",infoBean.getLeid());
        map.put("mobile",infoBean.getMobile());
        map.put("op_num",op_num);
        map.put("op_unit",op_unit);
        map.put("divan_content",divan_content);
        map.put("Divan_class",divan_class);
        map.put("divan_number",divan_number);
        map.put("tel",tel);
        map.put("divan_day",divan_day);
        map.put("divan_eday",divan_eday);
        map.put("divan_poid",dealBean.getPoid());
        map.put("op_priceSV",dealBean.getFee_sv());
        map.put("op_price",dealBean.getFee());
        // requestTime is the first ten digits of the millisecond clock, which is whole seconds
        // while the value has thirteen digits: 1234567890123 becomes "1234567890".
        map.put("requestTime", (new Date().getTime()+"").substring(0,10));
        String note = etNote.getText().toString().trim();
        // The note is optional but is always sent, as an empty string when blank.
        if (TextUtils.isEmpty(note)){
            map.put("note","");
        }else{
            map.put("note",note);
        }
        // 618 is the request code passed back to both callbacks, which check it before reading the
        // response. setTag(this) lets onDestroy cancel the request.
        HttpLoader.post("https://203.0.113.10/weixin/", map, Common3Response.class, 618, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                // Both the success and error paths first dismiss the dialog and re-enable the
                // button, so the form is usable again whatever the outcome.
                if (pd.isShowing()) pd.dismiss();
                applyCommit.setEnabled(true);
                if (requestCode == 618){
                    if ((response instanceof Common3Response)){
                        Common3Response bean = (Common3Response) response;
                        String error = bean.getError();
                        ALog.i(""+error);
                        // An error value of "0" counts as success; any other value shows the text
                        // from getDate as the message.
                        if ("0".equals(error)){
                            //成功
                            DialogHelper
                                    .getMessageDialog(MeetingReserveDetailActivity.this,"提示","提交成功",new DialogInterface.OnClickListener(){

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The caller receives result code 0 with an empty
                                            // intent. The dialog is not cancelable, so the user
                                            // must confirm before the screen closes.
                                            setResult(0,new Intent());
                                            finish();
                                            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                                        }
                                    }).setCancelable(false).show();
                        }else{
                            ECToastUtils.showEctoast(bean.getDate());
                        }
                    }
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError volleyError) {
                if (pd.isShowing()) pd.dismiss();
                applyCommit.setEnabled(true);
                // A failure while connectivity is present is reported as a failed submit; without
                // connectivity the user is told to check the network settings.
                if (CommonUtils.CheckNetwork(MeetingReserveDetailActivity.this)){
                    ECToastUtils.showEctoast("提交失败，请稍后再试");
                }else{
                    ECToastUtils.showEctoast("网络错误，请检查网络设置");
                }
            }
        },false).setTag(this);
    }

    /**
     * 接收粘性事件
     * @param dealBean
     */
    public void onEvent(MeetingRoomResponse.NoteBean dealBean){
        // Keeps the latest room bean delivered; initData and tosubmit read it.
        this.dealBean = dealBean;
    }

    public void onEvent(AuthInfoResponse.NoteBean infoBean){
        // Keeps the latest account bean delivered; only tosubmit reads it.
        this.infoBean = infoBean;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dealBean = null;
        infoBean = null;
        // Cancels requests tagged with this activity so their callbacks stop reaching views that
        // are being torn down.
        HttpLoader.cancelRequest(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // For the two multiline inputs, the parent is told not to intercept from the first touch
        // event on, so drags scroll the text instead of the enclosing container. Returning false
        // keeps normal EditText handling, such as focus and cursor placement.
        switch(v.getId()){
            case R.id.et_divan_content:
            case R.id.et_note:
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // Masking with ACTION_MASK strips the pointer-index bits, so multi-touch events
                // compare correctly. ACTION_UP hands interception back to the parent.
                switch (event.getAction() & MotionEvent.ACTION_MASK){
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                break;
        }
        return false;
    }
}
