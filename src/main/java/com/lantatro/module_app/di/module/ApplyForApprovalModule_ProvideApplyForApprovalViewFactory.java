/*
 * Dagger factory that returns the view held by ApplyForApprovalModule and rejects null.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.ApplyForApprovalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyForApprovalModule_ProvideApplyForApprovalViewFactory implements Factory<ApplyForApprovalContract.View> {
  private final ApplyForApprovalModule module;
  
  public ApplyForApprovalModule_ProvideApplyForApprovalViewFactory(ApplyForApprovalModule module) {
    this.module = module;
  }

  @Override
  public ApplyForApprovalContract.View get() {
    // Each call reads the module again, so it always returns whatever view the module was
    // constructed with.
    return proxyProvideApplyForApprovalView(module);
  }

  public static ApplyForApprovalModule_ProvideApplyForApprovalViewFactory create(ApplyForApprovalModule module) {
    return new ApplyForApprovalModule_ProvideApplyForApprovalViewFactory(module);
  }

  public static ApplyForApprovalContract.View proxyProvideApplyForApprovalView(ApplyForApprovalModule instance) {
    // A null view, for example from building the module with null, throws a NullPointerException
    // here instead of reaching the presenter.
    return Preconditions.checkNotNull(instance.provideApplyForApprovalView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
