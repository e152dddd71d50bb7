/*
 * Runs the employee verification screen. The user picks a property project, enters an ERP account,
 * an ERP password and a phone number, requests an SMS code, and submits it. The project choice
 * arrives through the EventBus onEvent callbacks, which fill the province, city and project bean
 * fields that submitAuth later reads. SMSSDK results reach eventHandler, are repacked as Messages
 * and processed by handler; a confirmed code triggers submitAuth and its HTTP post. A background
 * countdown thread and the same handler share remaining, secondsLeft and flag to drive the resend
 * button text, and onDestroy undoes the EventBus and SMSSDK registrations made in initView and
 * initData.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.fragment.D0_ControlFragment;
import com.pm.enterprise.fragment.E0_UserFragment;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.Common2Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.PropertyProjectResponse;
import com.pm.enterprise.utils.ECCommonUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.seny.android.utils.ALog;

/**
 * 员工认证
 */
public class LiveAuthActivity extends PropertyBaseActivity {


    @BindView(R.id.auth_back)
    ImageView authBack;
    @BindView(R.id.auth_project_text)
    TextView authProjectText;
    @BindView(R.id.auth_obtain_project)
    TextView authObtainProject;
    @BindView(R.id.auth_erpid_text)
    TextView authErpidText;
    @BindView(R.id.auth_erpid_value)
    EditText authErpidValue;
    @BindView(R.id.auth_erppsw_text)
    TextView authErppswText;
    @BindView(R.id.auth_erppsw_value)
    EditText authErppswValue;
    @BindView(R.id.auth_phone_text)
    TextView authPhoneText;
    @BindView(R.id.auth_phone_value)
    EditText authPhoneValue;
    @BindView(R.id.auth_obtain_code)
    TextView authObtainCode;
    @BindView(R.id.auth_code_text)
    TextView authCodeText;
    @BindView(R.id.auth_code_value)
    EditText authCodeValue;
    @BindView(R.id.auth_commit)
    TextView authCommit;
    /**
     * Set by the onEvent callbacks below. submitAuth dereferences provinceBean, cityBean and
     * addNoteBean directly, so these beans must have been delivered before a code is submitted.
     */
    private PropertyProjectResponse.ProvinceBean provinceBean;
    private PropertyProjectResponse.NoteBean cityBean;
    private PropertyProjectResponse.NoteBean.LeArrBean leArrBean;
    private PropertyProjectResponse.NoteBean.LeArrBean.AddNoteBean addNoteBean;
    /**
     * remaining is the countdown thread's loop counter, and secondsLeft is the number shown on the
     * button. Both start at 60 and are reset together by the -8 message.
     */
    int remaining = 60;
    int secondsLeft = 60;
    /**
     * Cleared in onDestroy so that the countdown thread stops posting to handler once the screen
     * is gone.
     */
    private boolean flag = true;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_live_auth);
        ButterKnife.bind(this);

        // Registered so that beans posted on the default bus reach the onEvent overloads;
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name, so the two calls bracket the
        // time this screen is visible.
        MobclickAgent.onPageStart("员工认证");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("员工认证");
    }


    @Override
    protected void initData() {
        // The callback touches no views. It forwards event, result and data as arg1, arg2 and obj
        // so they are handled on handler's thread. Message.obtain() leaves what at 0, which keeps
        // these messages apart from the -9 and -8 countdown messages.
        eventHandler = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                Message msg = Message.obtain();
                msg.arg1 = event;
                msg.arg2 = result;
                msg.obj = data;
                handler.sendMessage(msg);
            }
        };
        //注册回调监听接口
        SMSSDK.registerEventHandler(eventHandler);
    }

    @OnClick({R.id.auth_back, R.id.auth_obtain_project,R.id.auth_obtain_code, R.id.auth_commit})
    public void onClick(View view) {
        Intent intent = null;
        // Read before the switch so that both the code request and the commit use the number
        // currently typed.
        phone = authPhoneValue.getText().toString().trim();
        switch (view.getId()) {
            case R.id.auth_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.auth_obtain_project:
                intent = new Intent(EcmobileApp.application, ProjectProvinceActivity.class);
                // Passes false for isOwner to the province screen; the Intent itself is started
                // after the switch.
                intent.putExtra("isOwner",false);
                break;
            case R.id.auth_obtain_code:


                // The button is locked and the countdown started only when the number passes
                // judgePhoneNums; otherwise the button stays as it was.
                if (ECCommonUtils.judgePhoneNums(phone)) {
                    SMSSDK.getVerificationCode("86", phone);
                    //请求验证码后，按钮改为倒计时状态并不可点击
                    authObtainCode.setClickable(false);
                    authObtainCode.setText("重新发送(" + secondsLeft + "s)");

                    // Posts -9 once a second while remaining counts down from 60 to 1, which makes
                    // 60 ticks, and then posts -8 to restore the button. For example, the first
                    // tick shows 60s and leaves secondsLeft at 59; the sixtieth tick shows 1s and
                    // leaves it at 0, after which -8 resets both counters.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            for (; remaining > 0; remaining--) {
                                // Once flag is false the body is skipped, so the loop runs out
                                // without posting or sleeping.
                                if (flag) {
                                    handler.sendEmptyMessage(-9);
                                    if (remaining <= 0) {
                                        break;
                                    }
                                    try {
                                        Thread.sleep(1000);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // Skipped after onDestroy so that nothing is posted to handler once
                            // the activity is destroyed.
                            if (flag) {
                                handler.sendEmptyMessage(-8);
                            }
                        }
                    }).start();
                }
                break;


            case R.id.auth_commit:

                // The checks run in order and stop at the first failure, so one tap shows at most
                // one of these toasts.
                projectName = authObtainProject.getText().toString().trim();
                authErpid = authErpidValue.getText().toString().trim();
                authErppsw = authErppswValue.getText().toString().trim();
                authCode = authCodeValue.getText().toString().trim();
                // The project label keeps this placeholder text until the AddNoteBean event
                // replaces it with a project name.
                if ("请选择".equals(projectName)){
                    ECToastUtils.showEctoast("请选择物业项目");
                }else if (TextUtils.isEmpty(authErpid)){
                    ECToastUtils.showEctoast("请输入ERP账号");
                }else if (TextUtils.isEmpty(authErppsw)){
                    ECToastUtils.showEctoast("请输入ERP密码");
                }else if (TextUtils.isEmpty(phone)){
                    ECToastUtils.showEctoast("请输入手机号码");
                }else if (ECCommonUtils.judgePhoneNums(phone)){
                    if (TextUtils.isEmpty(authCode)){
                        ECToastUtils.showEctoast("请输入验证码");
                    }else {
                        // This call only sends the code for checking. submitAuth runs later, from
                        // handler, after SMSSDK reports EVENT_SUBMIT_VERIFICATION_CODE with
                        // RESULT_COMPLETE. The same "86" value is passed here as in
                        // getVerificationCode.
                        SMSSDK.submitVerificationCode("86", phone, authCode);
                    }
                }

                break;
        }


        // Only the project case sets intent, so that case alone navigates forward here.
        if (intent != null) {
            startActivity(intent);
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }
    }

    /**
     * Posts the verification form. It is reached only from handler, after the SMS code has been
     * confirmed.
     */
    private void submitAuth() {
        pd.show();
        // Disabled while the request is in flight to block a second submission; both callbacks
        // re-enable it.
        authCommit.setEnabled(false);
        // Falls back to an empty string when no uid is stored.
        userid = SpUtils.getString("uid", "");
        Map<String , String> map = new HashMap<>();
        // Fixed request type. The project fields come from the beans received through EventBus,
        // and the ERP credentials come from the last commit click.
        map.put("type", "31");
        map.put("userid", userid);
        map.put("mobile", phone);
        map.put("leid", addNoteBean.getLeid());
        map.put("lename", addNoteBean.getLe_name());
        map.put("province", provinceBean.getProvince());
        map.put("city", cityBean.getCity());
        map.put("company", addNoteBean.getCoid());
        map.put("dename", addNoteBean.getCompany());
        map.put("uspass", authErppsw);
        map.put("usname", authErpid);
        // 601 is the request id checked again in onGetResponseSuccess. The request is tagged with
        // this activity so that onDestroy can cancel it.
        HttpLoader.post("https://www.propertyservice.example/mobile/api/Appinterface.php",map,Common2Response.class,601,new HttpLoader.ResponseListener(){

            @Override
            public void onGetResponseSuccess(int requestId, ECResponse response) {

                if (pd.isShowing()) {
                    pd.dismiss();
                }
                authCommit.setEnabled(true);

                // An err_no of 0 means success. Any other value shows the server's err_msg and
                // keeps the user on this screen.
                if (requestId == 601 && response instanceof Common2Response){
                    Common2Response commonResponse = (Common2Response) response;
                    int i = commonResponse.getErr_no();
                    ALog.i(""+i);
                    if (i == 0){
                        ECToastUtils.showEctoast("认证成功");
                        ALog.i(commonResponse.getErr_msg());
                        // Both fragment flags are set to true before leaving, so the fragments can
                        // read them when next shown.
                        E0_UserFragment.isRefresh = true;
                        D0_ControlFragment.isRefresh = true;
                        Intent intent = new Intent(EcmobileApp.application,LiveAuthInfoActivity.class);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                    }else {
                        ECToastUtils.showEctoast(commonResponse.getErr_msg());
                        ALog.i(commonResponse.getErr_msg());
                    }
                }

            }

            @Override
            public void onGetResponseError(int requestId, VolleyError exception) {


                if (pd.isShowing()) {
                    pd.dismiss();
                }
                authCommit.setEnabled(true);
                ECToastUtils.showNetworkFail();
            }
        },false).setTag(this);
    }

    /**
     * EventBus delivers each bean type to its own overload, and each field simply keeps the most
     * recent value.
     */
    public void onEvent(PropertyProjectResponse.ProvinceBean bean) {
        provinceBean = bean;
    }

    public void onEvent(PropertyProjectResponse.NoteBean bean) {
        cityBean = bean;
    }

    public void onEvent(PropertyProjectResponse.NoteBean.LeArrBean bean) {
        leArrBean = bean;
    }

    /**
     * A null bean clears the field and leaves the label unchanged. Otherwise the label shows the
     * project name, which the commit check compares against the placeholder.
     */
    public void onEvent(PropertyProjectResponse.NoteBean.LeArrBean.AddNoteBean bean) {
        addNoteBean = bean;
        if (addNoteBean == null) {
           return;
        }
        authObtainProject.setText(addNoteBean.getLe_name());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops the countdown thread from posting and then drops messages already queued, so no
        // view is updated after destruction.
        flag = false;
        handler.removeCallbacksAndMessages(null);
        // Removes the SMS callback registered in initData and cancels any request tagged in
        // submitAuth.
        SMSSDK.unregisterEventHandler(eventHandler);
        HttpLoader.cancelRequest(this);
    }


    /******************************验证码*******************************/

    private String authErpid;
    private String authErppsw;
    private EventHandler eventHandler;
    /**
     * Created with the activity, so it runs on the main looper. Messages with what -9 and -8 come
     * from the countdown thread; any other message is an SMS result from eventHandler.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == -9) {
                // The post-decrement shows the current value and then lowers it for the next tick.
                authObtainCode.setText("重新发送(" + secondsLeft-- + "s)");
            } else if (msg.what == -8) {
                // Resetting both counters lets a later tap start a fresh 60-second countdown.
                remaining = 60;
                secondsLeft = 60;
                authObtainCode.setText("获取验证码");
                authObtainCode.setClickable(true);
            } else {
                int event = msg.arg1;
                int result = msg.arg2;
                Object data = msg.obj;
                Log.e("event", "event=" + event);
                // On success the event decides what happens: a confirmed code leads to submitAuth,
                // and a sent code leads only to a toast.
                if (result == SMSSDK.RESULT_COMPLETE) {// 操作成功

                    if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {// 提交验证码成功

                        submitAuth();
                    } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {//验证码发送成功
                        ECToastUtils.showEctoast("验证码已经发送");
                    } else {
                        ((Throwable) data).printStackTrace();
                        ECToastUtils.showEctoast("验证码不正确");
                    }
                } else {

                    // On failure, data is cast to Throwable and its message is parsed as JSON. The
                    // detail text is shown only when status is positive and detail is non-empty;
                    // for example, a status of 0 or an empty detail falls back to the generic
                    // retry toast, as does any cast or parse error.
                    try {
                        ((Throwable) data).printStackTrace();
                        Throwable throwable = (Throwable) data;
                        JSONObject object = new JSONObject(throwable.getMessage());
                        String des = object.optString("detail");//获取错误信息
                        int status = object.optInt("status");//错误代码
                        if (status > 0 && !TextUtils.isEmpty(des)) {
                            ECToastUtils.showEctoast(des);
                        } else {
                            ECToastUtils.showEctoast("验证失败，请重试");
                        }
                    } catch (Exception e) {
                        // 错误信息无法解析时给出通用提示
                        ECToastUtils.showEctoast("验证失败，请重试");
                    }
                }
            }
            // Returning false lets Handler also run its own handleMessage, which is empty in the
            // base class.
            return false;
        }
    });
    private String authCode;
    private String phone;
    private String projectName;

}
