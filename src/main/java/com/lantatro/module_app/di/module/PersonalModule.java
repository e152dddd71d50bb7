/*
 * Supplies PersonalComponent with the view given at construction and PersonalModel as
 * PersonalContract.Model, one of each per fragment-scoped component.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.component.commonsdk.di.scope.FragmentScope;
import com.lantatro.module_app.mvp.contract.PersonalContract;
import com.lantatro.module_app.mvp.model.PersonalModel;

import dagger.Provides;

@dagger.Module
public class PersonalModule {
    private PersonalContract.View view;

    /**
     * 构建PersonalModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PersonalModule(PersonalContract.View view) {
        this.view = view;
    }

    /**
     * Returns the stored view unchanged, which stays fixed for the module's lifetime because only
     * the constructor sets it.
     */
    @FragmentScope
    @Provides
    PersonalContract.View providePersonalView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    PersonalContract.Model providePersonalModel(PersonalModel model) {
        return model;
    }
}
