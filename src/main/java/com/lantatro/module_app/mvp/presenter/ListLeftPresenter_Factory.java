/*
 * Builds ListLeftPresenter objects for Dagger from six providers. The model and view go into the
 * constructor. The error handler, application, image loader and app manager are then set on the
 * new object through ListLeftPresenter_MembersInjector. The static create method only wraps the
 * constructor, and newListLeftPresenter builds a presenter without those four member settings.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.module_app.mvp.contract.ListLeftContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ListLeftPresenter_Factory implements Factory<ListLeftPresenter> {
  /**
   * Providers are stored rather than values, so each get() call asks every provider once more for
   * its object.
   */
  private final Provider<ListLeftContract.Model> modelProvider;

  private final Provider<ListLeftContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ListLeftPresenter_Factory(Provider<ListLeftContract.Model> modelProvider,
      Provider<ListLeftContract.View> rootViewProvider,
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
  public ListLeftPresenter get() {
    // The constructor arguments are resolved first, because the four member settings below need an
    // existing instance to write into.
    ListLeftPresenter instance = new ListLeftPresenter(modelProvider.get(), rootViewProvider.get());
    // The members are set in this order: error handler, application, image loader, app manager.
    // None of them is set yet while the constructor runs.
    ListLeftPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ListLeftPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ListLeftPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ListLeftPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ListLeftPresenter_Factory create(
      Provider<ListLeftContract.Model> modelProvider,
      Provider<ListLeftContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ListLeftPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Calls only the constructor, so the four members that get() fills stay unset unless they are
   * injected afterwards.
   */
  public static ListLeftPresenter newListLeftPresenter(ListLeftContract.Model model,
      ListLeftContract.View rootView) {
    return new ListLeftPresenter(model, rootView);
  }
}
