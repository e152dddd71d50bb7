/*
 * Sets the two injectable fields of a model, either from two stored providers in one injectMembers
 * call or one field at a time through the static setters.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Gson and Application fields of a PowerSearchModel; PowerSearchModel_Factory calls the static methods right
 * after the constructor.
 */
public final class PowerSearchModel_MembersInjector implements MembersInjector<PowerSearchModel> {
  /**
   * The provider is resolved lazily on each injection, not when this object is built.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PowerSearchModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PowerSearchModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PowerSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PowerSearchModel instance) {
    // These run in order, Gson then Application, and store provider results unchecked, null
    // included. PowerSearchModel's onDestroy clears both fields again, so a later injection would
    // set them afresh.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field access works only because mGson is package-private and both classes share one
   * package.
   */
  public static void injectMGson(PowerSearchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PowerSearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
