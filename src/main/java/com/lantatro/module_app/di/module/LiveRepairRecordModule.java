/*
 * Gives LiveRepairRecordComponent its two bindings: the view stored at construction, and
 * LiveRepairRecordModel exposed as the contract's Model interface.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.component.commonsdk.di.scope.FragmentScope;
import com.lantatro.module_app.mvp.contract.LiveRepairRecordContract;
import com.lantatro.module_app.mvp.model.LiveRepairRecordModel;

import dagger.Provides;

@dagger.Module
public class LiveRepairRecordModule {
    private LiveRepairRecordContract.View view;

    /**
     * 构建LiveRepairRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LiveRepairRecordModule(LiveRepairRecordContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    LiveRepairRecordContract.View provideLiveRepairRecordView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    LiveRepairRecordContract.Model provideLiveRepairRecordModel(LiveRepairRecordModel model) {
        return model;
    }
}
