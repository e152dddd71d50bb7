/*
 * Feeds the main pager with four fixed tabs, and getItem creates a new fragment for each position
 * asked for. FragmentStatePagerAdapter decides when to call getItem and keeps the state of pages
 * that are removed. The page count comes either from the size of a given list or from a number
 * passed in.
 */
package com.pm.enterprise.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pm.enterprise.base.BaseFragment;
import com.pm.enterprise.fragment.A1_OfficeFragment;
import com.pm.enterprise.fragment.C0_CommunityFragment;
import com.pm.enterprise.fragment.D0_ControlFragment;
import com.pm.enterprise.fragment.E0_UserFragment;

import java.util.ArrayList;

public class MainPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<BaseFragment> mFragments;
    private FragmentManager fm;
    private int size;

    public MainPagerAdapter(FragmentManager fm, ArrayList<BaseFragment> mFragments) {
        super(fm);
        this.fm = fm;
        this.mFragments = mFragments;
        // The count is taken once here, so later changes to the list do not change getCount.
        this.size = mFragments.size();
    }

    /**
     * With this constructor mFragments stays null, and only the given size sets the page count.
     */
    public MainPagerAdapter(FragmentManager fm, int size) {
        super(fm);
        this.fm = fm;
        this.size = size;
    }

    /**
     * 返回Fragment中有多少组
     */
    @Override
    public int getCount() {
        return size;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call, and positions outside 0 to 3 return null.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new A1_OfficeFragment();
                break;
            case 1:
                fragment = new D0_ControlFragment();
                break;
            case 2:
                fragment = new C0_CommunityFragment();
                break;
            case 3:
                fragment = new E0_UserFragment();
                break;
        }
        return fragment;
    }


}
