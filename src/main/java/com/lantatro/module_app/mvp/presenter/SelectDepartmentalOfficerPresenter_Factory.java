/*
 * Combines six providers into a SelectDepartmentalOfficerPresenter. get() constructs it from the
 * model and view, then passes four further values to
 * SelectDepartmentalOfficerPresenter_MembersInjector's static setters. The providers are called
 * once per get(), never at factory construction. newSelectDepartmentalOfficerPresenter offers
 * construction alone, leaving the field step to the caller.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.module_app.mvp.contract.SelectDepartmentalOfficerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SelectDepartmentalOfficerPresenter by constructor injection, then injects its fields. Every get() returns a new
 * presenter; the component's scope decides reuse.
 */
public final class SelectDepartmentalOfficerPresenter_Factory implements Factory<SelectDepartmentalOfficerPresenter> {
  /**
   * This provider and the view provider supply the only two constructor arguments; the other four
   * serve the setters.
   */
  private final Provider<SelectDepartmentalOfficerContract.Model> modelProvider;

  private final Provider<SelectDepartmentalOfficerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Holds the providers unread, so making the factory has no side effects on the dependency graph.
   */
  public SelectDepartmentalOfficerPresenter_Factory(
      Provider<SelectDepartmentalOfficerContract.Model> modelProvider,
      Provider<SelectDepartmentalOfficerContract.View> rootViewProvider,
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
  public SelectDepartmentalOfficerPresenter get() {
    // Constructing first is required, since every setter below writes into this instance.
    SelectDepartmentalOfficerPresenter instance = new SelectDepartmentalOfficerPresenter(modelProvider.get(), rootViewProvider.get());
    // Same four setters, same order, as
    // SelectDepartmentalOfficerPresenter_MembersInjector.injectMembers. When the presenter gains
    // an injected field, both lists must change together.
    SelectDepartmentalOfficerPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SelectDepartmentalOfficerPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SelectDepartmentalOfficerPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SelectDepartmentalOfficerPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Gives the same result as the constructor, and defers provider calls to get().
   */
  public static SelectDepartmentalOfficerPresenter_Factory create(
      Provider<SelectDepartmentalOfficerContract.Model> modelProvider,
      Provider<SelectDepartmentalOfficerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SelectDepartmentalOfficerPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Its result has null mErrorHandler, mApplication, mImageLoader and mAppManager.
   * queryDepartmentOfficer needs mErrorHandler, so run a members injector before calling it.
   */
  public static SelectDepartmentalOfficerPresenter newSelectDepartmentalOfficerPresenter(SelectDepartmentalOfficerContract.Model model, SelectDepartmentalOfficerContract.View rootView) {
    return new SelectDepartmentalOfficerPresenter(model, rootView);
  }
}
