/*
 * Shows the order's shipping options and hands the chosen one back through EventBus, following the
 * same flow as the payment screen. It reuses that screen's layout and its payment_list id,
 * changing only the title and the data source. The CheckOrderData arrives by sticky delivery
 * during registerSticky in initView. One must be posted before this screen opens, because initData
 * reads orderData right away.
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
import com.pm.enterprise.adapter.DistributionListAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.response.FlowCheckOrderResponse;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class C3_DistributionActivity extends PropertyBaseActivity {

	@BindView(R.id.icon_back)
	ImageView iconBack;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.payment_list)
	ListView listView;

    private FlowCheckOrderResponse.CheckOrderData orderData;
	private DistributionListAdapter adapter;

	@Override
	protected void initView() {
		setContentView(R.layout.activity_c2_patment);
		ButterKnife.bind(this);
		EventBus.getDefault().registerSticky(this);
	}

	@Override
	protected void initData() {
		pd.show();
		tvTitle.setText("配送方式");

		// Takes shipping_list from the order rather than payment_list, and the adapter is built
		// from this list.
		ArrayList<FlowCheckOrderResponse.CheckOrderData.ShippingBean> list=orderData.getShipping_list();

		adapter=new DistributionListAdapter(list);
		listView.setAdapter(adapter);
		pd.dismiss();

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				FlowCheckOrderResponse.CheckOrderData.ShippingBean shippingBean=  adapter.getItem(position);
				if (shippingBean!=null){
					// Posts the chosen ShippingBean to any subscriber; a null row skips the post
					// but still closes the screen.
					EventBus.getDefault().post(shippingBean);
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
		// Pairs with registerSticky in initView.
		EventBus.getDefault().unregister(this);
	}
}
