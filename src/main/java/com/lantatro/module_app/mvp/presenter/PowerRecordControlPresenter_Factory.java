/*
 * Creates PowerRecordControlPresenter instances. get() builds the presenter from the model and
 * view providers, then fills its four injected fields by calling
 * PowerRecordControlPresenter_MembersInjector's static setters with values from the other four
 * providers. create() wraps the constructor, and newPowerRecordControlPresenter() returns a
 * presenter whose injected fields are left unset.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.module_app.mvp.contract.PowerRecordControlContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PowerRecordControlPresenter by constructor injection, then injects its fields. Every get() returns a new
 * presenter; the component's scope decides reuse.
 */
public final class PowerRecordControlPresenter_Factory implements Factory<PowerRecordControlPresenter> {
  /**
   * Read once per get() call; the same applies to every provider field below.
   */
  private final Provider<PowerRecordControlContract.Model> modelProvider;

  private final Provider<PowerRecordControlContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Order: model, view, error handler, application, image loader, app manager; create() mirrors
   * it.
   */
  public PowerRecordControlPresenter_Factory(
      Provider<PowerRecordControlContract.Model> modelProvider,
      Provider<PowerRecordControlContract.View> rootViewProvider,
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
  public PowerRecordControlPresenter get() {
    // Model and view must go through the constructor because the base class takes them there; the
    // remaining dependencies are fields.
    PowerRecordControlPresenter instance = new PowerRecordControlPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in the order error handler, application, image loader, app manager, right
    // after construction and before the instance is returned, so callers never see a half-filled
    // presenter.
    PowerRecordControlPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PowerRecordControlPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PowerRecordControlPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PowerRecordControlPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut with the constructor's argument order.
   */
  public static PowerRecordControlPresenter_Factory create(
      Provider<PowerRecordControlContract.Model> modelProvider,
      Provider<PowerRecordControlContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PowerRecordControlPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Bypasses field injection: mErrorHandler and the other three fields remain null on the returned
   * presenter.
   */
  public static PowerRecordControlPresenter newPowerRecordControlPresenter(PowerRecordControlContract.Model model, PowerRecordControlContract.View rootView) {
    return new PowerRecordControlPresenter(model, rootView);
  }
}
