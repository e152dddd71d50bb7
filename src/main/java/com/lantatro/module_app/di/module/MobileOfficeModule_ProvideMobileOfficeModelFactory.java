/*
 * Supplies MobileOfficeContract.Model: get() obtains a MobileOfficeModel from modelProvider and
 * routes it through MobileOfficeModule.provideMobileOfficeModel, which hands back the same object.
 * No result is cached by this factory, so each get() repeats both steps.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.MobileOfficeContract;
import com.lantatro.module_app.mvp.model.MobileOfficeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds MobileOfficeContract.Model to the MobileOfficeModel obtained from modelProvider.
 */
public final class MobileOfficeModule_ProvideMobileOfficeModelFactory implements Factory<MobileOfficeContract.Model> {
  private final MobileOfficeModule module;

  private final Provider<MobileOfficeModel> modelProvider;

  public MobileOfficeModule_ProvideMobileOfficeModelFactory(MobileOfficeModule module, Provider<MobileOfficeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MobileOfficeContract.Model get() {
    return proxyProvideMobileOfficeModel(module, modelProvider.get());
  }

  public static MobileOfficeModule_ProvideMobileOfficeModelFactory create(MobileOfficeModule module, Provider<MobileOfficeModel> modelProvider) {
    // Equivalent to calling the constructor; both arguments are stored as given.
    return new MobileOfficeModule_ProvideMobileOfficeModelFactory(module, modelProvider);
  }

  public static MobileOfficeContract.Model proxyProvideMobileOfficeModel(MobileOfficeModule instance, MobileOfficeModel model) {
    // Usable without a factory instance; a null from the module throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideMobileOfficeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
