/*
 * Supplies PowerRecordContract.View from the PowerRecordModule it holds; each get yields the view
 * the module was constructed with.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.PowerRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PowerRecordModule_ProvidePowerRecordViewFactory implements Factory<PowerRecordContract.View> {
  private final PowerRecordModule module;

  public PowerRecordModule_ProvidePowerRecordViewFactory(PowerRecordModule module) {
    this.module = module;
  }

  @Override
  public PowerRecordContract.View get() {
    return proxyProvidePowerRecordView(module);
  }

  public static PowerRecordModule_ProvidePowerRecordViewFactory create(PowerRecordModule module) {
    return new PowerRecordModule_ProvidePowerRecordViewFactory(module);
  }

  /**
   * Takes the module as an argument, so it works without a factory instance, and it reaches the
   * package-private providePowerRecordView because it shares the module's package; a null view
   * makes checkNotNull throw a NullPointerException.
   */
  public static PowerRecordContract.View proxyProvidePowerRecordView(PowerRecordModule instance) {
    return Preconditions.checkNotNull(
        instance.providePowerRecordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
