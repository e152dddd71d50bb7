/*
 * Supplies the SignInQueryContract.Model binding. get obtains a SignInQueryModel from the
 * provider, runs it through the module's provide method and rejects a null result.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.SignInQueryContract;
import com.lantatro.module_app.mvp.model.SignInQueryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInQueryModule_ProvideSignInQueryModelFactory implements Factory<SignInQueryContract.Model> {
  private final SignInQueryModule module;

  /**
   * Supplies the concrete model on demand; whether it is shared is decided outside this factory.
   */
  private final Provider<SignInQueryModel> modelProvider;

  public SignInQueryModule_ProvideSignInQueryModelFactory(SignInQueryModule module,
      Provider<SignInQueryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SignInQueryContract.Model get() {
    // The provider is queried on every call, so each get may return a different model.
    return proxyProvideSignInQueryModel(module, modelProvider.get());
  }

  public static SignInQueryModule_ProvideSignInQueryModelFactory create(SignInQueryModule module,
      Provider<SignInQueryModel> modelProvider) {
    return new SignInQueryModule_ProvideSignInQueryModelFactory(module, modelProvider);
  }

  /**
   * Static so a component can apply the binding to a module and model it already holds.
   */
  public static SignInQueryContract.Model proxyProvideSignInQueryModel(SignInQueryModule instance,
      SignInQueryModel model) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideSignInQueryModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
