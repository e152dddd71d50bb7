/*
 * Supplies SignInQueryPresenter instances to the dependency graph. get() builds the presenter from
 * a model and a view, then pushes four more provider values through the static setters of
 * SignInQueryPresenter_MembersInjector. The factory keeps no instance, so every get() builds a new
 * presenter and asks all six providers again. create() wraps the providers, and
 * newSignInQueryPresenter() only calls the constructor.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.module_app.mvp.contract.SignInQueryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SignInQueryPresenter by constructor injection, then injects its fields. Every get() returns a new
 * presenter; the component's scope decides reuse.
 */
public final class SignInQueryPresenter_Factory implements Factory<SignInQueryPresenter> {
  /**
   * Only these first two providers reach the constructor; the other four are used after it
   * returns.
   */
  private final Provider<SignInQueryContract.Model> modelProvider;

  private final Provider<SignInQueryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SignInQueryPresenter_Factory(
      Provider<SignInQueryContract.Model> modelProvider,
      Provider<SignInQueryContract.View> rootViewProvider,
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
  public SignInQueryPresenter get() {
    // Field injection needs the built instance, so construction must come first. This matters
    // because queryPunchingCardRecord uses mErrorHandler, which is unset until the first setter
    // below runs.
    SignInQueryPresenter instance = new SignInQueryPresenter(modelProvider.get(), rootViewProvider.get());
    SignInQueryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SignInQueryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SignInQueryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SignInQueryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static builder that forwards the six providers, in constructor order, to a new factory.
   */
  public static SignInQueryPresenter_Factory create(
      Provider<SignInQueryContract.Model> modelProvider,
      Provider<SignInQueryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SignInQueryPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static SignInQueryPresenter newSignInQueryPresenter(SignInQueryContract.Model model, SignInQueryContract.View rootView) {
    return new SignInQueryPresenter(model, rootView);
  }
}
