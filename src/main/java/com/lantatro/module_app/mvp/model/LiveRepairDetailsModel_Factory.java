/*
 * Builds LiveRepairDetailsModel instances for a Dagger object graph. The factory holds three
 * providers, and each get() constructs the model from the repository manager. It then sets the
 * model's Gson and Application fields through LiveRepairDetailsModel_MembersInjector. create()
 * wraps the providers into a factory without calling any of them, and newLiveRepairDetailsModel()
 * builds a model from a repository manager alone.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveRepairDetailsModel_Factory implements Factory<LiveRepairDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveRepairDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call asks each provider again and returns a new model. The constructor runs first
   * because field injection needs an existing instance, and Gson is set before Application.
   */
  @Override
  public LiveRepairDetailsModel get() {
    LiveRepairDetailsModel instance = new LiveRepairDetailsModel(repositoryManagerProvider.get());
    LiveRepairDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveRepairDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LiveRepairDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveRepairDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here. The field injection that get() performs is skipped, so a
   * caller of this method must supply mGson and mApplication some other way if the model needs
   * them.
   */
  public static LiveRepairDetailsModel newLiveRepairDetailsModel(
      IRepositoryManager repositoryManager) {
    return new LiveRepairDetailsModel(repositoryManager);
  }
}
