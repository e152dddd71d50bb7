/*
 * Pairs a one-method view and model for loading punch-card records: the model turns a parameter
 * map into an Observable of a ResultBean-wrapped list, and the view is handed that wrapper whole,
 * not just the list.
 */
package com.lantatro.module_app.mvp.contract;

import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.mvp.IModel;
import com.lantatro.component.commonsdk.mvp.IView;
import com.lantatro.module_app.mvp.model.entity.PunchingCardRecordBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

public interface TracingContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    public interface View extends IView {
        void showList(ResultBean<ArrayList<PunchingCardRecordBean>> resultBean);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    public interface Model extends IModel {
        Observable<ResultBean<ArrayList<PunchingCardRecordBean>>> queryPunchingCardRecord(Map<String, Object> map);
    }
}
