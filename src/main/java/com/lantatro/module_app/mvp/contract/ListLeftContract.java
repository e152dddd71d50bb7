/*
 * Defines a list screen whose Model has nine methods, each taking a request-parameter map. Eight
 * are list queries that emit ResultBean-wrapped ArrayLists of record types; submitSecurity emits
 * ResultBean<String> instead. The single View callback, showList, takes a raw ResultBean, so any
 * of the list results fits it without an element-type check.
 */
package com.lantatro.module_app.mvp.contract;

import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.mvp.IModel;
import com.lantatro.component.commonsdk.mvp.IView;
import com.lantatro.module_app.mvp.model.entity.CheckRecordBean;
import com.lantatro.module_app.mvp.model.entity.CleaningRecordBean;
import com.lantatro.module_app.mvp.model.entity.LiveRepairRecordBean;
import com.lantatro.module_app.mvp.model.entity.MaintainOrderBean;
import com.lantatro.module_app.mvp.model.entity.SecurityGuardBean;
import com.lantatro.module_app.mvp.model.entity.WorkOrderBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

public interface ListLeftContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void showList(ResultBean body);
    }

    //定义Model返回数据类型,并处理逻辑,如果要做缓存,可以在这里实现
    interface Model extends IModel {

        Observable<ResultBean<ArrayList<WorkOrderBean>>> queryWorkOrder(Map<String, Object> params);

        Observable<ResultBean<ArrayList<MaintainOrderBean>>> queryMaintainOrder(Map<String, Object> params);

        Observable<ResultBean<ArrayList<CleaningRecordBean>>> queryCleaningRecord(Map<String, Object> params);

        Observable<ResultBean<ArrayList<LiveRepairRecordBean>>> queryLiveRepairRecord(Map<String, Object> params);

        Observable<ResultBean<ArrayList<CheckRecordBean>>> queryCheckRecord(Map<String, Object> params);

        /**
         * Shares CheckRecordBean with queryCheckRecord, just as queryMaintainRecord shares
         * MaintainOrderBean with queryMaintainOrder.
         */
        Observable<ResultBean<ArrayList<CheckRecordBean>>> queryCheckOrder(Map<String, Object> params);

        Observable<ResultBean<ArrayList<MaintainOrderBean>>> queryMaintainRecord(Map<String, Object> params);

        Observable<ResultBean<ArrayList<SecurityGuardBean>>> querySecurity(Map<String, Object> params);

        /**
         * The only method here that is not a list query; its ResultBean<String> also fits
         * showList's raw-typed parameter.
         */
        Observable<ResultBean<String>> submitSecurity(Map<String, Object> params);
    }
}
