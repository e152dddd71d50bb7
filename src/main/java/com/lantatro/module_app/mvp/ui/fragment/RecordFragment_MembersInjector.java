/*
 * Sets RecordFragment's presenter. Each injectMembers call takes a LiveRepairRecordPresenter from
 * the provider and passes it to BaseFragment_MembersInjector.injectMPresenter, which stores it on
 * the base fragment; create builds this injector around a given provider.
 */
package com.lantatro.module_app.mvp.ui.fragment;

import com.lantatro.component.commonsdk.base.BaseFragment_MembersInjector;
import com.lantatro.module_app.mvp.presenter.LiveRepairRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordFragment_MembersInjector
    implements MembersInjector<RecordFragment> {
  private final Provider<LiveRepairRecordPresenter> mPresenterProvider;

  public RecordFragment_MembersInjector(
      Provider<LiveRepairRecordPresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecordFragment> create(
      Provider<LiveRepairRecordPresenter> mPresenterProvider) {

    return new RecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecordFragment instance) {

    // The provider is asked on every call, so the provider decides whether fragments share a
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
