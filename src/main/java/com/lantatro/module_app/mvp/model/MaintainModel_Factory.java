/*
 * Builds MaintainModel objects for Dagger from three providers. The constructor only stores them.
 * Each get() creates the model with the repository manager and then sets mGson and mApplication
 * through MaintainModel_MembersInjector. create() returns a factory over given providers, and
 * newMaintainModel() is a constructor-only path that leaves out the field injection.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintainModel_Factory implements Factory<MaintainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaintainModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * A new MaintainModel is made on every call, and fields are injected only after construction
   * succeeds.
   */
  @Override
  public MaintainModel get() {
    MaintainModel instance = new MaintainModel(repositoryManagerProvider.get());
    MaintainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MaintainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MaintainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MaintainModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Does not call the MembersInjector, so the Gson and Application fields are not assigned here.
   */
  public static MaintainModel newMaintainModel(IRepositoryManager repositoryManager) {
    return new MaintainModel(repositoryManager);
  }
}
