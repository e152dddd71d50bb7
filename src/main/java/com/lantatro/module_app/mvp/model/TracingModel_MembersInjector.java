/*
 * Injects two fields into a model, either from held providers in one call or one value at a time
 * through static setters.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Gson and Application fields of a TracingModel; TracingModel_Factory calls the static methods right
 * after the constructor.
 */
public final class TracingModel_MembersInjector implements MembersInjector<TracingModel> {
  /**
   * This provider is asked for its value at each injection, not once up front.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TracingModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TracingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TracingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TracingModel instance) {
    // Gson is assigned first, then Application. Neither result is checked for null before it is
    // stored.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is written without a setter, so it has to remain visible to this package.
   */
  public static void injectMGson(TracingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TracingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
