/*
 * Assigns a PlanningModel's mGson and mApplication using values drawn from two providers each time
 * injectMembers is called.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Gson and Application fields of a PlanningModel; PlanningModel_Factory calls the static methods right
 * after the constructor.
 */
public final class PlanningModel_MembersInjector implements MembersInjector<PlanningModel> {
  /**
   * Stored at construction and never replaced, since the field is final.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlanningModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Static route to the constructor, returning the interface type MembersInjector<PlanningModel>.
   */
  public static MembersInjector<PlanningModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PlanningModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PlanningModel instance) {
    // A failure while getting the Gson skips the Application step, as the two run in order.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PlanningModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Overwrites mApplication with the argument, unchecked.
   */
  public static void injectMApplication(PlanningModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
