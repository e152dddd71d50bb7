/*
 * Sets the injected members of a SignInQueryActivity. It keeps one provider for the image loader
 * and one for the presenter. On each injectMembers call it takes a value from each provider and
 * passes it to the base activity's injector helpers, which set the activity's inherited image
 * loader and presenter fields.
 */
package com.lantatro.module_app.mvp.ui.activity;

import com.lantatro.component.commonsdk.base.BaseActivity_MembersInjector;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.module_app.mvp.presenter.SignInQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInQueryActivity_MembersInjector implements MembersInjector<SignInQueryActivity> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<SignInQueryPresenter> mPresenterProvider;

  public SignInQueryActivity_MembersInjector(Provider<ImageLoader> mImageLoaderProvider,
      Provider<SignInQueryPresenter> mPresenterProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SignInQueryActivity> create(
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<SignInQueryPresenter> mPresenterProvider) {
    return new SignInQueryActivity_MembersInjector(mImageLoaderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SignInQueryActivity instance) {
    // The image loader is set before the presenter. Each get() asks its provider again, so whether
    // the same instance comes back depends on how that provider is scoped.
    BaseActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
