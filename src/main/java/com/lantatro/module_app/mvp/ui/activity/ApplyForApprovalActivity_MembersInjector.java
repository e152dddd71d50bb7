/*
 * Injects an ApplyForApprovalActivity by delegating both fields to BaseActivity_MembersInjector,
 * so it fills the ImageLoader and presenter fields declared on the base activity. Each
 * injectMembers call asks both providers for a value again.
 */
package com.lantatro.module_app.mvp.ui.activity;

import com.lantatro.component.commonsdk.base.BaseActivity_MembersInjector;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.module_app.mvp.presenter.ApplyForApprovalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyForApprovalActivity_MembersInjector implements MembersInjector<ApplyForApprovalActivity> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<ApplyForApprovalPresenter> mPresenterProvider;

  public ApplyForApprovalActivity_MembersInjector(Provider<ImageLoader> mImageLoaderProvider,
      Provider<ApplyForApprovalPresenter> mPresenterProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyForApprovalActivity> create(
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<ApplyForApprovalPresenter> mPresenterProvider) {
    return new ApplyForApprovalActivity_MembersInjector(mImageLoaderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyForApprovalActivity instance) {
    // The image loader is set before the presenter. Both calls write the base class's fields.
    BaseActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
