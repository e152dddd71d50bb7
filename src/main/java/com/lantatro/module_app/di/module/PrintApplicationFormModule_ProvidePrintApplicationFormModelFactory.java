/*
 * Supplies PrintApplicationFormContract.Model. Each get fetches a PrintApplicationFormModel from
 * the provider, hands it to PrintApplicationFormModule.providePrintApplicationFormModel and
 * null-checks what comes back; the module and provider are fixed at construction.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.PrintApplicationFormContract;
import com.lantatro.module_app.mvp.model.PrintApplicationFormModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrintApplicationFormModule_ProvidePrintApplicationFormModelFactory implements Factory<PrintApplicationFormContract.Model> {
  private final PrintApplicationFormModule module;

  /**
   * Queried on every get, so whether callers share one model depends on this provider.
   */
  private final Provider<PrintApplicationFormModel> modelProvider;

  public PrintApplicationFormModule_ProvidePrintApplicationFormModelFactory(
      PrintApplicationFormModule module, Provider<PrintApplicationFormModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PrintApplicationFormContract.Model get() {
    return proxyProvidePrintApplicationFormModel(module, modelProvider.get());
  }

  /**
   * Same as the constructor; no model is fetched until get runs.
   */
  public static PrintApplicationFormModule_ProvidePrintApplicationFormModelFactory create(
      PrintApplicationFormModule module, Provider<PrintApplicationFormModel> modelProvider) {
    return new PrintApplicationFormModule_ProvidePrintApplicationFormModelFactory(module, modelProvider);
  }

  public static PrintApplicationFormContract.Model proxyProvidePrintApplicationFormModel(
      PrintApplicationFormModule instance, PrintApplicationFormModel model) {
    // A null result from the module throws a NullPointerException with the message below instead
    // of reaching the caller.
    return Preconditions.checkNotNull(
        instance.providePrintApplicationFormModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
