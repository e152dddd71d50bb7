package com.lantatro.module_app.mvp.ui.activity;

import android.os.Bundle;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.utils.FragmentChangeManager;
import com.lantatro.component.commonsdk.base.BaseActivity;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.module_app.R;
import com.lantatro.module_app.di.component.DaggerSecurityComponent;
import com.lantatro.module_app.di.module.SecurityModule;
import com.lantatro.module_app.mvp.contract.SecurityContract;
import com.lantatro.module_app.mvp.model.entity.CheckStatisticsBean;
import com.lantatro.module_app.mvp.model.entity.ManagementStatisticsBean;
import com.lantatro.module_app.mvp.presenter.SecurityPresenter;
import com.lantatro.module_app.mvp.ui.fragment.ListFragment;
import com.lantatro.module_app.mvp.ui.fragment.ListLeftFragment;

import java.util.ArrayList;

/**
 * One screen serves three modes picked by the "title" extra: security duty, professional
 * inspection, and cleaning for any other title. Each mode sets its own tab titles and message code
 * (104, 106 or 105) for the list fragments.
 */
public class SecurityActivity extends BaseActivity<SecurityPresenter> implements SecurityContract.View {


    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.segmentTabLayout)
    SegmentTabLayout mSegmentTabLayout;

    private String[] mTitles = {
            "保安执勤", "执勤记录"
    };
    private FragmentChangeManager fm;
    Message message = new Message();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSecurityComponent.builder()
                .appComponent(appComponent)
                .securityModule(new SecurityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.app_activity_security;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String title = bundle.getString("title");
            // Security and cleaning modes request counts through the presenter, which fills them
            // in later via showStatistics; inspection mode takes counts from the "statistics"
            // extra and makes no request.
            if (title.equals("保安执勤")) {
                mSegmentTabLayout.setTabData(mTitles);
                message.what = 104;
                dataMap.put("types", "security");
                mPresenter.queryStatistics(dataMap);
            } else if (title.equals("专业检查")) {
                mTitles = new String[]{
                        "检查工单", "检查记录"
                };
                mSegmentTabLayout.setTabData(mTitles);
                message.what = 106;
                ManagementStatisticsBean statistics = (ManagementStatisticsBean) getIntent().getSerializableExtra("statistics");
                // e.g. jcd 4 and havejc 9 give "检查工单(4)" and "检查记录(9)".
                mSegmentTabLayout.getTitleView(0).setText(mTitles[0] + (statistics != null ? "(" + statistics.getJcd() + ")" : ""));
                mSegmentTabLayout.getTitleView(1).setText(mTitles[1] + (statistics != null ? "(" + statistics.getHavejc() + ")" + "" : ""));
            } else {
                mTitles = new String[]{
                        "保洁工作", "保洁记录"
                };
                mSegmentTabLayout.setTabData(mTitles);
                message.what = 105;
                dataMap.put("types", "clean");
                mPresenter.queryStatistics(dataMap);
            }
        }
        // Without any extras no tab titles are set and no counts are requested, yet both fragments
        // are still created. Left and right fragments follow tab order, so a tab position is the
        // fragment index.
        ArrayList<Fragment> fragments = new ArrayList<>();
        ListLeftFragment left = ListLeftFragment.newInstance();
        message.arg1 = 0;
        left.setData(message);
        fragments.add(left);
        ListFragment right = ListFragment.newInstance();
        message.arg1 = 1;
        right.setData(message);
        fragments.add(right);
        fm = new FragmentChangeManager(getSupportFragmentManager(), R.id.fl_container, fragments);
        mSegmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                fm.setFragments(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    @Override
    protected void onEventRefresh(Message msg) {
        // Events 1004 and 1005 jump to the second, record tab, moving the fragment and the tab
        // strip together.
        switch (msg.what) {
            case 1004:
            case 1005:
                fm.setFragments(1);
                mSegmentTabLayout.setCurrentTab(1);
                break;
        }

    }

    @Override
    public void showStatistics(ResultBean<CheckStatisticsBean> res) {
        // Uses whichever mTitles initData picked, e.g. dealcount 7 gives "保安执勤(7)"; the first tab
        // shows dealcount, the second nodealcount.
        mSegmentTabLayout.getTitleView(0).setText(mTitles[0] + "(" + res.getData().getDealcount() + ")");
        mSegmentTabLayout.getTitleView(1).setText(mTitles[1] + "(" + res.getData().getNodealcount() + ")");
    }
}
