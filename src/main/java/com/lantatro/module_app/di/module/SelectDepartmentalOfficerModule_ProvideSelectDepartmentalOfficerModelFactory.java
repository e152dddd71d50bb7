/*
 * Supplies the SelectDepartmentalOfficerContract.Model binding. get takes a
 * SelectDepartmentalOfficerModel from the provider and passes it through the module's provide
 * method, and the static proxy rejects a null result. The static create method builds a factory
 * from a module and provider, and the proxy can run the provide step on its own.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.SelectDepartmentalOfficerContract;
import com.lantatro.module_app.mvp.model.SelectDepartmentalOfficerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectDepartmentalOfficerModule_ProvideSelectDepartmentalOfficerModelFactory implements Factory<SelectDepartmentalOfficerContract.Model> {
  private final SelectDepartmentalOfficerModule module;

  /**
   * Provider of the concrete model; this factory stores no instance of its own, so caching is left
   * to the provider or component.
   */
  private final Provider<SelectDepartmentalOfficerModel> modelProvider;

  public SelectDepartmentalOfficerModule_ProvideSelectDepartmentalOfficerModelFactory(
      SelectDepartmentalOfficerModule module,
      Provider<SelectDepartmentalOfficerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelectDepartmentalOfficerContract.Model get() {
    // The order is fixed: the provider runs first, then the module method receives its result.
    return proxyProvideSelectDepartmentalOfficerModel(module, modelProvider.get());
  }

  public static SelectDepartmentalOfficerModule_ProvideSelectDepartmentalOfficerModelFactory create(
      SelectDepartmentalOfficerModule module,
      Provider<SelectDepartmentalOfficerModel> modelProvider) {
    return new SelectDepartmentalOfficerModule_ProvideSelectDepartmentalOfficerModelFactory(module, modelProvider);
  }

  /**
   * Static, so a caller holding a module and a model can apply the binding without constructing a
   * factory.
   */
  public static SelectDepartmentalOfficerContract.Model proxyProvideSelectDepartmentalOfficerModel(
      SelectDepartmentalOfficerModule instance, SelectDepartmentalOfficerModel model) {
    // Throws NullPointerException with this message when the provide method returns null.
    return Preconditions.checkNotNull(instance.provideSelectDepartmentalOfficerModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
