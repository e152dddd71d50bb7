/*
 * Supplies PowerSearchActivity's image loader and PowerSearchPresenter from two Dagger providers.
 * The constructor and create only keep the providers. Each injectMembers call asks both providers
 * again with get, so whether the same instances come back depends on how the providers are scoped.
 */
package com.lantatro.module_app.mvp.ui.activity;

import com.lantatro.component.commonsdk.base.BaseActivity_MembersInjector;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.module_app.mvp.presenter.PowerSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PowerSearchActivity_MembersInjector implements MembersInjector<PowerSearchActivity> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<PowerSearchPresenter> mPresenterProvider;

  public PowerSearchActivity_MembersInjector(Provider<ImageLoader> mImageLoaderProvider,
      Provider<PowerSearchPresenter> mPresenterProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PowerSearchActivity> create(
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<PowerSearchPresenter> mPresenterProvider) {
    return new PowerSearchActivity_MembersInjector(mImageLoaderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PowerSearchActivity instance) {
    // The loader is set first, then the presenter, both through BaseActivity_MembersInjector's
    // static setters. If the loader's provider throws, the presenter is never set.
    BaseActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
