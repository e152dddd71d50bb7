/*
 * Builds ApplyForApprovalModel for Dagger: get() draws the repository manager from its provider
 * for the constructor, then draws Gson and Application and sets them through
 * ApplyForApprovalModel_MembersInjector, so field injection always follows construction. Each
 * get() call makes a new instance, and the providers decide whether their values are shared.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyForApprovalModel_Factory implements Factory<ApplyForApprovalModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only stores the three providers; nothing is resolved until get() runs.
   */
  public ApplyForApprovalModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ApplyForApprovalModel get() {
    ApplyForApprovalModel instance =
        new ApplyForApprovalModel(repositoryManagerProvider.get());
    ApplyForApprovalModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ApplyForApprovalModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ApplyForApprovalModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ApplyForApprovalModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model from the constructor alone and skips the member injection that get() does,
   * so mGson and mApplication stay null on the result.
   */
  public static ApplyForApprovalModel newApplyForApprovalModel(
      IRepositoryManager repositoryManager) {
    return new ApplyForApprovalModel(repositoryManager);
  }
}
