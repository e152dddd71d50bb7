/*
 * Holds the WorkQueryContract.View given to the constructor and supplies it to Dagger in
 * ActivityScope. It also supplies WorkQueryModel under its interface type.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.module_app.mvp.contract.WorkQueryContract;
import com.lantatro.module_app.mvp.model.WorkQueryModel;

import dagger.Provides;

@dagger.Module
public class WorkQueryModule {
    private WorkQueryContract.View view;

    /**
     * 构建WorkQueryModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WorkQueryModule(WorkQueryContract.View view) {
        // Null is stored without a check here; it fails later, when the view factory's non-null
        // check runs.
        this.view = view;
    }

    @ActivityScope
    @Provides
    WorkQueryContract.View provideWorkQueryView() {
        return this.view;
    }


    /**
     * Returns the concrete WorkQueryModel that Dagger obtained, unwrapped, typed as
     * WorkQueryContract.Model.
     */
    @ActivityScope
    @Provides
    WorkQueryContract.Model provideWorkQueryModel(WorkQueryModel model) {
        return model;
    }
}
