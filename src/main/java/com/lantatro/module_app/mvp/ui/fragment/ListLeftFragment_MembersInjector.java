/*
 * Sets a ListLeftFragment's presenter during injection. The constructor, or create, keeps a
 * Provider of ListLeftPresenter. Each injectMembers call asks that provider for a presenter and
 * passes it, with the fragment, to the base fragment's injector, which assigns mPresenter.
 */
package com.lantatro.module_app.mvp.ui.fragment;

import com.lantatro.component.commonsdk.base.BaseFragment_MembersInjector;
import com.lantatro.module_app.mvp.presenter.ListLeftPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListLeftFragment_MembersInjector implements MembersInjector<ListLeftFragment> {
  private final Provider<ListLeftPresenter> mPresenterProvider;

  public ListLeftFragment_MembersInjector(Provider<ListLeftPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ListLeftFragment> create(
      Provider<ListLeftPresenter> mPresenterProvider) {
    return new ListLeftFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ListLeftFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
