/*
 * Provides PowerLogFragment's presenter through Dagger: injectMembers takes a PowerLogPresenter
 * from the stored provider and sets it on the fragment through the BaseFragment injector.
 */
package com.lantatro.module_app.mvp.ui.fragment;

import com.lantatro.component.commonsdk.base.BaseFragment_MembersInjector;
import com.lantatro.module_app.mvp.presenter.PowerLogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PowerLogFragment_MembersInjector implements MembersInjector<PowerLogFragment> {
    private final Provider<PowerLogPresenter> mPresenterProvider;

    public PowerLogFragment_MembersInjector(Provider<PowerLogPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PowerLogFragment> create(Provider<PowerLogPresenter> mPresenterProvider) {
        return new PowerLogFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PowerLogFragment instance) {
        // The provider is asked for a presenter on every injection, so whether each fragment gets
        // its own instance depends on the provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
