/*
 * Supplies the period, live-repair state and state-list queries for LiveRepairRecordContract. Each
 * method puts the stored coid into the caller's map, reading SpUtils with a null default, and
 * forwards the map to the matching ApiService call from the repository manager.
 * queryLiveRepairState also sets a fixed id. Unlike the log model, no usid is added.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.scope.FragmentScope;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.component.commonsdk.mvp.BaseModel;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.mvp.contract.LiveRepairRecordContract;
import com.lantatro.module_app.mvp.model.api.service.ApiService;
import com.lantatro.module_app.mvp.model.entity.LiveRepairStateBean;
import com.lantatro.module_app.mvp.model.entity.PeriodBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class LiveRepairRecordModel extends BaseModel implements LiveRepairRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiveRepairRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls the base cleanup before nulling the two injected fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResultBean<ArrayList<PeriodBean>>> queryPeriod(Map<String, Object> map) {
        map.put("coid", SpUtils.getString("coid", null));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryPeriod(map);
    }

    /**
     * Both puts overwrite existing entries, so any coid or id the caller placed in the map is
     * replaced before the request goes out.
     */
    @Override
    public Observable<ResultBean<ArrayList<LiveRepairStateBean>>> queryLiveRepairState(Map<String, Object> map) {
        map.put("coid", SpUtils.getString("coid", null));
        // The id is always 224, whatever the caller supplied, because this put runs after the
        // caller has filled the map.
        map.put("id", 224);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryLiveRepairState(map);
    }

    /**
     * The Observable carries ResultStateListBean directly rather than a ResultBean wrapper, so
     * callers unpack it differently from the other two queries.
     */
    @Override
    public Observable<ResultStateListBean> queryStates(Map<String, Object> map) {
        map.put("coid", SpUtils.getString("coid", null));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryStates(map);
    }
}
