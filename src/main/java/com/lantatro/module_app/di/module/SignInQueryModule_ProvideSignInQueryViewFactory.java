/*
 * Supplies the SignInQueryContract.View binding. get forwards to the module's provide method, and
 * the static proxy rejects a null view.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.SignInQueryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInQueryModule_ProvideSignInQueryViewFactory implements Factory<SignInQueryContract.View> {
  private final SignInQueryModule module;

  public SignInQueryModule_ProvideSignInQueryViewFactory(SignInQueryModule module) {
    this.module = module;
  }

  @Override
  public SignInQueryContract.View get() {
    return proxyProvideSignInQueryView(module);
  }

  public static SignInQueryModule_ProvideSignInQueryViewFactory create(SignInQueryModule module) {
    return new SignInQueryModule_ProvideSignInQueryViewFactory(module);
  }

  public static SignInQueryContract.View proxyProvideSignInQueryView(SignInQueryModule instance) {
    // A null view given to the SignInQueryModule constructor is only caught here, as a
    // NullPointerException at first lookup, not when the module is created.
    return Preconditions.checkNotNull(instance.provideSignInQueryView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
