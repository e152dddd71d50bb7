/*
 * Creates PowerRecordPresenter instances for the dependency graph. get() passes the model and view
 * providers' values to the constructor, then sets the four injected fields through
 * PowerRecordPresenter_MembersInjector's static setters. create() is a static form of the
 * constructor, and newPowerRecordPresenter() returns a presenter with none of its fields injected.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.module_app.mvp.contract.PowerRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PowerRecordPresenter by constructor injection, then injects its fields. Every get() returns a new
 * presenter; the component's scope decides reuse.
 */
public final class PowerRecordPresenter_Factory implements Factory<PowerRecordPresenter> {
  /**
   * Model and view providers feed the constructor; the other four feed only the field setters
   * after construction.
   */
  private final Provider<PowerRecordContract.Model> modelProvider;

  private final Provider<PowerRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Takes providers in the order model, view, error handler, application, image loader, app
   * manager.
   */
  public PowerRecordPresenter_Factory(
      Provider<PowerRecordContract.Model> modelProvider,
      Provider<PowerRecordContract.View> rootViewProvider,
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
  public PowerRecordPresenter get() {
    // The constructor comes first because the setters need an instance and the base class receives
    // model and view here.
    PowerRecordPresenter instance = new PowerRecordPresenter(modelProvider.get(), rootViewProvider.get());
    // All four fields are set before return, so both request methods find their handler in place.
    PowerRecordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PowerRecordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PowerRecordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PowerRecordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same arguments and order as the constructor.
   */
  public static PowerRecordPresenter_Factory create(
      Provider<PowerRecordContract.Model> modelProvider,
      Provider<PowerRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PowerRecordPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Only constructs: all four injected fields stay null, including the handler that both request
   * methods pass to their subscribers.
   */
  public static PowerRecordPresenter newPowerRecordPresenter(PowerRecordContract.Model model, PowerRecordContract.View rootView) {
    return new PowerRecordPresenter(model, rootView);
  }
}
