/*
 * Builds ListPresenter objects for Dagger from six providers. The model and view go to the
 * constructor. The error handler, application, image loader and app manager are then set through
 * ListPresenter_MembersInjector, and the finished presenter is returned. create wraps the
 * constructor, and newListPresenter builds a presenter without the member settings.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.module_app.mvp.contract.ListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ListPresenter_Factory implements Factory<ListPresenter> {
  /**
   * Providers are kept instead of resolved objects, so each get() call draws a fresh value from
   * every one of them.
   */
  private final Provider<ListContract.Model> modelProvider;

  private final Provider<ListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ListPresenter_Factory(Provider<ListContract.Model> modelProvider,
      Provider<ListContract.View> rootViewProvider,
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
  public ListPresenter get() {
    // The instance must exist before its fields can be set, so the constructor arguments are
    // resolved first.
    ListPresenter instance = new ListPresenter(modelProvider.get(), rootViewProvider.get());
    // The four member settings happen here, so the presenter's query methods have a non-null error
    // handler only when the object comes from get().
    ListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ListPresenter_Factory create(Provider<ListContract.Model> modelProvider,
      Provider<ListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips the four member settings, so mErrorHandler and the other injected fields stay null
   * unless they are injected later.
   */
  public static ListPresenter newListPresenter(ListContract.Model model,
      ListContract.View rootView) {
    return new ListPresenter(model, rootView);
  }
}
