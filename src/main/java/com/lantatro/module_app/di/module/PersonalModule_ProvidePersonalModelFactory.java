/*
 * Pulls a PersonalModel from modelProvider on each get() and passes it through
 * PersonalModule.providePersonalModel, which returns that same object, so the Model binding
 * resolves to the PersonalModel itself.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.PersonalContract;
import com.lantatro.module_app.mvp.model.PersonalModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds PersonalContract.Model to the PersonalModel obtained from modelProvider.
 */
public final class PersonalModule_ProvidePersonalModelFactory implements Factory<PersonalContract.Model> {
  private final PersonalModule module;

  private final Provider<PersonalModel> modelProvider;

  public PersonalModule_ProvidePersonalModelFactory(PersonalModule module, Provider<PersonalModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonalContract.Model get() {
    // Every call reaches modelProvider.get(); this class keeps no instance of its own.
    return proxyProvidePersonalModel(module, modelProvider.get());
  }

  public static PersonalModule_ProvidePersonalModelFactory create(PersonalModule module, Provider<PersonalModel> modelProvider) {
    return new PersonalModule_ProvidePersonalModelFactory(module, modelProvider);
  }

  public static PersonalContract.Model proxyProvidePersonalModel(PersonalModule instance, PersonalModel model) {
    // Since providePersonalModel returns its argument, this check fails only when modelProvider
    // itself yielded null.
    return Preconditions.checkNotNull(instance.providePersonalModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
