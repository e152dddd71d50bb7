/*
 * Supplies PowerSearchContract.View by reading it from the PowerSearchModule it holds, so every
 * get returns the single view that module was constructed with.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.PowerSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PowerSearchModule_ProvidePowerSearchViewFactory implements Factory<PowerSearchContract.View> {
  private final PowerSearchModule module;

  public PowerSearchModule_ProvidePowerSearchViewFactory(PowerSearchModule module) {
    this.module = module;
  }

  @Override
  public PowerSearchContract.View get() {
    return proxyProvidePowerSearchView(module);
  }

  public static PowerSearchModule_ProvidePowerSearchViewFactory create(PowerSearchModule module) {
    return new PowerSearchModule_ProvidePowerSearchViewFactory(module);
  }

  public static PowerSearchContract.View proxyProvidePowerSearchView(PowerSearchModule instance) {
    // If that view is null, checkNotNull throws a NullPointerException with the message below
    // rather than returning it.
    return Preconditions.checkNotNull(
        instance.providePowerSearchView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
