/*
 * Runs a two-tab screen where a SegmentTabLayout switches between a page obtained from the
 * /app/SealApplyFragment route and a ListFragment. initData sets the tab titles, builds both
 * pages, and hands them to a FragmentChangeManager that places them in fl_container. Each tab
 * selection then shows the page at the same index. Before it is added, the ListFragment receives
 * the activity's message field with what set to 112.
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
import com.lantatro.module_app.di.component.DaggerPrintApplicationFormComponent;
import com.lantatro.module_app.di.module.PrintApplicationFormModule;
import com.lantatro.module_app.mvp.contract.PrintApplicationFormContract;
import com.lantatro.module_app.mvp.presenter.PrintApplicationFormPresenter;
import com.lantatro.module_app.mvp.ui.fragment.ListFragment;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   : 用印申请 主页面
 * </pre>
 */
@Route(path = "/newApp/PrintApplicationFormActivity")
public class PrintApplicationFormActivity extends BaseActivity<PrintApplicationFormPresenter> implements PrintApplicationFormContract.View {

    /**
     * The tab order must match the order of fragments: index 0 is the SealApplyFragment route and
     * index 1 is the list fragment.
     */
    private final String[] mTitles = {"用印申请", "申请记录"};
    private FragmentChangeManager fm; //fragment切换帮助类

    @BindView(R.id.public_toolbar_back)
    ImageView publicToolbarBack;
    @BindView(R.id.segmentTabLayout)
    SegmentTabLayout mSegmentTabLayout;
    @BindView(R.id.public_toolbar_right)
    TextView publicToolbarRight;
    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPrintApplicationFormComponent
                .builder()
                .appComponent(appComponent)
                .printApplicationFormModule(new PrintApplicationFormModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.app_activity_print_application_form;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mSegmentTabLayout.setTabData(mTitles);
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The first page is obtained by its route string, not by a class reference.
        Fragment firstFragment = ARouterUtils.newFragment("/app/SealApplyFragment");
        ListFragment secondFragment = ListFragment.newInstance();
        // The message field is initialised when the activity is constructed, so it is already
        // non-null here even though it is declared below initData. setData receives that same
        // object with what 112.
        message.what = 112;
        secondFragment.setData(message);
        fragments.add(firstFragment);
        fragments.add(secondFragment);
        // The manager keeps the list in this order, and onTabSelect passes the tab position
        // straight to setFragments. Selecting tab 1 therefore shows the ListFragment.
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

    Message message = new Message();
    @Override
    protected void onEventRefresh(Message message) {

    }
}
