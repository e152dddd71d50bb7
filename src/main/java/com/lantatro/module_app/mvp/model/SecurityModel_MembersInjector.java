/*
 * Fills two fields of a model from providers through injectMembers, or from caller-given values
 * through the two static setters.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Gson and Application fields of a SecurityModel; SecurityModel_Factory calls the static methods right
 * after the constructor.
 */
public final class SecurityModel_MembersInjector implements MembersInjector<SecurityModel> {
  /**
   * The provider is resolved each time injectMembers runs, so no value is cached here.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SecurityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SecurityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SecurityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SecurityModel instance) {
    // Gson is injected before Application. A null from either provider is stored as is.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a direct field write, so it compiles only while the field is not private and both
   * classes share this package.
   */
  public static void injectMGson(SecurityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SecurityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
