/*
 * ARouter looks up this NewAppInfoService by its route path. Every getInfo call returns a new
 * NewAppInfo built from a fixed string, and init only keeps the given context.
 */
package com.lantatro.module_app.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lantatro.component.commonservice.newapp.bean.NewAppInfo;
import com.lantatro.component.commonservice.newapp.service.NewAppInfoService;

@Route(path = "/newApp/service/MobileOfficeFragment", name = "更新应用信息服务")
public class NewAppServiceImpl implements NewAppInfoService {

    private Context mContext;

    @Override
    public NewAppInfo getInfo() {
        return new NewAppInfo("信息");
    }

    @Override
    public void init(Context context) {
        this.mContext = context;
    }
}
