/*
 * Supplies the tabs of a product detail screen to a pager. Titles and the page count come from
 * list_title. Positions 0, 1 and 2 create the description, parameters and comment fragments for
 * the single GoodsBean given at construction. setPrimaryItem records the shown page's root view so
 * that getPrimaryItem can hand it to callers.
 */
package com.pm.enterprise.adapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pm.enterprise.fragment.ProductCommentFragment;
import com.pm.enterprise.fragment.ProductDescFragment;
import com.pm.enterprise.fragment.ProductParamsFragment;
import com.pm.enterprise.response.GoodsDetailResponse;

import java.util.List;

public class SlideFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<String> list_title;
    private GoodsDetailResponse.GoodsBean goodsBean;
    private View mCurrentView;

    public SlideFragmentPagerAdapter(FragmentManager fm, List<String> list_title, GoodsDetailResponse.GoodsBean goodsBean) {
        super(fm);
        this.list_title = list_title;
        this.goodsBean = goodsBean;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when no fragment exists yet for a position, so
        // each new fragment gets fresh arguments. The description tab receives just the id, and
        // the other two receive the whole bean.
        String goodsId = goodsBean.getId();
        Bundle bundle = new Bundle();
        bundle.putString("id", goodsId);

        Bundle bundle2 = new Bundle();
        // putSerializable needs GoodsBean to implement Serializable.
        bundle2.putSerializable("goodsBean", goodsBean);

        Fragment fragment = null;
        switch (position) {
            case 0: //商品描述
                fragment = new ProductDescFragment();
                fragment.setArguments(bundle);
                break;
            case 1: //商品参数
                fragment = new ProductParamsFragment();
                fragment.setArguments(bundle2);
                break;
            case 2: //商品评价
                fragment = new ProductCommentFragment();
                fragment.setArguments(bundle2);
                break;
        }
        return fragment;
    }


    @Override
    public int getCount() {
        return list_title.size();
    }


    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Handles both plain views and fragments, since the pager passes whatever object
        // instantiateItem returned.
        if (object instanceof View) {
            mCurrentView = (View) object;
        } else if (object instanceof Fragment) {
            // The fragment's root view is taken here; it is null if the fragment has not created
            // its view yet.
            mCurrentView = ((Fragment) object).getView();
        }
    }

    /**
     * Returns the page last passed to setPrimaryItem, or null before the first call.
     */
    public View getPrimaryItem() {
        return mCurrentView;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list_title.get(position);
    }

}
