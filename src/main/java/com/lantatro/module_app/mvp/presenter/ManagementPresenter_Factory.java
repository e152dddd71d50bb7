/*
 * Supplies ManagementPresenter instances to a dagger component. It stores one provider per
 * dependency, and get() builds the presenter from a fresh model and view. It then fetches four
 * field values and writes them through ManagementPresenter_MembersInjector's static setters.
 * create() only wraps the providers, and newManagementPresenter() builds without touching the
 * fields.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.module_app.mvp.contract.ManagementContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ManagementPresenter by constructor injection, then injects its fields. Every get() returns a new
 * presenter; the component's scope decides reuse.
 */
public final class ManagementPresenter_Factory implements Factory<ManagementPresenter> {
  /**
   * Each get() calls these providers again rather than reusing values. Whether objects are shared
   * depends on the bindings behind them.
   */
  private final Provider<ManagementContract.Model> modelProvider;

  private final Provider<ManagementContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Takes the six providers in the order model, view, error handler, Application, image loader,
   * app manager, and stores them unchanged.
   */
  public ManagementPresenter_Factory(
      Provider<ManagementContract.Model> modelProvider,
      Provider<ManagementContract.View> rootViewProvider,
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
  public ManagementPresenter get() {
    // A presenter has to exist before its package-private fields can be written by the injector's
    // statics.
    ManagementPresenter instance = new ManagementPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set in the order error handler, Application, image loader, app manager, as in
    // injectMembers. None of the writes relies on another.
    ManagementPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ManagementPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ManagementPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ManagementPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers in a new factory without calling any of them.
   */
  public static ManagementPresenter_Factory create(
      Provider<ManagementContract.Model> modelProvider,
      Provider<ManagementContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ManagementPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds with model and view only, leaving mErrorHandler and the other three fields null until
   * an injector runs.
   */
  public static ManagementPresenter newManagementPresenter(ManagementContract.Model model, ManagementContract.View rootView) {
    return new ManagementPresenter(model, rootView);
  }
}
