/*
 * Page base whose constructor stores the activity and builds mRootView through initView. Subclass
 * fields are still unset when initView runs, and initData is an optional hook.
 */
package com.pm.enterprise.base;

import android.app.Activity;
import android.view.View;

/**
 * 页面基类：构造时由 initView 建立布局，数据在 initData 中加载
 */
public abstract class BasePager {

    public Activity mActivity;

    public View mRootView;//当前页面的布局对象

    public BasePager(Activity activity) {
        this.mActivity = activity;
        mRootView = initView();
    }

    public abstract View initView();

    public void initData() {

    }
}
