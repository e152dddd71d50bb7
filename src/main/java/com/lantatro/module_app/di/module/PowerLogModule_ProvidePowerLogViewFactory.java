/*
 * Supplies PowerLogContract.View from the PowerLogModule it holds, returning on every get the one
 * view that module received in its constructor.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.PowerLogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PowerLogModule_ProvidePowerLogViewFactory implements Factory<PowerLogContract.View> {
  private final PowerLogModule module;

  public PowerLogModule_ProvidePowerLogViewFactory(PowerLogModule module) {
    this.module = module;
  }

  @Override
  public PowerLogContract.View get() {
    return proxyProvidePowerLogView(module);
  }

  public static PowerLogModule_ProvidePowerLogViewFactory create(PowerLogModule module) {
    return new PowerLogModule_ProvidePowerLogViewFactory(module);
  }

  /**
   * Sits in the module's package, so it can reach the package-private providePowerLogView; a null
   * view makes checkNotNull throw.
   */
  public static PowerLogContract.View proxyProvidePowerLogView(PowerLogModule instance) {
    return Preconditions.checkNotNull(
        instance.providePowerLogView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
