/*
 * Assigns a LiveRepairRecordModel's mGson and mApplication from two injected providers; the static
 * setters hold the actual field writes and injectMembers chains them.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Gson and Application fields of a LiveRepairRecordModel; LiveRepairRecordModel_Factory calls the static methods right
 * after the constructor.
 */
public final class LiveRepairRecordModel_MembersInjector implements MembersInjector<LiveRepairRecordModel> {
  /**
   * Final and set once in the constructor, so this injector always reads the same Gson source.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveRepairRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Exposes the injector only as MembersInjector<LiveRepairRecordModel>, the type callers depend
   * on.
   */
  public static MembersInjector<LiveRepairRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LiveRepairRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiveRepairRecordModel instance) {
    // If mGsonProvider.get() throws here, mApplication is never assigned, since the steps run in
    // sequence.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LiveRepairRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Stores the argument unchanged, null included.
   */
  public static void injectMApplication(LiveRepairRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
