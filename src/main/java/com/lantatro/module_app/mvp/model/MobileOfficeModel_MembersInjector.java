/*
 * Supplies a MobileOfficeModel with its Gson and Application: the constructor keeps two providers,
 * and injectMembers reads each once and assigns it via the static setters.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Gson and Application fields of a MobileOfficeModel; MobileOfficeModel_Factory calls the static methods right
 * after the constructor.
 */
public final class MobileOfficeModel_MembersInjector implements MembersInjector<MobileOfficeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MobileOfficeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Same as calling the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<MobileOfficeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MobileOfficeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MobileOfficeModel instance) {
    // Runs Gson then Application; nothing is cached between calls, so each injection asks the
    // providers again.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MobileOfficeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct write to the field with no validation, so a null Application is stored as is.
   */
  public static void injectMApplication(MobileOfficeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
