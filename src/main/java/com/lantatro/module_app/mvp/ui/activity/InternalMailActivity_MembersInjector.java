/*
 * Dagger members injector for InternalMailActivity: it holds one provider each for the image
 * loader and the presenter, and on injectMembers it writes a value from each into fields declared
 * by the base activity.
 */
package com.lantatro.module_app.mvp.ui.activity;

import com.lantatro.component.commonsdk.base.BaseActivity_MembersInjector;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.module_app.mvp.presenter.InternalMailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InternalMailActivity_MembersInjector implements MembersInjector<InternalMailActivity> {
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<InternalMailPresenter> mPresenterProvider;

  public InternalMailActivity_MembersInjector(
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<InternalMailPresenter> mPresenterProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InternalMailActivity> create(
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<InternalMailPresenter> mPresenterProvider) {
    return new InternalMailActivity_MembersInjector(mImageLoaderProvider, mPresenterProvider);
  }

  /**
   * Values are requested from the providers at call time, so this must run before the activity
   * uses mPresenter or mImageLoader.
   */
  @Override
  public void injectMembers(InternalMailActivity instance) {
    BaseActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
