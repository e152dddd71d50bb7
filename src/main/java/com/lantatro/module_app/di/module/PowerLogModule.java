/*
 * Declares how Dagger obtains the power log screen's contract types in fragment scope, returning
 * the view given to the constructor and the injected PowerLogModel.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.component.commonsdk.di.scope.FragmentScope;
import com.lantatro.module_app.mvp.contract.PowerLogContract;
import com.lantatro.module_app.mvp.model.PowerLogModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PowerLogModule {
    private PowerLogContract.View view;

    /**
     * 构建PowerLogModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public PowerLogModule(PowerLogContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    PowerLogContract.View providePowerLogView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    PowerLogContract.Model providePowerLogModel(PowerLogModel model) {
        // The concrete model is returned unchanged, typed as the contract Model.
        return model;
    }
}
