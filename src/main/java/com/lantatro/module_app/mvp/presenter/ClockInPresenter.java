/*
 * Presenter for a clock-in screen with four requests to the model: property info, a clock-in
 * submission, operator data and the user's own clock-in records. Each request builds the same
 * RxJava chain. The call runs on an io thread, the loading indicator is shown on subscribe and
 * hidden when the chain ends, and the result is delivered on the main thread bound to the view's
 * lifecycle. The four requests judge success differently: by err_no, by the error string, or by
 * the status flag. Thrown errors go to the injected RxErrorHandler rather than to onNext.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.mvp.BasePresenter;
import com.lantatro.component.commonsdk.utils.RxLifecycleUtils;
import com.lantatro.module_app.mvp.contract.ClockInContract;
import com.lantatro.module_app.mvp.model.entity.ClockInRecordBean;
import com.lantatro.module_app.mvp.model.entity.OperatorBean;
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

@ActivityScope
public class ClockInPresenter extends BasePresenter<ClockInContract.Model, ClockInContract.View> {

    /**
     * This is set by field injection after construction and used by every ErrorHandleSubscriber
     * below. It is null again after onDestroy.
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
    public ClockInPresenter(ClockInContract.Model model, ClockInContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The result arrives as a PropertyInfoBean rather than a ResultBean, so success is read from
     * its err_no field.
     */
    public void queryAppinterface(Map<String, Object> map) {
        mModel.queryAppinterface(map)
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
                .subscribe(new ErrorHandleSubscriber<PropertyInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull PropertyInfoBean listResultBean) {
                        // Only err_no 0 reaches the view. Any other value makes no call on the
                        // view, so no message is shown and showSuccess is not called.
                        if (listResultBean.getErr_no()==0){
                            mRootView.showSuccess(listResultBean);
                        }
                    }
                });
    }

    /**
     * The map is passed unchanged to the model as the submission parameters.
     */
    public void queryClockIn(Map<String, Object> map) {
        mModel.queryClockIn(map)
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
                .subscribe(new ErrorHandleSubscriber<ResultBean<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<String> listResultBean) {
                        // Success here is decided by getError() equal to the string "0", not by
                        // getStatus().getSucceed(). The failure branch still reads its message
                        // from the status object.
                        if (listResultBean.getError().equals("0")) {
                            mRootView.showClockIn(listResultBean);
                        } else {
                            mRootView.showMessage(listResultBean.getStatus().getError_desc());
                        }
                    }
                });
    }

    /**
     * Unlike queryClockIn, this uses the status flag, and on success it hands only the
     * OperatorBean data to showOperator.
     */
    public void queryOperator(Map<String, Object> map) {
        mModel.queryOperator(map)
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
                .subscribe(new ErrorHandleSubscriber<ResultBean<OperatorBean>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<OperatorBean> listResultBean) {
                        if (listResultBean.getStatus().getSucceed()) {
                            mRootView.showOperator(listResultBean.getData());
                        } else {
                            mRootView.showMessage(listResultBean.getStatus().getError_desc());
                        }
                    }
                });
    }

    /**
     * On success the whole ResultBean goes to showClockInRecord, so the view unpacks the record
     * list itself.
     */
    public void queryClockInRecordByYourself(Map<String, Object> map) {
        mModel.queryClockInRecordByYourself(map)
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
                .subscribe(new ErrorHandleSubscriber<ResultBean<ArrayList<ClockInRecordBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ArrayList<ClockInRecordBean>> listResultBean) {
                        // Same check as queryOperator. A response that arrives with a failed
                        // status shows its error description instead of the records.
                        if (listResultBean.getStatus().getSucceed()) {
                            mRootView.showClockInRecord(listResultBean);
                        } else {
                            mRootView.showMessage(listResultBean.getStatus().getError_desc());
                        }
                    }
                });
    }

    /**
     * The base teardown runs first. The four injected references are then cleared, so none of them
     * can be used after destroy.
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
