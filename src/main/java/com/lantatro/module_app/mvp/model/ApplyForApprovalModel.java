/*
 * Supplies the approval screen's two network queries by passing a parameter map to the ApiService
 * obtained from the repository manager and returning that service's Observable. queryCheckTab
 * first adds the usid and coid values read through SpUtils to the map, while queryCheckList sends
 * the map as given. Gson and Application are injected into fields after construction and set to
 * null in onDestroy.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.component.commonsdk.mvp.BaseModel;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.mvp.contract.ApplyForApprovalContract;
import com.lantatro.module_app.mvp.model.api.service.ApiService;
import com.lantatro.module_app.mvp.model.entity.CheckListBean;
import com.lantatro.module_app.mvp.model.entity.CheckTabBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ApplyForApprovalModel extends BaseModel implements ApplyForApprovalContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ApplyForApprovalModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResultBean<ArrayList<CheckTabBean>>> queryCheckTab(Map<String, Object> map) {
        // Writes into the caller's map, so existing usid or coid entries are replaced, the map
        // must be mutable, and the caller sees the added keys afterwards.
        map.put("usid", SpUtils.getString("usid",""));
        map.put("coid", SpUtils.getString("coid",""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryCheckTab(map);
    }

    @Override
    public Observable<ResultBean<ArrayList<CheckListBean>>> queryCheckList(Map<String, Object> map) {
        // Adds no identifiers, so any the request needs must already be in the map.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryCheckList(map);
    }
}
