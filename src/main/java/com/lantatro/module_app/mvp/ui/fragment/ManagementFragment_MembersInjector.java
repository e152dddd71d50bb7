/*
 * Supplies a ManagementFragment with its presenter through Dagger's MembersInjector contract:
 * create wraps a Provider, and each injectMembers call takes a presenter from that provider and
 * passes it to the base fragment's presenter injector.
 */
package com.lantatro.module_app.mvp.ui.fragment;

import com.lantatro.component.commonsdk.base.BaseFragment_MembersInjector;
import com.lantatro.module_app.mvp.presenter.ManagementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagementFragment_MembersInjector implements MembersInjector<ManagementFragment> {
  private final Provider<ManagementPresenter> mPresenterProvider;

  public ManagementFragment_MembersInjector(Provider<ManagementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ManagementFragment> create(
      Provider<ManagementPresenter> mPresenterProvider) {
    return new ManagementFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ManagementFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
