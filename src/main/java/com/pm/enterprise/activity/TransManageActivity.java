/*
 * Hosts four list fragments in a pager and keeps a row of four tab labels in step with the page
 * shown. A tab click or switchTab moves the pager, and markTab disables the label of the current
 * page. Tab i, fragment i and page i share one index, fixed by the order of the tabs array and of
 * fragmentList. The activity listens on EventBus from initView until onDestroy, and on each
 * TransStateBean it asks every fragment to refresh.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.pm.enterprise.R;
import com.pm.enterprise.adapter.MyFragmentStatePagerAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.bean.TransStateBean;
import com.pm.enterprise.fragment.TransDoingFragment;
import com.pm.enterprise.fragment.TransDoneFragment;
import com.pm.enterprise.fragment.TransNoneFragment;
import com.pm.enterprise.fragment.TransReceiveFragment;
import com.pm.enterprise.view.NoScrollViewPager;
import com.pm.enterprise.view.refreshview.XListView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 运送管理：四个标签（待接收 TransReceiveFragment、待运送 TransNoneFragment、运送中 TransDoingFragment、
 * 已完成 TransDoneFragment），各片段把条数写在自己的标签（tv_tab1 至 tv_tab4）上，并以 switchTab 切到下一个标签；
 * 运送单状态变化（TransStateBean）时各标签重新取数。
 */
public class TransManageActivity extends PropertyBaseActivity {
    private NoScrollViewPager vpContent;
    private TextView[] tabs;
    private List<Fragment> fragmentList;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_trans_manage);
        vpContent = findViewById(R.id.vp_content);
        // The array order sets the index that switchTab and markTab use, so it must match the
        // order of fragmentList.
        tabs = new TextView[]{findViewById(R.id.tv_tab1), findViewById(R.id.tv_tab2), findViewById(R.id.tv_tab3), findViewById(R.id.tv_tab4)};
        ((TextView) findViewById(R.id.top_view_text)).setText("运送管理");
        // Registered here and unregistered in onDestroy, so onEvent can arrive at any time between
        // the two.
        EventBus.getDefault().register(this);
        findViewById(R.id.top_view_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
    }

    @Override
    protected void initData() {
        fragmentList = new ArrayList<>();
        fragmentList.add(new TransReceiveFragment());
        fragmentList.add(new TransNoneFragment());
        fragmentList.add(new TransDoingFragment());
        fragmentList.add(new TransDoneFragment());
        // With four pages the limit is three, so no page is dropped and every fragment stays
        // created to receive onRefresh.
        vpContent.setOffscreenPageLimit(fragmentList.size() - 1);
        vpContent.setAdapter(new MyFragmentStatePagerAdapter(getSupportFragmentManager(), fragmentList));
        vpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Covers every page change the pager reports, including those made by
                // setCurrentItem.
                markTab(position);
            }
        });
        for (int i = 0; i < tabs.length; i++) {
            // Copied into a final local so the anonymous listener can capture it.
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchTab(index);
                }
            });
        }
        // Only the first label starts disabled, matching the pager's initial page 0.
        markTab(0);
    }

    /**
     * 切换到第 num 个标签（0 待接收，1 待运送，2 运送中，3 已完成）
     */
    public void switchTab(int num) {
        vpContent.setCurrentItem(num);
        // onPageSelected fires only when the page actually changes, so this direct call also
        // covers a request for the current page. Calling markTab twice has no further effect.
        markTab(num);
    }

    private void markTab(int num) {
        for (int i = 0; i < tabs.length; i++) {
            // 当前标签不可再点
            tabs[i].setEnabled(i != num);
        }
    }

    /**
     * 运送单状态变化（接单、送达）后，更新各标签的数字
     */
    public void onEvent(TransStateBean bean) {
        // Refreshes all four fragments, whether shown or not. Each fragment must implement
        // XListView.IXListViewListener, or this cast throws.
        for (Fragment fragment : fragmentList) {
            ((XListView.IXListViewListener) fragment).onRefresh(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered after super.onDestroy, which ends the window in which onEvent can be
        // called.
        EventBus.getDefault().unregister(this);
    }
}
