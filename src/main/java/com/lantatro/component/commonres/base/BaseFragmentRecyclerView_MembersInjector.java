/*
 * Dagger members injector for BaseFragmentRecyclerView. It sets only the presenter, through
 * BaseFragment's injector.
 */
package com.lantatro.component.commonres.base;

import com.lantatro.component.commonsdk.base.BaseFragment_MembersInjector;
import com.lantatro.component.commonsdk.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class BaseFragmentRecyclerView_MembersInjector<P extends IPresenter> implements MembersInjector<BaseFragmentRecyclerView<P>> {
    private final Provider<P> mPresenterProvider;

    public BaseFragmentRecyclerView_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<BaseFragmentRecyclerView<P>> create(Provider<P> mPresenterProvider) {
        return new BaseFragmentRecyclerView_MembersInjector<P>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseFragmentRecyclerView<P> instance) {
        // Gets a new presenter from the provider on each call; whether it is shared depends on the
        // provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
