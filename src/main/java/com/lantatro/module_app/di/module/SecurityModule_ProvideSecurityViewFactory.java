/*
 * Supplies the SecurityContract.View binding. get forwards to the module's provide method through
 * a static proxy that rejects null.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.SecurityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityModule_ProvideSecurityViewFactory implements Factory<SecurityContract.View> {
  private final SecurityModule module;

  public SecurityModule_ProvideSecurityViewFactory(SecurityModule module) {
    this.module = module;
  }

  @Override
  public SecurityContract.View get() {
    return proxyProvideSecurityView(module);
  }

  public static SecurityModule_ProvideSecurityViewFactory create(SecurityModule module) {
    return new SecurityModule_ProvideSecurityViewFactory(module);
  }

  public static SecurityContract.View proxyProvideSecurityView(SecurityModule instance) {
    // The SecurityModule constructor accepts null silently, so a missing view shows up here as a
    // NullPointerException at first lookup.
    return Preconditions.checkNotNull(instance.provideSecurityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
