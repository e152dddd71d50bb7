/*
 * Declares how Dagger obtains the power record screen's contract types in activity scope, handing
 * out the constructor's view and the injected PowerRecordModel.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.module_app.mvp.contract.PowerRecordContract;
import com.lantatro.module_app.mvp.model.PowerRecordModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PowerRecordModule {
    private PowerRecordContract.View view;

    /**
     * 构建PowerRecordModule时,将PowerRecordContract.View传入
     *
     * @param view
     */
    public PowerRecordModule(PowerRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PowerRecordContract.View providePowerRecordView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PowerRecordContract.Model providePowerRecordModel(PowerRecordModel model) {
        // The injected concrete model is returned as the contract Model without change.
        return model;
    }
}
