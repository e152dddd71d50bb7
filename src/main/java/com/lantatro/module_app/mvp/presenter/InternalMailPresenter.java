/*
 * Fetches the internal mail list and marks one entry as read, each through an Rx chain on the
 * injected model. Both methods run the request on the io scheduler, show the view's loading state
 * on subscribe, deliver results on the main thread, hide loading when the stream ends, and tie the
 * subscription to the view's lifecycle. Each response is judged by its status flag: a failure
 * shows the status error text, and a successful list query passes the whole ResultBean to
 * showList. The four injected fields are set after construction and cleared in onDestroy.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.mvp.BasePresenter;
import com.lantatro.component.commonsdk.utils.RxLifecycleUtils;
import com.lantatro.module_app.mvp.contract.InternalMailContract;
import com.lantatro.module_app.mvp.model.entity.InternalMailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Activity-scoped, so within one activity component the injector hands out a single shared
 * presenter.
 */
@ActivityScope
public class InternalMailPresenter extends BasePresenter<InternalMailContract.Model, InternalMailContract.View> {
    /**
     * These fields are filled by member injection after the constructor returns, so they are still
     * null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public InternalMailPresenter(InternalMailContract.Model model, InternalMailContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 查询站内信
     */
    public void queryInternalMail(Map<String, Object> map) {

        // The first subscribeOn decides where the request runs; the second, placed after
        // doOnSubscribe, makes showLoading run on the main thread, and RetryWithDelay(3, 5)
        // resubscribes up to three times, five seconds apart, before an error reaches
        // mErrorHandler.
        mModel.queryInternalMail(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 5))//遇到錯誤進行重試
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示开始动态
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏动画
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<ArrayList<InternalMailBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ArrayList<InternalMailBean>> resultBean) {
                        // On success the whole ResultBean, status included, goes to the view; on
                        // failure only the error description is shown.
                        if (resultBean.getStatus().getSucceed()) {
                            //成功
                            mRootView.showList(resultBean);
                        } else {
                            //失败
                            mRootView.showMessage(resultBean.getStatus().getError_desc());
                        }
                    }
                });

    }


    /**
     * 已读
     */
    public void readFeedback(@NonNull String log_id) {
        // Builds a fresh map holding only log_id, unlike queryInternalMail, which sends the
        // caller's map as given.
        Map<String, Object> map = new HashMap<>();
        map.put("log_id",log_id);

        mModel.readFeedback(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 5))//遇到錯誤進行重試
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示开始动态
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏动画
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean resultBean) {
                        // Success is silent here: only a failed status reaches the view, as a
                        // message.
                        if (!resultBean.getStatus().getSucceed()) {
                            //失败
                            mRootView.showMessage(resultBean.getStatus().getError_desc());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the presenter no longer holds the handler, app manager,
        // image loader or application.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
