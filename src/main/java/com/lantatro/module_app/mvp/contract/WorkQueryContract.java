/*
 * Defines the view and model sides of a work-data query screen with three lookups: work data, file
 * groupings and properties. Each model method maps a parameter map to an Observable of a
 * ResultBean-wrapped list.
 */
package com.lantatro.module_app.mvp.contract;

import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.mvp.IModel;
import com.lantatro.component.commonsdk.mvp.IView;
import com.lantatro.module_app.mvp.model.entity.FileGroupingBean;
import com.lantatro.module_app.mvp.model.entity.PropertyBean;
import com.lantatro.module_app.mvp.model.entity.WorkDataBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

public interface WorkQueryContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    public interface View extends IView {
        /**
         * Takes the full ResultBean for work data, while the grouping and property callbacks below
         * take only the unwrapped lists.
         */
        void showList(ResultBean<ArrayList<WorkDataBean>> resultBean);

        void showFileGrouping(ArrayList<FileGroupingBean> data);

        void showProperty(ArrayList<PropertyBean> data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    public interface Model extends IModel {
        Observable<ResultBean<ArrayList<WorkDataBean>>> queryWorkData(Map<String, Object> map);
        Observable<ResultBean<ArrayList<FileGroupingBean>>> queryFileGrouping(Map<String, Object> map);

        Observable<ResultBean<ArrayList<PropertyBean>>> queryProperty(Map<String, Object> map);
    }
}
