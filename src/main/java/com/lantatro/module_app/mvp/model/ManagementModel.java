/*
 * Loads management statistics, repair work orders, notifications and new repairs for
 * ManagementContract through ApiService. Each method stamps the stored coid and usid into the
 * caller's map, reading SpUtils with a null default. It then returns the Observable from the
 * matching Retrofit call taken from the repository manager. queryRepairList differs: it targets
 * the work-order endpoint, adds a state filter and an id, and sends a separate HashMap.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.scope.FragmentScope;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.component.commonsdk.mvp.BaseModel;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.mvp.contract.ManagementContract;
import com.lantatro.module_app.mvp.model.api.service.ApiService;
import com.lantatro.module_app.mvp.model.entity.ManagementStatisticsBean;
import com.lantatro.module_app.mvp.model.entity.NotificationBean;
import com.lantatro.module_app.mvp.model.entity.RepairDetailsBean;
import com.lantatro.module_app.mvp.model.entity.WorkOrderBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class ManagementModel extends BaseModel implements ManagementContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ManagementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first, then the injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Returns one ManagementStatisticsBean instead of a list. Like the other methods, it
     * overwrites coid and usid in the caller's map.
     */
    @Override
    public Observable<ResultBean<ManagementStatisticsBean>> queryManagementStatistics(Map<String, Object> map) {
        map.put("coid", SpUtils.getString("coid", null));
        map.put("usid", SpUtils.getString("usid", null));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryManagementStatistics(map);
    }

    /**
     * The caller's map still receives coid, usid and or_state=3. Everything is then copied into
     * requestMap and id is put last, so the id argument wins over any id key in map. Example: id=7
     * with map {id=2, page=1} sends {id=7, page=1, coid, usid, or_state=3}, while map itself keeps
     * id=2.
     */
    @Override
    public Observable<ResultBean<ArrayList<WorkOrderBean>>> queryRepairList(int id,Map<String, Object> map) {
        Map<String,Object> requestMap = new HashMap<>();
        map.put("coid", SpUtils.getString("coid", null));
        map.put("usid", SpUtils.getString("usid", null));
        map.put("or_state", 3);
        requestMap.putAll(map);
        requestMap.put("id",id);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryWorkOrder(requestMap);
    }

    @Override
    public Observable<ResultBean<ArrayList<NotificationBean>>> queryNotificationList(Map<String, Object> map) {
        map.put("coid", SpUtils.getString("coid", null));
        map.put("usid", SpUtils.getString("usid", null));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryNotificationList(map);
    }

    /**
     * Same stamping as queryNotificationList; results are RepairDetailsBean lists.
     */
    @Override
    public Observable<ResultBean<ArrayList<RepairDetailsBean>>> queryNewRepair(Map<String, Object> map) {
        map.put("coid", SpUtils.getString("coid", null));
        map.put("usid", SpUtils.getString("usid", null));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryNewRepair(map);
    }
}
