/*
 * Feeds MaintainComponent the view passed in and a MaintainModel typed as MaintainContract.Model;
 * @ActivityScope caches each once per component.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.module_app.mvp.contract.MaintainContract;
import com.lantatro.module_app.mvp.model.MaintainModel;

import dagger.Provides;

@dagger.Module
public class MaintainModule {
    /**
     * Set once by the constructor and returned as is by provideMaintainView, so whatever is passed
     * in, null included, is what the presenter receives.
     */
    private MaintainContract.View view;

    /**
     * 构建MaintainModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MaintainModule(MaintainContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MaintainContract.View provideMaintainView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MaintainContract.Model provideMaintainModel(MaintainModel model) {
        return model;
    }
}
