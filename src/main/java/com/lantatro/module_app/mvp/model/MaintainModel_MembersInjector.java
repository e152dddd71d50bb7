/*
 * Writes Gson and Application into a MaintainModel's fields, each taken fresh from its provider
 * when injectMembers is called.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Gson and Application fields of a MaintainModel; MaintainModel_Factory calls the static methods right
 * after the constructor.
 */
public final class MaintainModel_MembersInjector implements MembersInjector<MaintainModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaintainModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Static shortcut for the constructor that returns the injector under its interface type.
   */
  public static MembersInjector<MaintainModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MaintainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MaintainModel instance) {
    // Gson goes in first, then Application; repeated calls repeat both fetches.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no check, so the provider's result, even null, replaces the old value.
   */
  public static void injectMGson(MaintainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MaintainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
