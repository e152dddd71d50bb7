package com.lantatro.module_app.mvp.ui.activity;

import com.lantatro.component.commonsdk.base.BaseActivity_MembersInjector;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.module_app.mvp.presenter.SecurityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the image loader and presenter fields that SecurityActivity inherits from BaseActivity.
 */
public final class SecurityActivity_MembersInjector implements MembersInjector<SecurityActivity> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<SecurityPresenter> mPresenterProvider;

  public SecurityActivity_MembersInjector(
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<SecurityPresenter> mPresenterProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SecurityActivity> create(
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<SecurityPresenter> mPresenterProvider) {
    return new SecurityActivity_MembersInjector(mImageLoaderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SecurityActivity instance) {
    // Each call asks its provider for a value; whether that is a new instance depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
