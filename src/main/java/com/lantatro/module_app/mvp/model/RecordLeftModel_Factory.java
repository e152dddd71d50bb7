/*
 * Builds RecordLeftModel for Dagger. The repository manager goes through the constructor, then
 * Gson and Application are set through the members injector, so each get call returns a new, fully
 * injected model.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordLeftModel_Factory implements Factory<RecordLeftModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecordLeftModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RecordLeftModel get() {
    // Each call asks every provider again and creates a fresh instance. Whether a provider returns
    // a shared object depends on its own binding.
    RecordLeftModel instance = new RecordLeftModel(repositoryManagerProvider.get());
    RecordLeftModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RecordLeftModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RecordLeftModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecordLeftModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds with the constructor only, so mGson and mApplication stay null unless something injects
   * them afterwards.
   */
  public static RecordLeftModel newRecordLeftModel(IRepositoryManager repositoryManager) {
    return new RecordLeftModel(repositoryManager);
  }
}
