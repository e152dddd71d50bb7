/*
 * Shows an order's payment options as a list and hands the chosen one back through EventBus.
 * initView registers for sticky events, which delivers the most recently posted CheckOrderData to
 * onEvent during registration. initData then reads orderData, so such an event must be posted
 * before this screen opens. Tapping a row posts its PaymentBean and closes the screen; the back
 * icon closes the screen without posting.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pm.enterprise.R;
import com.pm.enterprise.adapter.PaymentListAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.response.FlowCheckOrderResponse;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class C2_PaymentActivity extends PropertyBaseActivity {

	@BindView(R.id.icon_back)
	ImageView iconBack;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.payment_list)
	ListView listView;

	private FlowCheckOrderResponse.CheckOrderData orderData;
	private  PaymentListAdapter adapter;

	@Override
	protected void initView() {
		setContentView(R.layout.activity_c2_patment);
		ButterKnife.bind(this);
		// Must come before initData reads orderData, because the sticky event is what fills that
		// field.
		EventBus.getDefault().registerSticky(this);
	}

	@Override
	protected void initData() {
		pd.show();
		tvTitle.setText("支付方式");

		ArrayList<FlowCheckOrderResponse.CheckOrderData.PaymentBean> list=orderData.getPayment_list();

		adapter=new PaymentListAdapter(list);
		listView.setAdapter(adapter);
		pd.dismiss();

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				FlowCheckOrderResponse.CheckOrderData.PaymentBean paymentBean= adapter.getItem(position);
				// A null item is not posted, but the screen still closes.
				if (paymentBean!=null){
					EventBus.getDefault().post(paymentBean);
				}
				finish();
				overridePendingTransition(R.anim.push_left_in,
						R.anim.push_left_out);
			}
		});

	}

	public void onEvent(FlowCheckOrderResponse.CheckOrderData orderData){
		this.orderData=orderData;
	}

	@OnClick({ R.id.icon_back })
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.icon_back:
				this.finish();
				overridePendingTransition(R.anim.push_left_in,
						R.anim.push_left_out);
				break;

			default:
				break;
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregistering stops later CheckOrderData posts from reaching this finished activity.
		EventBus.getDefault().unregister(this);
	}
}
