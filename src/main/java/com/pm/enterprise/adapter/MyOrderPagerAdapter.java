/*
 * Supplies a ViewPager with one fragment per titled tab, taking the fragment and the title at the
 * same position. The page count follows the title list, so both lists need matching order and at
 * least as many fragments as titles.
 */
package com.pm.enterprise.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyOrderPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;
    private List<String> list_title;
    public MyOrderPagerAdapter(FragmentManager fragmentManager, List<String> list_title, List<Fragment> fragmentList) {
        super(fragmentManager);
        this.list_title = list_title;
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // Counting titles means a title without a fragment would make getItem throw.
        return list_title.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list_title.get(position);
    }
    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter names and finds the fragments it has already added by this id.
        // Using the fragment's hash means a different instance at the same position is treated as
        // a new page.
        return fragmentList.get(position).hashCode();
    }
}
