/*
 * Injects the Gson and Application fields of a ManagementModel, reading one value from each stored
 * provider and writing it straight into the instance.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Gson and Application fields of a ManagementModel; ManagementModel_Factory calls the static methods right
 * after the constructor.
 */
public final class ManagementModel_MembersInjector implements MembersInjector<ManagementModel> {
  /**
   * Held for the injector's lifetime and consulted on every injectMembers call.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ManagementModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ManagementModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ManagementModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ManagementModel instance) {
    // The two steps run in this order and independently; an exception from the first stops the
    // second.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Callable directly; it sets only this field and leaves mApplication alone.
   */
  public static void injectMGson(ManagementModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ManagementModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
