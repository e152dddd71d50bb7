/*
 * Dagger module that supplies the apply-for-approval screen's view, passed in from outside, and
 * binds ApplyForApprovalModel as that screen's contract model.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.module_app.mvp.contract.ApplyForApprovalContract;
import com.lantatro.module_app.mvp.model.ApplyForApprovalModel;

import dagger.Provides;

@dagger.Module
public class ApplyForApprovalModule {
    private ApplyForApprovalContract.View view;

    /**
     * 构建ApplyForApprovalModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ApplyForApprovalModule(ApplyForApprovalContract.View view) {
        // The stored view is returned by provideApplyForApprovalView; if it is null, the matching
        // factory throws a NullPointerException.
        this.view = view;
    }

    @ActivityScope
    @Provides
    ApplyForApprovalContract.View provideApplyForApprovalView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ApplyForApprovalContract.Model provideApplyForApprovalModel(ApplyForApprovalModel model) {
        // Binds the concrete model to the contract interface; Dagger creates the model itself.
        return model;
    }
}
