/*
 * Pairs the approval screen's View callbacks with Model queries. Each query takes a map of request
 * parameters and returns an Observable of a ResultBean-wrapped list.
 */
package com.lantatro.module_app.mvp.contract;

import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.mvp.IModel;
import com.lantatro.component.commonsdk.mvp.IView;
import com.lantatro.module_app.mvp.model.entity.CheckListBean;
import com.lantatro.module_app.mvp.model.entity.CheckTabBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     desc   : 审核Contract
 * </pre>
 */
public interface ApplyForApprovalContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * Takes a raw ResultBean, so queryCheckList's ResultBean<ArrayList<CheckListBean>> fits
         * without its element type being checked.
         */
        void showApproval(ResultBean listBean);

        /**
         * Takes a plain list, so queryCheckTab's list must be taken out of its ResultBean first.
         */
        void showTab(List<CheckTabBean> list);
    }

    //定义Model返回数据类型,并处理逻辑,如果要做缓存,可以在这里实现
    interface Model extends IModel {

        Observable<ResultBean<ArrayList<CheckListBean>>> queryCheckList(Map<String, Object> map);

        Observable<ResultBean<ArrayList<CheckTabBean>>> queryCheckTab(Map<String, Object> map);
    }
}
