/*
 * Builds PrintApplicationFormPresenter objects. get() asks the model and view Providers for the
 * constructor's arguments, then sets the four service fields through
 * PrintApplicationFormPresenter_MembersInjector's static setters. create only stores the six
 * Providers. newPrintApplicationFormPresenter skips field injection entirely, so its result has
 * null services until the caller injects them.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.module_app.mvp.contract.PrintApplicationFormContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PrintApplicationFormPresenter by constructor injection, then injects its fields. Every get() returns a new
 * presenter; the component's scope decides reuse.
 */
public final class PrintApplicationFormPresenter_Factory implements Factory<PrintApplicationFormPresenter> {
  /**
   * One of six Providers held for the factory's lifetime. Each is asked again on every get(),
   * never once ahead of time.
   */
  private final Provider<PrintApplicationFormContract.Model> modelProvider;

  private final Provider<PrintApplicationFormContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PrintApplicationFormPresenter_Factory(
      Provider<PrintApplicationFormContract.Model> modelProvider,
      Provider<PrintApplicationFormContract.View> rootViewProvider,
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
  public PrintApplicationFormPresenter get() {
    // Constructor injection comes first because the fields can only be written on an existing
    // object. The model is fetched before the view.
    PrintApplicationFormPresenter instance = new PrintApplicationFormPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the injector's static setters, not an injector instance, so no second set of Providers
    // is needed. The order is error handler, application, image loader, app manager.
    PrintApplicationFormPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PrintApplicationFormPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PrintApplicationFormPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PrintApplicationFormPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // A new presenter on every call. The factory itself keeps no reference to it.
    return instance;
  }

  /**
   * Wraps the Providers without resolving any of them, so a binding that would fail only fails at
   * the first get().
   */
  public static PrintApplicationFormPresenter_Factory create(
      Provider<PrintApplicationFormContract.Model> modelProvider,
      Provider<PrintApplicationFormContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PrintApplicationFormPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Needs only model and view. The caller must set the four service fields before anything in the
   * presenter uses them.
   */
  public static PrintApplicationFormPresenter newPrintApplicationFormPresenter(PrintApplicationFormContract.Model model, PrintApplicationFormContract.View rootView) {
    return new PrintApplicationFormPresenter(model, rootView);
  }
}
