/*
 * Dagger module that binds the repairs screen's contract. The view is fixed at construction, and
 * the model interface maps to the concrete RepairsModel supplied by Dagger.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.module_app.mvp.contract.RepairsContract;
import com.lantatro.module_app.mvp.model.RepairsModel;

import dagger.Provides;

@dagger.Module
public class RepairsModule {
    private RepairsContract.View view;

    public RepairsModule(RepairsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RepairsContract.View provideRepairsView() {
        return view;
    }

    @ActivityScope
    @Provides
    RepairsContract.Model provideRepairsModel(RepairsModel model) {
        // Only an upcast, so dependents receive the interface type.
        return model;
    }
}
