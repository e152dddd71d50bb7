/*
 * Serves an activity-scoped item selector with department and department-officer lookups. Each
 * adds the stored coid and usid to the caller's map and delegates to the ApiService method of the
 * same name. The queries match SelectDepartmentalOfficerModel's, declared in the opposite order.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.component.commonsdk.mvp.BaseModel;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.mvp.contract.SelectItemContract;
import com.lantatro.module_app.mvp.model.api.service.ApiService;
import com.lantatro.module_app.mvp.model.entity.DepartmentBean;
import com.lantatro.module_app.mvp.model.entity.DepartmentOfficerBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SelectItemModel extends BaseModel implements SelectItemContract.Model {

    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public SelectItemModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Parent teardown runs first, then the two injected references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResultBean<ArrayList<DepartmentBean>>> queryDepartment(Map<String, Object> map) {
        // Missing stored values become empty strings, and coid and usid overwrite any entries the
        // caller already placed in the map.
        map.put("coid",SpUtils.getString("coid", ""));
        map.put("usid",SpUtils.getString("usid", ""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryDepartment(map);
    }

    @Override
    public Observable<ResultBean<ArrayList<DepartmentOfficerBean>>> queryDepartmentOfficer(Map<String, Object> map) {
        // The map is changed in place, so a caller passing an immutable map gets an exception from
        // put.
        map.put("coid",SpUtils.getString("coid", ""));
        map.put("usid",SpUtils.getString("usid", ""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryDepartmentOfficer(map);
    }

}
