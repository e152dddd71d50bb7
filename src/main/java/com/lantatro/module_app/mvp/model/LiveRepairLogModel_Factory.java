/*
 * Creates LiveRepairLogModel objects for Dagger. The factory keeps providers for the repository
 * manager, Gson and Application. get() passes the repository manager to the constructor, then
 * injects Gson and Application into the instance through LiveRepairLogModel_MembersInjector. The
 * static create() only stores the providers, and newLiveRepairLogModel() is a constructor-only
 * path.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveRepairLogModel_Factory implements Factory<LiveRepairLogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveRepairLogModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * No instance is cached here, so each get() resolves all three providers and yields a fresh
   * LiveRepairLogModel.
   */
  @Override
  public LiveRepairLogModel get() {
    LiveRepairLogModel instance = new LiveRepairLogModel(repositoryManagerProvider.get());
    LiveRepairLogModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveRepairLogModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LiveRepairLogModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveRepairLogModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs just the constructor. Because no MembersInjector call follows, mGson and mApplication are
   * not assigned on this path.
   */
  public static LiveRepairLogModel newLiveRepairLogModel(IRepositoryManager repositoryManager) {
    return new LiveRepairLogModel(repositoryManager);
  }
}
