/*
 * Lists the child categories of a product category delivered as an EventBus sticky event, and
 * opens the product list for the tapped child. initView binds the views and registers for sticky
 * events; onEvent fills the title and list from the CategoryBean; onDestroy unregisters.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.CategoryListAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.response.CartCreateResponse;
import com.pm.enterprise.view.refreshview.XListView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 类/接口描述:二级页面(商品搜索)
 */
public class SecondSearchActivity extends  PropertyBaseActivity {
	@BindView(R.id.icon_back)
	ImageView iconBack;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.children_list)
	XListView childrenList;
	private CategoryListAdapter categoryAdapter;
	/**
	 * Last category delivered through onEvent.
	 */
	private CartCreateResponse.CategoryBean categoryBean;
	private Intent intent;

	@Override
	protected void initView() {
		setContentView(R.layout.activity_second_search);
		ButterKnife.bind(this);
		// Registered after ButterKnife.bind because a sticky CategoryBean that was already posted
		// is delivered at once, and onEvent writes to tvTitle and childrenList.
		EventBus.getDefault().registerSticky(this);
	}

	@Override
	protected void initData() {
		// Pull-to-load and pull-to-refresh are both off, so the list shows only what onEvent
		// supplies.
		childrenList.setPullLoadEnable(false);
		childrenList.setPullRefreshEnable(false);
	}

	@OnClick({R.id.icon_back})
	public  void onClick(View v){
	    switch (v.getId()){
			case R.id.icon_back:
				finish();
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				break;
		}
	}
	//子分类数据
	public void onEvent(CartCreateResponse.CategoryBean categoryBean){
		// Each delivery replaces the adapter and the click listener, so a later event redraws the
		// list for the new category.
		this.categoryBean=categoryBean;
		tvTitle.setText(categoryBean.getName());
		ArrayList<CartCreateResponse.CategoryBean> childrens = categoryBean.getChildren();
		categoryAdapter = new CategoryListAdapter(childrens);
		childrenList.setAdapter(categoryAdapter);
		childrenList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				// List positions are shifted down by one before lookup: position 1 reads adapter
				// item 0.
				CartCreateResponse.CategoryBean item = categoryAdapter.getItem(i-1);
				// The child's name and id go to B1_ProductListActivity as the title and
				// category_id extras.
				intent = new Intent(EcmobileApp.application, B1_ProductListActivity.class);
				intent.putExtra("title", item.getName());
				intent.putExtra("category_id",item.getId());
				startActivity(intent);
				overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with registerSticky in initView; cancelRequest(this) drops any HttpLoaderForPost
		// requests tagged with this activity.
		EventBus.getDefault().unregister(this);
		HttpLoaderForPost.cancelRequest(this);
	}
}
