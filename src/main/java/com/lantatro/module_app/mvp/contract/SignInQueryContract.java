/*
 * Declares the view and model interfaces for a screen that shows punch-card records, departments
 * and a property-info response. Each model method takes a parameter map and returns an RxJava
 * Observable, and each view method receives one of those results for display.
 */
package com.lantatro.module_app.mvp.contract;

import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.mvp.IModel;
import com.lantatro.component.commonsdk.mvp.IView;
import com.lantatro.module_app.mvp.model.entity.DepartmentBean;
import com.lantatro.module_app.mvp.model.entity.PropertyInfoBean;
import com.lantatro.module_app.mvp.model.entity.PunchingCardRecordBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

public interface SignInQueryContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    public interface View extends IView {
        /**
         * Receives the whole ResultBean, whereas showDepartment receives only the list, so
         * whatever else the wrapper carries reaches only this method.
         */
        void showList(ResultBean<ArrayList<PunchingCardRecordBean>> resultBean);

        void showDepartment(ArrayList<DepartmentBean> data);

        void showSuccess(PropertyInfoBean propertyInfoBean);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    public interface Model extends IModel {
        Observable<ResultBean<ArrayList<PunchingCardRecordBean>>> queryPunchingCardRecord(Map<String, Object> map);
        Observable<ResultBean<ArrayList<DepartmentBean>>> queryDepartment(Map<String, Object> map);
        /**
         * Unlike the other two queries, this one returns PropertyInfoBean directly rather than
         * inside a ResultBean, and View.showSuccess takes that same type.
         */
        Observable<PropertyInfoBean> queryAppinterface(Map<String, Object> map);
    }
}
