/*
 * Dagger factory for ClockInPresenter. Each get() resolves all six providers. It passes the model
 * and view to the constructor, then injects the error handler, Application, image loader and app
 * manager through ClockInPresenter_MembersInjector. Every call to get() creates a new instance, so
 * keeping one presenter per screen is left to the Dagger scope that wraps this factory.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.module_app.mvp.contract.ClockInContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClockInPresenter_Factory implements Factory<ClockInPresenter> {
  /**
   * Providers are stored rather than their values, so each value is fetched only when get() runs.
   */
  private final Provider<ClockInContract.Model> modelProvider;

  private final Provider<ClockInContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ClockInPresenter_Factory(
      Provider<ClockInContract.Model> modelProvider,
      Provider<ClockInContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ClockInPresenter get() {
    // The constructor takes only the model and view. The fields the request chains rely on are
    // filled in by the injector lines that follow.
    ClockInPresenter instance = new ClockInPresenter(modelProvider.get(), rootViewProvider.get());
    // The four field injections do not depend on each other, so their order has no effect. All of
    // them must finish before any query method runs.
    ClockInPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ClockInPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ClockInPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ClockInPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static wrapper around the constructor that only stores the providers.
   */
  public static ClockInPresenter_Factory create(
      Provider<ClockInContract.Model> modelProvider,
      Provider<ClockInContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ClockInPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructor-only creation. The returned presenter has null injected fields until something
   * injects them.
   */
  public static ClockInPresenter newClockInPresenter(
      ClockInContract.Model model, ClockInContract.View rootView) {
    return new ClockInPresenter(model, rootView);
  }
}
