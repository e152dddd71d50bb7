/*
 * Binds the view passed in and a MobileOfficeModel, exposed as MobileOfficeContract.Model, into
 * MobileOfficeComponent under @FragmentScope.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.component.commonsdk.di.scope.FragmentScope;
import com.lantatro.module_app.mvp.contract.MobileOfficeContract;
import com.lantatro.module_app.mvp.model.MobileOfficeModel;

import dagger.Provides;

@dagger.Module
public class MobileOfficeModule {
    private MobileOfficeContract.View view;

    /**
     * 构建MobileOfficeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MobileOfficeModule(MobileOfficeContract.View view) {
        this.view = view;
    }

    /**
     * The view comes from outside the graph, so Dagger cannot create this module itself, and an
     * instance holding the view must be given to the component builder.
     */
    @FragmentScope
    @Provides
    MobileOfficeContract.View provideMobileOfficeView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    MobileOfficeContract.Model provideMobileOfficeModel(MobileOfficeModel model) {
        return model;
    }
}
