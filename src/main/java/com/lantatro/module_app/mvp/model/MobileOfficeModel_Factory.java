/*
 * Builds MobileOfficeModel objects for Dagger. The factory stores providers for the repository
 * manager, Gson and Application. On get() it constructs the model with the repository manager and
 * then injects Gson and Application via MobileOfficeModel_MembersInjector. create() is the static
 * way to obtain a factory, and newMobileOfficeModel() builds the model without the field step.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileOfficeModel_Factory implements Factory<MobileOfficeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MobileOfficeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call creates a fresh model and resolves every provider again; nothing is remembered
   * between calls.
   */
  @Override
  public MobileOfficeModel get() {
    MobileOfficeModel instance = new MobileOfficeModel(repositoryManagerProvider.get());
    MobileOfficeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MobileOfficeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MobileOfficeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MobileOfficeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so mGson and mApplication are not set by this method.
   */
  public static MobileOfficeModel newMobileOfficeModel(IRepositoryManager repositoryManager) {
    return new MobileOfficeModel(repositoryManager);
  }
}
