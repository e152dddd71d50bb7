/*
 * Injects an ImageLoader and a SelectItemPresenter into a SelectDepartmentActivity through the
 * setters that BaseActivity_MembersInjector provides. Each injectMembers call asks both providers
 * for a value, so whether instances are shared or fresh depends on how those providers are scoped.
 */
package com.lantatro.module_app.mvp.ui.activity;

import com.lantatro.component.commonsdk.base.BaseActivity_MembersInjector;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.module_app.mvp.presenter.SelectItemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDepartmentActivity_MembersInjector implements MembersInjector<SelectDepartmentActivity> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<SelectItemPresenter> mPresenterProvider;

  public SelectDepartmentActivity_MembersInjector(
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<SelectItemPresenter> mPresenterProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectDepartmentActivity> create(
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<SelectItemPresenter> mPresenterProvider) {
    return new SelectDepartmentActivity_MembersInjector(mImageLoaderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectDepartmentActivity instance) {
    // The image loader is set before the presenter, and both are fetched at injection time, not
    // when the injector is created.
    BaseActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
