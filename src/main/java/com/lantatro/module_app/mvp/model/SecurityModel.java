/*
 * Fetches check statistics for an activity-scoped screen. queryStatistics adds the stored coid and
 * usid to the caller's map and returns ApiService.queryStatistics as an unsubscribed Observable.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.component.commonsdk.mvp.BaseModel;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.mvp.contract.SecurityContract;
import com.lantatro.module_app.mvp.model.api.service.ApiService;
import com.lantatro.module_app.mvp.model.entity.CheckStatisticsBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SecurityModel extends BaseModel implements SecurityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SecurityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Parent cleanup runs first. Afterwards Gson and Application are null, so nothing may use
        // them after destruction.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResultBean<CheckStatisticsBean>> queryStatistics(Map<String, Object> parameter) {
        // Unlike the null-defaulting record models, a missing stored coid or usid is sent as an
        // empty string. Either key already in the map is overwritten.
        parameter.put("coid", SpUtils.getString("coid",""));
        parameter.put("usid", SpUtils.getString("usid",""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryStatistics(parameter);
    }
}
