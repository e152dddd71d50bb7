/*
 * Dagger factory that returns the view stored in ClockInModule, failing if it is null.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.ClockInContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClockInModule_ProvideClockInViewFactory implements Factory<ClockInContract.View> {
  private final ClockInModule module;
  
  public ClockInModule_ProvideClockInViewFactory(ClockInModule module) {
    this.module = module;
  }

  @Override
  public ClockInContract.View get() {
    // Reads the module on each call, so it always returns the view passed to the module's
    // constructor.
    return proxyProvideClockInView(module);
  }

  public static ClockInModule_ProvideClockInViewFactory create(ClockInModule module) {
    return new ClockInModule_ProvideClockInViewFactory(module);
  }

  public static ClockInContract.View proxyProvideClockInView(ClockInModule instance) {
    // Throws a NullPointerException if the module was given a null view.
    return Preconditions.checkNotNull(instance.provideClockInView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
