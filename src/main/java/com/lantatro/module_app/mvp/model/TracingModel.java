/*
 * Model for the punching-card record screen. queryPunchingCardRecord takes the caller's query map,
 * adds the stored coid and usid values read through SpUtils, and hands the map to the Retrofit
 * ApiService, returning its Observable unchanged. Gson and Application are field-injected after
 * construction and released in onDestroy.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.component.commonsdk.mvp.BaseModel;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.mvp.contract.TracingContract;
import com.lantatro.module_app.mvp.model.api.service.ApiService;
import com.lantatro.module_app.mvp.model.entity.PunchingCardRecordBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class TracingModel extends BaseModel implements TracingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TracingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResultBean<ArrayList<PunchingCardRecordBean>>> queryPunchingCardRecord(Map<String, Object> map) {
        // This writes into the caller's map in place. put replaces any coid or usid the caller
        // already set, and a null map fails here with NullPointerException.
        map.put("coid", SpUtils.getString("coid", ""));
        map.put("usid", SpUtils.getString("usid",""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryPunchingCardRecord(map);
    }
}
