/*
 * Copies a Gson and an Application into a model, pulling them from stored providers in
 * injectMembers or taking them as arguments in the static setters.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Gson and Application fields of a SelectItemModel; SelectItemModel_Factory calls the static methods right
 * after the constructor.
 */
public final class SelectItemModel_MembersInjector implements MembersInjector<SelectItemModel> {
  /**
   * The provider is queried only during injection, once per injectMembers call.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectItemModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectItemModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SelectItemModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SelectItemModel instance) {
    // Gson is set before Application. No value is checked, so null passes straight into the field.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A bare field write that depends on the field being non-private and in the same package.
   */
  public static void injectMGson(SelectItemModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelectItemModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
