/*
 * Serves the meter-reading screen with two requests. queryPowerRecord loads PowerRecordBean rows
 * with up to three retries and passes getData() to showList. savePowerRecord submits the caller's
 * map without retries and reports the outcome as a message. Both share one pattern: subscribe on
 * io, show the loader on the main thread, hide it in doFinally, bind to the view's lifecycle, and
 * split on the reply's status. Errors go to the injected RxErrorHandler, and onDestroy clears the
 * injected fields after the base cleanup.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.mvp.BasePresenter;
import com.lantatro.component.commonsdk.utils.RxLifecycleUtils;
import com.lantatro.module_app.mvp.contract.PowerRecordContract;
import com.lantatro.module_app.mvp.model.entity.PowerRecordBean;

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
 * 能源抄表: the meter list, and the submission of readings.
 */
@ActivityScope
public class PowerRecordPresenter extends BasePresenter<PowerRecordContract.Model, PowerRecordContract.View> {

    /**
     * Shared by both request methods; each passes it to its own ErrorHandleSubscriber at subscribe
     * time.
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
    public PowerRecordPresenter(PowerRecordContract.Model model, PowerRecordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * If every attempt fails, the query runs 4 times with 5-second pauses between, so the error
     * appears roughly 15 seconds after the first failure.
     */
    public void queryPowerRecord(Map<String, Object> map) {
        mModel.queryPowerRecord(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    // Below retryWhen and above subscribeOn(mainThread), so the loader is shown
                    // once per call on the main thread.
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<ArrayList<PowerRecordBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ArrayList<PowerRecordBean>> bean) {
                        // A reply with a failed status is not retried; only its description is
                        // shown.
                        if (bean.getStatus().getSucceed()) {
                            mRootView.showList(bean.getData());
                        } else {
                            mRootView.showMessage(bean.getStatus().getError_desc());
                        }
                    }
                });
    }

    /**
     * The map is sent as is. Both methods drive the same loader, so if a query and a save overlap,
     * whichever finishes first hides it while the other is still running.
     */
    public void savePowerRecord(Map<String, Object> map) {
        mModel.savePowerRecord(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 5))//提交不重试
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean bean) {
                        if (bean.getStatus().getSucceed()) {
                            // Success is reported with a fixed message and nothing is reloaded; to
                            // see the saved reading, the view must call queryPowerRecord again.
                            mRootView.showMessage("提交成功");
                        } else {
                            mRootView.showMessage(bean.getStatus().getError_desc());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(); a query or save started afterwards would give its
        // subscriber a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
