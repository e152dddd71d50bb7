/*
 * Pairs clock-in View callbacks with Model queries that each take a request-parameter map and
 * return an Observable. The results of queryClockIn and queryClockInRecordByYourself match
 * showClockIn and showClockInRecord with the whole ResultBean. queryOperator's
 * ResultBean<OperatorBean> must be unwrapped before showOperator.
 */
package com.lantatro.module_app.mvp.contract;

import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.mvp.IModel;
import com.lantatro.component.commonsdk.mvp.IView;
import com.lantatro.module_app.mvp.model.entity.ClockInRecordBean;
import com.lantatro.module_app.mvp.model.entity.OperatorBean;
import com.lantatro.module_app.mvp.model.entity.PropertyInfoBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

/**
 * <pre>
 *     desc   : 打卡Contract
 * </pre>
 */
public interface ClockInContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void showSuccess(PropertyInfoBean body);

        void showClockIn(ResultBean<String> body);

        void showOperator(OperatorBean data);

        void showClockInRecord(ResultBean<ArrayList<ClockInRecordBean>> bean);

    }

    //定义Model返回数据类型,并处理逻辑,如果要做缓存,可以在这里实现
    interface Model extends IModel {

        /**
         * Unlike the other queries, this emits PropertyInfoBean directly rather than inside a
         * ResultBean, which is the type showSuccess takes.
         */
        Observable<PropertyInfoBean> queryAppinterface(Map<String, Object> params);

        Observable<ResultBean<String>> queryClockIn(Map<String, Object> params);

        Observable<ResultBean<OperatorBean>> queryOperator(Map<String, Object> params);

        Observable<ResultBean<ArrayList<ClockInRecordBean>>> queryClockInRecordByYourself(Map<String, Object> params);
    }
}
