/*
 * Assembles SecurityModel. get passes the repository manager to the constructor, then injects Gson
 * and Application through SecurityModel_MembersInjector, in that order.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityModel_Factory implements Factory<SecurityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SecurityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SecurityModel get() {
    // Each get resolves all three providers afresh and yields a new model; the factory itself
    // keeps no instance.
    SecurityModel instance = new SecurityModel(repositoryManagerProvider.get());
    SecurityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SecurityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Convenience creator that takes arguments in the same order as the constructor: repository
   * manager, Gson, Application.
   */
  public static SecurityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SecurityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds without member injection, leaving mGson and mApplication null.
   */
  public static SecurityModel newSecurityModel(IRepositoryManager repositoryManager) {
    return new SecurityModel(repositoryManager);
  }
}
