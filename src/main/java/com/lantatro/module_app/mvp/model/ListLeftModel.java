/*
 * Backs a list screen with nine network calls covering live repairs, maintenance orders and
 * records, work orders, security, cleaning, check records, check orders and a security submission.
 * Every method writes the coid and usid values read through SpUtils into the caller's map, obtains
 * ApiService from the repository manager, and returns that service's Observable for the method of
 * the same name. Gson and Application are injected after construction and cleared in onDestroy.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.scope.FragmentScope;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.component.commonsdk.mvp.BaseModel;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.mvp.contract.ListLeftContract;
import com.lantatro.module_app.mvp.model.api.service.ApiService;
import com.lantatro.module_app.mvp.model.entity.CheckRecordBean;
import com.lantatro.module_app.mvp.model.entity.CleaningRecordBean;
import com.lantatro.module_app.mvp.model.entity.LiveRepairRecordBean;
import com.lantatro.module_app.mvp.model.entity.MaintainOrderBean;
import com.lantatro.module_app.mvp.model.entity.SecurityGuardBean;
import com.lantatro.module_app.mvp.model.entity.WorkOrderBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

/**
 * Annotated FragmentScope, whereas the other models shown use ActivityScope.
 */
@FragmentScope
public class ListLeftModel extends BaseModel implements ListLeftContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ListLeftModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<ResultBean<ArrayList<LiveRepairRecordBean>>> queryLiveRepairRecord(Map<String, Object> map) {
        // Inserted into the caller's map: existing coid or usid values are overwritten, an
        // unmodifiable map makes put throw, and a null map throws before any request is built.
        map.put("coid", SpUtils.getString("coid",""));
        map.put("usid", SpUtils.getString("usid",""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryLiveRepairRecord(map);
    }

    @Override
    public Observable<ResultBean<ArrayList<MaintainOrderBean>>> queryMaintainOrder(Map<String, Object> map) {
        map.put("coid", SpUtils.getString("coid",""));
        map.put("usid", SpUtils.getString("usid",""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryMaintainOrder(map);
    }

    /**
     * Has the same response type as queryMaintainOrder but calls a different ApiService method.
     */
    @Override
    public Observable<ResultBean<ArrayList<MaintainOrderBean>>> queryMaintainRecord(Map<String, Object> map) {
        map.put("coid", SpUtils.getString("coid",""));
        map.put("usid", SpUtils.getString("usid",""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryMaintainRecord(map);
    }

    @Override
    public Observable<ResultBean<ArrayList<WorkOrderBean>>> queryWorkOrder(Map<String, Object> map) {
        map.put("coid", SpUtils.getString("coid",""));
        map.put("usid", SpUtils.getString("usid",""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryWorkOrder(map);
    }

    /**
     * Reads security entries with the same coid and usid pair that submitSecurity sends.
     */
    @Override
    public Observable<ResultBean<ArrayList<SecurityGuardBean>>> querySecurity(Map<String, Object> map) {
        map.put("coid", SpUtils.getString("coid",""));
        map.put("usid", SpUtils.getString("usid",""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).querySecurity(map);
    }

    @Override
    public Observable<ResultBean<ArrayList<CleaningRecordBean>>> queryCleaningRecord(Map<String, Object> map) {
        map.put("coid", SpUtils.getString("coid",""));
        map.put("usid", SpUtils.getString("usid",""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryCleaningRecord(map);
    }

    @Override
    public Observable<ResultBean<ArrayList<CheckRecordBean>>> queryCheckRecord(Map<String, Object> map) {
        map.put("coid", SpUtils.getString("coid",""));
        map.put("usid", SpUtils.getString("usid",""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryCheckRecord(map);
    }

    /**
     * Shares CheckRecordBean with queryCheckRecord; only the ApiService method differs.
     */
    @Override
    public Observable<ResultBean<ArrayList<CheckRecordBean>>> queryCheckOrder(Map<String, Object> map) {
        map.put("coid", SpUtils.getString("coid",""));
        map.put("usid", SpUtils.getString("usid",""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryCheckOrder(map);
    }

    /**
     * The one call whose result is a ResultBean of String rather than a list; it still gets the
     * same coid and usid as the queries.
     */
    @Override
    public Observable<ResultBean<String>> submitSecurity(Map<String, Object> map) {
        map.put("coid", SpUtils.getString("coid",""));
        map.put("usid", SpUtils.getString("usid",""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).submitSecurity(map);
    }

    /**
     * Runs the base cleanup first, then clears the injected references so the model no longer
     * holds the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
