/*
 * RxCache provider interface. Each method wraps a loader Observable and lets RxCache serve stored
 * results instead of running it again while the @LifeCache period holds: two hours for periods and
 * six for the other two methods.
 */
package com.lantatro.module_app.mvp.model.api.cache;

import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.module_app.mvp.model.entity.ManagementStatisticsBean;
import com.lantatro.module_app.mvp.model.entity.PeriodBean;
import com.lantatro.module_app.mvp.model.entity.PowerRecordBean;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * getPeriods keys its entry by DynamicKey, so each key holds separate data, and it returns the
 * bare result. The other two take an EvictProvider, which can force a reload, and wrap the result
 * in Reply, which also reports whether the data came from the cache or the loader.
 */
public interface CommonCache{

    /***
     * 查询关注的列表,用于存储期号信息
     * @param result
     * @param key
     * @return
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.HOURS)
    Observable<ResultBean<ArrayList<PeriodBean>>> getPeriods(Observable<ResultBean<ArrayList<PeriodBean>>> result, DynamicKey key);

    /***
     * 获取管理统计的数据
     * @param managementStatisticsBeanObservable
     * @param evictProvider
     */
    @LifeCache(duration = 6, timeUnit = TimeUnit.HOURS)
    Observable<Reply<ResultBean<ManagementStatisticsBean>>> getManagementStatistics(
            Observable<ResultBean<ManagementStatisticsBean>> managementStatisticsBeanObservable, EvictProvider evictProvider);

    /***
     * 获取动力监控的数据
     * @param powerRecordBeanObservable
     * @param evictProvider
     */
    @LifeCache(duration = 6, timeUnit = TimeUnit.HOURS)
    Observable<Reply<PowerRecordBean>> getPowerRecord(
            Observable<PowerRecordBean> powerRecordBeanObservable, EvictProvider evictProvider);
}
