/*
 * Loads several kinds of lists for a fragment-scoped view, including live repair records,
 * maintenance orders and records, work orders, security and cleaning duty records, and check
 * records and orders, and submits duty records. Every query follows one Rx pattern. The model call
 * runs on the io scheduler with up to three retries. Loading is shown on subscribe and hidden when
 * the stream ends, and results arrive on the main thread bound to the view's lifecycle. A
 * succeeded status sends the ResultBean to showList; otherwise showMessage gets the status error
 * text. Three queries write an id into the caller's map before sending it. After a successful
 * submit, submitSecurity picks one of those queries from the map's id entry, clears locally saved
 * data and offers a follow-up dialog.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.vondear.rxui.view.dialog.RxDialogSureCancel;
import com.lantatro.component.commonsdk.di.scope.FragmentScope;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.mvp.BasePresenter;
import com.lantatro.component.commonsdk.utils.ACache;
import com.lantatro.component.commonsdk.utils.FileUtils;
import com.lantatro.component.commonsdk.utils.RxLifecycleUtils;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.app.base.NewApplication;
import com.lantatro.module_app.mvp.contract.ListLeftContract;
import com.lantatro.module_app.mvp.model.entity.CheckRecordBean;
import com.lantatro.module_app.mvp.model.entity.CleaningRecordBean;
import com.lantatro.module_app.mvp.model.entity.LiveRepairRecordBean;
import com.lantatro.module_app.mvp.model.entity.MaintainOrderBean;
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

import org.simple.eventbus.EventBus;

/**
 * Fragment-scoped; the injected fields below are set after construction and nulled in onDestroy,
 * and mAppManager is the one submitSecurity uses to find the activity for its dialog.
 */
