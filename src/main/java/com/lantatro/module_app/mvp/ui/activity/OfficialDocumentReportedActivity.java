/*
 * Two-tab screen, reachable by its router path, that switches between two fragments: one looked up
 * by router path and a ListFragment given a Message whose what is 111. initData fills the segment
 * tabs from mTitles and builds the fragment list in the same order. It hands that list to a
 * FragmentChangeManager over fl_container, and each tab selection shows the fragment at the same
 * index. setupActivityComponent is empty, so this class builds no Dagger component.
 */
package com.lantatro.module_app.mvp.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.utils.FragmentChangeManager;
import com.lantatro.component.commonsdk.base.BaseActivity;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.utils.ARouterUtils;
import com.lantatro.module_app.R;
import com.lantatro.module_app.R2;
import com.lantatro.module_app.mvp.ui.fragment.ListFragment;

import java.util.ArrayList;

@Route(path = "/newApp/OfficialDocumentReportedActivity")
public class OfficialDocumentReportedActivity extends BaseActivity {

    @BindView(R2.id.public_toolbar_back)
    ImageView publicToolbarBack;
    @BindView(R2.id.segmentTabLayout)
    com.flyco.tablayout.SegmentTabLayout mSegmentTabLayout;
    @BindView(R2.id.public_toolbar_right)
    TextView publicToolbarRight;
    @BindView(R2.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R2.id.fl_container)
    FrameLayout flContainer;
    /**
     * Tab labels. Their order must match the fragments list built in initData, since a tab's
     * position indexes that list.
     */
    private final String[] mTitles = {
            "公文呈报", "呈报记录"
    };
    private FragmentChangeManager fm;
    Message message = new Message();
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.app_activity_official_document_reported;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        mSegmentTabLayout.setTabData(mTitles);

        ArrayList<Fragment> fragments= new ArrayList<>();
        Fragment fragment1 = ARouterUtils.newFragment("/app/DocumentApplyFragment");

        ListFragment listFragment = ListFragment.newInstance();
        message.what = 111;
        listFragment.setData(message);
        fragments.add(fragment1);
        fragments.add(listFragment);

        fm=new FragmentChangeManager(getSupportFragmentManager(),R.id.fl_container,fragments);

        mSegmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 shows the router-created fragment and position 1 the ListFragment.
                // Reselecting a tab does nothing.
                fm.setFragments(position);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    @Override
    protected void onEventRefresh(Message message) {

    }

}
