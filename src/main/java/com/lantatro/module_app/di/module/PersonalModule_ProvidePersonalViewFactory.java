/*
 * Supplies PersonalContract.View on demand by asking the PersonalModule it holds for its view each
 * time get is called.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalModule_ProvidePersonalViewFactory implements Factory<PersonalContract.View> {
  private final PersonalModule module;

  public PersonalModule_ProvidePersonalViewFactory(PersonalModule module) {
    this.module = module;
  }

  @Override
  public PersonalContract.View get() {
    return proxyProvidePersonalView(module);
  }

  public static PersonalModule_ProvidePersonalViewFactory create(PersonalModule module) {
    return new PersonalModule_ProvidePersonalViewFactory(module);
  }

  public static PersonalContract.View proxyProvidePersonalView(PersonalModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so callers never receive a null view.
    return Preconditions.checkNotNull(
        instance.providePersonalView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
