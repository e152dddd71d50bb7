package com.lantatro.module_app.mvp.ui.activity;

import com.lantatro.component.commonsdk.base.BaseActivity_MembersInjector;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.module_app.mvp.presenter.RepairsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the image loader and presenter fields that RepairsActivity inherits from BaseActivity.
 */
public final class RepairsActivity_MembersInjector implements MembersInjector<RepairsActivity> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<RepairsPresenter> mPresenterProvider;

  public RepairsActivity_MembersInjector(
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<RepairsPresenter> mPresenterProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RepairsActivity> create(
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<RepairsPresenter> mPresenterProvider) {
    return new RepairsActivity_MembersInjector(mImageLoaderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RepairsActivity instance) {
    // Each call asks its provider for a value; whether that is a new instance depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
