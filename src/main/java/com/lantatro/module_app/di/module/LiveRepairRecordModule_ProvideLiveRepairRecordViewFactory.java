/*
 * Returns the LiveRepairRecordContract.View kept by LiveRepairRecordModule, via
 * provideLiveRepairRecordView on the module fixed at construction.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.LiveRepairRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the View that was stored in LiveRepairRecordModule.
 */
public final class LiveRepairRecordModule_ProvideLiveRepairRecordViewFactory implements Factory<LiveRepairRecordContract.View> {
  private final LiveRepairRecordModule module;

  public LiveRepairRecordModule_ProvideLiveRepairRecordViewFactory(LiveRepairRecordModule module) {
    this.module = module;
  }

  @Override
  public LiveRepairRecordContract.View get() {
    // Since the module stores a single view, every get() on one factory yields that same object.
    return proxyProvideLiveRepairRecordView(module);
  }

  public static LiveRepairRecordModule_ProvideLiveRepairRecordViewFactory create(LiveRepairRecordModule module) {
    return new LiveRepairRecordModule_ProvideLiveRepairRecordViewFactory(module);
  }

  public static LiveRepairRecordContract.View proxyProvideLiveRepairRecordView(LiveRepairRecordModule instance) {
    // Throws NullPointerException with this message when the view given to the module's
    // constructor was null.
    return Preconditions.checkNotNull(instance.provideLiveRepairRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
