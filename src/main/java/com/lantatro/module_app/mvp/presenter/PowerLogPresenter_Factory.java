/*
 * Creates PowerLogPresenter instances for the dependency graph. get() takes the model and view
 * from providers for the constructor, then fills the four @Inject fields through
 * PowerLogPresenter_MembersInjector's static setters. create() wraps the constructor, and
 * newPowerLogPresenter() skips field injection entirely.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.module_app.mvp.contract.PowerLogContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PowerLogPresenter by constructor injection, then injects its fields. Every get() returns a new
 * presenter; the component's scope decides reuse.
 */
public final class PowerLogPresenter_Factory implements Factory<PowerLogPresenter> {
  /**
   * Together with rootViewProvider, it feeds only the constructor; the other four providers feed
   * only the field setters.
   */
  private final Provider<PowerLogContract.Model> modelProvider;

  private final Provider<PowerLogContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Argument order is model, view, error handler, application, image loader, app manager, which
   * differs from the field order declared in the presenter.
   */
  public PowerLogPresenter_Factory(
      Provider<PowerLogContract.Model> modelProvider,
      Provider<PowerLogContract.View> rootViewProvider,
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
  public PowerLogPresenter get() {
    // Constructing first matters: the setters need an existing instance, and the base class takes
    // model and view through this call.
    PowerLogPresenter instance = new PowerLogPresenter(modelProvider.get(), rootViewProvider.get());
    // One get() per provider per presenter, so a provider that is not scoped gives each presenter
    // its own object.
    PowerLogPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PowerLogPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PowerLogPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PowerLogPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same argument order as the constructor; it adds no checks of its own.
   */
  public static PowerLogPresenter_Factory create(
      Provider<PowerLogContract.Model> modelProvider,
      Provider<PowerLogContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PowerLogPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * A presenter from this method has null handler, application, image loader and app manager
   * fields until they are injected separately.
   */
  public static PowerLogPresenter newPowerLogPresenter(PowerLogContract.Model model, PowerLogContract.View rootView) {
    return new PowerLogPresenter(model, rootView);
  }
}
