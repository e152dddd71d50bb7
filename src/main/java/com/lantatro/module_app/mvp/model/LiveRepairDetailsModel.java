/*
 * Fetches live-repair details. queryLiveRepairDetails adds the coid and usid values read through
 * SpUtils to the caller's map, forwards the map to ApiService from the repository manager, and
 * returns its Observable of a single ResultBean-wrapped details bean. Gson and Application arrive
 * by field injection and are set to null in onDestroy.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.component.commonsdk.mvp.BaseModel;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.mvp.contract.LiveRepairDetailsContract;
import com.lantatro.module_app.mvp.model.api.service.ApiService;
import com.lantatro.module_app.mvp.model.entity.LiveRepairDetailsBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class LiveRepairDetailsModel extends BaseModel implements LiveRepairDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiveRepairDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResultBean<LiveRepairDetailsBean>> queryLiveRepairDetails(Map<String, Object> map) {
        // Overwrites any coid or usid already in the map and needs a mutable, non-null map.
        map.put("coid", SpUtils.getString("coid",""));
        map.put("usid", SpUtils.getString("usid",""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryLiveRepairDetails(map);
    }

}
