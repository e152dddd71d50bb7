/*
 * Supplies VideoConferencePresenter instances to the dependency graph. get() calls the constructor
 * with a model and a view from the first two providers, then hands four more provider values to
 * the static setters of VideoConferencePresenter_MembersInjector. Nothing is cached, so every
 * get() builds a new presenter and asks all six providers again. create() wraps the providers, and
 * newVideoConferencePresenter() skips the field setters entirely.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.module_app.mvp.contract.VideoConferenceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a VideoConferencePresenter by constructor injection, then injects its fields. Every get() returns a new
 * presenter; the component's scope decides reuse.
 */
public final class VideoConferencePresenter_Factory implements Factory<VideoConferencePresenter> {
  /**
   * These first two providers are the only ones the constructor sees; the other four are consumed
   * by the field setters after it.
   */
  private final Provider<VideoConferenceContract.Model> modelProvider;

  private final Provider<VideoConferenceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VideoConferencePresenter_Factory(
      Provider<VideoConferenceContract.Model> modelProvider,
      Provider<VideoConferenceContract.View> rootViewProvider,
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
  public VideoConferencePresenter get() {
    // Construction must precede the setters because they write into the new instance.
    // mErrorHandler, set first, is what queryOperator later gives to its subscriber.
    VideoConferencePresenter instance = new VideoConferencePresenter(modelProvider.get(), rootViewProvider.get());
    VideoConferencePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoConferencePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoConferencePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VideoConferencePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static builder that forwards the six providers, in constructor order, to a new factory.
   */
  public static VideoConferencePresenter_Factory create(
      Provider<VideoConferenceContract.Model> modelProvider,
      Provider<VideoConferenceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VideoConferencePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static VideoConferencePresenter newVideoConferencePresenter(VideoConferenceContract.Model model, VideoConferenceContract.View rootView) {
    return new VideoConferencePresenter(model, rootView);
  }
}
