/*
 * Hosts four order tabs in a ViewPager, with one OrderFragment per tab that receives its index as
 * the "flag" argument. initData builds the titles and fragments, passes them to
 * MyOrderPagerAdapter, selects the start page from the "page" extra, then ties the TabLayout to
 * the pager. The back icon finishes the activity with a slide animation.
 */
package com.pm.enterprise.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.MyOrderPagerAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.fragment.OrderFragment;
import com.pm.enterprise.network.HttpLoaderForPost;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单页面
 */

public class E5_MyOrderActivity extends PropertyBaseActivity {
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager_order)
    ViewPager viewpagerOrder;
    private MyOrderPagerAdapter pagerAdapter;
    /**
     * Start tab index from the intent, defaulting to 0 (the first tab).
     */
    private int page;
    private ArrayList<String> list_title;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        page = getIntent().getIntExtra("page", 0);
        list_title = new ArrayList<>();
        list_title.add("待付款");
        list_title.add("待发货");
        list_title.add("待收货");
        list_title.add("历史订单");
        // These tabs are added by hand; setupWithViewPager later rebuilds the tab strip from the
        // pager adapter.
        tablayout.addTab(tablayout.newTab().setText(list_title.get(0)));
        tablayout.addTab(tablayout.newTab().setText(list_title.get(1)));
        tablayout.addTab(tablayout.newTab().setText(list_title.get(2)));
        tablayout.addTab(tablayout.newTab().setText(list_title.get(3)));
        tablayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        List<Fragment> list = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            OrderFragment fragment = new OrderFragment();
            Bundle bundle = new Bundle();
            // The flag equals the fragment's index, so flag 0 matches the first title and flag 3
            // the fourth.
            bundle.putInt("flag", i);
            fragment.setArguments(bundle);
            list.add(fragment);
        }
        pagerAdapter = new MyOrderPagerAdapter(getSupportFragmentManager(), list_title, list);
        viewpagerOrder.setAdapter(pagerAdapter);
        viewpagerOrder.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page change calls notifyDataSetChanged, which makes the pager re-query the
                // adapter for its pages.
                pagerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // False skips the scroll animation; ViewPager clamps out-of-range values, so a page of 7
        // selects index 3.
        viewpagerOrder.setCurrentItem(page, false);
        // Done after setCurrentItem so the selected tab follows the pager's current item.
        tablayout.setupWithViewPager(viewpagerOrder);

    }

    @OnClick({R.id.icon_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpLoaderForPost.cancelRequest(this);
    }
}
