/*
 * Injects Gson and Application into a ClockInModel by reading the two held providers and assigning
 * the results straight to its fields.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Gson and Application fields of a ClockInModel; ClockInModel_Factory calls the static methods right
 * after the constructor.
 */
public final class ClockInModel_MembersInjector implements MembersInjector<ClockInModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClockInModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClockInModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ClockInModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Re-reads both providers on each call, so injecting the same instance twice may store different
   * objects if the providers hand out new ones.
   */
  @Override
  public void injectMembers(ClockInModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ClockInModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns the field directly; that compiles only because ClockInModel's mApplication is
   * reachable from this package.
   */
  public static void injectMApplication(ClockInModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
