/*
 * Dagger factory producing WorkQueryModel instances. The repository manager goes to the
 * constructor, then Gson and Application go in through WorkQueryModel_MembersInjector.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 功能查询
 *
 */
public final class WorkQueryModel_Factory implements Factory<WorkQueryModel> {
  /**
   * The factory stores providers rather than values, so dependencies are requested when get runs,
   * not when the factory is created.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;
  public WorkQueryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WorkQueryModel get() {
    // Nothing is cached: each get call constructs and injects a separate model.
    WorkQueryModel workQueryModel = new WorkQueryModel(repositoryManagerProvider.get());
    WorkQueryModel_MembersInjector.injectMGson(workQueryModel, mGsonProvider.get());
    WorkQueryModel_MembersInjector.injectMApplication(workQueryModel, mApplicationProvider.get());
    return workQueryModel;
  }

  /**
   * Equivalent to the public constructor; the providers are stored here and first read in get.
   */
  public static WorkQueryModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WorkQueryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so both injected fields remain null on the returned model.
   */
  public static WorkQueryModel newWorkQueryModel(IRepositoryManager repositoryManager) {
    return new WorkQueryModel(repositoryManager);
  }
}
