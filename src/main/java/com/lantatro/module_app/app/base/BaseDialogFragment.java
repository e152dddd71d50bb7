/*
 * Fixes the lifecycle order of an MVP dialog for its subclasses: onCreate builds the dependency
 * graph, onCreateView asks for the view, onViewCreated loads data, and onDestroy releases the
 * presenter. Subclasses supply the three abstract steps and read the presenter from the protected
 * field.
 */
package com.lantatro.module_app.app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.mvp.IPresenter;
import com.lantatro.component.commonsdk.utils.ArmsUtils;

import javax.inject.Inject;

/**
 * Base of the module's MVP dialogs: the subclass builds its Dagger component in
 * setupFragmentComponent, which BaseDialogFragment_MembersInjector uses to set mPresenter; the
 * presenter is destroyed with the dialog.
 */
public abstract class BaseDialogFragment<P extends IPresenter> extends DialogFragment {
    @Inject
    @Nullable
    protected P mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before onCreateView, so mPresenter is set by the time initView and
        // initData use it; requireActivity throws if the fragment is not attached to an activity.
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(requireActivity()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once initView's returned view is attached to the fragment, so initData can look up
        // child views and use the presenter.
        initData(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // Clearing the field drops the fragment's hold on the destroyed presenter so nothing later
        // reaches it through mPresenter.
        this.mPresenter = null;
    }

    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);
}
