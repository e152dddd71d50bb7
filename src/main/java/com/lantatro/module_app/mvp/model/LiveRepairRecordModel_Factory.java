/*
 * Produces LiveRepairRecordModel instances for dependency injection. The constructor stores three
 * providers without resolving them. get() then builds the model with the repository manager and
 * assigns Gson and Application via LiveRepairRecordModel_MembersInjector, in that order. create()
 * is the static way to obtain the factory, and newLiveRepairRecordModel() bypasses the field step.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveRepairRecordModel_Factory implements Factory<LiveRepairRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveRepairRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Provider lookups happen at call time, not in the constructor, so a dependency that fails to
   * resolve fails here rather than when the factory is built.
   */
  @Override
  public LiveRepairRecordModel get() {
    LiveRepairRecordModel instance = new LiveRepairRecordModel(repositoryManagerProvider.get());
    LiveRepairRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveRepairRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LiveRepairRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveRepairRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only creation; the injected fields are left for the caller to handle.
   */
  public static LiveRepairRecordModel newLiveRepairRecordModel(
      IRepositoryManager repositoryManager) {
    return new LiveRepairRecordModel(repositoryManager);
  }
}
