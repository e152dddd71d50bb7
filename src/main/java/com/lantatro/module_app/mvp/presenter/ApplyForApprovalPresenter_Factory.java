/*
 * Dagger factory that builds ApplyForApprovalPresenter from six providers. The model and view go
 * to the constructor. The error handler, Application, image loader and app manager are then set on
 * the fields through ApplyForApprovalPresenter_MembersInjector. Each get() asks every provider for
 * a value and returns a new presenter, so any reuse depends on how Dagger scopes this binding
 * rather than on the factory.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.module_app.mvp.contract.ApplyForApprovalContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyForApprovalPresenter_Factory implements Factory<ApplyForApprovalPresenter> {
  /**
   * The providers are held rather than their values, so nothing is resolved until get() runs.
   */
  private final Provider<ApplyForApprovalContract.Model> modelProvider;

  private final Provider<ApplyForApprovalContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ApplyForApprovalPresenter_Factory(
      Provider<ApplyForApprovalContract.Model> modelProvider,
      Provider<ApplyForApprovalContract.View> rootViewProvider,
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
  public ApplyForApprovalPresenter get() {
    // Constructor injection has to come first, because field injection can only act on a finished
    // instance. Until the injector calls below run, the four fields are null.
    ApplyForApprovalPresenter instance =
        new ApplyForApprovalPresenter(modelProvider.get(), rootViewProvider.get());
    // These four field injections are independent of each other, so their order has no effect. All
    // four must run before the presenter starts a request.
    ApplyForApprovalPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ApplyForApprovalPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ApplyForApprovalPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ApplyForApprovalPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers. It has the same effect as the constructor.
   */
  public static ApplyForApprovalPresenter_Factory create(
      Provider<ApplyForApprovalContract.Model> modelProvider,
      Provider<ApplyForApprovalContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ApplyForApprovalPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter through the constructor only. Its four injected fields stay null unless a
   * caller injects them afterwards.
   */
  public static ApplyForApprovalPresenter newApplyForApprovalPresenter(
      ApplyForApprovalContract.Model model, ApplyForApprovalContract.View rootView) {
    return new ApplyForApprovalPresenter(model, rootView);
  }
}
