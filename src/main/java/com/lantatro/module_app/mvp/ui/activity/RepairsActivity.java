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
import com.lantatro.module_app.R;
import com.lantatro.module_app.di.component.DaggerRepairsComponent;
import com.lantatro.module_app.di.module.RepairsModule;
import com.lantatro.module_app.mvp.contract.RepairsContract;
import com.lantatro.module_app.mvp.model.entity.ManagementStatisticsBean;
import com.lantatro.module_app.mvp.presenter.RepairsPresenter;
import com.lantatro.module_app.mvp.ui.fragment.RecordFragment;
import com.lantatro.module_app.mvp.ui.fragment.RecordLeftFragment;

import java.util.ArrayList;

/**
 * Two-tab repairs screen, customer repairs and public-area repairs, each tab backed by its own
 * fragment inside fl_container.
 */
public class RepairsActivity extends BaseActivity<RepairsPresenter> implements RepairsContract.View {


    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.segmentTabLayout)
    SegmentTabLayout mSegmentTabLayout;

    private final String[] mTitles = {
            "客户报修", "公区报修"
    };
    private FragmentChangeManager fm;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRepairsComponent.builder()
                .appComponent(appComponent)
                .repairsModule(new RepairsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.app_activity_repairs;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        mSegmentTabLayout.setTabData(mTitles);
        Message message = new Message();
        mSegmentTabLayout.setTabSpaceEqual(false);
        ManagementStatisticsBean statistics = (ManagementStatisticsBean) getIntent().getSerializableExtra("statistics");
        // A count is appended only when the "statistics" extra is present, e.g. 3 handled plus 2
        // unhandled gives "客户报修(5)"; without the extra the bare title is shown.
        mSegmentTabLayout.getTitleView(0).setText(mTitles[0] + (statistics!=null?"(" + (statistics.getKhbxdeal() + statistics.getKhbxnodeal()) + ")":""));
        mSegmentTabLayout.getTitleView(1).setText(mTitles[1] + (statistics!=null?"(" + (statistics.getGbxdeal() + statistics.getGbxnodeal()) + ")":""));
        ArrayList<Fragment> fragments = new ArrayList<>();
        RecordLeftFragment left = RecordLeftFragment.newInstance();
        // what 101 with arg1 0 or 1 tells each fragment which tab it serves; each fragment gets
        // its own Message, so setting arg1 for one leaves the other unchanged.
        message.what = 101;
        message.arg1 = 0;
        left.setData(message);
        fragments.add(left);
        RecordFragment right = RecordFragment.newInstance();
        Message message2 = new Message();
        message2.what = 101;
        message2.arg1 = 1;
        right.setData(message2);
        fragments.add(right);

        // Fragment order matches tab order, so a tab position is also the fragment index.
        fm = new FragmentChangeManager(getSupportFragmentManager(), R.id.fl_container, fragments);
        mSegmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
               
                // Switching the fragment here keeps the container in step with the tapped tab.
                fm.setFragments(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Any extras bundle selects the start tab; if "position" is absent getInt returns 0, so
        // the first tab is shown. Tab strip and fragment are set together so they agree.
        Bundle bundle  = getIntent().getExtras();
        if (bundle!=null){
            mSegmentTabLayout.setCurrentTab(bundle.getInt("position"));
            fm.setFragments(bundle.getInt("position"));
        }

    }

    @Override
    protected void onEventRefresh(Message msg) {

    }
}
