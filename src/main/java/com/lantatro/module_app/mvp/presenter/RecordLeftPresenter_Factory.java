/*
 * Builds RecordLeftPresenter objects. get() resolves the model and view for the constructor, then
 * sets the four service fields through RecordLeftPresenter_MembersInjector's static setters, so
 * the presenter is ready before any query method runs. create only stores the six Providers.
 * newRecordLeftPresenter returns a presenter whose services are still null, so calling a query on
 * it would hand ErrorHandleSubscriber a null handler.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.module_app.mvp.contract.RecordLeftContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a RecordLeftPresenter by constructor injection, then injects its fields. Every get() returns a new
 * presenter; the component's scope decides reuse.
 */
public final class RecordLeftPresenter_Factory implements Factory<RecordLeftPresenter> {
  /**
   * Asked once per get(). The factory holds no presenter and no model between calls.
   */
  private final Provider<RecordLeftContract.Model> modelProvider;

  private final Provider<RecordLeftContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RecordLeftPresenter_Factory(
      Provider<RecordLeftContract.Model> modelProvider,
      Provider<RecordLeftContract.View> rootViewProvider,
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
  public RecordLeftPresenter get() {
    // The model Provider is asked before the view Provider. If either throws, nothing is injected
    // and no presenter is returned.
    RecordLeftPresenter instance = new RecordLeftPresenter(modelProvider.get(), rootViewProvider.get());
    // The error handler is set first. The query methods pass this field to ErrorHandleSubscriber,
    // so it has to be set before any query runs.
    RecordLeftPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RecordLeftPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RecordLeftPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RecordLeftPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Each call returns a new presenter, so a scope-level cache elsewhere decides whether one is
    // shared.
    return instance;
  }

  /**
   * Stores the Providers only. None of them is resolved here.
   */
  public static RecordLeftPresenter_Factory create(
      Provider<RecordLeftContract.Model> modelProvider,
      Provider<RecordLeftContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RecordLeftPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips the four field writes. The caller has to run the RecordLeftPresenter_MembersInjector
   * setters before using the result.
   */
  public static RecordLeftPresenter newRecordLeftPresenter(RecordLeftContract.Model model, RecordLeftContract.View rootView) {
    return new RecordLeftPresenter(model, rootView);
  }
}
