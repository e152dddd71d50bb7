/*
 * Serves the clock-in screen's four network calls. Each method adds session values read through
 * SpUtils to the caller's parameter map, then forwards the map to the matching ApiService method
 * from the repository manager and returns its Observable unchanged. Three calls add usid, coid and
 * userid, while queryOperator adds only usid and coid. Injected Gson and Application are cleared
 * in onDestroy.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.component.commonsdk.mvp.BaseModel;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.mvp.contract.ClockInContract;
import com.lantatro.module_app.mvp.model.api.service.ApiService;
import com.lantatro.module_app.mvp.model.entity.ClockInRecordBean;
import com.lantatro.module_app.mvp.model.entity.OperatorBean;
import com.lantatro.module_app.mvp.model.entity.PropertyInfoBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ClockInModel extends BaseModel implements ClockInContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClockInModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the injected field references after the base cleanup, so any use of them after this
     * call would see null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<PropertyInfoBean> queryAppinterface(Map<String, Object> map) {
        // put overwrites any usid, coid or userid the caller already placed in the map, and it
        // fails on an unmodifiable map.
        map.put("usid", SpUtils.getString("usid",""));
        map.put("coid", SpUtils.getString("coid",""));
        // Sent under the key userid, though SpUtils is read with the key uid; renaming either side
        // changes what is sent.
        map.put("userid", SpUtils.getString("uid",""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryAppinterface(map);
    }

    @Override
    public Observable<ResultBean<String>> queryClockIn(Map<String, Object> map) {
        map.put("usid", SpUtils.getString("usid",""));
        map.put("coid", SpUtils.getString("coid",""));
        map.put("userid", SpUtils.getString("uid",""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryClockIn(map);
    }

    @Override
    public Observable<ResultBean<ArrayList<ClockInRecordBean>>> queryClockInRecordByYourself(Map<String, Object> map) {
        map.put("usid", SpUtils.getString("usid",""));
        map.put("coid", SpUtils.getString("coid",""));
        map.put("userid", SpUtils.getString("uid",""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryClockInRecordByYourself(map);
    }

    @Override
    public Observable<ResultBean<OperatorBean>> queryOperator(Map<String, Object> map) {
        // No userid is added here, unlike the three calls above.
        map.put("usid", SpUtils.getString("usid",""));
        map.put("coid", SpUtils.getString("coid",""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryOperator(map);
    }

}
