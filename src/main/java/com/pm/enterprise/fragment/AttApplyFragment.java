/*
 * Collects an attendance application (type, start and end time, worked hours and description),
 * validates it, and posts it as a form request. The type arrives as an AttTypeResponse.NoteBean
 * event through EventBus. The two time pickers fill the time labels, the millisecond fields and
 * the strings sent to the server, and once both times are picked they prefill the hours field.
 * Submitting disables the button and shows pd until the request answers. On success the form is
 * reset after a delay and the activity switches fragment. onDestroyView cancels the tagged request
 * and undoes the EventBus registration made in initView.
 */
package com.pm.enterprise.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.bigkoo.pickerview.TimePickerView;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.activity.AttendanceActivity;
import com.pm.enterprise.activity.SelectAttTypeActivity;
import com.pm.enterprise.base.PropertyBaseFragment;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.AttTypeResponse;
import com.pm.enterprise.response.Common3Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DateUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.seny.android.utils.ALog;

public class AttApplyFragment extends PropertyBaseFragment {
    @BindView(R.id.tv_att_type)
    TextView tvAttType;
    @BindView(R.id.ll_select_type)
    LinearLayout llSelectType;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.ll_select_start)
    LinearLayout llSelectStart;
    @BindView(R.id.ll_select_end)
    LinearLayout llSelectEnd;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.et_apply_state)
    EditText etApplyState;
    @BindView(R.id.tv_apply_submit)
    TextView tvApplySubmit;
    @BindView(R.id.et_hour)
    EditText etHour;
    @BindView(R.id.fl_clean_hour)
    FrameLayout flCleanHour;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Built in initTimeSelect during initData and shown from onClick.
     */
    private TimePickerView startTimePicker, endTimePicker;
    private AttendanceActivity mActivity;
    private Intent intent;
    private AttTypeResponse.NoteBean typeBean;
    /**
     * Millisecond times of the picked dates; 0 means not yet picked, which both the submit checks
     * and the hours prefill rely on.
     */
    private long startTime, endTime;
    /**
     * starttime and endtime are the server-format strings for the same dates; coid and usid are
     * read from SpUtils in initData.
     */
    private String coid, usid, starttime, endtime;
    private HashMap<String, String> params;
    private Resources mResources;

    @Override
    public View initView() {
        View view = View.inflate(EcmobileApp.application, R.layout.fragment_attendance_apply, null);
        ButterKnife.bind(this, view);
        // Pairs with the unregister in onDestroyView; while registered, onEvent receives the
        // chosen attendance type.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void initData() {
        userid = SpUtils.getString("uid", "");
        // The cast requires the host to be AttendanceActivity, whose jumpToRightFragment is called
        // after a successful submit.
        mActivity = (AttendanceActivity) getActivity();
        mResources = mActivity.getResources();
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");
        // The pickers are built with mActivity, so this call must come after it is set above.
        initTimeSelect();
        initTextListener();
    }

    @OnClick({R.id.tv_apply_submit, R.id.ll_select_type, R.id.ll_select_start, R.id.ll_select_end, R.id.fl_clean_hour})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select_type:
                // The chosen type comes back through onEvent, not as an activity result.
                intent = new Intent(EcmobileApp.application, SelectAttTypeActivity.class);
                startActivity(intent);
                mActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
            case R.id.ll_select_start:
                startTimePicker.show();
                break;
            case R.id.ll_select_end:
                endTimePicker.show();
                break;
            // Checks run in this order and stop at the first failure, each with its own toast:
            // type, start, end, end after start, hours, description. For example, start and end
            // both at 10:00 pass the non-zero checks but fail endTime <= startTime.
            case R.id.tv_apply_submit:
                String applyState = etApplyState.getText().toString().trim();
                String hour = etHour.getText().toString().trim();
                if (typeBean == null) {
                    ECToastUtils.showEctoast("请选择考勤类型");
                    break;
                }
                if (startTime == 0) {
                    ECToastUtils.showEctoast("请选择开始时间");
                    break;
                }
                if (endTime == 0) {
                    ECToastUtils.showEctoast("请选择结束时间");
                    break;
                }
                if (endTime <= startTime) {
                    ECToastUtils.showEctoast("结束时间需大于开始时间");
                    break;
                }
                if (TextUtils.isEmpty(hour)) {
                    ECToastUtils.showEctoast("请输入实际工时");
                    break;
                }
                if (TextUtils.isEmpty(applyState)) {
                    ECToastUtils.showEctoast("请输入申请说明");
                    break;
                }
                toSubmit(hour, applyState);
                break;
            case R.id.fl_clean_hour:
                etHour.setText("");
                break;
            default:
                break;
        }
    }

    private void toSubmit(String hour, String desc) {
        // Disabling the button blocks a second submission while this one is in flight; both
        // callbacks re-enable it.
        tvApplySubmit.setEnabled(false);
        pd.show();
        params = new HashMap<>();
        // ov_sdate and ov_edate carry the dateToTimestamp strings, not the millisecond fields, and
        // ov_hj is the hours text as typed or prefilled.
        params.put("id", "KaoqinAudit");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("ltid", typeBean.getLtid() + "");
        params.put("ov_sdate", starttime);
        params.put("ov_edate", endtime);
        params.put("ov_hj", hour);
        params.put("ov_desc", desc);
        // Request code 660 comes back to the listener and is checked there; setTag(this) lets
        // onDestroyView cancel this request.
        HttpLoader.post("https://203.0.113.10/weixin/",
                params,
                Common3Response.class,
                660,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        tvApplySubmit.setEnabled(true);
                        if (requestCode == 660 && response instanceof Common3Response) {
                            Common3Response common2Response = (Common3Response) response;
                            String error = common2Response.getError();
                            ALog.i(error + "");
                            // An error value of "0" means success; any other value shows the
                            // response's getDate() text as the message.
                            if ("0".equals(error)) {
                                ECToastUtils.showEctoast("提交成功");
                                // The reset runs 1500 ms after the success toast. It returns the
                                // form to its unpicked state, including startTime and endTime back
                                // to 0, then asks the activity to switch fragment.
                                tvApplySubmit.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        typeBean = null;
                                        tvAttType.setText("请选择");
                                        tvStartTime.setText("请选择时间");
                                        startTime = 0;
                                        tvEndTime.setText("请选择时间");
                                        endTime = 0;
                                        etApplyState.setText("");
                                        etHour.setText("");
                                        mActivity.jumpToRightFragment();
                                    }
                                }, 1500);
                            } else {
                                ECToastUtils.showEctoast(common2Response.getDate());
                            }
                        } else {
                            ECToastUtils.showEctoast("提交失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError volleyError) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        tvApplySubmit.setEnabled(true);
                        // Separates a failed request from missing connectivity: with a network it
                        // shows the generic failure toast, without one it shows the error_network
                        // string.
                        if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
                            ECToastUtils.showEctoast("提交失败，请稍后再试");
                        } else {
                            ECToastUtils.showCommonToast(mResources.getString(R.string.error_network));
                        }
                    }
                }, false).setTag(this);

    }

    /**
     * EventBus calls this for each posted NoteBean. A null event still clears typeBean but leaves
     * the label showing the previous type.
     */
    public void onEvent(AttTypeResponse.NoteBean typeBean) {
        this.typeBean = typeBean;
        if (this.typeBean != null) {
            tvAttType.setText(this.typeBean.getLt_name());
        }
    }

    private void initTextListener() {
        etHour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the hours field has text, so clearing the
                // field through it also hides it again.
                if (!TextUtils.isEmpty(s.toString())) {
                    flCleanHour.setVisibility(View.VISIBLE);
                } else {
                    flCleanHour.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initTimeSelect() {
        startTimePicker = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                if (date != null) {
                    tvStartTime.setText(DateUtils.DateToString(date, "yyyy-MM-dd HH:mm:ss"));
                    tvStartTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    // startTime is updated before the duration below, so the prefill uses the
                    // newly picked time.
                    startTime = date.getTime();
                    starttime = DateUtils.dateToTimestamp(date);
                    if (endTime != 0) {
                        // Whole hours by integer division, which truncates: 09:00 to 17:30 is
                        // 30,600,000 ms, and /60/60/1000 gives 8. A start after the end gives a
                        // negative value, which is shown as 0.
                        long duration = (endTime - startTime) / 60 / 60 / 1000;
                        etHour.setText(duration < 0 ? "0" : duration + "");
                    }
                }
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
                .isCenterLabel(false)
                .setDate(Calendar.getInstance())
                .build();
        endTimePicker = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                if (date != null) {
                    tvEndTime.setText(DateUtils.DateToString(date, "yyyy-MM-dd HH:mm:ss"));
                    tvEndTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    endTime = date.getTime();
                    endtime = DateUtils.dateToTimestamp(date);
                    // Same prefill as the start picker; it runs only once a start has been picked.
                    if (startTime != 0) {
                        long duration = (endTime - startTime) / 60 / 60 / 1000;
                        etHour.setText(duration < 0 ? "0" : duration + "");
                    }
                }
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
                .isCenterLabel(false)
                .setDate(Calendar.getInstance())
                .build();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests tagged with this fragment in toSubmit.
        HttpLoader.cancelRequest(this);
        EventBus.getDefault().unregister(this);
    }
}
