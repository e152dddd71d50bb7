/*
 * Pairs the mobile-office View callbacks with four Model queries that take a request-parameter
 * map, and their results arrive in three shapes. queryAppinterface emits a bare PropertyInfoBean
 * for showSuccess. queryCheckStatistics wraps its bean in a ResultBean, which must be unwrapped
 * for showCheckStatistics. queryNotificationList and queryCheckList emit ResultBeans that
 * showLatestNotice and showApproval take whole.
 */
package com.lantatro.module_app.mvp.contract;

import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.mvp.IModel;
import com.lantatro.component.commonsdk.mvp.IView;
import com.lantatro.module_app.mvp.model.entity.CheckListBean;
import com.lantatro.module_app.mvp.model.entity.CheckStatisticsBean;
import com.lantatro.module_app.mvp.model.entity.NotificationBean;
import com.lantatro.module_app.mvp.model.entity.PropertyInfoBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

/**
 * <pre>
 *     desc   : 移动办公Contract
 * </pre>
 */
public interface MobileOfficeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void showSuccess(PropertyInfoBean body);

        void showCheckStatistics(CheckStatisticsBean statistics);

        void showLatestNotice(ResultBean<ArrayList<NotificationBean>> bean);

        /**
         * Has the same generic type as queryCheckList's result, so that result can be passed on
         * unchanged.
         */
        void showApproval(ResultBean<ArrayList<CheckListBean>> bean);
    }

    //定义Model返回数据类型,并处理逻辑,如果要做缓存,可以在这里实现
    interface Model extends IModel {

        Observable<PropertyInfoBean> queryAppinterface(Map<String, Object> params);

        Observable<ResultBean<CheckStatisticsBean>> queryCheckStatistics(Map<String, Object> params);

        Observable<ResultBean<ArrayList<CheckListBean>>> queryCheckList(Map<String, Object> params);

        Observable<ResultBean<ArrayList<NotificationBean>>> queryNotificationList(Map<String, Object> params);
    }
}
