package com.lantatro.module_app.mvp.contract;

import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.mvp.IModel;
import com.lantatro.component.commonsdk.mvp.IView;
import com.lantatro.module_app.mvp.model.entity.InternalMailBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

/**
 * <pre>
 *     desc   : 站内信Contract
 * </pre>
 */
public interface InternalMailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Receives the whole ResultBean of the mail list.
         */
        void showList(ResultBean<ArrayList<InternalMailBean>> bean);
    }

    //定义Model返回数据类型,并处理逻辑,如果要做缓存,可以在这里实现
    interface Model extends IModel {
        Observable<ResultBean<ArrayList<InternalMailBean>>> queryInternalMail(Map<String, Object> params);

        /**
         * Raw ResultBean: only its status is read.
         */
        Observable<ResultBean> readFeedback(Map<String, Object> params);
    }
}
