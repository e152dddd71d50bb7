/*
 * Serves MobileOfficeContract: check lists, notifications, app interface data and check
 * statistics, each fetched through ApiService. Every method writes coid and usid from SpUtils into
 * the caller's map, plus one extra identifier. It then returns the Observable of the matching
 * Retrofit call from the repository manager. The defaults passed to SpUtils are empty strings.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.scope.FragmentScope;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.component.commonsdk.mvp.BaseModel;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.mvp.contract.MobileOfficeContract;
import com.lantatro.module_app.mvp.model.api.service.ApiService;
import com.lantatro.module_app.mvp.model.entity.CheckListBean;
import com.lantatro.module_app.mvp.model.entity.CheckStatisticsBean;
import com.lantatro.module_app.mvp.model.entity.NotificationBean;
import com.lantatro.module_app.mvp.model.entity.PropertyInfoBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class MobileOfficeModel extends BaseModel implements MobileOfficeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MobileOfficeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls the base cleanup before nulling mGson and mApplication.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Mutates the caller's map, replacing any existing coid, usid or userid. The map must
     * therefore accept put.
     */
    @Override
    public Observable<ResultBean<ArrayList<CheckListBean>>> queryCheckList(Map<String, Object> map) {
        map.put("coid", SpUtils.getString("coid", ""));
        map.put("usid", SpUtils.getString("usid", ""));
        // Sends the value stored under uid with the request key userid. The notification and app
        // interface queries send the same three keys.
        map.put("userid",  SpUtils.getString("uid", ""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryCheckList(map);
    }

    @Override
    public Observable<ResultBean<ArrayList<NotificationBean>>> queryNotificationList(Map<String, Object> map) {
        map.put("coid", SpUtils.getString("coid", ""));
        map.put("usid", SpUtils.getString("usid", ""));
        map.put("userid",  SpUtils.getString("uid", ""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryNotificationList(map);

    }

    /**
     * The Observable holds a bare PropertyInfoBean, not one wrapped in ResultBean.
     */
    @Override
    public Observable<PropertyInfoBean> queryAppinterface(Map<String, Object> map) {
        map.put("coid", SpUtils.getString("coid", ""));
        map.put("usid", SpUtils.getString("usid", ""));
        map.put("userid",  SpUtils.getString("uid", ""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryAppinterface(map);

    }

    @Override
    public Observable<ResultBean<CheckStatisticsBean>> queryCheckStatistics(Map<String, Object> map) {
        map.put("coid", SpUtils.getString("coid", ""));
        map.put("usid", SpUtils.getString("usid", ""));
        // Statistics use leid instead of userid, so this request carries coid, usid and leid.
        map.put("leid",  SpUtils.getString("leid", ""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryCheckStatistics(map);

    }
}
