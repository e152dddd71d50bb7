/*
 * Resets a forgotten password in two stages: an SMS code is requested and checked through SMSSDK,
 * and only after the SDK reports a successful check is the new password posted to the server. SDK
 * callbacks come in through eventHandler, which repackages them as Messages for handler. The same
 * handler also gets -9 ticks and a final -8 from a background countdown thread that re-enables the
 * code button. onClick stores the phone and password in fields that toSetUpPsw later sends, and
 * onDestroy sets isExit, clears handler's queue, unregisters the SDK callback and cancels requests
 * tagged with this activity.
 */
package com.pm.enterprise.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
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
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.Common2Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECCommonUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.ToastView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.seny.android.utils.ALog;

/**
 * 找回密码
 */
public class FindPasswordActivity extends PropertyBaseActivity {

    @BindView(R.id.register_back)
    ImageView registerBack;
    @BindView(R.id.find_phone)
    EditText findPhone;
    @BindView(R.id.find_obtain_code)
    TextView findObtainCode;
    @BindView(R.id.find_code)
    EditText findCode;
    @BindView(R.id.new_password)
    EditText newPassword;
    @BindView(R.id.confirm_password)
    EditText confirmPassword;
    @BindView(R.id.find_submit)
    TextView findSubmit;
    /**
     * This is the countdown thread's loop counter: it is lowered once per pass and reset to 60
     * only by the -8 message.
     */
    int remaining = 60;
    /**
     * This is the number shown on the code button; each -9 tick shows it and then lowers it.
     */
    int secondsLeft = 60;
    private String phone;                   //手机号
    private EventHandler eventHandler;      //事件监听
    private String code;
    private Resources resource;
    private String passwordStr;
    private  boolean isModifyPsw;
    /**
     * onDestroy sets this so a running countdown thread stops posting ticks and skips its final -8
     * message.
     */
    private boolean isExit = false;
    public FindPasswordActivity(){}

