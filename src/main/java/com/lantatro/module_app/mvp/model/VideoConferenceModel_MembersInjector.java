/*
 * Places a Gson and an Application into a model. injectMembers gets both from the providers given
 * to the constructor, and the static methods assign values passed in directly.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Gson and Application fields of a VideoConferenceModel; VideoConferenceModel_Factory calls the static methods right
 * after the constructor.
 */
public final class VideoConferenceModel_MembersInjector implements MembersInjector<VideoConferenceModel> {
  /**
   * The provider is stored as is, and a value is drawn from it on every injectMembers call.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoConferenceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoConferenceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VideoConferenceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoConferenceModel instance) {
    // The order is Gson, then Application. Each provider result is stored unchecked, so a null
    // ends up in the field.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This writes straight to the field, which compiles only while the field is non-private and
   * shares this package.
   */
  public static void injectMGson(VideoConferenceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoConferenceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
