/*
 * Loads the record lists for a list screen and reports failed replies to the view. Each query
 * method takes a parameter map, asks the model for the matching observable, and runs the same
 * chain. That chain makes the request on an io thread with retries, shows loading on subscribe,
 * delivers the reply on the main thread and hides loading at the end. A reply whose status reports
 * success goes whole to showList; otherwise its error description goes to showMessage. The three
 * methods taking wgType first write it into the map under "id".
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.di.scope.FragmentScope;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.mvp.BasePresenter;
import com.lantatro.component.commonsdk.utils.RxLifecycleUtils;
import com.lantatro.module_app.mvp.contract.ListContract;
import com.lantatro.module_app.mvp.model.entity.CheckRecordBean;
import com.lantatro.module_app.mvp.model.entity.CleaningRecordBean;
import com.lantatro.module_app.mvp.model.entity.DocumentListBean;
import com.lantatro.module_app.mvp.model.entity.LiveRepairRecordBean;
import com.lantatro.module_app.mvp.model.entity.MaintainOrderBean;
import com.lantatro.module_app.mvp.model.entity.PrintApplicationFormBean;
import com.lantatro.module_app.mvp.model.entity.SecurityGuardBean;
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

@FragmentScope
public class ListPresenter extends BasePresenter<ListContract.Model, ListContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber below, which routes stream errors to this handler
     * instead of to onNext, including the last failure once retries run out.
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
     * ListPresenter_Factory sets the four injected fields only after this constructor returns, so
     * they are still null inside it.
     */
    @Inject
    public ListPresenter(ListContract.Model model, ListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Every query method below repeats this chain. The first subscribeOn is the one nearest the
     * source, so it alone decides that the request runs on an io thread. The later
     * subscribeOn(mainThread) only moves the doOnSubscribe step, so showLoading runs on the main
     * thread. observeOn hands results to the main thread before doFinally and onNext touch the
     * view.
     */
    public void queryLiveRepairRecord(Map<String, Object> params) {
        // RetryWithDelay(3, 5) resubscribes after a failure up to 3 times, 5 seconds apart, so a
        // request that keeps failing makes 4 attempts and waits about 15 seconds before the error
        // arrives. doOnSubscribe sits below the retry, so showLoading runs once, not once per
        // attempt. doFinally calls hideLoading when the stream ends by success, final error or
        // disposal.
        mModel.queryLiveRepairRecord(params).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 5))
                .doOnSubscribe((disposable) -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<ArrayList<LiveRepairRecordBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ArrayList<LiveRepairRecordBean>> bean) {
                        // Success is judged only by the status flag. The whole ResultBean, status
                        // included, goes to showList, not just its data.
                        if (bean.getStatus().getSucceed()) {
                            if (bean != null) {
                                mRootView.showList(bean);
                            }
                        } else {
                            // A reply that arrives with a failed status shows the server's error
                            // text. Transport errors never reach onNext and go to mErrorHandler
                            // instead.
                            mRootView.showMessage(bean.getStatus().getError_desc());
                        }

                    }
                });

    }

    /**
     * Same chain as queryLiveRepairRecord, with a MaintainOrderBean list inside the reply.
     */
    public void queryMaintainOrder(Map<String, Object> params) {
        mModel.queryMaintainOrder(params).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 5))
                .doOnSubscribe((disposable) -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<ArrayList<MaintainOrderBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ArrayList<MaintainOrderBean>> bean) {
                        if (bean.getStatus().getSucceed()) {
                            mRootView.showList(bean);
                        } else {
                            mRootView.showMessage(bean.getStatus().getError_desc());
                        }

                    }
                });
    }


    /**
     * Returns the same MaintainOrderBean list type as queryMaintainOrder but through a different
     * model call. The view receives both through the same showList.
     */
    public void queryMaintainRecord(Map<String, Object> params) {
        mModel.queryMaintainRecord(params).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 5))
                .doOnSubscribe((disposable) -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<ArrayList<MaintainOrderBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ArrayList<MaintainOrderBean>> bean) {
                        if (bean.getStatus().getSucceed()) {
                            mRootView.showList(bean);
                        } else {
                            mRootView.showMessage(bean.getStatus().getError_desc());
                        }
                    }
                });


    }

    /**
     * Writes wgType into the caller's map under "id" before the request and replaces any "id"
     * already there. For example, wgType 2 with {page=1} sends {page=1, id=2}. The map is changed
     * in place, so the caller sees the added entry as well.
     */
    public void queryWorkOrder(int wgType, Map<String, Object> params) {
        params.put("id", wgType);
        mModel.queryWorkOrder(params).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 5))
                .doOnSubscribe((disposable) -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<ArrayList<WorkOrderBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ArrayList<WorkOrderBean>> bean) {
                        if (bean.getStatus().getSucceed()) {
                            mRootView.showList(bean);
                        } else {
                            mRootView.showMessage(bean.getStatus().getError_desc());
                        }

                    }
                });
    }

    /**
     * 保安列表查询
     */
    public void querySecurity(int wgType, Map<String, Object> params) {
        // Same "id" overwrite as queryWorkOrder. The reply list holds SecurityGuardBean items.
        params.put("id", wgType);
        mModel.querySecurity(params).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 5))
                .doOnSubscribe((disposable) -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<ArrayList<SecurityGuardBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ArrayList<SecurityGuardBean>> bean) {
                        if (bean.getStatus().getSucceed()) {
                            mRootView.showList(bean);
                        } else {
                            mRootView.showMessage(bean.getStatus().getError_desc());
                        }

                    }
                });
    }

    public void queryCleaningRecord(int wgType, Map<String, Object> params) {
        // The third method that writes wgType under "id" in the caller's map before asking the
        // model for cleaning records.
        params.put("id", wgType);
        mModel.queryCleaningRecord(params).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 5))
                .doOnSubscribe((disposable) -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<ArrayList<CleaningRecordBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ArrayList<CleaningRecordBean>> bean) {
                        if (bean.getStatus().getSucceed()) {
                            mRootView.showList(bean);
                        } else {
                            mRootView.showMessage(bean.getStatus().getError_desc());
                        }
                    }
                });

    }


    /**
     * Check records and check orders, below, both arrive as CheckRecordBean lists and reach the
     * view through the same showList.
     */
    public void queryCheckRecord(Map<String, Object> params) {
        mModel.queryCheckRecord(params).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 5))
                .doOnSubscribe((disposable) -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<ArrayList<CheckRecordBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ArrayList<CheckRecordBean>> bean) {
                        if (bean.getStatus().getSucceed()) {
                            mRootView.showList(bean);
                        } else {
                            mRootView.showMessage(bean.getStatus().getError_desc());
                        }
                    }
                });

    }

    public void queryCheckOrder(Map<String, Object> params) {
        mModel.queryCheckOrder(params).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 5))
                .doOnSubscribe((disposable) -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<ArrayList<CheckRecordBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ArrayList<CheckRecordBean>> bean) {
                        if (bean.getStatus().getSucceed()) {
                            mRootView.showList(bean);
                        } else {
                            mRootView.showMessage(bean.getStatus().getError_desc());
                        }
                    }
                });

    }

    /**
     * The document list follows the same success and failure split. An empty list with a
     * successful status still goes to showList.
     */
    public void queryDocumentList(Map<String, Object> params) {
        mModel.queryDocumentList(params).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 5))
                .doOnSubscribe((disposable) -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<ArrayList<DocumentListBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ArrayList<DocumentListBean>> bean) {
                        if (bean.getStatus().getSucceed()) {
                            mRootView.showList(bean);
                        } else {
                            mRootView.showMessage(bean.getStatus().getError_desc());
                        }
                    }
                });
    }

    public void queryPrintApplicationForm(Map<String, Object> params) {
        mModel.queryPrintApplicationForm(params).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 5))
                .doOnSubscribe((disposable) -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<ArrayList<PrintApplicationFormBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ArrayList<PrintApplicationFormBean>> bean) {
                        if (bean.getStatus().getSucceed()) {
                            mRootView.showList(bean);
                        } else {
                            mRootView.showMessage(bean.getStatus().getError_desc());
                        }
                    }
                });
    }

    /**
     * The base cleanup runs first, then the four injected references are cleared, so after
     * onDestroy this presenter holds none of them.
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
