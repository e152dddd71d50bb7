/*
 * Fetches the list data behind ListContract from ApiService: live repair records, maintenance
 * orders and records, work orders, security, cleaning, check records and orders, documents and
 * print application forms. Every query follows the same path. It writes the stored coid and usid
 * into the caller's map, gets the ApiService Retrofit interface from the repository manager held
 * by BaseModel, and returns that call's Observable unchanged. The injected Gson and Application
 * fields stay set until onDestroy clears them.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.scope.FragmentScope;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.component.commonsdk.mvp.BaseModel;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.mvp.contract.ListContract;
import com.lantatro.module_app.mvp.model.api.service.ApiService;
import com.lantatro.module_app.mvp.model.entity.CheckRecordBean;
import com.lantatro.module_app.mvp.model.entity.CleaningRecordBean;
import com.lantatro.module_app.mvp.model.entity.DocumentListBean;
import com.lantatro.module_app.mvp.model.entity.LiveRepairRecordBean;
import com.lantatro.module_app.mvp.model.entity.MaintainOrderBean;
import com.lantatro.module_app.mvp.model.entity.PrintApplicationFormBean;
import com.lantatro.module_app.mvp.model.entity.SecurityGuardBean;
import com.lantatro.module_app.mvp.model.entity.WorkOrderBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class LiveRepairLogModel extends BaseModel implements ListContract.Model {
    /**
     * Filled by field injection after the constructor has run. Like mApplication, it is reset to
     * null in onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiveRepairLogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then drops both injected references. Any use of mGson or
     * mApplication after this point sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Changes the caller's map in place. coid and usid replace any values already stored under
     * those keys, so the map must be mutable; an unmodifiable map throws
     * UnsupportedOperationException on put. Both values are read from SpUtils with "" as the
     * default argument. Example: a caller passing {page=1} afterwards holds {page=1, coid=…,
     * usid=…}, and that same map is what ApiService receives.
     */
    @Override
    public Observable<ResultBean<ArrayList<LiveRepairRecordBean>>> queryLiveRepairRecord(Map<String, Object> map) {
        map.put("coid", SpUtils.getString("coid", ""));
        map.put("usid", SpUtils.getString("usid", ""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryLiveRepairRecord(map);
    }

    /**
     * Same stamping of coid and usid as queryLiveRepairRecord; only the ApiService method and
     * result type differ.
     */
    @Override
    public Observable<ResultBean<ArrayList<MaintainOrderBean>>> queryMaintainOrder(Map<String, Object> map) {
        map.put("coid", SpUtils.getString("coid", ""));
        map.put("usid", SpUtils.getString("usid", ""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryMaintainOrder(map);
    }

    /**
     * Returns the same MaintainOrderBean list type as queryMaintainOrder but sends the request
     * through ApiService.queryMaintainRecord.
     */
    @Override
    public Observable<ResultBean<ArrayList<MaintainOrderBean>>> queryMaintainRecord(Map<String, Object> map) {
        map.put("coid", SpUtils.getString("coid", ""));
        map.put("usid", SpUtils.getString("usid", ""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryMaintainRecord(map);
    }

    /**
     * Results come back as WorkOrderBean lists. The map handling matches the other queries.
     */
    @Override
    public Observable<ResultBean<ArrayList<WorkOrderBean>>> queryWorkOrder(Map<String, Object> map) {
        map.put("coid", SpUtils.getString("coid", ""));
        map.put("usid", SpUtils.getString("usid", ""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryWorkOrder(map);
    }

    @Override
    public Observable<ResultBean<ArrayList<SecurityGuardBean>>> querySecurity(Map<String, Object> map) {
        map.put("coid", SpUtils.getString("coid", ""));
        map.put("usid", SpUtils.getString("usid", ""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).querySecurity(map);
    }

    @Override
    public Observable<ResultBean<ArrayList<CleaningRecordBean>>> queryCleaningRecord(Map<String, Object> map) {
        map.put("coid", SpUtils.getString("coid", ""));
        map.put("usid", SpUtils.getString("usid", ""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryCleaningRecord(map);
    }

    @Override
    public Observable<ResultBean<ArrayList<CheckRecordBean>>> queryCheckRecord(Map<String, Object> map) {
        map.put("coid", SpUtils.getString("coid", ""));
        map.put("usid", SpUtils.getString("usid", ""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryCheckRecord(map);
    }

    /**
     * Shares the CheckRecordBean result type with queryCheckRecord but calls a different
     * ApiService method.
     */
    @Override
    public Observable<ResultBean<ArrayList<CheckRecordBean>>> queryCheckOrder(Map<String, Object> map) {
        map.put("coid", SpUtils.getString("coid", ""));
        map.put("usid", SpUtils.getString("usid", ""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryCheckOrder(map);
    }

    @Override
    public Observable<ResultBean<ArrayList<DocumentListBean>>> queryDocumentList(Map<String, Object> map) {
        map.put("coid", SpUtils.getString("coid", ""));
        map.put("usid", SpUtils.getString("usid", ""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryDocumentList(map);
    }

    /**
     * Mutates the map the same way, so one map reused across several of these calls keeps its
     * other entries while coid and usid are rewritten each time.
     */
    @Override
    public Observable<ResultBean<ArrayList<PrintApplicationFormBean>>> queryPrintApplicationForm(Map<String, Object> map) {
        map.put("coid", SpUtils.getString("coid", ""));
        map.put("usid", SpUtils.getString("usid", ""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryPrintApplicationForm(map);
    }
}
