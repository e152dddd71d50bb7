/*
 * Backs an activity-scoped picker that loads departments and their officers. Both queries put the
 * stored coid and usid into the caller's map and forward it to the ApiService endpoint of the same
 * name. The two calls are independent: nothing here orders them or combines their results, and
 * each returns an Observable the caller must subscribe to.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.component.commonsdk.mvp.BaseModel;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.mvp.contract.SelectDepartmentalOfficerContract;
import com.lantatro.module_app.mvp.model.api.service.ApiService;
import com.lantatro.module_app.mvp.model.entity.DepartmentBean;
import com.lantatro.module_app.mvp.model.entity.DepartmentOfficerBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SelectDepartmentalOfficerModel extends BaseModel implements SelectDepartmentalOfficerContract.Model {

    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public SelectDepartmentalOfficerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown before dropping the injected references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResultBean<ArrayList<DepartmentOfficerBean>>> queryDepartmentOfficer(Map<String, Object> map) {
        // An empty string is used when nothing is stored. Existing coid or usid entries in the map
        // are replaced, and the caller sees the change.
        map.put("coid",SpUtils.getString("coid", ""));
        map.put("usid",SpUtils.getString("usid", ""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryDepartmentOfficer(map);
    }

    @Override
    public Observable<ResultBean<ArrayList<DepartmentBean>>> queryDepartment(Map<String, Object> map) {
        // Stamps the same values as the officer query, so one map reused for both calls ends up
        // with identical coid and usid.
        map.put("coid",SpUtils.getString("coid", ""));
        map.put("usid",SpUtils.getString("usid", ""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryDepartment(map);
    }

}
