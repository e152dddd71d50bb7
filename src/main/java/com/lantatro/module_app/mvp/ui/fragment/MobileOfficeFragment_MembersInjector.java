/*
 * Injects a MobileOfficeFragment by pulling a presenter from the provider it was built with and
 * handing it to the base fragment's mPresenter setter; create is a static factory for the same
 * constructor.
 */
package com.lantatro.module_app.mvp.ui.fragment;

import com.lantatro.component.commonsdk.base.BaseFragment_MembersInjector;
import com.lantatro.module_app.mvp.presenter.MobileOfficePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobileOfficeFragment_MembersInjector implements MembersInjector<MobileOfficeFragment> {
  private final Provider<MobileOfficePresenter> mPresenterProvider;

  public MobileOfficeFragment_MembersInjector(Provider<MobileOfficePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MobileOfficeFragment> create(
      Provider<MobileOfficePresenter> mPresenterProvider) {
    return new MobileOfficeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MobileOfficeFragment instance) {
    // get() is called once on every injection; whether that yields a new presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
