/*
 * Injects the image loader and presenter into a ClockInActivity through the base-activity setters.
 * Each injectMembers call fetches a value from both Providers.
 */
package com.lantatro.module_app.mvp.ui.activity;

import com.lantatro.component.commonsdk.base.BaseActivity_MembersInjector;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.module_app.mvp.presenter.ClockInPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClockInActivity_MembersInjector implements MembersInjector<ClockInActivity> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<ClockInPresenter> mPresenterProvider;

  public ClockInActivity_MembersInjector(Provider<ImageLoader> mImageLoaderProvider,
      Provider<ClockInPresenter> mPresenterProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClockInActivity> create(
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<ClockInPresenter> mPresenterProvider) {
    return new ClockInActivity_MembersInjector(mImageLoaderProvider, mPresenterProvider);
  }

  /**
   * Whether get() returns a new or a shared instance depends on the scope behind each Provider,
   * not on this class.
   */
  @Override
  public void injectMembers(ClockInActivity instance) {
    BaseActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
