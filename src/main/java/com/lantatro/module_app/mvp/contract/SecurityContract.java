/*
 * Pairs a View that receives a CheckStatisticsBean still inside its ResultBean with a Model that
 * emits that same ResultBean type, so the result can be handed over without unwrapping.
 */
package com.lantatro.module_app.mvp.contract;

import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.mvp.IModel;
import com.lantatro.component.commonsdk.mvp.IView;
import com.lantatro.module_app.mvp.model.entity.CheckStatisticsBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * <pre>
 *     desc   : 安保/保洁Contract
 * </pre>
 */
public interface SecurityContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Receives the whole ResultBean of the done/undone counts.
         */
        void showStatistics(ResultBean<CheckStatisticsBean> res);
    }

    //定义Model返回数据类型,并处理逻辑,如果要做缓存,可以在这里实现
    interface Model extends IModel {
        /**
         * Filter values travel in the params map; its keys are not fixed by this interface.
         */
        Observable<ResultBean<CheckStatisticsBean>> queryStatistics(Map<String, Object> params);
    }
}
