/*
 * Builds PlanningModel objects for the dependency graph. get() creates the model with the
 * repository manager through its constructor, then sets its Gson and Application fields through
 * PlanningModel_MembersInjector. Every call to get() asks each provider again and returns a new
 * instance.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanningModel_Factory implements Factory<PlanningModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only stores the three providers. None of them is asked for a value until get() runs.
   */
  public PlanningModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PlanningModel get() {
    // The constructor must run first, since both field injections write into the instance it
    // returns.
    PlanningModel instance = new PlanningModel(repositoryManagerProvider.get());
    PlanningModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PlanningModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PlanningModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlanningModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model keeps mGson and mApplication null unless
   * something else sets them.
   */
  public static PlanningModel newPlanningModel(IRepositoryManager repositoryManager) {
    return new PlanningModel(repositoryManager);
  }
}
