/*
 * Shows the sign-in screen: it restores the saved user name (and, on non-tablet devices, the
 * password), checks the input on click, and logs in through UserLoginNetwork. A successful login
 * stores the session ids in SpUtils, posts a LogInStateBean event and then calls loadUserInfo.
 * Both the success and error paths of that request save coid, usid and leid, then end in
 * finishSuccess. The activity returns result code 1 with "login" true on success, and code 2 with
 * "login" false when the user leaves by the back icon or the back key. Sign-up runs as a child
 * activity, and the credentials it returns start a login straight away.
 */
package com.pm.enterprise.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.BaseActivity;
import com.pm.enterprise.bean.LogInStateBean;
import com.pm.enterprise.engine.UserLoginNetwork;
import com.pm.enterprise.fragment.D0_ControlFragment;
import com.pm.enterprise.fragment.E0_UserFragment;
import com.pm.enterprise.jpush.MyJpushUtils;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.response.PropertyInfoResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.JudgePhoneUtils;
import com.pm.enterprise.utils.StateBarTranslucentUtils;
import com.pm.enterprise.utils.SystemUtil;
import com.pm.enterprise.view.ToastView;
import com.umeng.analytics.MobclickAgent;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import org.seny.android.utils.ALog;

/*
 * 登陆界面
 */
@Route(path = "/app/A0_SigninActivity")
public class A0_SigninActivity extends BaseActivity {
    /**
     * Tag given to the login call and set on the user-info request; onDestroy cancels requests
     * under this tag.
     */
    private static final String TAG_LOGIN = "signin";

    /**
     * Request code for A1_SignupActivity; onActivityResult acts only on results that carry it.
     */
    private static final int REQUEST_SIGN_UP = 1;


    // 返回
    @BindView(R.id.login_back)
    ImageView back;
    // 用户名
    @BindView(R.id.login_name)
    EditText userName;

    // 密码
    @BindView(R.id.login_password)
    EditText password;
    //密码显示状态
    @BindView(R.id.iv_state_psw)
    ImageView ivPswState;

    @BindView(R.id.tv_find_password)
    TextView tvFindPsw;

    // 登陆
    @BindView(R.id.login_login)
    TextView login;
    /**
     * Trimmed values read by the login click before the checks run; inside toLogin's callback,
     * toLogin's own parameters shadow them.
     */
    private String name, psd;
    // 注册
    @BindView(R.id.login_register)
    TextView register;
    @BindView(R.id.fl_clean_name)
    FrameLayout flCleanName;    //清空用户名
    @BindView(R.id.fl_clean_pwd)
    FrameLayout flCleanPwd;     //清空密码

