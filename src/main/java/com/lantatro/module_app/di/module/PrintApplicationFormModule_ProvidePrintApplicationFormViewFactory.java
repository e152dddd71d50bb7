/*
 * Supplies PrintApplicationFormContract.View by asking the PrintApplicationFormModule it holds; as
 * that module assigns its view only in its constructor, every get returns the same object.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.PrintApplicationFormContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrintApplicationFormModule_ProvidePrintApplicationFormViewFactory implements Factory<PrintApplicationFormContract.View> {
  private final PrintApplicationFormModule module;

  public PrintApplicationFormModule_ProvidePrintApplicationFormViewFactory(
      PrintApplicationFormModule module) {
    this.module = module;
  }

  @Override
  public PrintApplicationFormContract.View get() {
    return proxyProvidePrintApplicationFormView(module);
  }

  public static PrintApplicationFormModule_ProvidePrintApplicationFormViewFactory create(
      PrintApplicationFormModule module) {
    return new PrintApplicationFormModule_ProvidePrintApplicationFormViewFactory(module);
  }

  /**
   * Takes the module as a parameter, so it can run without a factory instance, and it still
   * reaches the package-private module method because both share a package.
   */
  public static PrintApplicationFormContract.View proxyProvidePrintApplicationFormView(
      PrintApplicationFormModule instance) {
    // A null view throws a NullPointerException here.
    return Preconditions.checkNotNull(
        instance.providePrintApplicationFormView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
