/*
 * Populates a ListLeftModel's Gson and Application fields, pulling each value from its Provider
 * only when injectMembers runs, never at construction.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Gson and Application fields of a ListLeftModel; ListLeftModel_Factory calls the static methods right
 * after the constructor.
 */
public final class ListLeftModel_MembersInjector implements MembersInjector<ListLeftModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ListLeftModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<ListLeftModel>, hiding the concrete class from
   * callers.
   */
  public static MembersInjector<ListLeftModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ListLeftModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ListLeftModel instance) {
    // Both values come from a fresh get() on every call, Gson before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no check, so a null from the provider is kept as is.
   */
  public static void injectMGson(ListLeftModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ListLeftModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
