/*
 * Fills the two injected fields of an ApplyForApprovalModel: injectMembers draws one value from
 * each stored Provider and writes it through the matching static setter.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Gson and Application fields of a ApplyForApprovalModel; ApplyForApprovalModel_Factory calls the static methods right
 * after the constructor.
 */
public final class ApplyForApprovalModel_MembersInjector implements MembersInjector<ApplyForApprovalModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApplyForApprovalModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ApplyForApprovalModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ApplyForApprovalModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ApplyForApprovalModel instance) {
    // Gson is fetched and set before Application; each call to injectMembers fetches both again
    // rather than reusing earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly with no null check, so whatever the provider gave, null included, is
   * stored.
   */
  public static void injectMGson(ApplyForApprovalModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ApplyForApprovalModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
