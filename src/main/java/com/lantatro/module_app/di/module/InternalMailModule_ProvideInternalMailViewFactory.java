/*
 * Dagger factory that returns the view held by InternalMailModule and rejects null.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.InternalMailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InternalMailModule_ProvideInternalMailViewFactory implements Factory<InternalMailContract.View> {
  private final InternalMailModule module;
  
  public InternalMailModule_ProvideInternalMailViewFactory(InternalMailModule module) {
    this.module = module;
  }

  @Override
  public InternalMailContract.View get() {
    // Each call reads the module again, so the result is always the view the module was built
    // with.
    return proxyProvideInternalMailView(module);
  }

  public static InternalMailModule_ProvideInternalMailViewFactory create(InternalMailModule module) {
    return new InternalMailModule_ProvideInternalMailViewFactory(module);
  }

  public static InternalMailContract.View proxyProvideInternalMailView(InternalMailModule instance) {
    // Throws a NullPointerException if that view is null.
    return Preconditions.checkNotNull(instance.provideInternalMailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
