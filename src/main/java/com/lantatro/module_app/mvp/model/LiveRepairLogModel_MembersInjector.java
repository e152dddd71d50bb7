/*
 * Gives a LiveRepairLogModel its Gson and Application by assigning values taken from two
 * providers, once per injectMembers call.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Gson and Application fields of a LiveRepairLogModel; LiveRepairLogModel_Factory calls the static methods right
 * after the constructor.
 */
public final class LiveRepairLogModel_MembersInjector implements MembersInjector<LiveRepairLogModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only stores the providers; no value is fetched until injection.
   */
  public LiveRepairLogModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveRepairLogModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LiveRepairLogModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiveRepairLogModel instance) {
    // Fetches and sets Gson first, then Application; a provider that throws leaves the later field
    // unset.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Usable on its own to set just the Gson field, with no null check on the argument.
   */
  public static void injectMGson(LiveRepairLogModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiveRepairLogModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
