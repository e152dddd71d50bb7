/*
 * Has the same shape as SelectDepartmentalOfficerContract. Two Model queries, each taking a
 * request-parameter map, emit DepartmentBean and DepartmentOfficerBean lists inside ResultBean and
 * feed one View callback.
 */
package com.lantatro.module_app.mvp.contract;

import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.mvp.IModel;
import com.lantatro.component.commonsdk.mvp.IView;
import com.lantatro.module_app.mvp.model.entity.DepartmentBean;
import com.lantatro.module_app.mvp.model.entity.DepartmentOfficerBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

public interface SelectItemContract {

    interface View extends IView {

        /**
         * Takes a raw ResultBean, so either query's result can be passed in without a type check.
         */
        void shoList(ResultBean body);
    }

    //定义Model返回数据类型,并处理逻辑,如果要做缓存,可以在这里实现
    interface Model extends IModel {
        Observable<ResultBean<ArrayList<DepartmentBean>>> queryDepartment(Map<String, Object> params);

        Observable<ResultBean<ArrayList<DepartmentOfficerBean>>> queryDepartmentOfficer(Map<String, Object> params);

    }
}
