/*
 * Supplies RecordStateActivity's image loader and RecordStatePresenter from two Dagger providers,
 * which the constructor or create stores. Each injectMembers call fetches values with get, so
 * whether repeated calls share instances depends on the providers' scoping.
 */
package com.lantatro.module_app.mvp.ui.activity;

import com.lantatro.component.commonsdk.base.BaseActivity_MembersInjector;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.module_app.mvp.presenter.RecordStatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordStateActivity_MembersInjector implements MembersInjector<RecordStateActivity> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<RecordStatePresenter> mPresenterProvider;

  public RecordStateActivity_MembersInjector(Provider<ImageLoader> mImageLoaderProvider,
      Provider<RecordStatePresenter> mPresenterProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecordStateActivity> create(
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<RecordStatePresenter> mPresenterProvider) {
    return new RecordStateActivity_MembersInjector(mImageLoaderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RecordStateActivity instance) {
    // The loader is set first, then the presenter, both through BaseActivity_MembersInjector's
    // static setters.
    BaseActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
