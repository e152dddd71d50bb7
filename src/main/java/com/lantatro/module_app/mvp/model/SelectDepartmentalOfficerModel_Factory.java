/*
 * Supplies SelectDepartmentalOfficerModel to Dagger. It holds three providers and combines them in
 * get: constructor injection for the repository manager, then member injection of Gson followed by
 * Application.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectDepartmentalOfficerModel_Factory implements Factory<SelectDepartmentalOfficerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectDepartmentalOfficerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectDepartmentalOfficerModel get() {
    // Creates a new model per call. The providers are asked each time, so their own scoping
    // decides whether Gson and Application are shared.
    SelectDepartmentalOfficerModel instance = new SelectDepartmentalOfficerModel(repositoryManagerProvider.get());
    SelectDepartmentalOfficerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectDepartmentalOfficerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers in a new factory without resolving any of them.
   */
  public static SelectDepartmentalOfficerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectDepartmentalOfficerModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only creation leaves mGson and mApplication null; the model's queries use only
   * mRepositoryManager and SpUtils.
   */
  public static SelectDepartmentalOfficerModel newSelectDepartmentalOfficerModel(
      IRepositoryManager repositoryManager) {
    return new SelectDepartmentalOfficerModel(repositoryManager);
  }
}
