/*
 * Sets the injected members of a TracingActivity. It keeps one provider for the image loader and
 * one for the presenter. On each injectMembers call it takes a value from each and passes it to
 * the base activity's injector helpers, which set the activity's inherited fields.
 */
package com.lantatro.module_app.mvp.ui.activity;

import com.lantatro.component.commonsdk.base.BaseActivity_MembersInjector;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.module_app.mvp.presenter.TracingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TracingActivity_MembersInjector implements MembersInjector<TracingActivity> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<TracingPresenter> mPresenterProvider;

  public TracingActivity_MembersInjector(Provider<ImageLoader> mImageLoaderProvider,
      Provider<TracingPresenter> mPresenterProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TracingActivity> create(
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<TracingPresenter> mPresenterProvider) {
    return new TracingActivity_MembersInjector(mImageLoaderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(TracingActivity instance) {
    // The image loader is set before the presenter. Each get() asks its provider again, so whether
    // an instance is shared depends on that provider's scope.
    BaseActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
