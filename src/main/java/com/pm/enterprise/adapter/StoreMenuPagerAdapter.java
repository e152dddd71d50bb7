/*
 * Pages through GridViews built by the caller, one per page. instantiateItem adds the grid at that
 * position to the ViewPager's container and returns the grid itself as the page key.
 * isViewFromObject matches that key by identity, and destroyItem removes the grid again. A page
 * that comes back reuses the same grid instance.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * One page per menu grid; the grids are built by the caller.
 */
public class StoreMenuPagerAdapter extends PagerAdapter {
    private ArrayList<GridView> viewArray;

    public StoreMenuPagerAdapter(ArrayList<GridView> viewArray) {
        this.viewArray = viewArray;
    }

    @Override
    public int getCount() {
        return viewArray.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the view itself, so identity is the match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GridView gridView = viewArray.get(position);
        container.addView(gridView);
        return gridView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
