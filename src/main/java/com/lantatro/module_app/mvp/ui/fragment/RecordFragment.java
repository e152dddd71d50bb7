/*
 * Shows record lists as swipeable tabs. setData stores a Message, and initData uses its what value
 * to choose one of three presenter queries, adding a types entry to dataMap for 102 and 103. The
 * results come back through showTab, showPeriodTab or showStateTab. Each of these builds one
 * ListFragment per item, titles the tab as state plus count in brackets, and links the ViewPager
 * to the SlidingTabLayout. setData must be called before initData, or the default Message's what
 * of 0 matches no case and no query is made.
 */
package com.lantatro.module_app.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.lantatro.component.commonsdk.base.BaseFragment;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.module_app.R;
import com.lantatro.module_app.R2;
import com.lantatro.module_app.di.component.DaggerLiveRepairRecordComponent;
import com.lantatro.module_app.di.module.LiveRepairRecordModule;
import com.lantatro.module_app.mvp.contract.LiveRepairRecordContract;
import com.lantatro.module_app.mvp.model.entity.LiveRepairStateBean;
import com.lantatro.module_app.mvp.model.entity.PeriodBean;
import com.lantatro.module_app.mvp.presenter.LiveRepairRecordPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 即修记录
 */
@Route(path = "/newApp/LiveRepairRecordFragment")
public class RecordFragment extends BaseFragment<LiveRepairRecordPresenter> implements LiveRepairRecordContract.View {
    @BindView(R2.id.slidingtablayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R2.id.list_viewpager)
    ViewPager viewPager;

    /**
     * The default has what 0, which none of initData's cases match.
     */
    Message message = new Message();

    public static RecordFragment newInstance() {
        return new RecordFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLiveRepairRecordComponent
                .builder()
                .appComponent(appComponent)
                .liveRepairRecordModule(new LiveRepairRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_fragment_live_repair_record, container, false);
    }

    /**
     * 101 queries states with dataMap unchanged, 102 sets types to "jl" and queries periods, and
     * 103 sets types to "khgq" and queries live repair states.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        switch (message.what) {
            case 101:
                mPresenter.queryStates(dataMap);
                break;
            case 102:
                dataMap.put("types", "jl");
                mPresenter.queryPeriod(dataMap);
                break;
            case 103:
                dataMap.put("types", "khgq");
                mPresenter.queryLiveRepairState(dataMap);
                break;
        }
    }

    /**
     * Only a Message replaces the stored one; null or any other type is ignored.
     */
    @Override
    public void setData(@Nullable Object data) {
        if (data instanceof Message) {
            this.message = (Message) data;
        }
    }

    @Override
    protected void onEventRefresh(Message msg) {

    }

    /**
     * Each tab gets a new ListFragment whose Message obj is set to that item's orders just before
     * setData; the title reads, for example, "state(3)".
     */
    @Override
    public void showTab(ArrayList<LiveRepairStateBean> arrayList) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        String[] mTitles = new String[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            ListFragment listFragment = ListFragment.newInstance();
            message.obj = arrayList.get(i).getOrders();
            mTitles[i] = arrayList.get(i).getOr_states() + "(" + arrayList.get(i).getKhbxdeal_count() + ")";
            listFragment.setData(message);
            fragments.add(listFragment);
        }
        //setup
        viewPager.setAdapter(new InnerPagerAdapter(getChildFragmentManager(), fragments));
        // Keeps every tab's page attached; ViewPager raises any value below 1 to 1.
        viewPager.setOffscreenPageLimit(arrayList.size());
        slidingTabLayout.setIndicatorWidthEqualTitle(true);
        slidingTabLayout.setTabSpaceEqual(false);
        slidingTabLayout.setViewPager(viewPager, mTitles);
    }

    @Override
    public void showPeriodTab(ArrayList<PeriodBean> arrayList) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        String[] mTitles = new String[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            ListFragment listFragment = ListFragment.newInstance();
            // A new Message is made for each tab, with arg1 1, what 102 and the PeriodBean itself
            // as obj, so each ListFragment holds its own message.
            message = new Message();
            message.arg1 = 1;
            message.what = 102;
            message.obj = arrayList.get(i);
            // The title uses the period's state and its count, for example "state(5)".
            mTitles[i] = arrayList.get(i).getStates() + "(" + arrayList.get(i).getBaoyanggd_count() + ")";
            listFragment.setData(message);
            fragments.add(listFragment);
        }
        //setup
        viewPager.setAdapter(new InnerPagerAdapter(getChildFragmentManager(), fragments));
        viewPager.setOffscreenPageLimit(arrayList.size());
        slidingTabLayout.setIndicatorWidthEqualTitle(true);
        slidingTabLayout.setTabSpaceEqual(false);
        slidingTabLayout.setViewPager(viewPager, mTitles);
    }

    @Override
    public void showStateTab(List<LiveRepairStateBean> arrayList) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        String[] mTitles = new String[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            ListFragment listFragment = ListFragment.newInstance();
            message.obj = arrayList.get(i).getOrders();
            mTitles[i] = arrayList.get(i).getOr_states() + "(" + arrayList.get(i).getKhbxdeal_count() + ")";
            listFragment.setData(message);
            fragments.add(listFragment);
        }
        //setup
        viewPager.setAdapter(new InnerPagerAdapter(getChildFragmentManager(), fragments));
        viewPager.setOffscreenPageLimit(arrayList.size());
        slidingTabLayout.setIndicatorWidthEqualTitle(true);
        slidingTabLayout.setTabSpaceEqual(false);
        slidingTabLayout.setViewPager(viewPager, mTitles);
    }

    /**
     * Serves fragments created in advance from the given list, so getItem returns the same
     * instance each time for a position.
     */
    class InnerPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments;

        public InnerPagerAdapter(FragmentManager fm, ArrayList<Fragment> f) {
            super(fm);
            fragments = f;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * Left empty, so FragmentPagerAdapter's default detaching of pages that leave the pager
         * does not run.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }

        /**
         * POSITION_NONE marks every page as changed, so after a data-set change the pager rebuilds
         * all its pages.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
