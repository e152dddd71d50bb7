/*
 * Injects a LiveRepairDetailsModel's two fields: each injectMembers call obtains a Gson and an
 * Application from the stored providers and assigns them through the static setters below.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Gson and Application fields of a LiveRepairDetailsModel; LiveRepairDetailsModel_Factory calls the static methods right
 * after the constructor.
 */
public final class LiveRepairDetailsModel_MembersInjector implements MembersInjector<LiveRepairDetailsModel> {
  /**
   * One of two providers fixed at construction; both are final, so an injector always serves the
   * same sources.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveRepairDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveRepairDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LiveRepairDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiveRepairDetailsModel instance) {
    // Gson is set before Application; the two steps do not depend on each other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LiveRepairDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Overwrites any earlier value without checking it.
   */
  public static void injectMApplication(LiveRepairDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
