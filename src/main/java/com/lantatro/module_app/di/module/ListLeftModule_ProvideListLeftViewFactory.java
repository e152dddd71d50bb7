/*
 * Dagger factory that returns the view stored in ListLeftModule, failing if it is null.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.ListLeftContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListLeftModule_ProvideListLeftViewFactory implements Factory<ListLeftContract.View> {
  private final ListLeftModule module;
  
  public ListLeftModule_ProvideListLeftViewFactory(ListLeftModule module) {
    this.module = module;
  }

  @Override
  public ListLeftContract.View get() {
    // Reads the module each time, so it always returns the view the module was constructed with.
    return proxyProvideListLeftView(module);
  }

  public static ListLeftModule_ProvideListLeftViewFactory create(ListLeftModule module) {
    return new ListLeftModule_ProvideListLeftViewFactory(module);
  }

  public static ListLeftContract.View proxyProvideListLeftView(ListLeftModule instance) {
    // Throws a NullPointerException if that view is null.
    return Preconditions.checkNotNull(instance.provideListLeftView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
