/*
 * Holds the host activity, the root view, a waiting dialog and the stored user id for menu pages.
 * The constructor calls initView before pd and userid are set, and before any subclass constructor
 * body runs, so initView must not rely on them.
 */
package com.pm.enterprise.pager;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pm.enterprise.R;
import com.pm.enterprise.view.MyProgressDialog;
import com.lantatro.component.commonsdk.utils.SpUtils;

public abstract  class MenuBasePager {
    public FragmentActivity mActivity;

    public View mRootView;//当前页面的布局对象

    public MyProgressDialog pd;

    public String userid ;


    public MenuBasePager(FragmentActivity mActivity){
        this.mActivity = mActivity;
        mRootView = initView();

        pd = new MyProgressDialog(mActivity, mActivity.getResources().getString(R.string.hold_on));

        userid = SpUtils.getString("uid", "");
    }

    public abstract View initView();


    public  void initData(){

    }
}
