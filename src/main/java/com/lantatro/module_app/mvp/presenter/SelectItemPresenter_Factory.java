/*
 * Supplies SelectItemPresenter instances to the dependency graph. get() takes a model and a view
 * from two providers for the constructor, then takes four more values and hands each to a static
 * setter on SelectItemPresenter_MembersInjector. The six providers are fixed when the factory is
 * built, and nothing is cached here, so each get() asks every provider again. create() builds the
 * factory from the same providers, and newSelectItemPresenter() runs the constructor alone.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.module_app.mvp.contract.SelectItemContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SelectItemPresenter by constructor injection, then injects its fields. Every get() returns a new
 * presenter; the component's scope decides reuse.
 */
public final class SelectItemPresenter_Factory implements Factory<SelectItemPresenter> {
  /**
   * The model and view providers feed the constructor; the four providers below feed field
   * injection once the instance exists.
   */
  private final Provider<SelectItemContract.Model> modelProvider;

  private final Provider<SelectItemContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SelectItemPresenter_Factory(
      Provider<SelectItemContract.Model> modelProvider,
      Provider<SelectItemContract.View> rootViewProvider,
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
  public SelectItemPresenter get() {
    // Construction must come first because the setters need an existing instance. The four setters
    // then run in the same order that injectMembers uses in the members injector.
    SelectItemPresenter instance = new SelectItemPresenter(modelProvider.get(), rootViewProvider.get());
    SelectItemPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SelectItemPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SelectItemPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SelectItemPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static builder that forwards the six providers, in constructor order, to a new factory.
   */
  public static SelectItemPresenter_Factory create(
      Provider<SelectItemContract.Model> modelProvider,
      Provider<SelectItemContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SelectItemPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Runs the constructor only and calls none of the four field setters, so the error handler,
   * application, image loader and app manager are not injected here. A caller using this path must
   * inject them itself, for example through SelectItemPresenter_MembersInjector.injectMembers.
   */
  public static SelectItemPresenter newSelectItemPresenter(SelectItemContract.Model model, SelectItemContract.View rootView) {
    return new SelectItemPresenter(model, rootView);
  }
}
