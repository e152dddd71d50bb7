/*
 * Fetches power log records. queryPowerLog adds the stored coid and usid to the caller's map and
 * forwards it to ApiService from the repository manager, returning its Observable unchanged. Gson
 * and Application are field-injected and released in onDestroy.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.scope.FragmentScope;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.component.commonsdk.mvp.BaseModel;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.mvp.contract.PowerLogContract;
import com.lantatro.module_app.mvp.model.api.service.ApiService;
import com.lantatro.module_app.mvp.model.entity.PowerRecordBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class PowerLogModel extends BaseModel implements PowerLogContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PowerLogModel(IRepositoryManager repositoryManager) {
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
    public Observable<ResultBean<ArrayList<PowerRecordBean>>> queryPowerLog(Map<String, Object> params) {
        // Overwrites any coid or usid the caller already put in the map. A value never stored in
        // SpUtils is sent as an empty string.
        params.put("coid", SpUtils.getString("coid", ""));
        params.put("usid", SpUtils.getString("usid", ""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryPowerLog(params);
    }
}
