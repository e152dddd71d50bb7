/*
 * Holds providers for NotificationPresenter's model, view and four injected fields. get() pulls
 * one value from each provider and assembles a presenter. create wraps the constructor for static
 * use, and newNotificationPresenter returns a presenter whose injected fields are left null.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.module_app.mvp.contract.NotificationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a NotificationPresenter by constructor injection, then injects its fields. Every get() returns a new
 * presenter; the component's scope decides reuse.
 */
public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  /**
   * Supplies the first constructor argument. rootViewProvider supplies the second.
   */
  private final Provider<NotificationContract.Model> modelProvider;

  private final Provider<NotificationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public NotificationPresenter_Factory(
      Provider<NotificationContract.Model> modelProvider,
      Provider<NotificationContract.View> rootViewProvider,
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
  public NotificationPresenter get() {
    // The fields are set after construction in this order: error handler, application, image
    // loader, app manager. Each provider is asked once per get() call.
    NotificationPresenter instance = new NotificationPresenter(modelProvider.get(), rootViewProvider.get());
    NotificationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NotificationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NotificationPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    NotificationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Takes the six providers in the same order as the constructor and simply forwards them.
   */
  public static NotificationPresenter_Factory create(
      Provider<NotificationContract.Model> modelProvider,
      Provider<NotificationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new NotificationPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection, so a caller must set the four fields itself, for example through
   * NotificationPresenter_MembersInjector.
   */
  public static NotificationPresenter newNotificationPresenter(NotificationContract.Model model, NotificationContract.View rootView) {
    return new NotificationPresenter(model, rootView);
  }
}
