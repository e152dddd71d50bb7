/*
 * Fills a model's Gson and Application fields, from two held providers via injectMembers or from
 * caller values via the static setters.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Gson and Application fields of a WorkQueryModel; WorkQueryModel_Factory calls the static methods right
 * after the constructor.
 */
public final class WorkQueryModel_MembersInjector implements MembersInjector<WorkQueryModel> {
  /**
   * The value is fetched from this provider each time injectMembers runs.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkQueryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WorkQueryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WorkQueryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WorkQueryModel instance) {
    // Gson is set before Application. No null check stands between a provider result and the
    // field.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment works only because the field is package-visible and both classes share
   * this package.
   */
  public static void injectMGson(WorkQueryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WorkQueryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
