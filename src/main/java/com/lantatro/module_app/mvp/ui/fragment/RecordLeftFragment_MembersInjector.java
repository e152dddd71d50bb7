/*
 * Injects members into a RecordLeftFragment by taking a presenter from the stored provider. It
 * passes that presenter to the base-fragment injector, which sets the fragment's presenter field.
 */
package com.lantatro.module_app.mvp.ui.fragment;

import com.lantatro.component.commonsdk.base.BaseFragment_MembersInjector;
import com.lantatro.module_app.mvp.presenter.RecordLeftPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordLeftFragment_MembersInjector implements MembersInjector<RecordLeftFragment> {
  private final Provider<RecordLeftPresenter> mPresenterProvider;

  public RecordLeftFragment_MembersInjector(Provider<RecordLeftPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecordLeftFragment> create(
      Provider<RecordLeftPresenter> mPresenterProvider) {
    return new RecordLeftFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecordLeftFragment instance) {
    // The provider is asked again on every call, so whether two fragments share one presenter
    // depends on how the provider is bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