    @Override
    protected void initView() {
        setContentView(R.layout.activity_find_psw);
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        // resource supplies the validation messages used when submit is clicked.
        resource = this.getBaseContext().getResources();
        isModifyPsw = getIntent().getBooleanExtra("isModifyPsw",false);

        // 回调接收
        eventHandler = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                // Message.obtain leaves what at 0, which matches neither -9 nor -8, so handler
                // routes these to its SDK-result branch: event in arg1, result in arg2 and the
                // payload in obj.
                Message message = Message.obtain();
                message.arg1 = event;
                message.arg2 = result;
                message.obj = data;
                handler.sendMessage(message);
            }
        };
        // This is paired with unregisterEventHandler in onDestroy.
        SMSSDK.registerEventHandler(eventHandler);
    }

    /**
     * These are toggle states for the two eye icons; each click flips one and picks the matching
     * icon and text transformation.
     */
    private boolean isShowPsw=false;
    private boolean isShowComfirm=false;

    @OnClick({R.id.find_obtain_code, R.id.find_submit, R.id.register_back, R.id.iv_state_psw, R.id.iv_state_confirm})
    public void onClick(View view) {
        // The number is re-read on every click, toggles included, so toSetUpPsw sends whatever the
        // field held at the last click before the SDK confirmed the code.
        phone = findPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.register_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.find_obtain_code:
                // A number that judgePhoneNums rejects sends no request and leaves the button
                // enabled.
                boolean judgeResult = ECCommonUtils.judgePhoneNums(phone);
                if (!judgeResult) return;
                SMSSDK.getVerificationCode("86", phone);
                // The button stays disabled until handler gets the -8 message at the end of the
                // countdown.
                findObtainCode.setEnabled(false);
                findObtainCode.setText(secondsLeft + "秒");
                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        // Each pass posts a -9 tick, sleeps a second, then lowers remaining, so
                        // starting from 60 there are 60 ticks about a second apart before -8. Once
                        // isExit is set, a pass neither posts nor sleeps, so the loop runs down to
                        // zero at once and exits.
                        while (remaining > 0) {
                            if (!isExit) {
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
                            remaining--;

                        }
                        // After exit, -8 is skipped, so the button of a destroyed screen is not
                        // touched.
                        if (!isExit)
                            handler.sendEmptyMessage(-8);
                    }
                }).start();
                break;
            case R.id.find_submit:
                code = findCode.getText().toString().trim();
                //判断密码是否一致
                passwordStr = newPassword.getText().toString().trim();
                String conPassword = confirmPassword.getText().toString().trim();
                ToastView toastView;
                String password_cannot_be_empty = resource.getString(R.string.password_cannot_be_empty);
                String password_repeat_cannot_be_empty = resource.getString(R.string.password_repeat_cannot_be_empty);
                String password_not_match = resource.getString(R.string.password_not_match);
                // The checks run in order and stop at the first failure: phone, code, empty
                // password, under 6 characters, over 20, empty confirmation, mismatch. For example
                // "abc12" (5 characters) is rejected as too short, while a 6 to 20 character
                // password equal to its confirmation passes.
                if (!ECCommonUtils.judgePhoneNums(phone))
                    return;
                if (TextUtils.isEmpty(code)) {
                    ECToastUtils.showEctoast("请输入验证码");
                    return;
                } else if (TextUtils.isEmpty(passwordStr)) {
                    toastView = new ToastView(FindPasswordActivity.this, password_cannot_be_empty);
                    toastView.setGravity(Gravity.CENTER, 0, 0);
                    toastView.show();
                    return;
                } else if(passwordStr.length()<6) {
                    toastView = new ToastView(FindPasswordActivity.this, resource.getString(R.string.password_too_short));
                    toastView.setGravity(Gravity.CENTER, 0, 0);
                    toastView.show();
                    return;
                }else if(passwordStr.length()>20){
                    toastView = new ToastView(FindPasswordActivity.this, resource.getString(R.string.password_too_long));
                    toastView.setGravity(Gravity.CENTER, 0, 0);
                    toastView.show();
                    return;
                }
                else if (TextUtils.isEmpty(conPassword)) {
                    toastView = new ToastView(FindPasswordActivity.this, password_repeat_cannot_be_empty);
                    toastView.setGravity(Gravity.CENTER, 0, 0);
                    toastView.show();
                    return;
                } else if (!passwordStr.equals(conPassword)) {
                    toastView = new ToastView(FindPasswordActivity.this, password_not_match);
                    toastView.setGravity(Gravity.CENTER, 0, 0);
                    toastView.show();
                    return;
                }
                // This only asks the SDK to check the code; the password is sent later, from
                // handler, once the SDK reports success.
                SMSSDK.submitVerificationCode("86", phone, code);
                break;
            case R.id.iv_state_psw:
                isShowPsw=!isShowPsw;
                if(isShowPsw){
                    // HideReturnsTransformationMethod shows the typed characters; switching back
                    // to PasswordTransformationMethod masks them again.
                    ivStatePsw.setImageResource(R.drawable.psw_visible);
                    newPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else {
                    ivStatePsw.setImageResource(R.drawable.psw_invisible);
                    newPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.iv_state_confirm:
                isShowComfirm=!isShowComfirm;
                if(isShowComfirm){
                    ivStateConfirm.setImageResource(R.drawable.psw_visible);
                    confirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else {
                    ivStateConfirm.setImageResource(R.drawable.psw_invisible);
                    confirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
        }
    }

    @BindView(R.id.iv_state_psw)
    ImageView ivStatePsw;
    @BindView(R.id.iv_state_confirm)
    ImageView ivStateConfirm;

    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == -9) {
                // The post-decrement shows the value before lowering it: the click shows "60秒",
                // the first tick shows 60 again and leaves 59.
                findObtainCode.setText(secondsLeft-- + "秒");
            } else if (msg.what == -8) {
                // Both counters go back to 60 so the next code request starts a full countdown.
                remaining = 60;
                secondsLeft = 60;
                findObtainCode.setText("获取验证码");
                findObtainCode.setEnabled(true);

            } else {
                int event = msg.arg1;
                int result = msg.arg2;
                Object data = msg.obj;
                Log.e("event", "event=" + event);
                // A completed submit event is the only path that starts the password change; a
                // completed get event just confirms that the code was sent.
                if (result == SMSSDK.RESULT_COMPLETE) {
                    if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                        //验证码验证成功
                        ECToastUtils.showEctoast("提交验证码成功");
                        toSetUpPsw();

                    } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        ECToastUtils.showEctoast("验证码已经发送");
                    } else {
                        ((Throwable) data).printStackTrace();
                        // For any other completed event the payload is cast to Throwable and the
                        // user is told the code is wrong.
                        ALog.i("sharedata: "+((Throwable) data).getMessage());
                        ECToastUtils.showEctoast("验证码不正确");
                    }
                } else {
                    try {
                        ((Throwable) data).printStackTrace();
                        // The failure payload's message is parsed as JSON. A positive status with
                        // a non-empty detail shows that detail; otherwise, or if the cast or parse
                        // throws, a generic retry message is shown.
                        JSONObject object = new JSONObject(((Throwable) data).getMessage());
                        String des = object.optString("detail");
                        int status = object.optInt("status");
                        if (status > 0 && !TextUtils.isEmpty(des)) {
                            ECToastUtils.showEctoast(des);
                        } else {
                            ECToastUtils.showEctoast("操作失败，请稍后再试");
                        }
                    } catch (Exception e) {
                        ECToastUtils.showEctoast("操作失败，请稍后再试");
                    }
                }
            }
            // Returning false lets Handler's own handleMessage run after this callback.
            return false;
        }
    });

    /**
     * 设置新密码
     */
    private void toSetUpPsw() {
        // Submit stays disabled while the request is in flight; the success and error callbacks
        // both enable it again.
        pd.show();
        findSubmit.setEnabled(false);
        Map<String, String> map = new HashMap<>();
        // The body carries the phone and passwordStr stored at the last click, not the fields'
        // current text.
        map.put("type", "30");
        map.put("mobile", phone);
        map.put("password", passwordStr);
        // Tag 2 lets the success callback match its response. The request is also tagged with this
        // activity, the key onDestroy passes to HttpLoader.cancelRequest.
        HttpLoader.post("https://community.example/app/mobile/api/Appinterface.php", map, Common2Response.class, 2, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int tag, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                findSubmit.setEnabled(true);

                // A response with another tag or type is ignored, leaving only the button enabled
                // again.
                if (tag == 2 && response instanceof Common2Response) {
                    Common2Response commonResponse = (Common2Response) response;
                    final int status = commonResponse.getErr_no();//返回状态
                    ALog.i(status+"");
                    // When err_no is 0, a dialog that can't be cancelled leads to
                    // A0_SigninActivity. The five stored ids are set to empty strings right away,
                    // before the user presses its button.
                    if (status == 0) {
                        DialogHelper.getMessageDialog(FindPasswordActivity.this,
                                "提示",
                                "密码修改成功，请重新登录",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(FindPasswordActivity.this, A0_SigninActivity.class);
                                        startActivity(intent);
                                        finish();
                                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                                    }
                                }).setCancelable(false).show();
                        SpUtils.setString("uid", "");
                        SpUtils.setString("sid", "");
                        SpUtils.setString("coid", "");
                        SpUtils.setString("usid", "");
                        SpUtils.setString("us_db", "");
                    } else {
                        // Any non-zero err_no shows the server's err_msg and closes the screen.
                        ECToastUtils.showEctoast(commonResponse.getErr_msg());
                        finish();
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    }

                }

            }

            @Override
            public void onGetResponseError(int tag, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                findSubmit.setEnabled(true);
                // The network is checked when the error arrives, to choose between a connection
                // message and a generic failure.
                if (!CommonUtils.CheckNetwork(EcmobileApp.application)) {
                    ECToastUtils.showCommonToast(resource.getString(R.string.error_network));
                } else {
                   ECToastUtils.showEctoast("密码修改失败，请稍后再试");
                }
            }
        },false).setTag(this);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isExit is set so the countdown thread stops posting; removeCallbacksAndMessages(null)
        // then drops any ticks or SDK results already queued.
        isExit= true;
        if(handler!=null) {
            handler.removeCallbacksAndMessages(null);
        }
        SMSSDK.unregisterEventHandler(eventHandler);
        HttpLoader.cancelRequest(this);
    }
}
