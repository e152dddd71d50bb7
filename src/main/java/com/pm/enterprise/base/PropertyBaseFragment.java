/*
 * Fragment base for the property side. onCreateView reads the stored login values, builds the
 * waiting dialog and returns initView's layout, and onActivityCreated calls initData afterwards.
 * Here coid is an instance field, so it leaves the static coid of the activity bases untouched.
 */
package com.pm.enterprise.base;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lantatro.component.commonsdk.utils.SpUtils;
import com.pm.enterprise.R;
import com.pm.enterprise.view.MyProgressDialog;

/**
 * 物业端 Fragment 基类：initView 返回布局，视图建好后调用 initData；提供等待框与登录信息
 */
public abstract class PropertyBaseFragment extends Fragment {

    public String userid = "";
    public String coid = "";
    public String usid = "";
    public String leid = "";
    public MyProgressDialog pd;
    public Resources mResources;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // These values are read on every onCreateView, so a view rebuilt from the back stack picks
        // up the values stored at that time.
        userid = SpUtils.getString("uid", "");
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");
        leid = SpUtils.getString("leid", "");
        mResources = getResources();
        pd = new MyProgressDialog(getActivity(), mResources.getString(R.string.hold_on));
        return initView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    /**
     * 初始化布局
     */
    public abstract View initView();

    /**
     * 初始化数据
     */
    public abstract void initData();
}
