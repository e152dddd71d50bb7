/*
 * Builds a LiveRepairDetailsPresenter from six providers: the model and view go to its
 * constructor, then the four framework values are set through
 * LiveRepairDetailsPresenter_MembersInjector's static methods. create is a static equivalent of
 * the constructor, and newLiveRepairDetailsPresenter builds a presenter from the constructor
 * arguments alone.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.module_app.mvp.contract.LiveRepairDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a LiveRepairDetailsPresenter by constructor injection, then injects its fields. Every get() returns a new
 * presenter; the component's scope decides reuse.
 */
public final class LiveRepairDetailsPresenter_Factory implements Factory<LiveRepairDetailsPresenter> {
  /**
   * Only the providers are stored; values are fetched inside get, so nothing is resolved when the
   * factory itself is made.
   */
  private final Provider<LiveRepairDetailsContract.Model> modelProvider;

  private final Provider<LiveRepairDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LiveRepairDetailsPresenter_Factory(
      Provider<LiveRepairDetailsContract.Model> modelProvider,
      Provider<LiveRepairDetailsContract.View> rootViewProvider,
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
  public LiveRepairDetailsPresenter get() {
    // The constructor runs before any field injection, so code inside it sees mErrorHandler,
    // mApplication, mImageLoader and mAppManager still null; anything needing them has to run
    // later.
    LiveRepairDetailsPresenter instance = new LiveRepairDetailsPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider's get is called once per presenter, in this order; if one throws, the
    // half-built presenter is dropped and the later fields are never set.
    LiveRepairDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LiveRepairDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LiveRepairDetailsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LiveRepairDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static LiveRepairDetailsPresenter_Factory create(
      Provider<LiveRepairDetailsContract.Model> modelProvider,
      Provider<LiveRepairDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LiveRepairDetailsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection: the returned presenter keeps its four framework fields at their
   * defaults until a caller runs the injector's static methods on it.
   */
  public static LiveRepairDetailsPresenter newLiveRepairDetailsPresenter(LiveRepairDetailsContract.Model model, LiveRepairDetailsContract.View rootView) {
    return new LiveRepairDetailsPresenter(model, rootView);
  }
}
