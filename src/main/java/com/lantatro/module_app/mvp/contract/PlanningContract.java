/*
 * Pairs a planning list View callback with one Model query that takes a request-parameter map. The
 * query's ResultBean<ArrayList<PlanningBean>> has exactly the type showList takes, so results pass
 * through unchanged.
 */
package com.lantatro.module_app.mvp.contract;

import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.mvp.IModel;
import com.lantatro.component.commonsdk.mvp.IView;
import com.lantatro.module_app.mvp.model.entity.PlanningBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

public interface PlanningContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void showList(ResultBean<ArrayList<PlanningBean>> bean);
    }

    //定义Model返回数据类型,并处理逻辑,如果要做缓存,可以在这里实现
    interface Model extends IModel {

        Observable<ResultBean<ArrayList<PlanningBean>>> queryPlaning(Map<String, Object> params);
    }
}
