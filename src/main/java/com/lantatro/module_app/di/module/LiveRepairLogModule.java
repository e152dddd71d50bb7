/*
 * Supplies the ListContract pair for a fragment-scoped graph: the view handed to the constructor,
 * and the concrete LiveRepairLogModel exposed as the model interface.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.component.commonsdk.di.scope.FragmentScope;
import com.lantatro.module_app.mvp.contract.ListContract;
import com.lantatro.module_app.mvp.model.LiveRepairLogModel;

import dagger.Provides;

@dagger.Module
public class LiveRepairLogModule {
    private ListContract.View view;

    /**
     * 构建LiveRepairLogModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LiveRepairLogModule(ListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ListContract.View provideLiveRepairLogView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    ListContract.Model provideLiveRepairLogModel(LiveRepairLogModel model) {
        return model;
    }
}
