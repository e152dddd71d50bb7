/*
 * Base for the main screen's tabs. onCreate caches the host activity and its resources, reads the
 * stored login values and builds the waiting dialog. onCreateView hands the layout to initView,
 * and onActivityCreated then calls initData. Since onCreate runs first, both hooks can use
 * mActivity, mResources and the login fields. coid is static and shared by every subclass.
 */
package com.pm.enterprise.base;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lantatro.component.commonsdk.utils.SpUtils;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.view.MyProgressDialog;

/**
 * 主界面各标签页的基类：initView 返回布局，视图建好后调用 initData；提供宿主、资源、等待框与登录信息
 */
public abstract class BaseFragment extends Fragment {

    /**
     * 企业ID，退出登录或重新认证时由外部清空
     */
    public static String coid = "";

    public FragmentActivity mActivity;
    public Resources mResources;
    public String userid = "";
    public String usid = "";
    public String leid = "";
    public MyProgressDialog pd;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity is read in onCreate, after the fragment is attached, and mResources on the
        // next line needs it to be non-null.
        mActivity = getActivity();
        mResources = mActivity.getResources();
        userid = SpUtils.getString("uid", "");
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");
        leid = SpUtils.getString("leid", "");
        pd = new MyProgressDialog(mActivity, mResources.getString(R.string.hold_on));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    /**
     * 沉浸状态栏下，标题栏让出状态栏的高度
     */
    protected void setImmerseLayout(View view) {
        // On API 19 and up the view gets a top padding equal to the status bar height, and any
        // padding it had before is replaced. On earlier versions the view is left unchanged.
        if (Build.VERSION.SDK_INT >= 19) {
            int statusBarHeight = DensityUtils.getStatusHeight(EcmobileApp.application);
            view.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    /**
     * 初始化布局
     */
    public abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * 初始化数据
     */
    public abstract void initData();
}
