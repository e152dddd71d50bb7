/*
 * Supplies the SecurityContract.Model binding. get obtains a SecurityModel from the provider, runs
 * it through the module's provide method and rejects a null result.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.SecurityContract;
import com.lantatro.module_app.mvp.model.SecurityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecurityModule_ProvideSecurityModelFactory implements Factory<SecurityContract.Model> {
  private final SecurityModule module;

  /**
   * Decides whether models are shared or new; this factory itself caches nothing.
   */
  private final Provider<SecurityModel> modelProvider;

  public SecurityModule_ProvideSecurityModelFactory(SecurityModule module,
      Provider<SecurityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SecurityContract.Model get() {
    // The provider is asked again on every call, so reuse depends entirely on it.
    return proxyProvideSecurityModel(module, modelProvider.get());
  }

  public static SecurityModule_ProvideSecurityModelFactory create(SecurityModule module,
      Provider<SecurityModel> modelProvider) {
    return new SecurityModule_ProvideSecurityModelFactory(module, modelProvider);
  }

  public static SecurityContract.Model proxyProvideSecurityModel(SecurityModule instance,
      SecurityModel model) {
    // checkNotNull throws NullPointerException with this message if the module hands back null.
    return Preconditions.checkNotNull(instance.provideSecurityModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
