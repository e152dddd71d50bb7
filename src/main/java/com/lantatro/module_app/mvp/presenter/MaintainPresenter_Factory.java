/*
 * Supplies MaintainPresenter instances to a dagger component. Six providers are stored. get()
 * builds the presenter from the model and view providers, then fetches four values and writes them
 * with MaintainPresenter_MembersInjector's static setters. create() is the static wrapper around
 * the constructor, and newMaintainPresenter() skips field injection.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.module_app.mvp.contract.MaintainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MaintainPresenter by constructor injection, then injects its fields. Every get() returns a new
 * presenter; the component's scope decides reuse.
 */
public final class MaintainPresenter_Factory implements Factory<MaintainPresenter> {
  /**
   * Holding providers instead of values means each get() fetches fresh dependencies. Sharing
   * between presenters is up to each provider's binding.
   */
  private final Provider<MaintainContract.Model> modelProvider;

  private final Provider<MaintainContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Arguments are stored as given, in the order model, view, error handler, Application, image
   * loader, app manager. Nothing is fetched until get().
   */
  public MaintainPresenter_Factory(
      Provider<MaintainContract.Model> modelProvider,
      Provider<MaintainContract.View> rootViewProvider,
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
  public MaintainPresenter get() {
    // The constructor runs first, and the injector's static setters then write the presenter's
    // package-private fields directly.
    MaintainPresenter instance = new MaintainPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are written in the order error handler, Application, image loader, app manager,
    // matching injectMembers. The writes are independent, so only the timing of the provider calls
    // follows this order.
    MaintainPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MaintainPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MaintainPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MaintainPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Calls no provider; it just stores all six in a new factory.
   */
  public static MaintainPresenter_Factory create(
      Provider<MaintainContract.Model> modelProvider,
      Provider<MaintainContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MaintainPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructs with model and view alone, so the four annotated fields stay null until an injector
   * sets them.
   */
  public static MaintainPresenter newMaintainPresenter(MaintainContract.Model model, MaintainContract.View rootView) {
    return new MaintainPresenter(model, rootView);
  }
}
