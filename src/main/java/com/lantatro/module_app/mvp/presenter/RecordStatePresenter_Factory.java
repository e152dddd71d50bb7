/*
 * Turns six stored providers into a ready RecordStatePresenter. get() passes the model and view
 * into the constructor, then hands the other four values to the static setters of
 * RecordStatePresenter_MembersInjector. The providers are read only inside get(), so each call
 * asks them again. newRecordStatePresenter skips the setter step.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.module_app.mvp.contract.RecordStateContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a RecordStatePresenter by constructor injection, then injects its fields. Every get() returns a new
 * presenter; the component's scope decides reuse.
 */
public final class RecordStatePresenter_Factory implements Factory<RecordStatePresenter> {
  /**
   * The constructor takes only the model and view providers; the other four feed field setters
   * after the object exists.
   */
  private final Provider<RecordStateContract.Model> modelProvider;

  private final Provider<RecordStateContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependencies.
   */
  public RecordStatePresenter_Factory(
      Provider<RecordStateContract.Model> modelProvider,
      Provider<RecordStateContract.View> rootViewProvider,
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
  public RecordStatePresenter get() {
    // The constructor runs first because the setters below write fields of an existing object.
    RecordStatePresenter instance = new RecordStatePresenter(modelProvider.get(), rootViewProvider.get());
    // These are the same four setters, in the same order, as
    // RecordStatePresenter_MembersInjector.injectMembers, so a new injected field needs a line in
    // both places.
    RecordStatePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RecordStatePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RecordStatePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RecordStatePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * This static wrapper has the same effect as the constructor, and it defers every provider call
   * to get().
   */
  public static RecordStatePresenter_Factory create(
      Provider<RecordStateContract.Model> modelProvider,
      Provider<RecordStateContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RecordStatePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a bare presenter whose error handler, application, image loader and app manager fields
   * stay unset until a members injector fills them.
   */
  public static RecordStatePresenter newRecordStatePresenter(RecordStateContract.Model model, RecordStateContract.View rootView) {
    return new RecordStatePresenter(model, rootView);
  }
}
