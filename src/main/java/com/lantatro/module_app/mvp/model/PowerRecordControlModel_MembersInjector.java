/*
 * Copies two dependencies into a model's fields. injectMembers pulls both from the providers it
 * holds, while the static setters take values the caller already has.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Gson and Application fields of a PowerRecordControlModel; PowerRecordControlModel_Factory calls the static methods right
 * after the constructor.
 */
public final class PowerRecordControlModel_MembersInjector implements MembersInjector<PowerRecordControlModel> {
  /**
   * The provider is kept rather than resolved up front, so each injectMembers call asks it again.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PowerRecordControlModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PowerRecordControlModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PowerRecordControlModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PowerRecordControlModel instance) {
    // Gson is set before Application. Neither step checks for null, so whatever a provider returns
    // lands in the field as it is.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This assigns the field directly, which compiles only because the field is not private and the
   * model is in this package.
   */
  public static void injectMGson(PowerRecordControlModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PowerRecordControlModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
