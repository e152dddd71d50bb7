package com.pm.enterprise.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages a fixed list of prebuilt fragments, in the order they were added.
 */
public class AttendancePagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> pagers;

    public AttendancePagerAdapter(FragmentManager fm, ArrayList<Fragment> pagers) {
        super(fm);
        this.pagers = pagers;
    }

    @Override
    public Fragment getItem(int position) {
        return pagers.get(position);
    }

    @Override
    public int getCount() {
        return pagers.size();
    }
}
