/*
 * Supplies ManagementComponent with the view given at construction and ManagementModel as
 * ManagementContract.Model; @FragmentScope holds each once per component.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.component.commonsdk.di.scope.FragmentScope;
import com.lantatro.module_app.mvp.contract.ManagementContract;
import com.lantatro.module_app.mvp.model.ManagementModel;

import dagger.Provides;

@dagger.Module
public class ManagementModule {
    private ManagementContract.View view;

    /**
     * 构建ManagementModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ManagementModule(ManagementContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ManagementContract.View provideManagementView() {
        return this.view;
    }

    /**
     * Dagger builds the concrete model argument, and returning it as the interface lets the
     * presenter ask only for ManagementContract.Model.
     */
    @FragmentScope
    @Provides
    ManagementContract.Model provideManagementModel(ManagementModel model) {
        return model;
    }
}
