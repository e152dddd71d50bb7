/*
 * Model for the work query screen, with three lookups: queryProperty, queryFileGrouping and
 * queryWorkData. Each one adds the stored coid and usid values read through SpUtils to the
 * caller's map and returns the matching ApiService Observable, so all three send the same
 * identifying parameters. The injected Gson and Application are released in onDestroy after the
 * base class cleanup.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.component.commonsdk.mvp.BaseModel;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.mvp.contract.WorkQueryContract;
import com.lantatro.module_app.mvp.model.api.service.ApiService;
import com.lantatro.module_app.mvp.model.entity.FileGroupingBean;
import com.lantatro.module_app.mvp.model.entity.PropertyBean;
import com.lantatro.module_app.mvp.model.entity.WorkDataBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class WorkQueryModel extends BaseModel implements WorkQueryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WorkQueryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResultBean<ArrayList<PropertyBean>>> queryProperty(Map<String, Object> map) {
        // Here the second argument to SpUtils.getString is null, where the other models pass an
        // empty string. Retrofit throws IllegalArgumentException for a null value in a QueryMap.
        map.put("coid", SpUtils.getString("coid", null));
        map.put("usid", SpUtils.getString("usid", null));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryProperty(map);
    }

    @Override
    public Observable<ResultBean<ArrayList<FileGroupingBean>>> queryFileGrouping(Map<String, Object> map) {
        // Same map mutation as queryProperty, so any coid or usid the caller set is overwritten.
        map.put("coid", SpUtils.getString("coid", null));
        map.put("usid", SpUtils.getString("usid", null));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryFileGrouping(map);
    }

    @Override
    public Observable<ResultBean<ArrayList<WorkDataBean>>> queryWorkData(Map<String, Object> map) {
        map.put("coid", SpUtils.getString("coid", null));
        map.put("usid", SpUtils.getString("usid", null));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryWorkData(map);
    }
}
