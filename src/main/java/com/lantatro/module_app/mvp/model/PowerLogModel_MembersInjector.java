/*
 * Injects Gson and Application into a PowerLogModel; the providers are read only inside
 * injectMembers, and the static setters perform the field writes.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Gson and Application fields of a PowerLogModel; PowerLogModel_Factory calls the static methods right
 * after the constructor.
 */
public final class PowerLogModel_MembersInjector implements MembersInjector<PowerLogModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Keeps both providers without calling them, so building the injector fetches nothing.
   */
  public PowerLogModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PowerLogModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PowerLogModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PowerLogModel instance) {
    // One get() per provider per call, Gson first; earlier values are simply overwritten.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Callable without an injector instance, for setting just this field; no null check is made.
   */
  public static void injectMGson(PowerLogModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PowerLogModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
