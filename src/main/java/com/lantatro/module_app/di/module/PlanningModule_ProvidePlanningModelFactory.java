/*
 * Supplies PlanningContract.Model by taking a PlanningModel from its provider and passing it
 * through PlanningModule.providePlanningModel, which returns it as the interface type.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.PlanningContract;
import com.lantatro.module_app.mvp.model.PlanningModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlanningModule_ProvidePlanningModelFactory implements Factory<PlanningContract.Model> {
  private final PlanningModule module;

  /**
   * Consulted on every get call, so whether the same PlanningModel comes back depends on how this
   * provider is set up.
   */
  private final Provider<PlanningModel> modelProvider;

  public PlanningModule_ProvidePlanningModelFactory(
      PlanningModule module, Provider<PlanningModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlanningContract.Model get() {
    return proxyProvidePlanningModel(module, modelProvider.get());
  }

  public static PlanningModule_ProvidePlanningModelFactory create(
      PlanningModule module, Provider<PlanningModel> modelProvider) {
    return new PlanningModule_ProvidePlanningModelFactory(module, modelProvider);
  }

  public static PlanningContract.Model proxyProvidePlanningModel(
      PlanningModule instance, PlanningModel model) {
    // A null from the module call raises a NullPointerException with the message below instead of
    // being passed on.
    return Preconditions.checkNotNull(
        instance.providePlanningModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
