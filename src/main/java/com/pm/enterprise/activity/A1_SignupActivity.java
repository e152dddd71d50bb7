/*
 * Runs a phone-number registration screen that checks an SMS code before it creates the account,
 * and can also link the new user to a chosen property project. Button taps go through onClick,
 * which validates the form and hands the code to the SMS SDK. The SDK reports back off the UI
 * thread, so registerSmsHandler forwards each result to the shared handler, and a completed submit
 * reaches toSignup. toSignup sends either signupAndAuth or onlySignup, depending on the isAddAuth
 * intent extra, and both finish in loginSuccess, which returns the credentials to the caller. The
 * project choice arrives as an EventBus event, and the same handler also drives the 60-second
 * resend countdown posted from a worker thread.
 */
package com.pm.enterprise.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.BaseActivity;
import com.pm.enterprise.fragment.E0_UserFragment;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.request.UserSigninRequest;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.response.PropertyProjectResponse;
import com.pm.enterprise.response.SignupAuthResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.utils.JudgePhoneUtils;
import com.pm.enterprise.utils.StateBarTranslucentUtils;
import com.umeng.analytics.MobclickAgent;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.seny.android.utils.ALog;

public class A1_SignupActivity extends BaseActivity implements View.OnClickListener,View.OnTouchListener{
	private ArrayList<String> items = new ArrayList<String>();
	private ArrayList fields = new ArrayList();
	Resources resource;
	private ImageView back;//返回
	private Intent intent;
	private TextView tvSignin;
	private TextView register;//注册按钮
	private EditText et_phone;//输入号码框
	private EditText password;//输入密码框
	private EditText passwordRepeat;//输入密码框
	private EventHandler eventHandler;//短信验证事件
	private EditText register_code;
	private TextView obtainCode;//点击获得验证码
	private String phone;
	private String passwordStr;
	private String mail;
	private String passwordRepeatStr;
	/**
	 * toSignup goes ahead only while this is true; it starts true and no code in this class
	 * assigns it.
	 */
	private boolean flag=true;
	private static final String TAG_LOGUP="signup";
	private Map<String, String> params;
	/**
	 * Counts the worker thread's loop passes, while displaySeconds is the number shown on the
	 * button; the handler puts both back to 60 when the countdown ends.
	 */
	int countdown = 60;
	int displaySeconds = 60;
	/**
	 * Set in onDestroy so the countdown thread stops posting tick and reset messages once the
	 * screen is gone.
	 */
	private boolean isExit = false;
	private boolean isShowPsw = false;//是否显示密码
	private boolean isShowPswRepeat = false;//是否显示密码
	private ImageView ivPswState, ivPswState2;//显示/隐藏密码
	private TextView authProject;
	private LinearLayout body;

