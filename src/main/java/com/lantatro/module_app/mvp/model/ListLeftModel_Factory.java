/*
 * Creates ListLeftModel for Dagger by constructing it with the repository manager and then
 * injecting Gson and Application through ListLeftModel_MembersInjector. Every get() yields a new
 * model and queries all three providers again. create() and the constructor differ only in being a
 * static versus an instance entry point.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListLeftModel_Factory implements Factory<ListLeftModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ListLeftModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ListLeftModel get() {
    // Built before injection because the injector writes into this instance.
    ListLeftModel instance = new ListLeftModel(repositoryManagerProvider.get());
    ListLeftModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ListLeftModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ListLeftModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ListLeftModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without field injection, so its Gson and Application fields remain null.
   */
  public static ListLeftModel newListLeftModel(IRepositoryManager repositoryManager) {
    return new ListLeftModel(repositoryManager);
  }
}
