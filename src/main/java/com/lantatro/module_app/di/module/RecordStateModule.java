/*
 * Dagger module that binds the record-state screen's contract pair. The view comes in through the
 * constructor, and the model interface is filled by the concrete RecordStateModel that Dagger
 * supplies from its own binding.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.module_app.mvp.contract.RecordStateContract;
import com.lantatro.module_app.mvp.model.RecordStateModel;

import dagger.Provides;

@dagger.Module
public class RecordStateModule {
    private RecordStateContract.View view;

    public RecordStateModule(RecordStateContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RecordStateContract.View provideRecordStateView() {
        return view;
    }

    @ActivityScope
    @Provides
    RecordStateContract.Model provideRecordStateModel(RecordStateModel model) {
        // The model is only upcast, so consumers of the contract see the interface and never the
        // concrete class.
        return model;
    }
}
