/*
 * Declares how Dagger obtains the power record control contract types in fragment scope: the view
 * is the object passed to the constructor, and the model is whatever PowerRecordControlModel is
 * injected.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.component.commonsdk.di.scope.FragmentScope;
import com.lantatro.module_app.mvp.contract.PowerRecordControlContract;
import com.lantatro.module_app.mvp.model.PowerRecordControlModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PowerRecordControlModule {
    private PowerRecordControlContract.View view;

    /**
     * 构建PowerRecordControlModule时，将view的实现类传进来，这样就可以提供View的实现类
     *
     * @param view
     */
    public PowerRecordControlModule(PowerRecordControlContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    PowerRecordControlContract.View providePowerRecordControlView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    PowerRecordControlContract.Model providePowerRecordControlModel(PowerRecordControlModel model) {
        // Passes the injected model through as the contract interface.
        return model;
    }
}
