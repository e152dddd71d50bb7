/*
 * Returns the MaintainContract.View that MaintainModule received in its constructor, through the
 * static proxy on each get().
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.MaintainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the View that was stored in MaintainModule.
 */
public final class MaintainModule_ProvideMaintainViewFactory implements Factory<MaintainContract.View> {
  private final MaintainModule module;

  public MaintainModule_ProvideMaintainViewFactory(MaintainModule module) {
    this.module = module;
  }

  @Override
  public MaintainContract.View get() {
    // The same module instance is used for every call, so the same view comes back.
    return proxyProvideMaintainView(module);
  }

  public static MaintainModule_ProvideMaintainViewFactory create(MaintainModule module) {
    return new MaintainModule_ProvideMaintainViewFactory(module);
  }

  public static MaintainContract.View proxyProvideMaintainView(MaintainModule instance) {
    // A null stored view leads to a NullPointerException here on every call, never a null result.
    return Preconditions.checkNotNull(instance.provideMaintainView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
