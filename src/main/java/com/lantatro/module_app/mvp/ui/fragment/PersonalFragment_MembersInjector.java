/*
 * Gives PersonalFragment its presenter: each injectMembers call takes one value from the provider
 * and stores it through BaseFragment_MembersInjector, so the field written is the one BaseFragment
 * declares. The provider's scope decides whether repeated injections share one presenter.
 */
package com.lantatro.module_app.mvp.ui.fragment;

import com.lantatro.component.commonsdk.base.BaseFragment_MembersInjector;
import com.lantatro.module_app.mvp.presenter.PersonalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects PersonalFragment's presenter through the base fragment injector.
 */
public final class PersonalFragment_MembersInjector implements MembersInjector<PersonalFragment> {
  private final Provider<PersonalPresenter> mPresenterProvider;

  public PersonalFragment_MembersInjector(Provider<PersonalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalFragment> create(
      Provider<PersonalPresenter> mPresenterProvider) {
    return new PersonalFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
