/*
 * Declares how Dagger obtains the print application form screen's contract types in activity
 * scope: the view is the object handed to the constructor, and the model is the injected
 * PrintApplicationFormModel.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.module_app.mvp.contract.PrintApplicationFormContract;
import com.lantatro.module_app.mvp.model.PrintApplicationFormModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PrintApplicationFormModule {
    private PrintApplicationFormContract.View view;

    /**
     * 构建PrintApplicationFormModule时,将PrintApplicationFormContract.View传入
     *
     * @param view
     */
    public PrintApplicationFormModule(PrintApplicationFormContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PrintApplicationFormContract.View providePrintApplicationFormView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PrintApplicationFormContract.Model providePrintApplicationFormModel(PrintApplicationFormModel model) {
        // Passes the injected model straight back, typed as the contract Model interface.
        return model;
    }
}
