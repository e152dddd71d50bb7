/*
 * Dagger factory for VideoConferenceModel. It keeps three providers and turns them into a fully
 * injected model on demand.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoConferenceModel_Factory implements Factory<VideoConferenceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;
  public VideoConferenceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoConferenceModel get() {
    // Construction comes first because the field injections below need the instance. For example,
    // with providers A, B and C, one get call reads A, B and C once each and yields one new model.
    VideoConferenceModel videoConferenceModel = new VideoConferenceModel(repositoryManagerProvider.get());
    VideoConferenceModel_MembersInjector.injectMGson(videoConferenceModel, mGsonProvider.get());
    VideoConferenceModel_MembersInjector.injectMApplication(videoConferenceModel, mApplicationProvider.get());
    return videoConferenceModel;
  }

  /**
   * Static wrapper over the constructor; no provider is read until get is called.
   */
  public static VideoConferenceModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VideoConferenceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, leaving mGson and mApplication null.
   */
  public static VideoConferenceModel newVideoConferenceModel(IRepositoryManager repositoryManager) {
    return new VideoConferenceModel(repositoryManager);
  }
}
