/*
 * Supplies the record screen's data calls on fragment scope. Each query writes the stored coid and
 * usid into the caller's parameter map, then hands the map to the matching ApiService endpoint and
 * returns the Observable without subscribing. The Gson and Application fields arrive by member
 * injection after construction and are cleared in onDestroy.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.scope.FragmentScope;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.component.commonsdk.mvp.BaseModel;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.mvp.contract.RecordLeftContract;
import com.lantatro.module_app.mvp.model.api.service.ApiService;
import com.lantatro.module_app.mvp.model.entity.LiveRepairStateBean;
import com.lantatro.module_app.mvp.model.entity.PeriodBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class RecordLeftModel extends BaseModel implements RecordLeftContract.Model {

    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public RecordLeftModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<ArrayList<PeriodBean>>> queryPeriod(Map<String, Object> map) {
        // This changes the caller's map in place and overwrites any coid or usid already there. If
        // no value is stored, null is put, so the map must be mutable.
        map.put("coid", SpUtils.getString("coid", null));
        map.put("usid", SpUtils.getString("usid", null));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryPeriod(map);
    }

    @Override
    public Observable<ResultBean<ArrayList<LiveRepairStateBean>>> queryLiveRepairState(Map<String, Object> map) {
        map.put("coid", SpUtils.getString("coid", null));
        map.put("usid", SpUtils.getString("usid", null));
        // The fixed id 224 replaces any id the caller supplied.
        map.put("id", 224);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryLiveRepairState(map);
    }

    @Override
    public Observable<ResultStateListBean> queryStates(Map<String, Object> map) {
        map.put("coid", SpUtils.getString("coid", null));
        map.put("usid", SpUtils.getString("usid", null));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryStates(map);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the injected references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
