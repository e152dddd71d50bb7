/*
 * Fragment base that inflates the subclass's layout id, binds ButterKnife to it and builds the
 * waiting dialog in onCreateView. Once the view exists it calls initViews, initListener and
 * initData in that order. Because of that order, listeners can rely on the bound views, and data
 * loading can rely on both the views and the listeners.
 */
package com.pm.enterprise.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pm.enterprise.R;
import com.pm.enterprise.view.MyProgressDialog;

import butterknife.ButterKnife;

/**
 * 按布局 id 建视图的 Fragment 基类：绑定 ButterKnife 后依次调用 initViews、initListener、initData
 */
public abstract class BaseAppFragment extends Fragment {

    public MyProgressDialog pd;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding happens before the view is returned, so the annotated fields are already set
        // when the init hooks run.
        ButterKnife.bind(this, view);
        pd = new MyProgressDialog(getActivity(), getString(R.string.hold_on));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListener();
        initData();
    }

    /**
     * 布局 id
     */
    public abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initListener();

    protected abstract void initData();
}
