/*
 * Provides InternalMailModel instances to Dagger. get() calls the constructor with the repository
 * manager, then sets mGson and mApplication through InternalMailModel_MembersInjector, pulling a
 * value from each provider on every call and returning a new model each time.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternalMailModel_Factory implements Factory<InternalMailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Holds the three providers; nothing is resolved until get() runs.
   */
  public InternalMailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InternalMailModel get() {
    // The constructor must run before injection because the injector writes into the built
    // instance.
    InternalMailModel instance = new InternalMailModel(repositoryManagerProvider.get());
    InternalMailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InternalMailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InternalMailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InternalMailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses member injection, leaving mGson and mApplication null on the returned model.
   */
  public static InternalMailModel newInternalMailModel(IRepositoryManager repositoryManager) {
    return new InternalMailModel(repositoryManager);
  }
}
