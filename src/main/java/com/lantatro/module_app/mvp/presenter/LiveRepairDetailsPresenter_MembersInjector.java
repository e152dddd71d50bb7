/*
 * Sets the error handler, application, image loader and app manager fields of a
 * LiveRepairDetailsPresenter. injectMembers does the same four assignments as the factory's get
 * performs after construction, fetching each value from a stored provider and passing it to the
 * static inject method for that field. The statics need no injector object.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four injected fields of a LiveRepairDetailsPresenter; LiveRepairDetailsPresenter_Factory calls the static methods right after
 * the constructor.
 */
public final class LiveRepairDetailsPresenter_MembersInjector implements MembersInjector<LiveRepairDetailsPresenter> {
  /**
   * Keeps providers rather than values, so each injectMembers call fetches again; sharing an
   * object across calls depends on the binding.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * No checks on the providers; a null one fails at its first get inside injectMembers.
   */
  public LiveRepairDetailsPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<LiveRepairDetailsPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LiveRepairDetailsPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(LiveRepairDetailsPresenter instance) {
    // Order matches the factory's get; a throwing provider stops the sequence and leaves the later
    // fields unset.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(LiveRepairDetailsPresenter instance, RxErrorHandler mErrorHandler) {
    // Direct assignment, so the field must stay non-private and visible to this package; a null
    // instance throws NullPointerException.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LiveRepairDetailsPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(LiveRepairDetailsPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(LiveRepairDetailsPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
