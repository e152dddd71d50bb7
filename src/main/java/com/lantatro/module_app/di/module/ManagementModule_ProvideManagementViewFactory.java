/*
 * Gives out the ManagementContract.View stored in ManagementModule by calling
 * provideManagementView on the module passed to the constructor.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.ManagementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the View that was stored in ManagementModule.
 */
public final class ManagementModule_ProvideManagementViewFactory implements Factory<ManagementContract.View> {
  private final ManagementModule module;

  public ManagementModule_ProvideManagementViewFactory(ManagementModule module) {
    this.module = module;
  }

  @Override
  public ManagementContract.View get() {
    return proxyProvideManagementView(module);
  }

  public static ManagementModule_ProvideManagementViewFactory create(ManagementModule module) {
    return new ManagementModule_ProvideManagementViewFactory(module);
  }

  public static ManagementContract.View proxyProvideManagementView(ManagementModule instance) {
    // If that stored view is null, this throws NullPointerException with the message instead of
    // returning it; the static form needs only a module instance.
    return Preconditions.checkNotNull(instance.provideManagementView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
