/*
 * Builds PowerRecordControlModel objects for the dependency graph. get() creates the model with
 * the repository manager through its constructor, then sets its Gson and Application fields
 * through PowerRecordControlModel_MembersInjector. Every call to get() asks each provider again
 * and returns a new instance.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PowerRecordControlModel_Factory implements Factory<PowerRecordControlModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only stores the three providers. None of them is asked for a value until get() runs, so
   * building the factory resolves nothing.
   */
  public PowerRecordControlModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PowerRecordControlModel get() {
    // The constructor must run first, since both field injections write into the instance it
    // returns.
    PowerRecordControlModel instance = new PowerRecordControlModel(repositoryManagerProvider.get());
    PowerRecordControlModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PowerRecordControlModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PowerRecordControlModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PowerRecordControlModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model keeps mGson and mApplication null unless
   * something else sets them.
   */
  public static PowerRecordControlModel newPowerRecordControlModel(
      IRepositoryManager repositoryManager) {
    return new PowerRecordControlModel(repositoryManager);
  }
}
