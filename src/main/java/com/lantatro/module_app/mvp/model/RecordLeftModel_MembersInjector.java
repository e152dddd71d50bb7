/*
 * Places a Gson and an Application into a model. injectMembers obtains them from the two
 * providers, and the static methods accept them directly.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Gson and Application fields of a RecordLeftModel; RecordLeftModel_Factory calls the static methods right
 * after the constructor.
 */
public final class RecordLeftModel_MembersInjector implements MembersInjector<RecordLeftModel> {
  /**
   * The provider is stored and asked only when injectMembers runs.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecordLeftModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RecordLeftModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RecordLeftModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RecordLeftModel instance) {
    // The two fields are set one after another, Gson first. Nothing checks the values, so a null
    // from a provider simply becomes the field's value.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment depends on the model's field being visible within this package.
   */
  public static void injectMGson(RecordLeftModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RecordLeftModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
