/*
 * Holds one Provider for each dependency of MobileOfficePresenter: the two constructor arguments
 * and the four injected fields. get() asks each provider once per call and wires the results into
 * the instance. create is the static way to build the factory, and newMobileOfficePresenter builds
 * a presenter with no field injection.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.module_app.mvp.contract.MobileOfficeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MobileOfficePresenter by constructor injection, then injects its fields. Every get() returns a new
 * presenter; the component's scope decides reuse.
 */
public final class MobileOfficePresenter_Factory implements Factory<MobileOfficePresenter> {
  /**
   * Supplies the model passed as the first constructor argument. rootViewProvider supplies the
   * second.
   */
  private final Provider<MobileOfficeContract.Model> modelProvider;

  private final Provider<MobileOfficeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MobileOfficePresenter_Factory(
      Provider<MobileOfficeContract.Model> modelProvider,
      Provider<MobileOfficeContract.View> rootViewProvider,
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
  public MobileOfficePresenter get() {
    // The constructor runs first. The four fields are then set in a fixed order: error handler,
    // application, image loader, app manager. The instance is returned only after all four are
    // set.
    MobileOfficePresenter instance = new MobileOfficePresenter(modelProvider.get(), rootViewProvider.get());
    MobileOfficePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MobileOfficePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MobileOfficePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MobileOfficePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor, and takes the providers in the same order as the fields.
   */
  public static MobileOfficePresenter_Factory create(
      Provider<MobileOfficeContract.Model> modelProvider,
      Provider<MobileOfficeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MobileOfficePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Only the constructor runs here, so the four injected fields stay null until
   * MobileOfficePresenter_MembersInjector sets them.
   */
  public static MobileOfficePresenter newMobileOfficePresenter(MobileOfficeContract.Model model, MobileOfficeContract.View rootView) {
    return new MobileOfficePresenter(model, rootView);
  }
}
