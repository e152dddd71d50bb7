/*
 * Dagger factory that gets an ApplyForApprovalModel from its provider and passes it through the
 * module's provide method to supply the contract model.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.ApplyForApprovalContract;
import com.lantatro.module_app.mvp.model.ApplyForApprovalModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyForApprovalModule_ProvideApplyForApprovalModelFactory implements Factory<ApplyForApprovalContract.Model> {
  private final ApplyForApprovalModule module;

  private final Provider<ApplyForApprovalModel> modelProvider;
  
  public ApplyForApprovalModule_ProvideApplyForApprovalModelFactory(ApplyForApprovalModule module, Provider<ApplyForApprovalModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ApplyForApprovalContract.Model get() {
    // The factory caches nothing: each get() asks modelProvider for a model and calls the module
    // again.
    return proxyProvideApplyForApprovalModel(module, modelProvider.get());
  }

  /**
   * Static entry point for building the factory; it has the same effect as calling the
   * constructor.
   */
  public static ApplyForApprovalModule_ProvideApplyForApprovalModelFactory create(ApplyForApprovalModule module, Provider<ApplyForApprovalModel> modelProvider) {
    return new ApplyForApprovalModule_ProvideApplyForApprovalModelFactory(module, modelProvider);
  }

  public static ApplyForApprovalContract.Model proxyProvideApplyForApprovalModel(ApplyForApprovalModule instance, ApplyForApprovalModel model) {
    // The module's result goes through a null check, so a null model throws a NullPointerException
    // carrying this message instead of being returned.
    return Preconditions.checkNotNull(instance.provideApplyForApprovalModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
