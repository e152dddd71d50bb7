/*
 * Shows a tab strip over a pager of ListLeftFragment pages, filled from one of three presenter
 * queries. setData stores a Message, then initData switches on its what code to call the presenter
 * with dataMap. The presenter is expected to answer through showTab, showPeriodTab or
 * showStateTab. Each of these builds one page and one title per bean, sets them in
 * InnerPagerAdapter and links the tab layout to the pager. setData has to run before initData, or
 * the default Message is used.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.lantatro.component.commonsdk.base.BaseFragment;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.module_app.R;
import com.lantatro.module_app.R2;
import com.lantatro.module_app.di.component.DaggerRecordLeftComponent;
import com.lantatro.module_app.di.module.RecordLeftModule;
import com.lantatro.module_app.mvp.contract.RecordLeftContract;
import com.lantatro.module_app.mvp.model.entity.LiveRepairStateBean;
import com.lantatro.module_app.mvp.model.entity.PeriodBean;
import com.lantatro.module_app.mvp.presenter.RecordLeftPresenter;

import java.util.ArrayList;
import java.util.List;

public class RecordLeftFragment extends BaseFragment<RecordLeftPresenter> implements RecordLeftContract.View {


    @BindView(R2.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    /**
     * A fresh Message has what 0, which matches no case in initData, so no query runs unless
     * setData replaced it.
     */
    Message message = new Message();

    @Override
    protected void onEventRefresh(Message msg) {

    }

    public static RecordLeftFragment newInstance() {
        return new RecordLeftFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRecordLeftComponent
                .builder()
                .appComponent(appComponent)
                .recordLeftModule(new RecordLeftModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.app_fragment_live_repair_record, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Which query to run depends on the message passed in through setData
        switch (message.what) {
            // Code 101 sends dataMap as it stands, while the other two cases first put a "types"
            // entry into it.
            case 101:
                mPresenter.queryStates(dataMap);
                break;
            case 102:
                // The put overwrites any earlier "types" value in the same map.
                dataMap.put("types", "gd");
                mPresenter.queryPeriod(dataMap);
                break;
            case 103:
                dataMap.put("types", "khbx");
                mPresenter.queryLiveRepairState(dataMap);
                break;
        }
    }

    @Override
    public void setData(@Nullable Object data) {
        // Anything that is not a Message, null included, is ignored and the previous message is
        // kept.
        if (data instanceof Message) {
            this.message = (Message) data;
        }
    }

    /**
     * Serves a fixed list of page fragments given at construction and never changed afterwards.
     */
    class InnerPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments;

        public InnerPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE tells the pager that every page has moved after a data-set change, so
            // it recreates the pages instead of keeping them.
            return POSITION_NONE;
        }

        /**
         * The empty body skips the FragmentPagerAdapter detach, so a page that scrolls out of
         * range stays attached to the child fragment manager.
         */
        public void destroyItem(ViewGroup container, int position, Object object) {
        }


    }


    /**
     * Builds one page per state bean and gives it that bean's orders; a bean with state "A" and
     * count 3 gets the title "A(3)".
     */
    @Override
    public void showTab(ArrayList<LiveRepairStateBean> list) {
        ArrayList fragments = new ArrayList();
        String[] titles = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ListLeftFragment listFragment = ListLeftFragment.newInstance();
            message.obj = list.get(i).getOrders();
            titles[i] = list.get(i).getOr_states() + "(" + list.get(i).getKhbxdeal_count() + ")";
            listFragment.setData(message);
            fragments.add(listFragment);
        }
        // Each call sets a new adapter, so the pages from any earlier call are replaced.
        viewPager.setAdapter(new RecordLeftFragment.InnerPagerAdapter(getChildFragmentManager(),
                fragments));
        // A limit equal to the page count keeps every page alive off screen; for three beans, all
        // three stay built.
        viewPager.setOffscreenPageLimit(list.size());
        slidingTabLayout.setIndicatorWidthEqualTitle(true);
        slidingTabLayout.setTabSpaceEqual(false);
        slidingTabLayout.setViewPager(viewPager, titles);
    }

    @Override
    public void showPeriodTab(ArrayList<PeriodBean> list) {
        ArrayList fragments = new ArrayList();
        String[] titles = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ListLeftFragment listFragment = ListLeftFragment.newInstance();
            // A new Message per page gives each page its own bean in obj, with what 102 and arg1
            // 0, and the field ends up holding the last page's message.
            this.message = new Message();
            message.arg1 = 0;
            message.what = 102;
            message.obj = list.get(i);
            // A title is the bean's state followed by its count in brackets, for example "B(5)".
            titles[i] = list.get(i).getStates() + "(" + list.get(i).getBaoyanggd_count() + ")";
            listFragment.setData(message);
            fragments.add(listFragment);
        }
        viewPager.setAdapter(new RecordLeftFragment.InnerPagerAdapter(getChildFragmentManager(),
                fragments));
        viewPager.setOffscreenPageLimit(list.size());
        slidingTabLayout.setIndicatorWidthEqualTitle(true);
        slidingTabLayout.setTabSpaceEqual(false);
        slidingTabLayout.setViewPager(viewPager, titles);
    }

    /**
     * Works the same way as showTab, but it takes any List instead of an ArrayList.
     */
    @Override
    public void showStateTab(List<LiveRepairStateBean> list) {
        ArrayList fragments = new ArrayList();
        String[] titles = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ListLeftFragment listFragment = ListLeftFragment.newInstance();
            message.obj = list.get(i).getOrders();
            titles[i] = list.get(i).getOr_states() + "(" + list.get(i).getKhbxdeal_count() + ")";
            listFragment.setData(message);
            fragments.add(listFragment);
        }
        viewPager.setAdapter(new RecordLeftFragment.InnerPagerAdapter(getChildFragmentManager(),
                fragments));
        viewPager.setOffscreenPageLimit(list.size());
        slidingTabLayout.setIndicatorWidthEqualTitle(true);
        slidingTabLayout.setTabSpaceEqual(false);
        slidingTabLayout.setViewPager(viewPager, titles);
    }

}
