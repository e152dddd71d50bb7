/*
 * Sets the error handler, application, image loader and app manager fields of a ClockInPresenter.
 * injectMembers fetches one value per stored provider and passes each to its static inject method,
 * which writes the field directly on the presenter. The statics work on their own, with no
 * injector object needed.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four injected fields of a ClockInPresenter; ClockInPresenter_Factory calls the static methods right after
 * the constructor.
 */
public final class ClockInPresenter_MembersInjector implements MembersInjector<ClockInPresenter> {
  /**
   * Holds providers, not values; every injectMembers call invokes get again, and whether that
   * yields a shared or new object depends on the binding.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without checking them, so a null one only fails later inside
   * injectMembers.
   */
  public ClockInPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ClockInPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ClockInPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ClockInPresenter instance) {
    // Runs in a fixed order; an exception from any provider stops the calls after it, so the
    // fields after that point keep their previous values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(ClockInPresenter instance, RxErrorHandler mErrorHandler) {
    // Writes the field directly, which requires it to be non-private and reachable from this
    // package; a null instance gives NullPointerException.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ClockInPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ClockInPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ClockInPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
