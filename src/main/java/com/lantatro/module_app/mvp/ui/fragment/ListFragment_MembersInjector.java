/*
 * Supplies a ListFragment with its presenter: the constructor, or create, keeps a Provider of
 * ListPresenter, and each injectMembers call takes a presenter from that provider and passes it,
 * with the fragment, to the base fragment's injector, which assigns mPresenter.
 */
package com.lantatro.module_app.mvp.ui.fragment;

import com.lantatro.component.commonsdk.base.BaseFragment_MembersInjector;
import com.lantatro.module_app.mvp.presenter.ListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListFragment_MembersInjector implements MembersInjector<ListFragment> {
  private final Provider<ListPresenter> mPresenterProvider;

  public ListFragment_MembersInjector(Provider<ListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ListFragment> create(Provider<ListPresenter> mPresenterProvider) {
    return new ListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
