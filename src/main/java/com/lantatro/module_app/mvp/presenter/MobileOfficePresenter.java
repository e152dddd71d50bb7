/*
 * Loads four kinds of data for a fragment-scoped screen: property info, approval lists, the newest
 * notifications and check statistics. Each query uses the same Rx chain. It calls the model on an
 * io thread, shows a loader when subscribed, retries failed calls and delivers results on the main
 * thread. A status flag in each response chooses between a view method that shows the data and
 * showMessage with the server's error text, and errors left after the retries go to mErrorHandler.
 * The four injected fields are set after construction and cleared in onDestroy, so queries belong
 * between those two points.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.di.scope.FragmentScope;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.mvp.BasePresenter;
import com.lantatro.component.commonsdk.utils.RxLifecycleUtils;
import com.lantatro.module_app.mvp.contract.MobileOfficeContract;
import com.lantatro.module_app.mvp.model.entity.CheckListBean;
import com.lantatro.module_app.mvp.model.entity.CheckStatisticsBean;
import com.lantatro.module_app.mvp.model.entity.NotificationBean;
import com.lantatro.module_app.mvp.model.entity.PropertyInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 移动办公: the person, the approvals, the latest notices and the work statistics.
 */
@FragmentScope
public class MobileOfficePresenter extends BasePresenter<MobileOfficeContract.Model, MobileOfficeContract.View> {

    /**
     * Receives the errors from every query's subscriber once the retries are used up. It is
     * package-private so the members injector in this package can assign it directly.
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
    public MobileOfficePresenter(MobileOfficeContract.Model model, MobileOfficeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Fetches property info with the caller's request parameters. Only err_no 0 reaches
     * showSuccess.
     */
    public void queryAppinterface(Map<String, Object> map) {
        // The order of operators matters. retryWhen sits above doOnSubscribe, so a retry
        // resubscribes only the model call and does not show the loader again. The lower
        // subscribeOn makes the subscription, and so showLoading, run on the main thread, while
        // the upper one keeps the network call on io.
        mModel.queryAppinterface(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    // Runs once per call on the main thread, before the first attempt.
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs on the main thread after success, after the final error or on disposal,
                    // so the loader is hidden in every ending.
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PropertyInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull PropertyInfoBean bean) {
                        // err_no 0 is success; any other value shows nothing.
                        if (bean.getErr_no() == 0) {
                            mRootView.showSuccess(bean);
                        }
                    }
                });
    }

    /**
     * Fetches the approval list. On success the view gets the whole ResultBean, not just its data.
     * On failure showMessage gets error_desc.
     */
    public void queryCheckList(Map<String, Object> map) {
        mModel.queryCheckList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<ArrayList<CheckListBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ArrayList<CheckListBean>> bean) {
                        // Only the succeed flag decides the branch. The list is not inspected, so
                        // an empty list still goes to showApproval.
                        if (bean.getStatus().getSucceed()) {
                            mRootView.showApproval(bean);
                        } else {
                            mRootView.showMessage(bean.getStatus().getError_desc());
                        }
                    }
                });
    }

    /**
     * Reads from the model's queryNotificationList, and on success passes the whole bean to
     * showLatestNotice.
     */
    public void queryNewlyNotityList(Map<String, Object> map) {
        mModel.queryNotificationList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<ArrayList<NotificationBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ArrayList<NotificationBean>> bean) {
                        if (bean.getStatus().getSucceed()) {
                            mRootView.showLatestNotice(bean);
                        } else {
                            mRootView.showMessage(bean.getStatus().getError_desc());
                        }
                    }
                });
    }

    /**
     * Unlike the list queries, this passes only bean.getData() to the view.
     */
    public void queryCheckStatistics(Map<String, Object> map) {
        mModel.queryCheckStatistics(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<CheckStatisticsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<CheckStatisticsBean> bean) {
                        if (bean.getStatus().getSucceed()) {
                            mRootView.showCheckStatistics(bean.getData());
                        } else {
                            mRootView.showMessage(bean.getStatus().getError_desc());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the injected references are cleared. A query
        // started after this builds its subscriber with a null mErrorHandler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
