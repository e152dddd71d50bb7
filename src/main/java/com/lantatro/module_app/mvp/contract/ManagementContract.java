/*
 * Pairs the management screen's four View callbacks with four Model queries that take a
 * request-parameter map and emit ResultBean-wrapped data. Every View callback takes the bare bean
 * or ArrayList, so each result must be unwrapped first. For example, queryNewRepair's
 * ResultBean<ArrayList<RepairDetailsBean>> becomes the ArrayList passed to showNewRepair.
 */
package com.lantatro.module_app.mvp.contract;

import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.mvp.IModel;
import com.lantatro.component.commonsdk.mvp.IView;
import com.lantatro.module_app.mvp.model.entity.ManagementStatisticsBean;
import com.lantatro.module_app.mvp.model.entity.NotificationBean;
import com.lantatro.module_app.mvp.model.entity.RepairDetailsBean;
import com.lantatro.module_app.mvp.model.entity.WorkOrderBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

/**
 * <pre>
 *     desc   : 管理Contract
 * </pre>
 */
public interface ManagementContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void showManagementStatistics(ManagementStatisticsBean data);

        void showNewRepair(ArrayList<RepairDetailsBean> data);

        void showNotifications(ArrayList<NotificationBean> data);


        void showRepairList(ArrayList<WorkOrderBean> data);
    }

    //定义Model返回数据类型,并处理逻辑,如果要做缓存,可以在这里实现
    interface Model extends IModel {

        Observable<ResultBean<ManagementStatisticsBean>> queryManagementStatistics(Map<String, Object> params);

        Observable<ResultBean<ArrayList<RepairDetailsBean>>> queryNewRepair(Map<String, Object> params);

        Observable<ResultBean<ArrayList<NotificationBean>>> queryNotificationList(Map<String, Object> params);

        /**
         * The only query with an extra argument: an int i passed alongside the parameter map.
         */
        Observable<ResultBean<ArrayList<WorkOrderBean>>> queryRepairList(int i, Map<String, Object> params);
    }
}
