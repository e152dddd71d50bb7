/*
 * Reads and saves power records. Both requests add the stored coid and usid to the caller's map
 * before forwarding it to ApiService from the repository manager, and both return the service's
 * Observable unchanged. Gson and Application are field-injected and released in onDestroy.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.component.commonsdk.mvp.BaseModel;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.mvp.contract.PowerRecordContract;
import com.lantatro.module_app.mvp.model.api.service.ApiService;
import com.lantatro.module_app.mvp.model.entity.PowerRecordBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class PowerRecordModel extends BaseModel implements PowerRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PowerRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first. Afterwards mGson and mApplication are null, so nothing may use
        // them once the model is destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResultBean<ArrayList<PowerRecordBean>>> queryPowerRecord(Map<String, Object> params) {
        // Replaces any coid or usid the caller put in the map. A value never stored in SpUtils is
        // sent as an empty string.
        params.put("coid", SpUtils.getString("coid", ""));
        params.put("usid", SpUtils.getString("usid", ""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryPowerRecord(params);
    }

    @Override
    public Observable<ResultBean> savePowerRecord(Map<String, Object> params) {
        // Saving stamps the same two stored values as the query, so a record is sent with the
        // current coid and usid whatever the caller passed.
        params.put("coid", SpUtils.getString("coid", ""));
        params.put("usid", SpUtils.getString("usid", ""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).savePowerRecord(params);
    }
}