@FragmentScope
public class ListLeftPresenter extends BasePresenter<ListLeftContract.Model, ListLeftContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public ListLeftPresenter(ListLeftContract.Model model, ListLeftContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 直通维修记录列表
     */
    public void queryLiveRepairRecord(Map<String, Object> map) {

        // The pipeline is shared by every query: the first subscribeOn puts the request on io,
        // RetryWithDelay(3, 5) resubscribes up to three times, five seconds apart, before the
        // error reaches mErrorHandler, and the second subscribeOn keeps showLoading on the main
        // thread.
        mModel.queryLiveRepairRecord(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 5))//遇到錯誤進行重試
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示开始动态
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏动画
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<ArrayList<LiveRepairRecordBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ArrayList<LiveRepairRecordBean>> resultBean) {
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
     * 保养工单
     */
    public void queryMaintainOrder(Map<String, Object> map) {

        // Also called from submitSecurity with the submitted map after jhby is removed, so the
        // maintenance order list reloads after a submit whose id is neither "security" nor
        // "cleaner".
        mModel.queryMaintainOrder(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 5))//遇到錯誤進行重試
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示开始动态
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏动画
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<ArrayList<MaintainOrderBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ArrayList<MaintainOrderBean>> resultBean) {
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
     * 保养记录
     */
    public void queryMaintainRecord(Map<String, Object> map) {

        // Delivers the same MaintainOrderBean list type as queryMaintainOrder, so showList
        // receives the same result shape from both.
        mModel.queryMaintainRecord(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 5))//遇到錯誤進行重試
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示开始动态
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏动画
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<ArrayList<MaintainOrderBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ArrayList<MaintainOrderBean>> resultBean) {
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
     * 在途工单
     */
    public void queryWorkOrder(int id, Map<String, Object> map) {
        // Writes id into the caller's map, replacing any existing id entry, and the caller's map
        // keeps that change after the method returns.
        map.put("id", id);

        mModel.queryWorkOrder(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 5))//遇到錯誤進行重試
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示开始动态
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏动画
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<ArrayList<WorkOrderBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ArrayList<WorkOrderBean>> resultBean) {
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
     * 安保执勤
     */
    public void querySecurity(int id, Map<String, Object> map) {
        // Mutates the caller's map; when submitSecurity calls this, the "security" value under id
        // in the submitted map itself is overwritten with 239.
        map.put("id", id);

        mModel.querySecurity(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 5))//遇到錯誤進行重試
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示开始动态
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏动画
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<ArrayList<SecurityGuardBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ArrayList<SecurityGuardBean>> resultBean) {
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
     * 保洁执勤
     */
    public void queryCleaningRecord(int id, Map<String, Object> map) {
        // Same map mutation as querySecurity; from submitSecurity, the "cleaner" id in the
        // submitted map becomes 240.
        map.put("id", id);

        mModel.queryCleaningRecord(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 5))//遇到錯誤進行重試
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示开始动态
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏动画
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<ArrayList<CleaningRecordBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ArrayList<CleaningRecordBean>> resultBean) {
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
     * 点检签到记录
     */
    public void queryCheckRecord(Map<String, Object> map) {

        // Passes the caller's map to the model unchanged, with no id added.
        mModel.queryCheckRecord(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 5))//遇到錯誤進行重試
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示开始动态
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏动画
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<ArrayList<CheckRecordBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ArrayList<CheckRecordBean>> resultBean) {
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
     * Differs from queryCheckRecord only in the model call; both deliver CheckRecordBean lists to
     * showList.
     */
    public void queryCheckOrder(Map<String, Object> map) {

        mModel.queryCheckOrder(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 5))//遇到錯誤進行重試
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示开始动态
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏动画
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<ArrayList<CheckRecordBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ArrayList<CheckRecordBean>> resultBean) {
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
     * 提交执勤记录
     */
    public void submitSecurity(Map<String, Object> map) {

        // RetryWithDelay(0, 5) allows no resubscription, so the first error goes straight to
        // mErrorHandler and the request is sent only once.
        mModel.submitSecurity(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 5))//提交不重试
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示开始动态
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏动画
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<String> bean) {
                        // Success here means an error code equal to "0", not the status flag the
                        // queries check; for any other code, the response data string is shown as
                        // the message.
                        if ("0".equals(bean.getError())) {
                            // The map must hold an id, otherwise map.get returns null and equals
                            // throws. The value is compared as a String: "security" and "cleaner"
                            // pick a duty branch, and any other value reloads maintenance orders.
                            if (map.get("id").equals("security")) {
                                // Reloads the security list before the local cleanup;
                                // querySecurity puts 239 under id in this same map, while taid,
                                // read on the next lines, keeps its submitted value.
                                querySecurity(239, map);
                                // Deletes the saved copy in securitysubmit.txt and removes the
                                // matching ACache entry, both keyed by the stored uid followed by
                                // taid, so the submitted record is no longer kept locally.
                                FileUtils.fileDestory(NewApplication.mApplication, SpUtils.getString("uid", "") + map.get("taid"), "securitysubmit.txt");
                                ACache.get(NewApplication.mApplication, "securitysubmit.txt").remove(SpUtils.getString("uid", "") + map.get("taid"));
                                // The dialog opens on whichever activity AppManager reports as
                                // current; Sure posts a Message with what 1004 on the default
                                // EventBus and then closes, while Cancel only closes.
                                RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(mAppManager.getCurrentActivity());
                                rxDialogSureCancel.getTitleView().setText("提示");
                                rxDialogSureCancel.getContentView().setText("提交成功，是否查看执勤记录？");
                                rxDialogSureCancel.getSureView().setOnClickListener(view -> {
                                    Message message = new Message();
                                    message.what = 1004;//查看执勤记录
                                    EventBus.getDefault().post(message);
                                    rxDialogSureCancel.cancel();
                                });
                                rxDialogSureCancel.getCancelView().setOnClickListener(view -> rxDialogSureCancel.cancel());
                                rxDialogSureCancel.show();
                            } else if (map.get("id").equals("cleaner")) {
                                // Mirrors the security branch with 240 as the id, cleansubmit.txt
                                // for the saved data, and what 1005 for the posted Message.
                                queryCleaningRecord(240, map);
                                FileUtils.fileDestory(NewApplication.mApplication, SpUtils.getString("uid", "") + map.get("taid"), "cleansubmit.txt");
                                ACache.get(NewApplication.mApplication, "cleansubmit.txt").remove(SpUtils.getString("uid", "") + map.get("taid"));
                                RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(mAppManager.getCurrentActivity());
                                rxDialogSureCancel.getTitleView().setText("提示");
                                rxDialogSureCancel.getContentView().setText("提交成功，是否查看保洁记录？");
                                rxDialogSureCancel.getSureView().setOnClickListener(view -> {
                                    Message message = new Message();
                                    message.what = 1005;//查看保洁记录
                                    EventBus.getDefault().post(message);
                                    rxDialogSureCancel.cancel();
                                });
                                rxDialogSureCancel.getCancelView().setOnClickListener(view -> rxDialogSureCancel.cancel());
                                rxDialogSureCancel.show();
                            } else {
                                // jhby is taken out so it is not sent with the maintenance order
                                // query that reuses this map; id and every other submitted entry
                                // stay in.
                                map.remove("jhby");
                                queryMaintainOrder(map);
                            }
                        } else {
                            //失败
                            mRootView.showMessage(bean.getData());
                        }
                    }
                });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the references to the injected objects once the presenter is destroyed, after the
        // base class has run its own teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
