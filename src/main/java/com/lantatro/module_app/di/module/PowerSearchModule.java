/*
 * Declares how Dagger obtains the power search screen's contract types in activity scope,
 * supplying the view passed to the constructor and the injected PowerSearchModel.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.module_app.mvp.contract.PowerSearchContract;
import com.lantatro.module_app.mvp.model.PowerSearchModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PowerSearchModule {
    private PowerSearchContract.View view;

    /**
     * 构建PowerSearchModule时,将PowerSearchContract.View传入
     *
     * @param view
     */
    public PowerSearchModule(PowerSearchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PowerSearchContract.View providePowerSearchView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PowerSearchContract.Model providePowerSearchModel(PowerSearchModel model) {
        // Returns the injected concrete model unchanged, typed as the contract Model.
        return model;
    }
}
