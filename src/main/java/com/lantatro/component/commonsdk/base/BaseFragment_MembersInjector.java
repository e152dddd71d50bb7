/*
 * Keeps one presenter provider. injectMembers gets a value from it and passes it to
 * injectMPresenter, which writes BaseFragment's protected field directly from the same package.
 * The fragment's image loader is not set here.
 */
package com.lantatro.component.commonsdk.base;

import com.lantatro.component.commonsdk.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter that BaseFragment declares; the fragments' own injectors call
 * injectMPresenter.
 */
public final class BaseFragment_MembersInjector<P extends IPresenter> implements MembersInjector<BaseFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<P> instance) {
    // The provider is asked once per injection, so each fragment gets whatever value the provider
    // returns at that moment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
