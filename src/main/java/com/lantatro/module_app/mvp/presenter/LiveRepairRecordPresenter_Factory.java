/*
 * Supplies LiveRepairRecordPresenter instances to a dagger component. One Provider is stored per
 * dependency. get() draws a model and view for the constructor, then four field values, and writes
 * them through LiveRepairRecordPresenter_MembersInjector's static setters. create() only wraps the
 * six providers, while newLiveRepairRecordPresenter() constructs from given values and leaves
 * every annotated field null.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.module_app.mvp.contract.LiveRepairRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a LiveRepairRecordPresenter by constructor injection, then injects its fields. Every get() returns a new
 * presenter; the component's scope decides reuse.
 */
public final class LiveRepairRecordPresenter_Factory implements Factory<LiveRepairRecordPresenter> {
  /**
   * Providers are stored rather than values, so each get() asks every provider again. Whether a
   * provider hands back the same object each time depends on its own binding.
   */
  private final Provider<LiveRepairRecordContract.Model> modelProvider;

  private final Provider<LiveRepairRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The parameter order is model, view, error handler, Application, image loader, app manager, and
   * create() passes them through in that same order.
   */
  public LiveRepairRecordPresenter_Factory(
      Provider<LiveRepairRecordContract.Model> modelProvider,
      Provider<LiveRepairRecordContract.View> rootViewProvider,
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
  public LiveRepairRecordPresenter get() {
    // The constructor has to run first, since the field writes need an instance. Those writes work
    // because the presenter's fields are package-private and the injector shares its package.
    LiveRepairRecordPresenter instance = new LiveRepairRecordPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are written in the order error handler, Application, image loader, app manager,
    // the same as injectMembers. No write depends on another, so the order only decides when each
    // provider is called.
    LiveRepairRecordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LiveRepairRecordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LiveRepairRecordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LiveRepairRecordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get().
   */
  public static LiveRepairRecordPresenter_Factory create(
      Provider<LiveRepairRecordContract.Model> modelProvider,
      Provider<LiveRepairRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LiveRepairRecordPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter with its four annotated fields left null. mErrorHandler stays unset until
   * something injects it, and every query method passes that field to its subscriber.
   */
  public static LiveRepairRecordPresenter newLiveRepairRecordPresenter(LiveRepairRecordContract.Model model, LiveRepairRecordContract.View rootView) {
    return new LiveRepairRecordPresenter(model, rootView);
  }
}
