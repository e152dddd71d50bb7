/*
 * Hosts two maintenance fragments behind a two-tab segment control, plus a search box. initData
 * adds an optional count from the statistics extra to each tab title. It builds a
 * RecordLeftFragment and a RecordFragment, each given a Message with what 102 and arg1 equal to
 * its tab index, and lets FragmentChangeManager swap them in R.id.fl_container when a tab is
 * chosen. The toolbar's right view opens a MaterialSearchView, and a submitted query is posted on
 * the org.simple EventBus as a Message with what 10000. Back closes that search before it leaves
 * the screen.
 */
package com.lantatro.module_app.mvp.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import br.com.mauker.materialsearchview.MaterialSearchView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.utils.FragmentChangeManager;
import com.lantatro.component.commonsdk.base.BaseActivity;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.utils.DeviceUtils;
import com.lantatro.module_app.R;
import com.lantatro.module_app.R2;
import com.lantatro.module_app.di.component.DaggerMaintainComponent;
import com.lantatro.module_app.di.module.MaintainModule;
import com.lantatro.module_app.mvp.contract.MaintainContract;
import com.lantatro.module_app.mvp.model.entity.ManagementStatisticsBean;
import com.lantatro.module_app.mvp.presenter.MaintainPresenter;
import com.lantatro.module_app.mvp.ui.fragment.RecordFragment;
import com.lantatro.module_app.mvp.ui.fragment.RecordLeftFragment;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

/**
 * 保养记录
 *
 */
@Route(path = "/newApp/MaintainActivity")
public class MaintainActivity extends BaseActivity<MaintainPresenter> implements MaintainContract.View {
    /**
     * Created in initData. Tab selection calls setFragments with the tab index, which matches each
     * fragment's position in the list.
     */
    private FragmentChangeManager fm;

    @BindView(R2.id.segmentTabLayout)
    SegmentTabLayout mSegmentTabLayout;
    @BindView(R2.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R2.id.public_toolbar_right)
    TextView publicToolbarRight;
    private final String[] mTitles = {"保养工单", "保养记录"};
    @BindView(R2.id.search_view)
    MaterialSearchView searchView;
    /**
     * Starts as the first fragment's Message and is replaced by the second fragment's Message in
     * initData.
     */
    Message message = new Message();
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMaintainComponent
                .builder()
                .appComponent(appComponent)
                .maintainModule(new MaintainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.app_activity_maintain;
    }

    private void initSearch(MaterialSearchView searchView) {
        if (searchView != null) {
//            使其在屏幕上的位置始终在状态栏下方。
            int statusBarHeight = DeviceUtils.getStatusBarHeight(mContext);
            // These ConstraintLayout params replace whatever the layout set, so the view fills its
            // parent and is pushed down by exactly the status bar height, for example 24 px on a
            // device that reports 24.
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            params.topMargin  =statusBarHeight;
            searchView.setLayoutParams(params);
            searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
               @Override public boolean onQueryTextSubmit(String query) {
                   // A new local Message is built on each submit and shadows the field, so the
                   // posted object is never one already handed to a fragment.
                   Message message = new Message();
                   message.what = 10000;
                   message.obj = query;
                   // This is org.simple.eventbus, not the greenrobot bus used by
                   // InternalMailActivity, so only subscribers on this bus receive the query.
                   EventBus.getDefault().post(message);
                   return false;
               }

               @Override public boolean onQueryTextChange(String newText) {
                   return false;
               }
           });
        }
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= 17) {
            publicToolbarRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.public_ic_search, 0, 0, 0);
        }
        initSearch(searchView);
        mSegmentTabLayout.setTabData(mTitles);
        message.what = 102;
        ManagementStatisticsBean statistics = (ManagementStatisticsBean) getIntent().getSerializableExtra("statistics");
        // getTitleView works only after setTabData has created the title views. If statistics
        // reports 5 for getBaoyangnodeal, tab 0 reads 保养工单(5); without the extra it shows the bare
        // title.
        mSegmentTabLayout.getTitleView(0).setText(("保养工单")+(statistics != null ? ("("+statistics.getBaoyangnodeal()+")") : ""));
        mSegmentTabLayout.getTitleView(1).setText(("保养记录")+(statistics != null ? ("("+statistics.getBaoyangdeal()+")") : ""));
        ArrayList<Fragment> fragments = new ArrayList<>();
        RecordLeftFragment fragment1 = RecordLeftFragment.newInstance();
        message.arg1 = 0;
        fragment1.setData(message);
        fragments.add(fragment1);
        RecordFragment fragment2 = RecordFragment.newInstance();
        // A fresh Message is needed here, because reusing the first object would change arg1 to 1
        // on the instance already passed to fragment1.
        message = new Message();
        message.what = 102;
        message.arg1 = 1;
        fragment2.setData(message);
        fragments.add(fragment2);
        // Built after both fragments are in the list, in tab order, so index i here is tab i.
        fm = new FragmentChangeManager(getSupportFragmentManager(), R.id.fl_container, fragments);
        mSegmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                fm.setFragments(i);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
    }

    @Override
    protected void onEventRefresh(Message msg) {

    }

    @OnClick(R2.id.public_toolbar_right)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.public_toolbar_right) {
            searchView.openSearch();
        }
    }


    @Override
    public void onBackPressed() {
        // While the search is open, back only closes it and stays on this screen. The normal back
        // behavior runs only when no search is open.
        if (searchView.isOpen()) {
            // Close the search on the back button press.
            searchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }
}
