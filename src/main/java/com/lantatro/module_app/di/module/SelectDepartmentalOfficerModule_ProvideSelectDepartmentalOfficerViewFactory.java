/*
 * Supplies the SelectDepartmentalOfficerContract.View binding. get delegates to the module's
 * provide method through a static proxy, which returns the view captured by the module and rejects
 * null.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.SelectDepartmentalOfficerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectDepartmentalOfficerModule_ProvideSelectDepartmentalOfficerViewFactory implements Factory<SelectDepartmentalOfficerContract.View> {
  /**
   * The module holds the view, so every factory built over the same module yields the same view
   * object.
   */
  private final SelectDepartmentalOfficerModule module;

  public SelectDepartmentalOfficerModule_ProvideSelectDepartmentalOfficerViewFactory(
      SelectDepartmentalOfficerModule module) {
    this.module = module;
  }

  @Override
  public SelectDepartmentalOfficerContract.View get() {
    return proxyProvideSelectDepartmentalOfficerView(module);
  }

  /**
   * Static creation hook, equivalent to the public constructor.
   */
  public static SelectDepartmentalOfficerModule_ProvideSelectDepartmentalOfficerViewFactory create(
      SelectDepartmentalOfficerModule module) {
    return new SelectDepartmentalOfficerModule_ProvideSelectDepartmentalOfficerViewFactory(module);
  }

  public static SelectDepartmentalOfficerContract.View proxyProvideSelectDepartmentalOfficerView(
      SelectDepartmentalOfficerModule instance) {
    // The module's constructor stores whatever view it is given. A null view therefore surfaces
    // only here, as a NullPointerException on the first lookup.
    return Preconditions.checkNotNull(instance.provideSelectDepartmentalOfficerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
