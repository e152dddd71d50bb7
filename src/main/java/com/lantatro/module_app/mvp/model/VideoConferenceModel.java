/*
 * Model for the video conference screen. queryOperator adds the stored usid and coid values read
 * through SpUtils to the caller's map, passes it to ApiService.queryOperator and returns that
 * Observable as is. The injected Gson and Application are set after construction and dropped in
 * onDestroy once the base class has torn down.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.component.commonsdk.mvp.BaseModel;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.mvp.contract.VideoConferenceContract;
import com.lantatro.module_app.mvp.model.api.service.ApiService;
import com.lantatro.module_app.mvp.model.entity.OperatorBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class VideoConferenceModel extends BaseModel implements VideoConferenceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoConferenceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResultBean<OperatorBean>> queryOperator(Map<String, Object> map) {
        // Writes into the caller's map, replacing any usid or coid it already held.
        map.put("usid", SpUtils.getString("usid", ""));
        map.put("coid", SpUtils.getString("coid", ""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryOperator(map);
    }
}
