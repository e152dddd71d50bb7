/*
 * Supplies PlanningContract.View by reading it from the PlanningModule it holds; each get returns
 * the view that module was built with, because the module assigns that field only in its
 * constructor.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.PlanningContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanningModule_ProvidePlanningViewFactory implements Factory<PlanningContract.View> {
  private final PlanningModule module;

  public PlanningModule_ProvidePlanningViewFactory(PlanningModule module) {
    this.module = module;
  }

  @Override
  public PlanningContract.View get() {
    return proxyProvidePlanningView(module);
  }

  public static PlanningModule_ProvidePlanningViewFactory create(PlanningModule module) {
    return new PlanningModule_ProvidePlanningViewFactory(module);
  }

  public static PlanningContract.View proxyProvidePlanningView(PlanningModule instance) {
    // A module built with a null view fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.providePlanningView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
