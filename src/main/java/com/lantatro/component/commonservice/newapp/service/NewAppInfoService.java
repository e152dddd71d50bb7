package com.lantatro.component.commonservice.newapp.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lantatro.component.commonservice.newapp.bean.NewAppInfo;

/**
 * The module's info service, found through ARouter by this interface
 * (ARouter.getInstance().navigation(NewAppInfoService.class)); the module implements it.
 */
public interface NewAppInfoService extends IProvider {

    NewAppInfo getInfo();
}
