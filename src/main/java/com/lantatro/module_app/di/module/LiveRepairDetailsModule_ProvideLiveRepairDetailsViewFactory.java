/*
 * Hands out the View held by a LiveRepairDetailsModule: get() delegates to the static proxy, which
 * calls provideLiveRepairDetailsView on the module given at construction.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.LiveRepairDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the View that was stored in LiveRepairDetailsModule.
 */
public final class LiveRepairDetailsModule_ProvideLiveRepairDetailsViewFactory implements Factory<LiveRepairDetailsContract.View> {
  private final LiveRepairDetailsModule module;

  public LiveRepairDetailsModule_ProvideLiveRepairDetailsViewFactory(LiveRepairDetailsModule module) {
    this.module = module;
  }

  @Override
  public LiveRepairDetailsContract.View get() {
    // No provider is involved, so every call returns whatever the same module instance yields.
    return proxyProvideLiveRepairDetailsView(module);
  }

  public static LiveRepairDetailsModule_ProvideLiveRepairDetailsViewFactory create(LiveRepairDetailsModule module) {
    return new LiveRepairDetailsModule_ProvideLiveRepairDetailsViewFactory(module);
  }

  public static LiveRepairDetailsContract.View proxyProvideLiveRepairDetailsView(LiveRepairDetailsModule instance) {
    // Throws NullPointerException if the module yields null, so a missing View surfaces at the
    // first get() rather than later.
    return Preconditions.checkNotNull(instance.provideLiveRepairDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
