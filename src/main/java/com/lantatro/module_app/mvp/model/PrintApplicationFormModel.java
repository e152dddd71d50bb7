/*
 * Model of PrintApplicationFormContract, built once per activity graph: Dagger passes
 * IRepositoryManager to the BaseModel constructor, then injects Gson and Application, which
 * onDestroy later clears.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.component.commonsdk.mvp.BaseModel;
import com.lantatro.module_app.mvp.contract.PrintApplicationFormContract;

import javax.inject.Inject;

@ActivityScope
public class PrintApplicationFormModel extends BaseModel implements PrintApplicationFormContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PrintApplicationFormModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
