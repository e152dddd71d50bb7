/*
 * Dagger module that holds the clock-in screen's view, passed in from outside, and binds
 * ClockInModel as that screen's contract model, both activity-scoped.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.module_app.mvp.contract.ClockInContract;
import com.lantatro.module_app.mvp.model.ClockInModel;

import dagger.Provides;

@dagger.Module
public class ClockInModule {
    private ClockInContract.View view;

    /**
     * 构建ClockInModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ClockInModule(ClockInContract.View view) {
        // If this is null, ClockInModule_ProvideClockInViewFactory throws when the view is
        // requested.
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClockInContract.View provideClockInView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ClockInContract.Model provideClockInModel(ClockInModel model) {
        // Hands back the model Dagger built, typed as the contract interface.
        return model;
    }
}
