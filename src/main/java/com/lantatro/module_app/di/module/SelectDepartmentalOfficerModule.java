/*
 * Dagger module for the departmental-officer selection screen. The view instance is captured in
 * the constructor and returned as is. The model interface is bound to the concrete
 * SelectDepartmentalOfficerModel supplied from Dagger's own binding.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.module_app.mvp.contract.SelectDepartmentalOfficerContract;
import com.lantatro.module_app.mvp.model.SelectDepartmentalOfficerModel;

import dagger.Provides;

@dagger.Module
public class SelectDepartmentalOfficerModule {
    private SelectDepartmentalOfficerContract.View view;

    public SelectDepartmentalOfficerModule(SelectDepartmentalOfficerContract.View view) {
        this.view = view;
    }

    /**
     * ActivityScope on a provide method means a component of that scope reuses one result for its
     * lifetime.
     */
    @ActivityScope
    @Provides
    SelectDepartmentalOfficerContract.View provideSelectDepartmentalOfficerView() {
        return view;
    }

    @ActivityScope
    @Provides
    SelectDepartmentalOfficerContract.Model provideSelectDepartmentalOfficerModel(SelectDepartmentalOfficerModel model) {
        // Acts purely as a type binding: the injected concrete model is returned as the contract
        // interface.
        return model;
    }
}
