/*
 * Pairs three tab callbacks with three Model queries that take a request-parameter map, using the
 * same types as LiveRepairRecordContract. Only queryLiveRepairState wraps its list in a
 * ResultBean; queryStates emits a ResultStateListBean and queryPeriod a raw Observable.
 */
package com.lantatro.module_app.mvp.contract;

import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.mvp.IModel;
import com.lantatro.component.commonsdk.mvp.IView;
import com.lantatro.module_app.mvp.model.ResultStateListBean;
import com.lantatro.module_app.mvp.model.entity.LiveRepairStateBean;
import com.lantatro.module_app.mvp.model.entity.PeriodBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface RecordLeftContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void showTab(ArrayList<LiveRepairStateBean> body);

        void showStateTab(List<LiveRepairStateBean> list);

        void showPeriodTab(ArrayList<PeriodBean> data);
    }

    //定义Model返回数据类型,并处理逻辑,如果要做缓存,可以在这里实现
    interface Model extends IModel {

        Observable<ResultBean<ArrayList<LiveRepairStateBean>>> queryLiveRepairState(Map<String, Object> params);

        Observable<ResultStateListBean> queryStates(Map<String, Object> params);

        /**
         * Untyped, so each emitted item must be cast before it can go to showPeriodTab.
         */
        Observable queryPeriod(Map<String, Object> params);
    }
}
