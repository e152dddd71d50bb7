/*
 * Sets an InternalMailModel's mGson and mApplication from two providers; create and the
 * constructor just store the providers, and injectMembers does the reading and assigning.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Gson and Application fields of a InternalMailModel; InternalMailModel_Factory calls the static methods right
 * after the constructor.
 */
public final class InternalMailModel_MembersInjector implements MembersInjector<InternalMailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InternalMailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InternalMailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InternalMailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InternalMailModel instance) {
    // Order is fixed: Gson first, then Application, one get() on each provider per injection.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the value as given, null included; a caller can also use these setters one by one
   * without an injector instance.
   */
  public static void injectMGson(InternalMailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InternalMailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
