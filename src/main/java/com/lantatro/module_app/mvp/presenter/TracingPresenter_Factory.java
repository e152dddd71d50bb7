/*
 * Supplies TracingPresenter instances to the dependency graph. get() builds the presenter from a
 * model and a view, then fills four fields through the static setters of
 * TracingPresenter_MembersInjector, taking each value from its own provider. Nothing is stored
 * between calls, so each get() builds a new presenter and asks every provider again. create()
 * wraps the providers, and newTracingPresenter() runs only the constructor.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.module_app.mvp.contract.TracingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a TracingPresenter by constructor injection, then injects its fields. Every get() returns a new
 * presenter; the component's scope decides reuse.
 */
public final class TracingPresenter_Factory implements Factory<TracingPresenter> {
  /**
   * The model and view providers feed the constructor; the remaining four supply values for the
   * field setters.
   */
  private final Provider<TracingContract.Model> modelProvider;

  private final Provider<TracingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TracingPresenter_Factory(
      Provider<TracingContract.Model> modelProvider,
      Provider<TracingContract.View> rootViewProvider,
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
  public TracingPresenter get() {
    // Construction must come first because the setters need the instance. mErrorHandler in
    // particular must be set before queryPunchingCardRecord runs.
    TracingPresenter instance = new TracingPresenter(modelProvider.get(), rootViewProvider.get());
    TracingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TracingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TracingPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TracingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static builder that forwards the six providers, in constructor order, to a new factory.
   */
  public static TracingPresenter_Factory create(
      Provider<TracingContract.Model> modelProvider,
      Provider<TracingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TracingPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static TracingPresenter newTracingPresenter(TracingContract.Model model, TracingContract.View rootView) {
    return new TracingPresenter(model, rootView);
  }
}
