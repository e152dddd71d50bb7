/*
 * Dagger module that supplies the internal-mail screen's view, passed in at construction, and
 * binds InternalMailModel to that screen's contract model, both activity-scoped.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.module_app.mvp.contract.InternalMailContract;
import com.lantatro.module_app.mvp.model.InternalMailModel;

import dagger.Provides;

@dagger.Module
public class InternalMailModule {
    private InternalMailContract.View view;

    /**
     * 构建InternalMailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public InternalMailModule(InternalMailContract.View view) {
        // Kept for provideInternalMailView; a null value here makes the view factory throw.
        this.view = view;
    }

    @ActivityScope
    @Provides
    InternalMailContract.View provideInternalMailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    InternalMailContract.Model provideInternalMailModel(InternalMailModel model) {
        // Returns the model Dagger built, typed as the contract interface.
        return model;
    }
}
