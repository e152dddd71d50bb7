/*
 * Lets a reviewer approve or return a maintenance order or a specialist inspection and submits the
 * decision. The intent's type extra picks the mode and the title. The order itself arrives as a
 * sticky EventBus event, delivered to one of the two onEvent methods after initView registers. The
 * radio group sets prcresult, and tosubmit posts the user id, a mode code, the order id, the
 * result and an optional opinion. When err_no is 0 it closes the screen with result code 300.
 * onDestroy cancels the request, unregisters from the bus and drops both beans.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.bean.CheckDetailBean;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.Common2Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.MaintainListResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.XWEditText;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import org.seny.android.utils.ALog;

/**
 * 保养单申请复核 , 专业检查复核
 * <p>
 * 需用事件总线传递参数  需要 MaintainListResponse.NoteBean || CheckDetailBean
 */
public class OrderCheckActivity extends PropertyBaseActivity {
	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.maintain_status_text)
	TextView maintainStatusText;
	@BindView(R.id.rb_opinion_ok)
	RadioButton rbOpinionOk;
	@BindView(R.id.rb_opinion_no)
	RadioButton rbOpinionNo;
	@BindView(R.id.rg_opinion_state)
	RadioGroup rgOpinionState;
	@BindView(R.id.opinion_value)
	XWEditText opinionValue;
	@BindView(R.id.check_commit)
	TextView checkCommit;


	private MaintainListResponse.NoteBean orderBean;
	private CheckDetailBean checkOrderBean;
	/**
	 * Intent extra key. The value MAIN selects maintenance mode; any other value, or none, selects
	 * inspection mode.
	 */
	public static String TYPE = "type";
	public static final String MAIN = "main";
	public static final String CHECK = "check";
	private String type;
	//end:结束,vote:返回意见
	private String prcresult = "end";

	@Override
	protected void initView() {
		setContentView(R.layout.activity_order_check);
		ButterKnife.bind(this);
		// Sticky registration replays the last bean of each type posted before this screen opened,
		// so callers may post before starting it.
		EventBus.getDefault().registerSticky(this);
	}

	@Override
	protected void initData() {
		type = getIntent().getStringExtra(TYPE);
		if (MAIN.equals(type)) {
			tvTitle.setText("保养工单申请审核");
		} else {
			tvTitle.setText("专业检查申请审核");
		}
		// userid is an inherited field. It falls back to an empty string if no uid is stored.
		userid = SpUtils.getString("uid", "");

		initRadioStyle();
		initRadioListener();
	}

	@OnClick({R.id.iv_back, R.id.check_commit})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				this.finish();
				this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				break;
			case R.id.check_commit:
				tosubmit();
				break;
		}
	}

	/**
	 * 保养或专检提交数据
	 */
	private void tosubmit() {
		pd.show();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("userid", userid);
		// The mode decides both the type code and which id key is sent. If the matching bean never
		// arrived, the id is left out and only the other fields are sent.
		if (MAIN.equals(type)) {//保养
			params.put("type", "65");
			if (orderBean != null) {
				params.put("epid", orderBean.getEpid());
			}
		} else {//专检
			params.put("type", "67");
			if (checkOrderBean != null) {
				params.put("paid", checkOrderBean.getPaid());
			}
		}
		params.put("prc_result", prcresult);
		// The opinion text is trimmed, and a blank entry leaves Audit_Mind out of the request.
		String value = opinionValue.getText().toString().trim();
		if (!TextUtils.isEmpty(value)) {
			params.put("Audit_Mind", value);
		}

		// Request code 651 is checked in the success callback. The activity tag lets onDestroy
		// cancel the request.
		HttpLoader.post("https://api.example/wwzs/mobile/api/Appinterface.php", params, Common2Response.class, 651,
				new HttpLoader.ResponseListener() {
					@Override
					public void onGetResponseSuccess(int requestCode, ECResponse response) {
						if (pd.isShowing())
							pd.dismiss();
						if (651 != requestCode || !(response instanceof Common2Response))
							return;

						Common2Response commonResponse = (Common2Response) response;
						int statu = commonResponse.getErr_no();
						ALog.i("" + statu);
						//接口返回err_no==0代表成功
						if (statu == 0) {
							ECToastUtils.showEctoast("处理成功！");
							// Result code 300 with an empty intent tells the caller that the
							// review was processed.
							OrderCheckActivity.this.setResult(300, new Intent());
							OrderCheckActivity.this.finish();
							OrderCheckActivity.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
						} else {
							// A non-zero err_no shows the server's message and leaves the screen
							// open for another try.
							ECToastUtils.showEctoast("" + commonResponse.getErr_msg());
						}
					}

					@Override
					public void onGetResponseError(int requestCode, VolleyError volleyError) {
						if (pd.isShowing())
							pd.dismiss();
						// A failure while the device has a network connection gets a try-later
						// message. Otherwise the network error string is shown.
						if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
							ECToastUtils.showEctoast("处理失败，请稍后再试");
						} else {
							ECToastUtils.showCommonToast(mResources.getString(R.string.error_network));
						}
					}
				}, false).setTag(this);
	}

	/**
	 * 审核结果监听事件
	 */
	private void initRadioListener() {
		rgOpinionState.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int i) {
				// Checked ids other than the two buttons, such as -1 when the group is cleared,
				// leave prcresult unchanged.
				switch (i) {
					case R.id.rb_opinion_ok:
						prcresult = "end";
						break;
					case R.id.rb_opinion_no:
						prcresult = "vote";
						break;
				}
			}
		});
	}

	private void initRadioStyle() {
		//单独控制图标样式
		Drawable drawableNot = getResources().getDrawable(R.drawable.radio_order_selector);
		// Each button gets its own drawable from the same selector so that the two render their
		// checked states separately. Bounds must be set by hand because setCompoundDrawables uses
		// each drawable's bounds as given.
		int size = DensityUtils.dip2px(EcmobileApp.application, 17.0F);
		drawableNot.setBounds(0, 0, size, size);
		Drawable drawableCue = getResources().getDrawable(R.drawable.radio_order_selector);
		drawableCue.setBounds(0, 0, size, size);

		rbOpinionOk.setCompoundDrawables(drawableNot, null, null, null);
		rbOpinionNo.setCompoundDrawables(drawableCue, null, null, null);
	}

	/**
	 * EventBus calls this by method name and parameter type. With sticky registration it receives
	 * the last NoteBean posted.
	 */
	public void onEvent(MaintainListResponse.NoteBean noteBean) {
		this.orderBean = noteBean;
	}

	public void onEvent(CheckDetailBean checkDetailBean) {
		this.checkOrderBean = checkDetailBean;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		HttpLoader.cancelRequest(this);
		// Unregistering stops the bus from holding this activity. Both beans are then cleared.
		EventBus.getDefault().unregister(this);
		orderBean = null;
		checkOrderBean = null;
	}

}
