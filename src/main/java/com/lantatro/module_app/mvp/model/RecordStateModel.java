/*
 * Gives the repair-state record screen one activity-scoped call. It adds the stored coid and a
 * fixed id to the caller's map, forwards the map to ApiService.queryLiveRepairState and returns
 * the Observable unsubscribed.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.component.commonsdk.mvp.BaseModel;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.mvp.contract.RecordStateContract;
import com.lantatro.module_app.mvp.model.api.service.ApiService;
import com.lantatro.module_app.mvp.model.entity.LiveRepairStateBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class RecordStateModel extends BaseModel implements RecordStateContract.Model {

    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public RecordStateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected Gson and Application are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResultBean<ArrayList<LiveRepairStateBean>>> queryLiveRepairState(Map<String, Object> map) {
        // Only coid and id are written here. A missing stored coid puts null, and both keys
        // overwrite whatever the caller set.
        map.put("coid", SpUtils.getString("coid", null));
        // This is the same endpoint the left-record model calls, but here it is distinguished by
        // id 223 instead of 224.
        map.put("id", 223);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryLiveRepairState(map);
    }
}
