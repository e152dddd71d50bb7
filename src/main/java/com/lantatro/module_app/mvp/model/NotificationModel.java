/*
 * Model behind NotificationContract: Dagger constructs it with the repository manager for
 * BaseModel, then fills the Gson and Application fields, and onDestroy releases both after the
 * base teardown.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.component.commonsdk.mvp.BaseModel;
import com.lantatro.module_app.mvp.contract.NotificationContract;

import javax.inject.Inject;

@ActivityScope
public class NotificationModel extends BaseModel implements NotificationContract.Model {
    /**
     * These are field-injected after the constructor runs, so they are still null inside it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NotificationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
