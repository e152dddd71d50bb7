/*
 * Sets PowerRecordControlFragment's presenter. Each injectMembers call takes a presenter from the
 * provider and passes it to BaseFragment_MembersInjector.injectMPresenter, which stores it on the
 * base fragment; create is a factory for this injector.
 */
package com.lantatro.module_app.mvp.ui.fragment;

import com.lantatro.component.commonsdk.base.BaseFragment_MembersInjector;
import com.lantatro.module_app.mvp.presenter.PowerRecordControlPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PowerRecordControlFragment_MembersInjector
    implements MembersInjector<PowerRecordControlFragment> {
  private final Provider<PowerRecordControlPresenter> mPresenterProvider;

  public PowerRecordControlFragment_MembersInjector(
      Provider<PowerRecordControlPresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PowerRecordControlFragment> create(
      Provider<PowerRecordControlPresenter> mPresenterProvider) {

    return new PowerRecordControlFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PowerRecordControlFragment instance) {

    // The provider is asked on every call, so whether presenters are shared depends on the
    // provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
