/*
 * Declares how Dagger obtains the planning screen's contract types in activity scope: the view
 * comes from the constructor argument, and the model is the injected PlanningModel.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.module_app.mvp.contract.PlanningContract;
import com.lantatro.module_app.mvp.model.PlanningModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PlanningModule {
    private PlanningContract.View view;

    /**
     * 构建PlanningModule时,将PlanningContract.View传入
     *
     * @param view
     */
    public PlanningModule(PlanningContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PlanningContract.View providePlanningView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PlanningContract.Model providePlanningModel(PlanningModel model) {
        // Returns the injected concrete model as the contract interface.
        return model;
    }
}
