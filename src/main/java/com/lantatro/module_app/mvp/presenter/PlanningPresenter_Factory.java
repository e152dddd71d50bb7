/*
 * Creates PlanningPresenter instances for the dependency graph. get() pulls the model and view for
 * the constructor, then pulls the four field dependencies and assigns them through
 * PlanningPresenter_MembersInjector's static setters. The six providers are fixed at construction,
 * and create() is a static shortcut to that constructor. newPlanningPresenter() builds a presenter
 * without any field injection.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.module_app.mvp.contract.PlanningContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PlanningPresenter by constructor injection, then injects its fields. Every get() returns a new
 * presenter; the component's scope decides reuse.
 */
public final class PlanningPresenter_Factory implements Factory<PlanningPresenter> {
  /**
   * Each provider is asked exactly once per get(); whether it returns a shared or a fresh object
   * depends on its own binding.
   */
  private final Provider<PlanningContract.Model> modelProvider;

  private final Provider<PlanningContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Providers arrive as model, view, error handler, application, image loader, app manager, and
   * create() takes them in the same order.
   */
  public PlanningPresenter_Factory(
      Provider<PlanningContract.Model> modelProvider,
      Provider<PlanningContract.View> rootViewProvider,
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
  public PlanningPresenter get() {
    // The constructor runs first, so the base class receives model and view before any injected
    // field is set.
    PlanningPresenter instance = new PlanningPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are filled as error handler, application, image loader, app manager; the presenter
    // reads none of them until a query or onDestroy runs, so this order has no effect on
    // behaviour.
    PlanningPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PlanningPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PlanningPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PlanningPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor, with the same argument order.
   */
  public static PlanningPresenter_Factory create(
      Provider<PlanningContract.Model> modelProvider,
      Provider<PlanningContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PlanningPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static PlanningPresenter newPlanningPresenter(PlanningContract.Model model, PlanningContract.View rootView) {
    return new PlanningPresenter(model, rootView);
  }
}
