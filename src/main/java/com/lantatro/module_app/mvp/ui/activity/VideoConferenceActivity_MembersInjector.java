/*
 * Sets the injected members of a VideoConferenceActivity. It keeps providers for the image loader
 * and the presenter. On each injectMembers call it takes one value from each and passes it to the
 * base activity's injector helpers, so the activity's inherited fields are filled before it uses
 * them.
 */
package com.lantatro.module_app.mvp.ui.activity;

import com.lantatro.component.commonsdk.base.BaseActivity_MembersInjector;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.module_app.mvp.presenter.VideoConferencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoConferenceActivity_MembersInjector
    implements MembersInjector<VideoConferenceActivity> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<VideoConferencePresenter> mPresenterProvider;

  public VideoConferenceActivity_MembersInjector(
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<VideoConferencePresenter> mPresenterProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoConferenceActivity> create(
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<VideoConferencePresenter> mPresenterProvider) {
    return new VideoConferenceActivity_MembersInjector(mImageLoaderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoConferenceActivity instance) {
    // The image loader is set first, then the presenter. Each get() asks its provider again, so
    // whether the same instance is returned depends on that provider's scope.
    BaseActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
