/*
 * Hands a model its Gson and Application. Either injectMembers draws both from providers kept
 * since construction, or the static methods assign values the caller supplies.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Gson and Application fields of a PrintApplicationFormModel; PrintApplicationFormModel_Factory calls the static methods right
 * after the constructor.
 */
public final class PrintApplicationFormModel_MembersInjector implements MembersInjector<PrintApplicationFormModel> {
  /**
   * Each injectMembers call asks this provider again, so the value comes from the moment of
   * injection.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PrintApplicationFormModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PrintApplicationFormModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PrintApplicationFormModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PrintApplicationFormModel instance) {
    // Gson is set first and Application second, with no null check on either result.
    // PrintApplicationFormModel.onDestroy sets both back to null, so they are only present between
    // injection and destroy.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This writes the field with no setter, so the field must stay non-private for this line to
   * compile.
   */
  public static void injectMGson(PrintApplicationFormModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PrintApplicationFormModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
