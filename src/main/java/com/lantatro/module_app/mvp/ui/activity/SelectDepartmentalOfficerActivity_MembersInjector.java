/*
 * Supplies a SelectDepartmentalOfficerActivity with its image loader and its
 * SelectDepartmentalOfficerPresenter, both taken from Dagger providers and set through
 * BaseActivity_MembersInjector. The providers are stored when the injector is built, but are only
 * asked for values when injectMembers runs, once per injected activity.
 */
package com.lantatro.module_app.mvp.ui.activity;

import com.lantatro.component.commonsdk.base.BaseActivity_MembersInjector;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.module_app.mvp.presenter.SelectDepartmentalOfficerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDepartmentalOfficerActivity_MembersInjector implements MembersInjector<SelectDepartmentalOfficerActivity> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<SelectDepartmentalOfficerPresenter> mPresenterProvider;

  public SelectDepartmentalOfficerActivity_MembersInjector(
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<SelectDepartmentalOfficerPresenter> mPresenterProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectDepartmentalOfficerActivity> create(
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<SelectDepartmentalOfficerPresenter> mPresenterProvider) {
    return new SelectDepartmentalOfficerActivity_MembersInjector(mImageLoaderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectDepartmentalOfficerActivity instance) {
    // Both members are set on the base activity fields, so the presenter is available once
    // injection has run and before initData uses it.
    BaseActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
