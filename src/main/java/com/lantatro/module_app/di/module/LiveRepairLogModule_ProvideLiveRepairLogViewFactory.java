/*
 * Returns the ListContract.View that LiveRepairLogModule stored from its constructor argument,
 * going through the static proxy on each get().
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.ListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the View that was stored in LiveRepairLogModule.
 */
public final class LiveRepairLogModule_ProvideLiveRepairLogViewFactory implements Factory<ListContract.View> {
  private final LiveRepairLogModule module;

  public LiveRepairLogModule_ProvideLiveRepairLogViewFactory(LiveRepairLogModule module) {
    this.module = module;
  }

  @Override
  public ListContract.View get() {
    return proxyProvideLiveRepairLogView(module);
  }

  public static LiveRepairLogModule_ProvideLiveRepairLogViewFactory create(LiveRepairLogModule module) {
    return new LiveRepairLogModule_ProvideLiveRepairLogViewFactory(module);
  }

  public static ListContract.View proxyProvideLiveRepairLogView(LiveRepairLogModule instance) {
    // If the module was built with a null view, this check throws NullPointerException on every
    // call rather than passing null on to the caller.
    return Preconditions.checkNotNull(instance.provideLiveRepairLogView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
