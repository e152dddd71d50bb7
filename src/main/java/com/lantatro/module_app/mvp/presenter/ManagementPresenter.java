/*
 * Loads four separate parts of a management screen and passes each into its own view method:
 * statistics, a repair list chosen by an id, notifications, and a list of repair details. Every
 * query method builds the same chain. The request runs on an io thread with up to three delayed
 * retries. Loading is shown on subscribe and hidden when the chain ends, results arrive on the
 * main thread, and disposal is tied to the view's lifecycle. Calls can overlap because each keeps
 * its own subscription, so the first chain to end calls hideLoading while others may still be
 * running.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.di.scope.FragmentScope;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.mvp.BasePresenter;
import com.lantatro.component.commonsdk.utils.RxLifecycleUtils;
import com.lantatro.module_app.mvp.contract.ManagementContract;
import com.lantatro.module_app.mvp.model.entity.ManagementStatisticsBean;
import com.lantatro.module_app.mvp.model.entity.NotificationBean;
import com.lantatro.module_app.mvp.model.entity.RepairDetailsBean;
import com.lantatro.module_app.mvp.model.entity.WorkOrderBean;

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
 * 管理: statistics, repair list, notifications and repairs in progress.
 */
@FragmentScope
public class ManagementPresenter extends BasePresenter<ManagementContract.Model, ManagementContract.View> {

    /**
     * Handed to each ErrorHandleSubscriber, so it receives errors that outlast the retries. The
     * field is package-private so ManagementPresenter_MembersInjector can assign it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Model and view go to BasePresenter and come back as mModel and mRootView in the chains. The
     * annotated fields are injected only after this returns.
     */
    @Inject
    public ManagementPresenter(ManagementContract.Model model, ManagementContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The reply holds a single ManagementStatisticsBean rather than a list, and it reaches
     * showManagementStatistics only on a succeeded status.
     */
    public void queryManagementStatistics(Map<String, Object> map) {
        // The subscribeOn(io) nearest the source decides where the request runs. The later
        // subscribeOn(mainThread) only moves subscription, and so showLoading, onto the main
        // thread.
        mModel.queryManagementStatistics(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    // retryWhen sits above this step, so retries never reach it. With
                    // RetryWithDelay(3, 5), a request that fails four times in a row shows loading
                    // once, and then its last error goes to mErrorHandler.
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs once per call, whether the chain completes, fails or is disposed by the
                    // lifecycle binding.
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<ManagementStatisticsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ManagementStatisticsBean> bean) {
                        // A failed status shows the error text and passes no data. Errors thrown
                        // by the request itself skip onNext and go to the subscriber's onError.
                        if (bean.getStatus().getSucceed()) {
                            mRootView.showManagementStatistics(bean.getData());
                        } else {
                            mRootView.showMessage(bean.getStatus().getError_desc());
                        }
                    }
                });
    }

    /**
     * id goes to the model separately from the map. Calling again with another id starts a second
     * chain without disposing the first, so both replies reach showRepairList, in whichever order
     * they arrive.
     */
    public void queryRepairList(int id, Map<String, Object> map) {
        mModel.queryRepairList(id, map)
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
                .subscribe(new ErrorHandleSubscriber<ResultBean<ArrayList<WorkOrderBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ArrayList<WorkOrderBean>> bean) {
                        if (bean.getStatus().getSucceed()) {
                            mRootView.showRepairList(bean.getData());
                        } else {
                            mRootView.showMessage(bean.getStatus().getError_desc());
                        }
                    }
                });
    }

    /**
     * Notifications reach showNotifications only when the reply's status succeeded. Otherwise the
     * view gets the error text.
     */
    public void queryNotificationList(Map<String, Object> map) {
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
                            mRootView.showNotifications(bean.getData());
                        } else {
                            mRootView.showMessage(bean.getStatus().getError_desc());
                        }
                    }
                });
    }

    /**
     * A succeeded reply's RepairDetailsBean list goes to showNewRepair.
     */
    public void queryNewRepair(Map<String, Object> map) {
        mModel.queryNewRepair(map)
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
                .subscribe(new ErrorHandleSubscriber<ResultBean<ArrayList<RepairDetailsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ArrayList<RepairDetailsBean>> bean) {
                        if (bean.getStatus().getSucceed()) {
                            mRootView.showNewRepair(bean.getData());
                        } else {
                            mRootView.showMessage(bean.getStatus().getError_desc());
                        }
                    }
                });
    }

    /**
     * The base teardown runs first, and then the four injected references are cleared. Query calls
     * made after this would hand a null handler to their subscribers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
