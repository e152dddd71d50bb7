/*
 * Sets the two fields that NotificationModel declares with @Inject and later clears in onDestroy,
 * taking one value from each provider per injectMembers call.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Gson and Application fields of a NotificationModel; NotificationModel_Factory calls the static methods right
 * after the constructor.
 */
public final class NotificationModel_MembersInjector implements MembersInjector<NotificationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NotificationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NotificationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NotificationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NotificationModel instance) {
    // Gson is assigned first, then Application; after onDestroy both are null again until another
    // injection.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The mGson field is package-private in NotificationModel, which is what lets this same-package
   * setter assign it.
   */
  public static void injectMGson(NotificationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NotificationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
