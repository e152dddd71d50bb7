/*
 * Turns six providers into a SecurityPresenter. get() builds the object from the model and view,
 * then fills the four remaining fields through SecurityPresenter_MembersInjector's static setters.
 * Providers are called only inside get(), once per call. newSecurityPresenter stops after the
 * constructor.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.module_app.mvp.contract.SecurityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SecurityPresenter by constructor injection, then injects its fields. Every get() returns a new
 * presenter; the component's scope decides reuse.
 */
public final class SecurityPresenter_Factory implements Factory<SecurityPresenter> {
  /**
   * The model and view go to the constructor; the four providers that follow supply field values
   * afterwards.
   */
  private final Provider<SecurityContract.Model> modelProvider;

  private final Provider<SecurityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores references; no provider is called until get().
   */
  public SecurityPresenter_Factory(
      Provider<SecurityContract.Model> modelProvider,
      Provider<SecurityContract.View> rootViewProvider,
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
  public SecurityPresenter get() {
    // Must precede the setters, which write into this object.
    SecurityPresenter instance = new SecurityPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the same setters in the same order as SecurityPresenter_MembersInjector.injectMembers,
    // so a new injected field needs a matching line in both.
    SecurityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SecurityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SecurityPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SecurityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same effect as the constructor, and provider calls still wait for get().
   */
  public static SecurityPresenter_Factory create(
      Provider<SecurityContract.Model> modelProvider,
      Provider<SecurityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SecurityPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The result has null mErrorHandler, so calling queryStatistics on it before a members injector
   * runs would give the subscriber no handler.
   */
  public static SecurityPresenter newSecurityPresenter(SecurityContract.Model model, SecurityContract.View rootView) {
    return new SecurityPresenter(model, rootView);
  }
}
