/*
 * Dagger members injector for LiveRepairDetailsActivity: it holds providers for the image loader
 * and the presenter and writes their values into the base activity's fields.
 */
package com.lantatro.module_app.mvp.ui.activity;

import com.lantatro.component.commonsdk.base.BaseActivity_MembersInjector;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.module_app.mvp.presenter.LiveRepairDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveRepairDetailsActivity_MembersInjector implements MembersInjector<LiveRepairDetailsActivity> {
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<LiveRepairDetailsPresenter> mPresenterProvider;

  public LiveRepairDetailsActivity_MembersInjector(
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<LiveRepairDetailsPresenter> mPresenterProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveRepairDetailsActivity> create(
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<LiveRepairDetailsPresenter> mPresenterProvider) {
    return new LiveRepairDetailsActivity_MembersInjector(mImageLoaderProvider, mPresenterProvider);
  }

  /**
   * Each call asks both providers for a value and passes it to the static setters of
   * BaseActivity_MembersInjector, image loader first and then presenter. The presenter must be in
   * place before initData calls mPresenter.
   */
  @Override
  public void injectMembers(LiveRepairDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
