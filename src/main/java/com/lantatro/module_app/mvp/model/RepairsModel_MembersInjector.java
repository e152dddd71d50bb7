/*
 * Gives a model its Gson and Application. injectMembers fetches both from stored providers, and
 * the static methods assign values passed in.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Gson and Application fields of a RepairsModel; RepairsModel_Factory calls the static methods right
 * after the constructor.
 */
public final class RepairsModel_MembersInjector implements MembersInjector<RepairsModel> {
  /**
   * Each injection asks the provider again rather than reusing an earlier value.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RepairsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RepairsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RepairsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RepairsModel instance) {
    // Fields are set in a fixed order, Gson then Application, and without null checks.
    // RepairsModel.onDestroy nulls both, so they hold values only from injection until destroy.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The write needs mGson to stay non-private, because this class assigns it from outside the
   * model.
   */
  public static void injectMGson(RepairsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RepairsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
