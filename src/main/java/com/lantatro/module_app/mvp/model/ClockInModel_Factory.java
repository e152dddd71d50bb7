/*
 * Dagger factory for ClockInModel that constructs the model with the repository manager, then
 * injects the Gson and Application fields through ClockInModel_MembersInjector before returning
 * it. The providers are stored once and queried on every get(), which builds a fresh model each
 * time.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClockInModel_Factory implements Factory<ClockInModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClockInModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClockInModel get() {
    ClockInModel instance = new ClockInModel(repositoryManagerProvider.get());
    ClockInModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClockInModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static ClockInModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClockInModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: no field injection happens, so the returned model's mGson and
   * mApplication are null unless set elsewhere.
   */
  public static ClockInModel newClockInModel(IRepositoryManager repositoryManager) {
    return new ClockInModel(repositoryManager);
  }
}
