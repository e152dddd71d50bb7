/*
 * Fills WorkQueryActivity's injected fields from two providers, the image loader and the
 * presenter. Each injectMembers call asks both providers again, so their scope decides whether a
 * new object comes back each time.
 */
package com.lantatro.module_app.mvp.ui.activity;

import com.lantatro.component.commonsdk.base.BaseActivity_MembersInjector;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.module_app.mvp.presenter.WorkQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkQueryActivity_MembersInjector
    implements MembersInjector<WorkQueryActivity> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<WorkQueryPresenter> mPresenterProvider;

  public WorkQueryActivity_MembersInjector(Provider<ImageLoader> mImageLoaderProvider,
      Provider<WorkQueryPresenter> mPresenterProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkQueryActivity> create(
      Provider<ImageLoader> mImageLoaderProvider, Provider<WorkQueryPresenter> mPresenterProvider) {
    return new WorkQueryActivity_MembersInjector(mImageLoaderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkQueryActivity instance) {
    // The image loader is set first, then the presenter, each through the base activity's static
    // helpers.
    BaseActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
