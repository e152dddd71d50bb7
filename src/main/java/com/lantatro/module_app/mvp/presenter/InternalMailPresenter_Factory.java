/*
 * Builds InternalMailPresenter instances for the injector from six providers. The model and view
 * go to the constructor, and the error handler, application, image loader and app manager are then
 * set through InternalMailPresenter_MembersInjector. Each call to get asks every provider again
 * and returns a new presenter.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.module_app.mvp.contract.InternalMailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InternalMailPresenter_Factory implements Factory<InternalMailPresenter> {
  /**
   * Providers are stored instead of their values, so nothing is resolved until get runs.
   */
  private final Provider<InternalMailContract.Model> modelProvider;

  private final Provider<InternalMailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InternalMailPresenter_Factory(Provider<InternalMailContract.Model> modelProvider,
      Provider<InternalMailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public InternalMailPresenter get() {
    // Constructor injection must come first because field injection needs an instance; the four
    // fields stay null until the calls that follow.
    InternalMailPresenter instance = new InternalMailPresenter(modelProvider.get(), rootViewProvider.get());
    InternalMailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InternalMailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InternalMailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    InternalMailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static way to wire the six providers; it does the same as calling the constructor.
   */
  public static InternalMailPresenter_Factory create(
      Provider<InternalMailContract.Model> modelProvider,
      Provider<InternalMailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new InternalMailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from the constructor arguments only; the error handler, application, image
   * loader and app manager fields stay null unless they are injected separately.
   */
  public static InternalMailPresenter newInternalMailPresenter(InternalMailContract.Model model,
      InternalMailContract.View rootView) {
    return new InternalMailPresenter(model, rootView);
  }
}
