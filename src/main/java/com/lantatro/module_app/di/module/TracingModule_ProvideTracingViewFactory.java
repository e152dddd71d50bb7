/*
 * Supplies the TracingContract.View binding by calling the module's provide method through a
 * static proxy that rejects null.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.TracingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TracingModule_ProvideTracingViewFactory implements Factory<TracingContract.View> {
  private final TracingModule module;

  public TracingModule_ProvideTracingViewFactory(TracingModule module) {
    this.module = module;
  }

  @Override
  public TracingContract.View get() {
    return proxyProvideTracingView(module);
  }

  public static TracingModule_ProvideTracingViewFactory create(TracingModule module) {
    return new TracingModule_ProvideTracingViewFactory(module);
  }

  public static TracingContract.View proxyProvideTracingView(TracingModule instance) {
    // The view stored by the TracingModule constructor is unchecked, so a null one fails here on
    // first lookup.
    return Preconditions.checkNotNull(instance.provideTracingView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
