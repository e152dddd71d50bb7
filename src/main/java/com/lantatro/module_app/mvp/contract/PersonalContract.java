/*
 * Pairs the personal screen's View callbacks with five Model queries that take a request-parameter
 * map. queryAppinterface emits a bare PropertyInfoBean for showSuccess, and queryUserInfo emits a
 * ResultBean<UserBean> that must be unwrapped for showUserInfo. queryAdvisory and queryDynamic
 * emit ResultBeans whose types match showAdvisory and showDynamic exactly, so those pass through
 * whole.
 */
package com.lantatro.module_app.mvp.contract;

import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.mvp.IModel;
import com.lantatro.component.commonsdk.mvp.IView;
import com.lantatro.module_app.mvp.model.entity.NotificationBean;
import com.lantatro.module_app.mvp.model.entity.PropertyInfoBean;
import com.lantatro.module_app.mvp.model.entity.UserBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

/**
 * <pre>
 *     desc   : 个人Contract
 * </pre>
 */
public interface PersonalContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void showSuccess(PropertyInfoBean body);

        void showUserInfo(UserBean bean);

        void showAdvisory(ResultBean<ArrayList<NotificationBean>> bean);

        void showDynamic(ResultBean<ArrayList<NotificationBean>> bean);
    }

    //定义Model返回数据类型,并处理逻辑,如果要做缓存,可以在这里实现
    interface Model extends IModel {

        Observable<PropertyInfoBean> queryAppinterface(Map<String, Object> params);

        Observable<ResultBean<ArrayList<NotificationBean>>> queryAdvisory(Map<String, Object> params);

        Observable<ResultBean<ArrayList<NotificationBean>>> queryDynamic(Map<String, Object> params);

        /**
         * Emits a raw ResultBean, so its payload type is not checked at compile time.
         */
        Observable<ResultBean> upLoadTest(Map<String, Object> params);

        Observable<ResultBean<UserBean>> queryUserInfo(Map<String, Object> params);
    }
}
