/*
 * Returns the MobileOfficeContract.View that MobileOfficeModule took in its constructor, via
 * provideMobileOfficeView on the module fixed at construction.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.MobileOfficeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the View that was stored in MobileOfficeModule.
 */
public final class MobileOfficeModule_ProvideMobileOfficeViewFactory implements Factory<MobileOfficeContract.View> {
  private final MobileOfficeModule module;

  public MobileOfficeModule_ProvideMobileOfficeViewFactory(MobileOfficeModule module) {
    this.module = module;
  }

  @Override
  public MobileOfficeContract.View get() {
    // Each call goes back to the same module, which never replaces its view, so one factory always
    // yields the same view object.
    return proxyProvideMobileOfficeView(module);
  }

  public static MobileOfficeModule_ProvideMobileOfficeViewFactory create(MobileOfficeModule module) {
    return new MobileOfficeModule_ProvideMobileOfficeViewFactory(module);
  }

  public static MobileOfficeContract.View proxyProvideMobileOfficeView(MobileOfficeModule instance) {
    // A null stored view throws NullPointerException here instead of being returned.
    return Preconditions.checkNotNull(instance.provideMobileOfficeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
