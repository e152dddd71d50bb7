/*
 * Builds PowerSearchPresenter objects from six Providers. It passes the model and view to the
 * constructor, then fills the four service fields through PowerSearchPresenter_MembersInjector's
 * static setters. The static create wraps the Providers without reading them.
 * newPowerSearchPresenter builds a presenter with no fields injected.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.module_app.mvp.contract.PowerSearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PowerSearchPresenter by constructor injection, then injects its fields. Every get() returns a new
 * presenter; the component's scope decides reuse.
 */
public final class PowerSearchPresenter_Factory implements Factory<PowerSearchPresenter> {
  /**
   * Read on every get(), in order: model, then view, then the four services. No value is cached
   * between calls.
   */
  private final Provider<PowerSearchContract.Model> modelProvider;

  private final Provider<PowerSearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PowerSearchPresenter_Factory(
      Provider<PowerSearchContract.Model> modelProvider,
      Provider<PowerSearchContract.View> rootViewProvider,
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
  public PowerSearchPresenter get() {
    // The model Provider is asked before the view Provider. A failure in either stops get() before
    // any field injection happens.
    PowerSearchPresenter instance = new PowerSearchPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection comes after construction and uses the same setters, in the same order, as
    // the members injector's injectMembers. The presenter never sees these fields set while its
    // constructor runs.
    PowerSearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PowerSearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PowerSearchPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PowerSearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Each call hands back a new object, so the caller decides how long a presenter is reused.
    return instance;
  }

  /**
   * Stores the six Providers and calls none of them. No dependency is resolved until get().
   */
  public static PowerSearchPresenter_Factory create(
      Provider<PowerSearchContract.Model> modelProvider,
      Provider<PowerSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PowerSearchPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter from model and view only. mErrorHandler, mAppManager, mImageLoader and
   * mApplication stay null until the caller runs the PowerSearchPresenter_MembersInjector setters.
   */
  public static PowerSearchPresenter newPowerSearchPresenter(PowerSearchContract.Model model, PowerSearchContract.View rootView) {
    return new PowerSearchPresenter(model, rootView);
  }
}
