/*
 * Supplies PowerRecordControlContract.View by asking the PowerRecordControlModule it holds; since
 * that module sets its view only in its constructor, every get returns the same object.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.PowerRecordControlContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PowerRecordControlModule_ProvidePowerRecordControlViewFactory implements Factory<PowerRecordControlContract.View> {
  private final PowerRecordControlModule module;

  public PowerRecordControlModule_ProvidePowerRecordControlViewFactory(
      PowerRecordControlModule module) {
    this.module = module;
  }

  @Override
  public PowerRecordControlContract.View get() {
    return proxyProvidePowerRecordControlView(module);
  }

  /**
   * Equivalent to calling the constructor; the module is not touched until get runs.
   */
  public static PowerRecordControlModule_ProvidePowerRecordControlViewFactory create(
      PowerRecordControlModule module) {
    return new PowerRecordControlModule_ProvidePowerRecordControlViewFactory(module);
  }

  public static PowerRecordControlContract.View proxyProvidePowerRecordControlView(
      PowerRecordControlModule instance) {
    // If the module was constructed with a null view, this throws a NullPointerException instead
    // of returning null.
    return Preconditions.checkNotNull(
        instance.providePowerRecordControlView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
