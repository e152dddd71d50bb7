/*
 * Dagger module that supplies the live-repair-details screen's view, passed in from outside, and
 * binds LiveRepairDetailsModel as its contract model, both activity-scoped.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.module_app.mvp.contract.LiveRepairDetailsContract;
import com.lantatro.module_app.mvp.model.LiveRepairDetailsModel;

import dagger.Provides;

@dagger.Module
public class LiveRepairDetailsModule {
    private LiveRepairDetailsContract.View view;

    /**
     * 构建LiveRepairDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LiveRepairDetailsModule(LiveRepairDetailsContract.View view) {
        // Returned unchanged by provideLiveRepairDetailsView; it should be the screen that
        // implements the contract view.
        this.view = view;
    }

    @ActivityScope
    @Provides
    LiveRepairDetailsContract.View provideLiveRepairDetailsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LiveRepairDetailsContract.Model provideLiveRepairDetailsModel(LiveRepairDetailsModel model) {
        // Returns the model Dagger built, typed as the contract interface.
        return model;
    }
}
