/*
 * Provides the activity-scoped sign-in query screen with three lookups: punch-card records,
 * departments and an app-interface property query. Each method writes identity values from SpUtils
 * into the caller's map, forwards the map to the matching ApiService endpoint and returns an
 * unsubscribed Observable. Only queryAppinterface also sends a user id.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.component.commonsdk.mvp.BaseModel;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.mvp.contract.SignInQueryContract;
import com.lantatro.module_app.mvp.model.api.service.ApiService;
import com.lantatro.module_app.mvp.model.entity.DepartmentBean;
import com.lantatro.module_app.mvp.model.entity.PropertyInfoBean;
import com.lantatro.module_app.mvp.model.entity.PunchingCardRecordBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SignInQueryModel extends BaseModel implements SignInQueryContract.Model {

    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public SignInQueryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the injected Gson and Application are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResultBean<ArrayList<PunchingCardRecordBean>>> queryPunchingCardRecord(Map<String, Object> parameter) {
        // Absent stored values are sent as empty strings, and existing coid or usid keys in the
        // caller's map are overwritten.
        parameter.put("coid", SpUtils.getString("coid", ""));
        parameter.put("usid", SpUtils.getString("usid", ""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryPunchingCardRecord(parameter);
    }

    @Override
    public Observable<ResultBean<ArrayList<DepartmentBean>>> queryDepartment(Map<String, Object> parameters) {
        parameters.put("coid", SpUtils.getString("coid", ""));
        parameters.put("usid", SpUtils.getString("usid", ""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryDepartment(parameters);
    }

    @Override
    public Observable<PropertyInfoBean> queryAppinterface(Map<String, Object> parameters) {
        parameters.put("usid", SpUtils.getString("usid", ""));
        parameters.put("coid", SpUtils.getString("coid", ""));
        // The value stored under uid is sent under the parameter name userid, alongside usid and
        // coid.
        parameters.put("userid", SpUtils.getString("uid", ""));
        // Unlike the other two calls, this one returns PropertyInfoBean itself rather than a
        // ResultBean wrapper.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryAppinterface(parameters);
    }
}
