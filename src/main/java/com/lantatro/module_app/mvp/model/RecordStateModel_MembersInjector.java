/*
 * Writes two dependencies into a model's fields, through injectMembers with stored providers or
 * through the static setters with ready values.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Gson and Application fields of a RecordStateModel; RecordStateModel_Factory calls the static methods right
 * after the constructor.
 */
public final class RecordStateModel_MembersInjector implements MembersInjector<RecordStateModel> {
  /**
   * The provider is resolved at injection time, once per injectMembers call, not at construction.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecordStateModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RecordStateModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RecordStateModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RecordStateModel instance) {
    // Gson comes before Application. Each value is stored as returned, with no null check.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This only assigns the field. It compiles because the field is package-private and shares this
   * package.
   */
  public static void injectMGson(RecordStateModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RecordStateModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