    private Resources resource;
    /**
     * Form parameters for the latest user-info request, replaced on each loadUserInfo call.
     */
    private HashMap<String, String> params;
    private boolean isShowPsw = false;//密码显示状态的初始状态为false(即隐藏),点击按钮则显示密码


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a0_signin);
        ButterKnife.bind(this);
        StateBarTranslucentUtils.setStateBarTranslucent(this);
        StateBarTranslucentUtils.setStateBarColor(this, getResources().getColor(R.color.transparent_20));
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("用户登录"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("用户登录");
    }

    /**
     * Fills the form from SpUtils before initListener adds the watchers, so these setText calls
     * fire no watcher; that is why the clear-name button is shown by hand below. The cursor is put
     * at the end of each restored text.
     */
    private void initData() {
        resource = getBaseContext().getResources();

        userid = SpUtils.getString("uid", "");
        String savedUserName = SpUtils.getString("username", "");
        userName.setText(savedUserName);
        userName.setSelection(savedUserName.length());
        // On tablets the password is never restored, and the success callback never saves it, so
        // the field starts empty.
        if (!SystemUtil.isPad(EcmobileApp.application)) {
            String psdStr = SpUtils.getString("psd", "");
            // A restored password hides the eye icon; the password watcher shows it again once the
            // field is emptied.
            if (!TextUtils.isEmpty(psdStr)) {
                ivPswState.setVisibility(View.INVISIBLE);
            } else {
                ivPswState.setVisibility(View.VISIBLE);
            }
            password.setText(psdStr);
            password.setSelection(psdStr.length());
        }

        if (!TextUtils.isEmpty(savedUserName)) {
            flCleanName.setVisibility(View.VISIBLE);
        }
        initListener();
    }

    /**
     * Two inputs drive each clear button. The focus listeners show it only while its field is
     * focused and non-empty, and hide it when focus is lost. The text watchers update it on every
     * edit.
     */
    private void initListener() {
        userName.setOnFocusChangeListener((view, isFocus) -> {
            if (isFocus) {
                flCleanName.setVisibility(TextUtils.isEmpty(userName.getText().toString()) ? View.GONE : View.VISIBLE);
            } else {
                flCleanName.setVisibility(View.GONE);
            }
        });

        password.setOnFocusChangeListener((view, isFocus) -> {
            if (isFocus) {
                flCleanPwd.setVisibility(TextUtils.isEmpty(password.getText().toString()) ? View.GONE : View.VISIBLE);
            } else {
                flCleanPwd.setVisibility(View.GONE);
            }
        });

        userName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String nameStr = s.toString();
                flCleanName.setVisibility(TextUtils.isEmpty(nameStr) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        password.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String pswStr = s.toString();
                // Emptying the password brings back the eye icon that initData hid; typing never
                // hides it again.
                if (TextUtils.isEmpty(pswStr)) {
                    ivPswState.setVisibility(View.VISIBLE);
                    flCleanPwd.setVisibility(View.GONE);
                } else {
                    flCleanPwd.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Handles all seven bound clickable views. The login branch checks, in order, a non-empty
     * name, the phone-number format per JudgePhoneUtils, a non-empty password, and a trimmed
     * password length of 6 to 20. The first failure ends the click. Example: "12345" fails with
     * password_too_short, while "123456" passes.
     */
    @OnClick({R.id.login_back, R.id.login_login, R.id.login_register, R.id.iv_state_psw, R.id.tv_find_password, R.id.fl_clean_name, R.id.fl_clean_pwd})
    public void onClick(View v) {
        String userNameEmpty = resource.getString(R.string.user_name_cannot_be_empty);
        String passwordEmpty = resource.getString(R.string.password_cannot_be_empty);
        switch (v.getId()) {
            case R.id.login_back://返回
                // Same result as the back key in onKeyDown: code 2 with "login" false.
                Intent intent = new Intent();
                intent.putExtra("login", false);
                setResult(2, intent);
                this.finish();
                CloseKeyBoard();
                overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                break;

            case R.id.login_register: //注册
                Intent intent1 = new Intent(A0_SigninActivity.this, A1_SignupActivity.class);
                intent1.putExtra("isAddAuth", false);
                // Started for a result so that onActivityResult can log in with the new account;
                // "isAddAuth" is sent to the sign-up screen as false.
                startActivityForResult(intent1, REQUEST_SIGN_UP);
                CloseKeyBoard();
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;

            case R.id.iv_state_psw:
                // The flag and the icon switch together; HideReturnsTransformationMethod shows
                // plain text and PasswordTransformationMethod masks it.
                isShowPsw = !isShowPsw;
                if (isShowPsw) {
                    // 显示密码
                    ivPswState.setImageResource(R.drawable.psw_visible);//显示密码的图片设置
                    password.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                } else {
                    // 隐藏密码
                    ivPswState.setImageResource(R.drawable.psw_invisible);//隐藏密码的图片设置
                    password.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                }
                // Puts the cursor back at the end of the text after the switch.
                password.setSelection(password.getText().length());//切换光标
                break;
            case R.id.tv_find_password:
                startActivity(new Intent(this, FindPasswordActivity.class));
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;

            case R.id.login_login: //登陆
                name = userName.getText().toString().trim();
                psd = password.getText().toString().trim();
                if ("".equals(name)) {
                    ToastView toast = new ToastView(A0_SigninActivity.this, userNameEmpty);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    break;
                }
                boolean isPhone = JudgePhoneUtils.judgePhoneNums(name);
                // A name that fails the phone check ends the click here, and this method shows no
                // toast for it.
                if (!isPhone) {
                    break;
                }

                if ("".equals(psd)) {
                    ToastView toast = new ToastView(A0_SigninActivity.this, passwordEmpty);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    break;
                }

                if (psd.length() < 6) {
                    ToastView toast = new ToastView(A0_SigninActivity.this, resource.getString(R.string.password_too_short));
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    break;
                }

                if (psd.length() > 20) {
                    ToastView toast = new ToastView(A0_SigninActivity.this, resource.getString(R.string.password_too_long));
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    break;
                }

                // The keyboard is hidden before the request starts.
                CloseKeyBoard();
                toLogin(name, psd);
                break;

            case R.id.fl_clean_name:
                userName.setText("");
                break;
            case R.id.fl_clean_pwd:
                password.setText("");
                break;
        }
    }

    /**
     * Runs the login request. loginBefore shows pd and disables the login button, and only
     * loginFailure or finishSuccess enables it again, so taps on it do nothing while the request
     * is running. Inside the callbacks, name and psd are these parameters. A login started from
     * onActivityResult therefore saves the sign-up credentials, not the fields.
     */
    private void toLogin(String name, String psd) {
        UserLoginNetwork.userLogin(name, psd,  TAG_LOGIN,new UserLoginNetwork.UserLoginCallBack() {


            @Override
            public void loginBefore() {
                pd.show();
                login.setEnabled(false);
            }

            @Override
            public void loginSucceedCallBack(LoginResponse load) {

                LoginResponse.DataBean dataBean = load.getData();
                // With no data the session is not saved, but the event is still posted and
                // loadUserInfo still runs.
                if (dataBean != null) {
                    // 标识用户数据刷新
                    E0_UserFragment.isRefresh = true;
                    D0_ControlFragment.isRefresh = true;

                    LoginResponse.DataBean.SessionBean session = dataBean.getSession();
                    LoginResponse.DataBean.UserBean user = dataBean.getUser();

                    SpUtils.setString("uid", session.getUid());
                    SpUtils.setString("sid", session.getSid());
                    SpUtils.setString("email", user.getEmail());
                    // The previous user name is read before the setString below overwrites it. The
                    // push tag is set for a different user, or while isFirstSetTag is still true.
                    // Only setSuccess clears isFirstSetTag, so a failed tag setting is tried again
                    // on the next login.
                    String usernameLast = SpUtils.getString("username", "");
                    boolean isFirstSetTag = SpUtils.getBoolean("isFirstSetTag", true);
                    if (!TextUtils.equals(usernameLast, name) || isFirstSetTag) {
                        // 不同用户或者首次设置才设置极光标识
                        MyJpushUtils.newInstance(EcmobileApp.application).setJpushTag(name, new MyJpushUtils.MyJpushListener() {
                            @Override
                            public void setSuccess() {
                                SpUtils.setBoolean("isFirstSetTag", false);
                            }

                            @Override
                            public void alertError() {

                            }
                        });
                    }
                    SpUtils.setString("username", name);
                    // The password is saved only on non-tablet devices, which matches the restore
                    // in initData.
                    if (!SystemUtil.isPad(EcmobileApp.application)) {
                        SpUtils.setString("psd", psd);
                    }

                    //友盟自定义统计登录帐号
                    MobclickAgent.onProfileSignIn(name);
                }

                EventBus.getDefault().post(new LogInStateBean(true));
                //获取用户详细信息
                loadUserInfo();
            }

            @Override
            public void loginFailure(String message) {
                // Failure enables the button again; with no network a fixed error string is shown
                // instead of the server's message.
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                login.setEnabled(true);
                if (!CommonUtils.CheckNetwork(EcmobileApp.application)) {
                    ECToastUtils.showCommonToast(resource.getString(R.string.error_network));
                } else {
                    ECToastUtils.showEctoast(message);
                }
            }
        });
    }

    /**
     * 加载企业coid、usid、leid
     * type=54
     */
    private void loadUserInfo() {

        userid = SpUtils.getString("uid", "");

        // The three ids are reset first. A failed request, a non-zero err_no, or a missing note or
        // worker therefore stores empty strings, not the values from the last login.
        coid = "";
        usid = "";
        leid = "";
        params = new HashMap<>();
        params.put("type", "54");
        params.put("userid", userid);
        HttpLoader.post("https://server.example/mobile/api/Appinterface.php", params, PropertyInfoResponse.class, 619, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestTag, ECResponse response) {
                // The response is read only when its tag matches the 619 passed to post and it is
                // a PropertyInfoResponse; anything else falls through to saving the reset ids.
                if (requestTag == 619 && response instanceof PropertyInfoResponse) {
                    PropertyInfoResponse responseBean = (PropertyInfoResponse) response;
                    int err_no = responseBean.getErr_no();
                    ALog.i(err_no + "");
                    if (err_no == 0) {
                        PropertyInfoResponse.NoteBean bean = responseBean.getNote();
                        if (bean != null) {
                            PropertyInfoResponse.NoteBean.WorkerBean worker = bean.getWorker();
                            if (worker != null) {
                                coid = worker.getCoid();
                                usid = worker.getUsid();
                                leid = worker.getLeid();
                                String user_name = SpUtils.getString("username", "");
                                // Joins the worker name and the saved user name with one space,
                                // e.g. worker "A" and user "B" give "A B".
                                SpUtils.setString("waterText", worker.getName() + " " + user_name);
                            }
                        }
                    } else {
                        ALog.i("err_msg：" + responseBean.getErr_msg());
                    }
                }
                // Runs for every successful response, so the screen closes once the request
                // returns.
                SpUtils.setString("coid", coid);
                SpUtils.setString("usid", usid);
                SpUtils.setString("leid", leid);
                EcmobileApp.entityName = usid;
                finishSuccess();
            }

            @Override
            public void onGetResponseError(int requestTag, VolleyError e) {
                SpUtils.setString("coid", coid);
                SpUtils.setString("usid", usid);
                SpUtils.setString("leid", leid);
                EcmobileApp.entityName = usid;
                finishSuccess();
            }
        }, false).setTag(TAG_LOGIN);
    }

    /**
     * Ends a successful login: it closes pd, enables the button again and returns result code 1
     * with "login" true to the caller.
     */
    private void finishSuccess() {
        if (pd.isShowing()) {
            pd.dismiss();
        }
        login.setEnabled(true);
        //设置结果，并进行传送
        Intent intent = new Intent();
        intent.putExtra("login", true);
        intent.setFlags(1);
        setResult(1, intent);
        finish();
        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only sign-up results that carry data are used; the returned name and password fill the
        // form and go straight to toLogin, skipping the checks in onClick.
        if (requestCode == REQUEST_SIGN_UP && data != null) {
            String uName = data.getStringExtra("username");
            String uPsd = data.getStringExtra("password");
            userName.setText(uName);
            password.setText(uPsd);
            toLogin(uName, uPsd);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key mirrors the back icon, with result 2 and the same animation; returning true
        // stops the default back handling, and other keys go to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:

                Intent intent = new Intent();
                intent.putExtra("login", false);
                setResult(2, intent);
                this.finish();
                CloseKeyBoard();
                overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Clearing userName's focus also hides its clear button through the focus listener; the
     * keyboard is hidden through userName's window token.
     */
    public void CloseKeyBoard() {
        // 隐藏软键盘
        userName.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(userName.getWindowToken(), 0);
    }

    @Override
    protected void onDestroy() {
        // Cancels requests under TAG_LOGIN as the screen goes away.
        super.onDestroy();
        HttpLoaderForPost.cancelRequest(TAG_LOGIN);
    }
}
