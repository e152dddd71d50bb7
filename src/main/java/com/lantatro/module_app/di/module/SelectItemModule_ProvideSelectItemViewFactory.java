/*
 * Supplies the SelectItemContract.View binding. get forwards to the module's provide method
 * through a static proxy that rejects null.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.SelectItemContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectItemModule_ProvideSelectItemViewFactory implements Factory<SelectItemContract.View> {
  private final SelectItemModule module;

  public SelectItemModule_ProvideSelectItemViewFactory(SelectItemModule module) {
    this.module = module;
  }

  @Override
  public SelectItemContract.View get() {
    return proxyProvideSelectItemView(module);
  }

  public static SelectItemModule_ProvideSelectItemViewFactory create(SelectItemModule module) {
    return new SelectItemModule_ProvideSelectItemViewFactory(module);
  }

  public static SelectItemContract.View proxyProvideSelectItemView(SelectItemModule instance) {
    // SelectItemModule does not check its constructor argument, so a null view only fails here on
    // first lookup.
    return Preconditions.checkNotNull(instance.provideSelectItemView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
