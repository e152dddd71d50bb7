/*
 * Defines a list screen with ten Model queries and one View callback. Each query takes a
 * request-parameter map and returns an Observable of a ResultBean that wraps an ArrayList of a
 * record type. Every query's result is shown through the same showList, so the View method's type
 * does not tell which query a result came from.
 */
package com.lantatro.module_app.mvp.contract;

import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.mvp.IModel;
import com.lantatro.component.commonsdk.mvp.IView;
import com.lantatro.module_app.mvp.model.entity.CheckRecordBean;
import com.lantatro.module_app.mvp.model.entity.CleaningRecordBean;
import com.lantatro.module_app.mvp.model.entity.DocumentListBean;
import com.lantatro.module_app.mvp.model.entity.LiveRepairRecordBean;
import com.lantatro.module_app.mvp.model.entity.MaintainOrderBean;
import com.lantatro.module_app.mvp.model.entity.PrintApplicationFormBean;
import com.lantatro.module_app.mvp.model.entity.SecurityGuardBean;
import com.lantatro.module_app.mvp.model.entity.WorkOrderBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

/**
 * <pre>
 *     desc   : 列表Contract
 * </pre>
 */
public interface ListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * Takes a raw ResultBean, so one method accepts, for example, both
         * ResultBean<ArrayList<WorkOrderBean>> and ResultBean<ArrayList<SecurityGuardBean>>. The
         * element type is not checked at compile time.
         */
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
         * Emits the same CheckRecordBean element type as queryCheckRecord, so the two differ in
         * the request made, not in the result type.
         */
        Observable<ResultBean<ArrayList<CheckRecordBean>>> queryCheckOrder(Map<String, Object> params);

        Observable<ResultBean<ArrayList<MaintainOrderBean>>> queryMaintainRecord(Map<String, Object> params);

        Observable<ResultBean<ArrayList<DocumentListBean>>> queryDocumentList(Map<String, Object> params);

        Observable<ResultBean<ArrayList<SecurityGuardBean>>> querySecurity(Map<String, Object> params);

        Observable<ResultBean<ArrayList<PrintApplicationFormBean>>> queryPrintApplicationForm(Map<String, Object> params);
    }
}
