/*
 * Lets the user verify ownership of a property project by phone number and SMS code, then
 * registers the authentication on the server. The project comes in as an EventBus event after the
 * user picks it on ProjectNameActivity, and the SMS SDK sends and checks the code. SDK callbacks,
 * the send-again countdown and the reset all arrive as messages to one Handler, which updates the
 * button and, once a code is confirmed, calls submitAuth. On success the user is taken to
 * OwnerInfoActivity. onDestroy stops the countdown, drops queued messages and unregisters from the
 * SMS SDK, EventBus and pending HTTP requests, in that order.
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
import com.pm.enterprise.fragment.E0_UserFragment;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.AuthInfoResponse;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.PostResponse;
import com.pm.enterprise.response.PropertyProjectResponse;
import com.pm.enterprise.utils.ECCommonUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.seny.android.utils.ALog;

public class OwnerAuthActivity extends PropertyBaseActivity {

    @BindView(R.id.auth_back)
    ImageView authBack;
    @BindView(R.id.auth_obtain_project)
    TextView authObtainProject;
    @BindView(R.id.auth_phone_value)
    EditText authPhoneValue;
    @BindView(R.id.auth_obtain_code)
    TextView authObtainCode;
    @BindView(R.id.auth_code_value)
    EditText authCodeValue;
    @BindView(R.id.auth_commit)
    TextView authCommit;
    /**
     * phone is what submitAuth sends as mobile. It holds whatever was in the phone field at the
     * most recent click, not necessarily when the code was requested.
     */
    private String phone;
    private EventHandler eventHandler;
    private AuthInfoResponse authInfoResponse;
    private PropertyProjectResponse.NoteBean.LeArrBean.AddNoteBean addNoteBean;
    private String projectName;
    private String authCode;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_owner_auth);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // Forwards each SMS SDK result into handler, with the event in arg1, the result in arg2
        // and the payload in obj. The message's what stays 0, which keeps it apart from the -9 and
        // -8 countdown messages.
        eventHandler = new EventHandler() {
            public void afterEvent(int event, int result, Object data) {
                Message msg = Message.obtain();
                msg.arg1 = event;
                msg.arg2 = result;
                msg.obj = data;
                handler.sendMessage(msg);
            }
        };
        SMSSDK.registerEventHandler(eventHandler);
    }

    @OnClick({R.id.auth_back, R.id.auth_obtain_project, R.id.auth_obtain_code, R.id.auth_commit})
    public void onClick(View view) {
        Intent intent = null;
        // Read before the switch, so any button press, including back, refreshes phone.
        phone = authPhoneValue.getText().toString().trim();
        switch (view.getId()) {
            case R.id.auth_commit:
                // 提交
                projectName = authObtainProject.getText().toString().trim();
                authCode = authCodeValue.getText().toString().trim();
                // Checks run in order: project chosen, phone non-empty, phone valid, code
                // non-empty, each showing its own toast. An invalid number shows nothing from this
                // method, because judgePhoneNums' result just ends the branch.
                if ("请选择".equals(projectName)) {
                    ECToastUtils.showEctoast("请选择物业项目");
                } else if (TextUtils.isEmpty(phone)) {
                    ECToastUtils.showEctoast("请输入手机号码");
                } else {
                    if (ECCommonUtils.judgePhoneNums(phone)) {
                        if (TextUtils.isEmpty(authCode)) {
                            ECToastUtils.showEctoast("请输入验证码");
                        } else {
                            // The server is not contacted here. The SDK reports the result through
                            // eventHandler, and only a completed submit event leads handler to
                            // call submitAuth.
                            SMSSDK.submitVerificationCode("86", phone, authCode);
                        }
                    }
                }
                break;
            case R.id.auth_obtain_code:
                // 获取验证码
                if (!ECCommonUtils.judgePhoneNums(phone)) {
                    return;
                }
                // The button is disabled and shows 60s at once, and a worker thread then drives
                // the countdown. For example, handler shows 60, 59 … 1, one per second, and then
                // -8 restores the label and makes the button clickable again.
                SMSSDK.getVerificationCode("86", phone);
                authObtainCode.setClickable(false);
                authObtainCode.setText("重新发送(" + secondsLeft + "s)");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the worker thread and decrements remaining once per pass, from
                        // 60 to 1. While flag is true, each pass posts -9 and sleeps a second.
                        // Once flag is false, the remaining passes spin down without posting or
                        // sleeping, and the final -8 is skipped.
                        for (; remaining > 0; remaining--) {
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
                            } else {
                                continue;
                            }
                        }
                        if (flag) {
                            handler.sendEmptyMessage(-8);
                        }
                    }
                }).start();
                break;
            case R.id.auth_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.auth_obtain_project:
                intent = new Intent(EcmobileApp.application, ProjectNameActivity.class);
                break;
        }
        // Only the project case sets intent, so back, code and commit open nothing here.
        if (null != intent) {
            startActivity(intent);
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }
    }

    /**
     * remaining counts loop passes on the worker thread, and secondsLeft is the number shown on
     * the button, changed only inside handler. Both are reset to 60 when -8 arrives, so the next
     * request starts over.
     */
    int remaining = 60;
    int secondsLeft = 60;

    /**
     * Cleared in onDestroy so that the countdown thread stops posting to a destroyed screen.
     */
    private boolean flag = true;

    /**
     * Created without an explicit Looper, so it uses the looper of the thread that builds the
     * activity (the main thread) and may touch views. Returning false lets Handler's own
     * handleMessage run as well.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        public boolean handleMessage(final Message msg) {
            if (msg.what == -9) {
                // Post-decrement shows the current value and then lowers it. The first tick shows
                // 60, the same as the initial label, and leaves 59 for the next.
                authObtainCode.setText("重新发送(" + secondsLeft-- + "s)");
            } else if (msg.what == -8) {
                remaining = 60;
                secondsLeft = 60;
                authObtainCode.setText("获取验证码");
                authObtainCode.setClickable(true);
            } else {
                int event = msg.arg1;
                int result = msg.arg2;
                Object data = msg.obj;
                Log.e("event", "event=" + event);
                // With a complete result, only a submit event goes on to registration and a send
                // event just confirms delivery. Any other completed event is reported as a wrong
                // code.
                if (result == SMSSDK.RESULT_COMPLETE) {
                    if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                        submitAuth();
                    } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        ECToastUtils.showEctoast("验证码已经发送");
                    } else {
                        ((Throwable) data).printStackTrace();
                        ECToastUtils.showEctoast("验证码不正确");
                    }
                } else {
                    try {
                        ((Throwable) data).printStackTrace();
                        Throwable throwable = (Throwable) data;
                        // On failure, the payload's message is parsed as JSON. detail is shown
                        // only when status is positive and detail is non-empty. A message that
                        // isn't JSON, or a payload that isn't a Throwable, falls through to the
                        // generic failure toast.
                        JSONObject object = new JSONObject(throwable.getMessage());
                        String des = object.optString("detail");// 错误描述
                        int status = object.optInt("status");// 错误代码
                        if (status > 0 && !TextUtils.isEmpty(des)) {
                            ECToastUtils.showEctoast(des);
                        } else {
                            ECToastUtils.showEctoast("验证失败");
                        }
                    } catch (Exception e) {
                        ECToastUtils.showEctoast("验证失败");
                    }
                }
            }
            return false;
        }
    });

    /**
     * Posts the authentication as request type 2 with id 102. It uses the stored uid, the leid and
     * name of the project from onEvent, and the phone that was checked. pd and userid are
     * inherited from PropertyBaseActivity.
     */
    private void submitAuth() {
        pd.show();
        userid = SpUtils.getString("uid", "");
        Map<String, String> params = new HashMap<>();
        params.put("type", "2");
        params.put("userid", userid);
        params.put("leid", addNoteBean.getLeid());
        params.put("mobile", phone);
        params.put("lename", addNoteBean.getLe_name());
        params.put("province", "吉林省");
        params.put("city", "四平市");
        params.put("company", "示例物业");
        params.put("companyid", "3");
        HttpLoader.post("https://api.property.example/mobile/api/Appinterface.php", params, PostResponse.class, 102, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int what, ECResponse response) {
                // Replies whose id or class don't match are ignored, apart from dismissing the
                // dialog below. err_no 0 counts as success, and any other value shows the server's
                // err_msg.
                if (what == 102 && response instanceof PostResponse) {
                    PostResponse postResponse = (PostResponse) response;
                    int err_no = postResponse.getErr_no();
                    ALog.i("" + err_no);
                    if (err_no == 0) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        ECToastUtils.showEctoast("认证成功");
                        ALog.i(postResponse.getErr_msg());
                        // Sets the flag before leaving so that E0_UserFragment knows the user's
                        // data has changed.
                        E0_UserFragment.isRefresh = true;
                        Intent intent = new Intent(EcmobileApp.application, OwnerInfoActivity.class);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                    } else {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        ECToastUtils.showEctoast(postResponse.getErr_msg());
                        ALog.i(postResponse.getErr_msg());
                    }
                }
                // Ensures the dialog closes even when the response doesn't match the 102 check.
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }

            @Override
            public void onGetResponseError(int what, VolleyError volleyError) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                ECToastUtils.showNetworkFail();
            }
        },false).setTag(this);
    }

    /**
     * EventBus calls this for each posted AddNoteBean, because the activity registered in
     * initView. A null event still overwrites the stored project but leaves the label unchanged.
     */
    public void onEvent(PropertyProjectResponse.NoteBean.LeArrBean.AddNoteBean addNoteBean) {
        this.addNoteBean = addNoteBean;
        if (null != addNoteBean) {
            authObtainProject.setText(addNoteBean.getLe_name());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        flag = false;
        // Removing every pending message after flag is cleared also discards ticks the worker
        // thread had already queued.
        handler.removeCallbacksAndMessages(null);//回收handler,防止内存泄漏
        SMSSDK.unregisterEventHandler(eventHandler);//回收SMS,防止内存泄漏
        EventBus.getDefault().unregister(this);
        HttpLoader.cancelRequest(this);
    }
}
