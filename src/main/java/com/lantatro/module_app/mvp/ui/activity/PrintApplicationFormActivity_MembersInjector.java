/*
 * Supplies PrintApplicationFormActivity's image loader and PrintApplicationFormPresenter from two
 * Dagger providers. The constructor and the static create factory only store the providers. The
 * values are fetched when injectMembers runs, with one get call per provider for each call, so the
 * instances returned depend on how those providers are scoped.
 */
package com.lantatro.module_app.mvp.ui.activity;

import com.lantatro.component.commonsdk.base.BaseActivity_MembersInjector;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.module_app.mvp.presenter.PrintApplicationFormPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrintApplicationFormActivity_MembersInjector implements MembersInjector<PrintApplicationFormActivity> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<PrintApplicationFormPresenter> mPresenterProvider;

  public PrintApplicationFormActivity_MembersInjector(
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<PrintApplicationFormPresenter> mPresenterProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PrintApplicationFormActivity> create(
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<PrintApplicationFormPresenter> mPresenterProvider) {
    return new PrintApplicationFormActivity_MembersInjector(mImageLoaderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PrintApplicationFormActivity instance) {
    // Both values go through BaseActivity_MembersInjector's static setters, loader first. If the
    // loader's provider throws, the presenter is never set.
    BaseActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
