/*
 * Dagger factory that builds TracingModel. get runs the constructor with the repository manager,
 * then passes the Gson and Application from their providers to TracingModel_MembersInjector, so
 * both injections happen after the object exists.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 查询打卡记录
 *
 */
public final class TracingModel_Factory implements Factory<TracingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;
  public TracingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TracingModel get() {
    // get builds a new model on every call, and it calls each provider's get once per call.
    TracingModel tracingModel = new TracingModel(repositoryManagerProvider.get());
    TracingModel_MembersInjector.injectMGson(tracingModel, mGsonProvider.get());
    TracingModel_MembersInjector.injectMApplication(tracingModel, mApplicationProvider.get());
    return tracingModel;
  }

  /**
   * Equivalent to calling the constructor; it stores the providers without calling them.
   */
  public static TracingModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TracingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds through the constructor alone, so mGson and mApplication stay null unless they are set
   * afterwards.
   */
  public static TracingModel newTracingModel(IRepositoryManager repositoryManager) {
    return new TracingModel(repositoryManager);
  }
}
