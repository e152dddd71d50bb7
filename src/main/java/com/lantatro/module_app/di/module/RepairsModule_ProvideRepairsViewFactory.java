/*
 * Supplies the RepairsContract.View binding by calling the module's provide method through a
 * static proxy that rejects null.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.RepairsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepairsModule_ProvideRepairsViewFactory implements Factory<RepairsContract.View> {
  private final RepairsModule module;

  public RepairsModule_ProvideRepairsViewFactory(RepairsModule module) {
    this.module = module;
  }

  @Override
  public RepairsContract.View get() {
    return proxyProvideRepairsView(module);
  }

  public static RepairsModule_ProvideRepairsViewFactory create(RepairsModule module) {
    return new RepairsModule_ProvideRepairsViewFactory(module);
  }

  public static RepairsContract.View proxyProvideRepairsView(RepairsModule instance) {
    // The view stored by the RepairsModule constructor is not checked there, so a null one fails
    // here on first lookup.
    return Preconditions.checkNotNull(instance.provideRepairsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
