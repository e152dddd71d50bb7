/*
 * Declares how Dagger obtains the record left contract types in fragment scope, supplying the view
 * given to the constructor and the injected RecordLeftModel.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.component.commonsdk.di.scope.FragmentScope;
import com.lantatro.module_app.mvp.contract.RecordLeftContract;
import com.lantatro.module_app.mvp.model.RecordLeftModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RecordLeftModule {
    private RecordLeftContract.View view;

    /**
     * 构建RecordLeftModule时,将RecordLeftContract.View传入
     *
     * @param view
     */
    public RecordLeftModule(RecordLeftContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    RecordLeftContract.View provideRecordLeftView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    RecordLeftContract.Model provideRecordLeftModel(RecordLeftModel model) {
        // The injected concrete model is returned as the contract Model.
        return model;
    }
}
