/*
 * Produces RepairsModel objects by passing the repository manager to its constructor, then filling
 * Gson and Application through RepairsModel_MembersInjector.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairsModel_Factory implements Factory<RepairsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RepairsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RepairsModel get() {
    // Construction comes before member injection, so the fields are still null while the
    // constructor runs. Every get call returns a distinct instance.
    RepairsModel instance = new RepairsModel(repositoryManagerProvider.get());
    RepairsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RepairsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is queried until get.
   */
  public static RepairsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RepairsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips member injection, so the member-injected fields are left unset.
   */
  public static RepairsModel newRepairsModel(IRepositoryManager repositoryManager) {
    return new RepairsModel(repositoryManager);
  }
}
