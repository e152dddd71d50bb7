/*
 * Fills a model's Gson and Application fields. injectMembers resolves both providers, and the two
 * static methods assign values handed in by the caller.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Gson and Application fields of a PowerRecordModel; PowerRecordModel_Factory calls the static methods right
 * after the constructor.
 */
public final class PowerRecordModel_MembersInjector implements MembersInjector<PowerRecordModel> {
  /**
   * Only the provider is stored, and its value is fetched each time injectMembers runs.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PowerRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PowerRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PowerRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PowerRecordModel instance) {
    // The first provider is asked before the second. A null from either is stored without
    // complaint.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a plain field write. It reaches the field only because the field is package-visible
   * and this class shares its package.
   */
  public static void injectMGson(PowerRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PowerRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
