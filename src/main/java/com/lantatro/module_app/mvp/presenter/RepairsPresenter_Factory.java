/*
 * Turns six providers into a RepairsPresenter. get() constructs it from the model and view, then
 * fills the remaining four fields through RepairsPresenter_MembersInjector's static setters.
 * Nothing is requested from a provider until get() runs. newRepairsPresenter gives a presenter
 * with only the constructor's part done.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.module_app.mvp.contract.RepairsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a RepairsPresenter by constructor injection, then injects its fields. Every get() returns a new
 * presenter; the component's scope decides reuse.
 */
public final class RepairsPresenter_Factory implements Factory<RepairsPresenter> {
  /**
   * The model and view are the two constructor arguments; the four providers below serve the field
   * setters instead.
   */
  private final Provider<RepairsContract.Model> modelProvider;

  private final Provider<RepairsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the provider references only. Dependency creation waits for get().
   */
  public RepairsPresenter_Factory(
      Provider<RepairsContract.Model> modelProvider,
      Provider<RepairsContract.View> rootViewProvider,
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
  public RepairsPresenter get() {
    // Construction comes first because the setters need an existing object to write into.
    RepairsPresenter instance = new RepairsPresenter(modelProvider.get(), rootViewProvider.get());
    // Mirrors RepairsPresenter_MembersInjector.injectMembers field for field, so adding an
    // injected field means updating both.
    RepairsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RepairsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RepairsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RepairsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; no provider is touched here.
   */
  public static RepairsPresenter_Factory create(
      Provider<RepairsContract.Model> modelProvider,
      Provider<RepairsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RepairsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter without field injection, so mErrorHandler, mApplication, mImageLoader and
   * mAppManager stay null until injected.
   */
  public static RepairsPresenter newRepairsPresenter(RepairsContract.Model model, RepairsContract.View rootView) {
    return new RepairsPresenter(model, rootView);
  }
}
