/*
 * Creates ManagementModel instances for Dagger. The providers for the repository manager, Gson and
 * Application are kept as given. get() constructs the model with the repository manager, then
 * fills the two fields through ManagementModel_MembersInjector. create() wraps a set of providers
 * into a factory, and newManagementModel() offers construction alone.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagementModel_Factory implements Factory<ManagementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ManagementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Resolves all three providers on every call and returns a distinct model each time. Scoping, if
   * any, must come from whoever wraps this factory.
   */
  @Override
  public ManagementModel get() {
    ManagementModel instance = new ManagementModel(repositoryManagerProvider.get());
    ManagementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ManagementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ManagementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ManagementModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so only the repository manager reaches the new instance.
   */
  public static ManagementModel newManagementModel(IRepositoryManager repositoryManager) {
    return new ManagementModel(repositoryManager);
  }
}
