/*
 * Creates RecordStateModel instances. It uses constructor injection for the repository manager,
 * then member injection of Gson followed by Application, and holds the providers for the factory's
 * lifetime.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordStateModel_Factory implements Factory<RecordStateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecordStateModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RecordStateModel get() {
    // Nothing is cached here: every get call builds a new model and pulls a value from each of the
    // three providers.
    RecordStateModel instance = new RecordStateModel(repositoryManagerProvider.get());
    RecordStateModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RecordStateModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the three providers in a new factory; nothing is resolved
   * until get runs.
   */
  public static RecordStateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecordStateModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path; the two member-injected fields stay null until something sets them.
   */
  public static RecordStateModel newRecordStateModel(IRepositoryManager repositoryManager) {
    return new RecordStateModel(repositoryManager);
  }
}
