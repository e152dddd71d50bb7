/*
 * Pairs a picker's single View callback with two Model queries that take a request-parameter map.
 * One emits DepartmentBean lists and the other DepartmentOfficerBean lists, each inside a
 * ResultBean.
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

/**
 * <pre>
 *     desc   : 选择部门或者人物
 * </pre>
 */
public interface SelectDepartmentalOfficerContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * Takes a raw ResultBean, so either query's result fits without an element-type check.
         */
        void shoList(ResultBean body);
    }

    //定义Model返回数据类型,并处理逻辑,如果要做缓存,可以在这里实现
    interface Model extends IModel {
        Observable<ResultBean<ArrayList<DepartmentBean>>> queryDepartment(Map<String, Object> params);

        Observable<ResultBean<ArrayList<DepartmentOfficerBean>>> queryDepartmentOfficer(Map<String, Object> params);

    }
}
