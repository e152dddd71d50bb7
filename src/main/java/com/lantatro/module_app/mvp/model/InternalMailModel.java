/*
 * Handles internal-mail network access. queryInternalMail forwards the caller's map to ApiService
 * untouched, while readFeedback first adds the uid and sid values read through SpUtils under the
 * keys session[uid] and session[sid]. Both return the ApiService Observable directly, and
 * onDestroy clears the injected Gson and Application.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.component.commonsdk.mvp.BaseModel;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.mvp.contract.InternalMailContract;
import com.lantatro.module_app.mvp.model.api.service.ApiService;
import com.lantatro.module_app.mvp.model.entity.InternalMailBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class InternalMailModel extends BaseModel implements InternalMailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InternalMailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResultBean<ArrayList<InternalMailBean>>> queryInternalMail(Map<String, Object> map) {
        // Adds no identifiers, so any the request needs must already be in the map.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryInternalMail(map);
    }

    @Override
    public Observable<ResultBean> readFeedback(Map<String, Object> map) {
        // The bracketed key names are sent literally. The values are written into the caller's
        // map, which replaces any entries with the same names and requires a mutable map.
        map.put("session[uid]", SpUtils.getString("uid", ""));
        map.put("session[sid]", SpUtils.getString("sid", ""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).readFeedback(map);
    }
}
