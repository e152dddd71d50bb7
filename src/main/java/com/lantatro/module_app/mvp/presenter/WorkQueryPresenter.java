/*
 * Presenter that runs three list queries through the model and passes each result to the view.
 * Every public query method builds the same RxJava chain. The model call runs on an IO thread,
 * failed attempts are retried, the view shows a loading indicator when the chain starts and hides
 * it when the chain ends, and the subscription is bound to the view's lifecycle. A result whose
 * status reports success hands its data to a view method; any other result shows the status error
 * description as a message. Errors that outlast the retries go to the injected RxErrorHandler
 * through ErrorHandleSubscriber.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.mvp.BasePresenter;
import com.lantatro.component.commonsdk.utils.RxLifecycleUtils;
import com.lantatro.module_app.mvp.contract.WorkQueryContract;
import com.lantatro.module_app.mvp.model.entity.FileGroupingBean;
import com.lantatro.module_app.mvp.model.entity.PropertyBean;
import com.lantatro.module_app.mvp.model.entity.WorkDataBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class WorkQueryPresenter extends BasePresenter<WorkQueryContract.Model, WorkQueryContract.View> {
    /**
     * Field-injected after the constructor returns, so these are null inside the constructor. Of
     * the four, only mErrorHandler is read by this class.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public WorkQueryPresenter(WorkQueryContract.Model model, WorkQueryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 属性列表
     */
    public void queryProperty(Map<String, Object> dataMap) {
        // The subscribeOn nearest the source wins for the model call, so it runs on IO. The later
        // subscribeOn(mainThread) only moves doOnSubscribe, which sits above it, onto the main
        // thread for showLoading. retryWhen resubscribes only the part above it, so a retry does
        // not call showLoading again. With 3 retries 5 seconds apart, a failing request reaches
        // the error handler after roughly 15 seconds of waiting.
        mModel.queryProperty(dataMap).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 5))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<ArrayList<PropertyBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ArrayList<PropertyBean>> resultBean) {
                        if (resultBean.getStatus().getSucceed()) {
                            mRootView.showProperty(resultBean.getData());
                        } else {
                            mRootView.showMessage(resultBean.getStatus().getError_desc());
                        }

                    }
                });
    }

    /**
     * 文件分组列表
     */
    public void queryFileGrouping( Map<String, Object> dataMap) {
        mModel.queryFileGrouping(dataMap).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 5))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<ArrayList<FileGroupingBean>>>(mErrorHandler) {

                    @Override
                    public void onNext(@NonNull ResultBean<ArrayList<FileGroupingBean>> resultBean) {
                        if (resultBean.getStatus().getSucceed()) {
                            mRootView.showFileGrouping(resultBean.getData());
                        } else {
                            mRootView.showMessage(resultBean.getStatus().getError_desc());
                        }
                    }
                });
    }

    /**
     * 工作资料列表
     */
    public void queryWorkData(Map<String, Object> dataMap) {
        mModel.queryWorkData(dataMap).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 5))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<ArrayList<WorkDataBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ArrayList<WorkDataBean>> resultBean) {
                        if (resultBean.getStatus().getSucceed()) {
                            // Unlike the other two queries, the whole ResultBean goes to the view,
                            // not just getData(), so the view can read more than the list.
                            mRootView.showList(resultBean);
                        } else {
                            mRootView.showMessage(resultBean.getStatus().getError_desc());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected references are dropped. A query started
        // after this would hand a null error handler to ErrorHandleSubscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
