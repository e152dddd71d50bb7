/*
 * Supplies a model with a Gson and an Application. They come either from the two providers kept by
 * this object, via injectMembers, or straight from the caller, via the static setters.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Gson and Application fields of a SelectDepartmentalOfficerModel; SelectDepartmentalOfficerModel_Factory calls the static methods right
 * after the constructor.
 */
public final class SelectDepartmentalOfficerModel_MembersInjector implements MembersInjector<SelectDepartmentalOfficerModel> {
  /**
   * The provider is kept and resolved afresh on each injectMembers call.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectDepartmentalOfficerModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectDepartmentalOfficerModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SelectDepartmentalOfficerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SelectDepartmentalOfficerModel instance) {
    // The order is fixed, Gson first and Application second. Neither value is checked, so a null
    // result becomes the field's value.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is assigned directly, which relies on it being package-visible in this shared
   * package.
   */
  public static void injectMGson(SelectDepartmentalOfficerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelectDepartmentalOfficerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
