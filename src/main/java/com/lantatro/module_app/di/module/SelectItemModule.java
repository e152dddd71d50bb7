/*
 * Dagger module that binds the item-selection screen's contract. The view is fixed by the
 * constructor, and the model interface is bound to the concrete SelectItemModel supplied by
 * Dagger.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.module_app.mvp.contract.SelectItemContract;
import com.lantatro.module_app.mvp.model.SelectItemModel;

import dagger.Provides;

@dagger.Module
public class SelectItemModule {
    private SelectItemContract.View view;

    public SelectItemModule(SelectItemContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SelectItemContract.View provideSelectItemView() {
        return view;
    }

    @ActivityScope
    @Provides
    SelectItemContract.Model provideSelectItemModel(SelectItemModel model) {
        // Only an upcast, so dependents are typed against the contract interface.
        return model;
    }
}
