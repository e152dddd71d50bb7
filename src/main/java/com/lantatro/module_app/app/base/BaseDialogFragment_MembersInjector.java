/*
 * Dagger members injector that fills the mPresenter field of a BaseDialogFragment with a presenter
 * taken from the provider it was built with.
 */
package com.lantatro.module_app.app.base;

import com.lantatro.component.commonsdk.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector<P extends IPresenter> implements MembersInjector<BaseDialogFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseDialogFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseDialogFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseDialogFragment_MembersInjector<P>(mPresenterProvider);}

  @Override
  public void injectMembers(BaseDialogFragment<P> instance) {
    // The provider is asked again on every injection, so each fragment gets whatever instance that
    // provider hands out at that moment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends IPresenter> void injectMPresenter(BaseDialogFragment<P> instance,
      P mPresenter) {
    // Assigns the field directly, so mPresenter must stay visible to this package.
    instance.mPresenter = mPresenter;
  }
}
