/*
 * Supplies the personal screen's server calls. Most queries copy stored session values from
 * SpUtils into the caller's parameter map, add fixed request values, and hand the map to
 * ApiService from the repository manager, returning its Observable unchanged. upLoadTest instead
 * turns a list of picked images into multipart parts. Gson and Application are field-injected
 * after construction and dropped in onDestroy.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.scope.FragmentScope;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.component.commonsdk.mvp.BaseModel;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.mvp.contract.PersonalContract;
import com.lantatro.module_app.mvp.model.api.service.ApiService;
import com.lantatro.module_app.mvp.model.entity.NotificationBean;
import com.lantatro.module_app.mvp.model.entity.PropertyInfoBean;
import com.lantatro.module_app.mvp.model.entity.UserBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@FragmentScope
public class PersonalModel extends BaseModel implements PersonalContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PersonalModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nulls the injected fields after the base cleanup, so no code may rely on mGson or
     * mApplication once the model is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResultBean<UserBean>> queryUserInfo(Map<String, Object> params) {
        // Writes into the caller's map and replaces any keys of the same name. A uid or sid that
        // was never stored is sent as an empty string.
        params.put("session[uid]", SpUtils.getString("uid", ""));
        params.put("session[sid]", SpUtils.getString("sid", ""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryUserInfo(params);
    }

    @Override
    public Observable<PropertyInfoBean> queryAppinterface(Map<String, Object> params) {
        // The type goes out as the string "54", not as a number, together with the stored uid as
        // userid.
        params.put("type", "54");
        params.put("userid", SpUtils.getString("uid", ""));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryAppinterface(params);
    }

    @Override
    public Observable<ResultBean<ArrayList<NotificationBean>>> queryDynamic(Map<String, Object> params) {
        params.put("usid", SpUtils.getString("usid", ""));
        params.put("coid", SpUtils.getString("coid", ""));
        // queryDynamic and queryAdvisory call the same notification list endpoint with a page size
        // of 2. They differ only in n_type, which is 4 here and 6 below.
        params.put("PageSize", 2);
        params.put("n_type", 4);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryNotificationList(params);
    }

    @Override
    public Observable<ResultBean<ArrayList<NotificationBean>>> queryAdvisory(Map<String, Object> params) {
        params.put("usid", SpUtils.getString("usid", ""));
        params.put("coid", SpUtils.getString("coid", ""));
        params.put("PageSize", 2);
        params.put("n_type", 6);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryNotificationList(params);
    }

    @Override
    public Observable<ResultBean> upLoadTest(Map<String, Object> params) {
        Map<String,RequestBody> fileCondition = new HashMap<>();
        // All other entries of params are ignored. A FilePath value that is not a List fails at
        // this cast, and elements that are not MediaBean fail when read in the loop. A missing
        // list sends an empty part map.
        List<MediaBean> list = (List<MediaBean>) params.get("FilePath");
        if (list!=null){
            for (int i=0;i<list.size();i++){
                // Items with no original path are skipped, but i still advances, so part names
                // keep their list positions. For example, the paths /a/x.jpg, null, /a/y.jpg give
                // the keys filename1";filename="x.jpg and filename3";filename="y.jpg.
                if (list.get(i).getOriginalPath()!=null){
                    File file = new File(list.get(i).getOriginalPath());
                    // Every file is labelled image/jpeg whatever its real format.
                    RequestBody mFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
                    // the key carries the file name into the part's Content-Disposition header
                    fileCondition.put("filename"+(i+1)+"\";filename=\""+file.getName(), mFile);
                }
            }
        }
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                        .upLoadTest(fileCondition);
    }
}
