/*
 * Creates WorkQueryPresenter instances for dependency injection. get() asks the model and view
 * providers for the constructor arguments, then fills the four @Inject fields through
 * WorkQueryPresenter_MembersInjector, calling each provider once per get(). create() is the static
 * way to build the factory. newWorkQueryPresenter constructs a presenter without any field
 * injection.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.module_app.mvp.contract.WorkQueryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkQueryPresenter_Factory implements Factory<WorkQueryPresenter> {
  private final Provider<WorkQueryContract.Model> modelProvider;

  private final Provider<WorkQueryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WorkQueryPresenter_Factory(Provider<WorkQueryContract.Model> modelProvider,
      Provider<WorkQueryContract.View> rootViewProvider,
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
  public WorkQueryPresenter get() {
    // Construction comes first and field injection second, so the injected fields are still null
    // while the constructor runs.
    WorkQueryPresenter instance = new WorkQueryPresenter(modelProvider.get(), rootViewProvider.get());
    WorkQueryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WorkQueryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WorkQueryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WorkQueryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static WorkQueryPresenter_Factory create(
      Provider<WorkQueryContract.Model> modelProvider,
      Provider<WorkQueryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new WorkQueryPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The returned presenter's four injected fields stay null, and its queries need mErrorHandler,
   * so the caller must inject them before use.
   */
  public static WorkQueryPresenter newWorkQueryPresenter(WorkQueryContract.Model model,
      WorkQueryContract.View rootView) {
    return new WorkQueryPresenter(model, rootView);
  }
}
