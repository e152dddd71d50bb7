/*
 * Lets a user set a new password for the mobile number passed in the launching Intent. initData
 * caches the resources and the mobile extra. The submit click validates the two fields before
 * toSetPsw posts them with type 30. On err_no 0 it shows a non-cancelable dialog that opens
 * sign-in and blanks the stored uid, sid, coid and usid. On any other code it toasts the server
 * message and closes. The request is tagged with the activity, and onDestroy passes the activity
 * to HttpLoader.cancelRequest.
 */
package com.pm.enterprise.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.Common2Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.ToastView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

import org.seny.android.utils.ALog;

public class SetPasswordActivity extends PropertyBaseActivity{
    @BindView(R.id.register_back)
    ImageView registerBack;
    @BindView(R.id.new_password)
    EditText newPassword;
    @BindView(R.id.iv_state_psw)
    ImageView ivStatePsw;
    @BindView(R.id.confirm_password)
    EditText confirmPassword;
    @BindView(R.id.iv_state_confirm)
    ImageView ivStateConfirm;
    @BindView(R.id.find_submit)
    TextView findSubmit;
    /**
     * Read from the "mobile" extra in initData and sent unchanged as the "mobile" parameter; it is
     * null if the extra was not supplied.
     */
    private String mobile;

    /**
     * Both flags start false, so each field starts masked; each tap on the matching eye icon flips
     * its flag.
     */
    private boolean isShowPsw = false;
    private boolean isShowComfirm = false;
    /**
     * Assigned in initData; the submit branch reads strings from it, so initData must have run
     * before any click.
     */
    Resources resource;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_set_psw);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        resource = getBaseContext().getResources();
        Intent intent = getIntent();
        mobile = intent.getStringExtra("mobile");
        intent.getBooleanExtra("isModifyPsw",false);

    }

    @OnClick({R.id.register_back, R.id.find_submit,R.id.iv_state_psw,R.id.iv_state_confirm})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.register_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.find_submit:
                String password = newPassword.getText().toString();
                String comfirm = confirmPassword.getText().toString();
                String password_cannotbe_empty = resource.getString(R.string.password_cannot_be_empty);
                String password_not_match = resource.getString(R.string.password_not_match);

                // The checks run in a fixed order and stop at the first failure: empty, then too
                // short, then too long, then mismatch. For example, "abc" fails on length and
                // never reaches the match test.
                if(TextUtils.isEmpty(password)){
                    ToastView toast = new ToastView(this, password_cannotbe_empty);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                // Lengths 6 to 20 inclusive pass, counted in Java chars: "abcdef" (6) is accepted
                // and "abcde" (5) is rejected.
                if(password.length()<6){
                    ToastView toast = new ToastView(this, resource.getString(R.string.password_too_short));
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                if(password.length()>20){
                    ToastView toast = new ToastView(this, resource.getString(R.string.password_too_long));
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                // Compares the raw texts with no trimming, so a trailing space in only one field
                // counts as a mismatch.
                if(!password.equals(comfirm)){
                    ToastView toast = new ToastView(this, password_not_match);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                toSetPsw(password);
                break;
            case R.id.iv_state_psw:
                // HideReturnsTransformationMethod shows the text as typed, and
                // PasswordTransformationMethod masks it; the icon is swapped to match the new
                // state.
                isShowPsw = !isShowPsw;
                if(isShowPsw){
                    ivStatePsw.setImageResource(R.drawable.psw_visible);
                    // 显示为普通文本
                    newPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivStatePsw.setImageResource(R.drawable.psw_invisible);
                    // 显示为密码
                    newPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.iv_state_confirm:
                isShowComfirm= !isShowComfirm;
                if(isShowComfirm){
                    ivStateConfirm.setImageResource(R.drawable.psw_visible);
                    // 显示为普通文本
                    confirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivStateConfirm.setImageResource(R.drawable.psw_invisible);
                    // 显示为密码
                    confirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
        }
    }

    /**
     * Sends the validated password with the mobile taken from the Intent; the caller has already
     * checked it, so no validation is repeated here.
     */
    private void toSetPsw(String password) {
        Map<String,String> params = new HashMap<>();
        params.put("type","30");
        params.put("mobile",mobile);
        params.put("password",password);
        // Request code 2 is echoed back to the listener, which uses it to recognise this request's
        // reply.
        HttpLoader.post("https://www.community.example/mobile/api/Appinterface.php",params,Common2Response.class,2,new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                // Ignores replies with another request code or response type, so nothing happens
                // for them.
                if(requestCode == 2 && response instanceof Common2Response){
                    Common2Response response1 = (Common2Response) response;
                    int code = response1.getErr_no();
                    ALog.i(code+"");
                    // err_no 0 means success; any other value takes the failure branch below.
                    if(code==0){
                        DialogHelper.getMessageDialog(SetPasswordActivity.this, "提示", "密码修改成功，请重新登录", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(SetPasswordActivity.this, A0_SigninActivity.class);
                                startActivity(intent);
                                finish();
                                SetPasswordActivity.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                            }
                        }).setCancelable(false).show();
                        // These run right after show(), not on OK, so the stored ids are already
                        // blank while the dialog is on screen; setCancelable(false) leaves OK as
                        // the only way out.
                        SpUtils.setString("uid","");
                        SpUtils.setString("sid","");
                        SpUtils.setString("coid","");
                        SpUtils.setString("usid","");
                    } else {
                        // On a server-side error the screen closes after showing err_msg, so the
                        // user must reopen it to retry.
                        ECToastUtils.showEctoast(response1.getErr_msg());
                        finish();
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    }
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                // Network failures show a generic busy message and keep the screen open, so the
                // user can submit again.
                ECToastUtils.showEctoast("服务器繁忙，请稍后重试");
            }
        },false).setTag(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still in flight under this activity's tag, so no callback touches
        // the activity after it is destroyed.
        HttpLoader.cancelRequest(this);
    }
}
