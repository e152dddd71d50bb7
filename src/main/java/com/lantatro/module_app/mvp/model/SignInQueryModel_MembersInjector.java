/*
 * Assigns a model's Gson and Application fields. injectMembers pulls them from the providers it
 * holds, while the static methods take values the caller already has.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Gson and Application fields of a SignInQueryModel; SignInQueryModel_Factory calls the static methods right
 * after the constructor.
 */
public final class SignInQueryModel_MembersInjector implements MembersInjector<SignInQueryModel> {
  /**
   * Only the provider is stored, and injectMembers resolves it each time it runs.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SignInQueryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SignInQueryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SignInQueryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SignInQueryModel instance) {
    // The two setters run in this order, Gson then Application, and store whatever the providers
    // return, null included.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment compiles only because the model's field is package-private here.
   */
  public static void injectMGson(SignInQueryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SignInQueryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