	/**
	 * Read once from the intent; it switches the title, the button text, the project row, the
	 * project check on submit and which request toSignup sends.
	 */
	private boolean isAddAuth;//是否处理添加认证逻辑
	/**
	 * Filled by onEvent; in auth mode the register tap is refused while this is null.
	 */
	private PropertyProjectResponse.NoteBean.LeArrBean.AddNoteBean addNoteBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a1_signup);
		// Needed so onEvent receives the chosen project; paired with the unregister in onDestroy.
		EventBus.getDefault().register(this);
		resource=getBaseContext().getResources();
		StateBarTranslucentUtils.setStateBarTranslucent(this);
		StateBarTranslucentUtils.setStateBarDrawable(this, this.getResources().getDrawable(R.drawable.bg_statusbar));
		back=(ImageView) this.findViewById(R.id.register_back);
		register=(TextView) this.findViewById(R.id.register_register);
		et_phone=(EditText) this.findViewById(R.id.register_name);
		password=(EditText) this.findViewById(R.id.register_password1);
		passwordRepeat=(EditText) this.findViewById(R.id.register_password2);
		register_code=(EditText) this.findViewById(R.id.register_code);
		obtainCode=(TextView) this.findViewById(R.id.register_obtain_code);
		tvSignin = this.findViewById(R.id.tv_signin);
		TextView title = this.findViewById(R.id.tv_title);
		LinearLayout authProjectLayout = this.findViewById(R.id.ll_auth_project);
		authProject = this.findViewById(R.id.auth_project);
		body = this.findViewById(R.id.register_body);

		// Defaults to false when the caller passes no extra, which gives a plain sign-up.
		isAddAuth = getIntent().getBooleanExtra("isAddAuth", false);//是否处理添加认证逻辑
		if(isAddAuth){
			title.setText(resource.getString(R.string.signup_auth));
			register.setText(resource.getString(R.string.signup_auth));
			authProjectLayout.setVisibility(View.VISIBLE);
		}
		
		// The SMS listener stays registered for the activity's lifetime and is removed in
		// onDestroy.
		registerSmsHandler();
		
		back.setOnClickListener(this);
		register.setOnClickListener(this);
		obtainCode.setOnClickListener(this);
		tvSignin.setOnClickListener(this);
		authProject.setOnClickListener(this);
		ivPswState = this.findViewById(R.id.iv_state_psw);
		ivPswState.setOnClickListener(this);
		ivPswState2 = this.findViewById(R.id.iv_state_psw2);
		ivPswState2.setOnClickListener(this);
		// Only these three fields get the touch listener that lets them scroll inside the
		// scrolling parent.
		et_phone.setOnTouchListener(this);
		password.setOnTouchListener(this);
		register_code.setOnTouchListener(this);
		CloseKeyBoard();//默认收起键盘
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("用户注册");
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("用户注册");
	}

	//调用网络接口的回调,根据result值判断
	private void registerSmsHandler(){
		eventHandler=new EventHandler(){
			public void afterEvent(int event, int result, Object data) {
				// afterEvent会在子线程被调用，因此如果后续有UI相关操作，需要将数据发送到UI线程
				Message msg=Message.obtain();
				msg.arg1=event;
				msg.arg2=result;
				msg.obj=data;
				handler.sendMessage(msg);
			}
		};
		// 注册监听器
		SMSSDK.registerEventHandler(eventHandler);
	}

	
	@SuppressLint("NewApi")
	@Override
	public void onClick(View view) {
		// Read before the switch so every branch, including the code request and submit, sees the
		// field's current text.
		phone = et_phone.getText().toString();
		switch (view.getId()) {
		case R.id.auth_project:
			// Opens the project picker; the selection comes back through onEvent, not through an
			// activity result.
			intent = new Intent(EcmobileApp.application, ProjectNameActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			break;
			//查看密码
			case R.id.iv_state_psw:{
				isShowPsw = !isShowPsw;
				if (isShowPsw){
					ivPswState.setImageResource(R.drawable.psw_visible);
					password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				}else {
					ivPswState.setImageResource(R.drawable.psw_invisible);
					password.setTransformationMethod(PasswordTransformationMethod.getInstance());
				}
				// Changing the transformation method moves the cursor, so it is put back at the
				// end of the text.
				password.setSelection(password.getText().length());
			}
			break;
			//查看密码
			case R.id.iv_state_psw2:{
				isShowPswRepeat = !isShowPswRepeat;
				if (isShowPswRepeat){
					ivPswState2.setImageResource(R.drawable.psw_visible);
					passwordRepeat.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				}else {
					ivPswState2.setImageResource(R.drawable.psw_invisible);
					passwordRepeat.setTransformationMethod(PasswordTransformationMethod.getInstance());
				}
				passwordRepeat.setSelection(passwordRepeat.getText().length());
			}
			break;
		case R.id.register_back://关闭当前页面
			finish();
			break;
		case R.id.register_obtain_code:
			// 校验电话号码
			if (!JudgePhoneUtils.judgePhoneNums(phone))
				return;
			// 请求发送短信验证码接口
			SMSSDK.getVerificationCode("86", phone);
			// Stays disabled until the -8 message re-enables it, so no second code request can
			// start during the countdown.
			obtainCode.setEnabled(false);
			obtainCode.setText(displaySeconds + "秒");
			// Each pass posts -9 and sleeps one second, so starting from 60 the handler gets 60
			// ticks showing 60 down to 1, then one -8 that resets the button. If isExit turns
			// true, the loop just decrements to 0 without posting and sends no reset.
			new Thread(() -> {
				while (countdown > 0) {
					if (!isExit) {
						handler.sendEmptyMessage(-9);
						if (countdown <= 0) {
							break;
						}
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
					countdown--;
				}
				if (!isExit) {
					handler.sendEmptyMessage(-8);
				}
			}).start();
			break;

		case R.id.register_register:
			//注册
			mail = phone + "@portal.example";
			passwordStr=password.getText().toString().trim();
			passwordRepeatStr=passwordRepeat.getText().toString().trim();
			String code=register_code.getText().toString().trim();

			String userNameEmpty=resource.getString(R.string.user_name_cannot_be_empty);
			String passwordEmpty=resource.getString(R.string.password_cannot_be_empty);
			String passwordRepeatEmpty=resource.getString(R.string.password_repeat_cannot_be_empty);
			String passwordNotMatchStr=resource.getString(R.string.password_not_match);

			// Checked first, so a missing project is reported before any other field.
			if(isAddAuth && addNoteBean == null){
				ECToastUtils.showEctoast("请选择物业项目");
				return;
			}

			if(TextUtils.isEmpty(phone)){
				ECToastUtils.showEctoast(userNameEmpty);
				return;
			}
			if(!JudgePhoneUtils.judgePhoneNums(phone))
				return;
			if(TextUtils.isEmpty(code)){
				ECToastUtils.showEctoast("请输入验证码");
				return;
			}
			if("".equals(passwordStr)){
				ECToastUtils.showEctoast(passwordEmpty);
				return;
			}else{
				// Trimmed length must be 6 to 20 inclusive: 5 characters are rejected, while 6 or
				// 20 pass.
				if(passwordStr.length()<6){
					ECToastUtils.showEctoast(resource.getString(R.string.password_too_short));
					return;
				}
				if(passwordStr.length()>20){
					ECToastUtils.showEctoast(resource.getString(R.string.password_too_long));
					return;
				}
			}
			if("".equals(passwordRepeatStr)){
				ECToastUtils.showEctoast(passwordRepeatEmpty);
				return;
			}else {
				if(!passwordStr.equals(passwordRepeatStr)){
					ECToastUtils.showEctoast(passwordNotMatchStr);
					return;
				}
			}
			// Registration is not sent here; it starts only when the handler receives a completed
			// submit event for this code.
			SMSSDK.submitVerificationCode("86", phone, code);
			break;
		case R.id.tv_signin:
			finish();
			break;
		default:
			break;
		}
	}
	//验证码通过后执行注册
	public void toSignup(){
		if(!flag){
			return;
		}
		// Hides the keyboard before the progress dialog and the request appear.
		CloseKeyBoard();
		if(isAddAuth){
			signupAndAuth();
		}else{
			onlySignup();
		}
	}

	//注册，同时扫楼认证
	private void signupAndAuth(){
		pd.show();
		// The button stays disabled until one of the response callbacks re-enables it, which
		// blocks duplicate submissions.
		register.setEnabled(false);
		params = new HashMap<>();
		// Fixed form values go out together with the phone, the chosen project's id and name, and
		// the password.
		params.put("type", "101");
		params.put("leid", addNoteBean.getLeid());
		params.put("mobile", phone);
		params.put("lename", addNoteBean.getLe_name());//小区名
		params.put("province", "浙江省");
		params.put("city", "杭州市");
		params.put("company", "示例单位");
		params.put("companyid", "29");
		params.put("password", passwordStr);

		// Request code 7 is echoed back to the listener and checked there; the TAG_LOGUP tag
		// groups the request.
		HttpLoader.post("https://www.portal.example/wwzs/mobile/api/Appinterface.php", params,
				SignupAuthResponse.class,  7,
				new HttpLoader.ResponseListener() {
					@Override
					public void onGetResponseSuccess(int requestCode, ECResponse response) {
						if(pd.isShowing())
							pd.dismiss();
						register.setEnabled(true);
						if(requestCode==7&&response instanceof SignupAuthResponse){
							SignupAuthResponse response1=(SignupAuthResponse) response;
							String err_no=response1.getErr_no();
							ALog.i(err_no+"");
							// The server returns err_no as a string; only "0" counts as success,
							// and any other value shows the server's err_msg.
							if("0".equals(err_no)){//注册成功后登录成功，其实未使用返回值
								response1.getNote();
								loginSuccess();
							}else{//注册失败
								ECToastUtils.showEctoast(response1.getErr_msg());
								ALog.i(response1.getErr_msg());
							}
						}else{
							ECToastUtils.showEctoast("注册&认证失败，请稍后再试");
						}
					}

					@Override
					public void onGetResponseError(int requestCode, VolleyError e) {
						if(pd.isShowing())
							pd.dismiss();
						register.setEnabled(true);
						// A missing connection gets the network message, while any other failure
						// gets the generic auth failure text.
						if(!CommonUtils.CheckNetwork(EcmobileApp.application)){
							ECToastUtils.showCommonToast(resource.getString(R.string.error_network));
						}else{
							ECToastUtils.showEctoast("注册&认证失败，请稍后再试");
						}
					}
				}, false).setTag(TAG_LOGUP);
	}

	//登录成功
	public void loginSuccess(){
		// Saves the phone as the stored username and sets the static refresh flag on
		// E0_UserFragment before closing.
		SpUtils.setString("username",phone);
		E0_UserFragment.isRefresh=true;
		ECToastUtils.showEctoast(resource.getString(R.string.welcome));
		Intent intent=new Intent();
		intent.putExtra("username", phone);
		intent.putExtra("password", passwordStr);
		// The caller gets RESULT_OK with the username and password extras, so it can log in with
		// them.
		this.setResult(RESULT_OK,intent);
		finish();
	}
	
	//仅注册
	private void onlySignup(){
		pd.show();
		register.setEnabled(false);
		params = new HashMap<>();
		UserSigninRequest userSignRequest=new UserSigninRequest();
		userSignRequest.setName(phone);
		userSignRequest.setPassword(passwordStr);
		userSignRequest.setEmail(mail);
		// The whole request object is serialized with Gson into a single "json" form field.
		params.put("json", GsonUtils.toJson(userSignRequest));
		HttpLoaderForPost.post("https://203.0.113.16/wwzs/ecmobile/?url=/user/signup", params,
				LoginResponse.class, 4,
				new HttpLoaderForPost.ResponseListener() {
					@Override
					public void onGetResponseSuccess(int requestCode, ECResponse response) {
						if(pd.isShowing())
							pd.dismiss();
						register.setEnabled(true);
						// Request code 4 must match the one passed to post above.
						if(requestCode ==4&&response instanceof LoginResponse){
							LoginResponse response1 = (LoginResponse) response;
							LoginResponse.StatusBean statusBean = response1.getStatus();
							if(statusBean == null){
								ALog.e("statusBean==null!!");
								ECToastUtils.showEctoast(resource.getString(R.string.error_signup_msg));
							}else{
								// Only succeed == 1 counts as success; data is only logged and is
								// not needed to proceed.
								if ( 1 == statusBean.getSucceed()) {
									if (response1.getData() != null )
									{
										ALog.i("注册成功");
									}
									loginSuccess();
								}else{
									ALog.i("Error_code:" + statusBean.getError_code()+
											", Error_desc:" + statusBean.getError_desc());
									ECToastUtils.showEctoast(statusBean.getError_desc());
								}
							}
						}else{
							ECToastUtils.showEctoast(resource.getString(R.string.error_signup_msg));
						}
					}
					@Override
					public void onGetResponseError(int requestCode, VolleyError e) {
						if(pd.isShowing())
							pd.dismiss();
						register.setEnabled(true);
						if(!CommonUtils.CheckNetwork(EcmobileApp.application)){
							ECToastUtils.showCommonToast(resource.getString(R.string.error_network));
						}else{
							ECToastUtils.showEctoast(resource.getString(R.string.error_signup_msg));
						}
					}
				}, false).setTag(TAG_LOGUP);
	}

	//物业项目名称
	public void onEvent(PropertyProjectResponse.NoteBean.LeArrBean.AddNoteBean addNoteBean){
		// Stored even when null, which makes the next auth submit fail the project check, but the
		// label keeps its last text.
		this.addNoteBean = addNoteBean;
		if(addNoteBean != null){
			authProject.setText(addNoteBean.getLe_name());
			authProject.setTextColor(resource.getColor(R.color.common_text_color));
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Set before clearing the queue so the countdown thread stops posting, and
		// removeCallbacksAndMessages(null) drops pending ticks and SMS results.
		isExit = true;
		handler.removeCallbacksAndMessages(null);
		EventBus.getDefault().unregister(this);
		//反注册监听器
		SMSSDK.unregisterEventHandler(eventHandler);
		// Cancels outstanding requests tagged TAG_LOGUP through HttpLoaderForPost.
		HttpLoaderForPost.cancelRequest(TAG_LOGUP);
	}
	
	//倒计时获取验证码
	Handler handler=new Handler(new Handler.Callback() {
		@SuppressLint("ShowToast")
		public boolean handleMessage(Message msg) {
			if(msg.what==-9){
				// Post-decrement shows the current value and then lowers it, so the first tick
				// shows 60 and the last shows 1.
				obtainCode.setText((displaySeconds--)+"秒");
			}else if(msg.what==-8){
				// Resetting both counters lets the next code request start a full 60-second
				// countdown.
				countdown = 60;
				displaySeconds = 60;
				obtainCode.setText("获取验证码");
				obtainCode.setEnabled(true);
			}else{
				int event=msg.arg1;
				int result=msg.arg2;
				Object data=msg.obj;
				Log.e("event", "event="+event);
				//返回短信处理
				if(result==SMSSDK.RESULT_COMPLETE){
					if(event==SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE){
						toSignup();//成功，执行注册
					}else if(event==SMSSDK.EVENT_GET_VERIFICATION_CODE){
						ECToastUtils.showEctoast("验证码已经发送");
					}else{
						ECToastUtils.showEctoast("验证码不正确");
						((Throwable) data).printStackTrace();
					}
				}else{
					// The SDK error message is parsed as JSON, and its detail is shown only when
					// status is positive and detail is non-empty. A non-JSON message or
					// non-Throwable data lands in the catch and shows the generic text.
					try {
						((Throwable) data).printStackTrace();
						Throwable throwable = (Throwable) data;
						JSONObject object = new JSONObject(throwable.getMessage());
						String des = object.optString("detail");//错误描述
						int status = object.optInt("status");//错误代码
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
			// Returning false lets the Handler's own handleMessage run too.
			return false;
		}
	});
	
	/**
	 *关闭软键盘
	 */
	public void CloseKeyBoard(){
		// Focus is cleared first, then the keyboard is hidden for each field's window, so it
		// closes whichever field opened it.
		et_phone.clearFocus();
		password.clearFocus();
		register_code.clearFocus();
		InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(et_phone.getWindowToken(),0);
		imm.hideSoftInputFromWindow(password.getWindowToken(),0);
		imm.hideSoftInputFromWindow(register_code.getWindowToken(),0);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		/**
		 * 解决ScrollView中嵌套EditText导致不能上下滚动的问题
		 */
		switch (v.getId()) {
			case R.id.register_name:
			case R.id.register_password1:
			case R.id.register_code:
				// The parent is told not to intercept for the rest of the gesture, so the field
				// scrolls its own text. ACTION_MASK strips the pointer index, so the lift is
				// caught and the parent may scroll again.
				v.getParent().requestDisallowInterceptTouchEvent(true);
				switch (event.getAction() & MotionEvent.ACTION_MASK) {
					case MotionEvent.ACTION_UP:
						v.getParent().requestDisallowInterceptTouchEvent(false);
						break;
				}
				break;
		}

		// Returning false leaves the touch to the EditText, so focus, cursor placement and the
		// keyboard still work.
		return false;
	}

}
