/*
 * Retrofit description of the HTTP endpoints this module calls. Each method becomes a request
 * whose response is parsed into the declared type and delivered through an RxJava Observable.
 * Every GET except queryAppinterface uses the path weixin/. Many of them fix an id query value in
 * the path, queryRepairList takes it as an @Query argument, and the rest rely on whatever the
 * caller's map holds. Models such as TracingModel, VideoConferenceModel and WorkQueryModel add the
 * stored coid and usid to that map before calling. Two POST calls send form fields, and one sends
 * a multipart body.
 */
package com.lantatro.module_app.mvp.model.api.service;

import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.module_app.mvp.model.ResultStateListBean;
import com.lantatro.module_app.mvp.model.entity.CheckListBean;
import com.lantatro.module_app.mvp.model.entity.CheckRecordBean;
import com.lantatro.module_app.mvp.model.entity.CheckStatisticsBean;
import com.lantatro.module_app.mvp.model.entity.CheckTabBean;
import com.lantatro.module_app.mvp.model.entity.CleaningRecordBean;
import com.lantatro.module_app.mvp.model.entity.ClockInRecordBean;
import com.lantatro.module_app.mvp.model.entity.DepartmentBean;
import com.lantatro.module_app.mvp.model.entity.DepartmentOfficerBean;
import com.lantatro.module_app.mvp.model.entity.DocumentListBean;
import com.lantatro.module_app.mvp.model.entity.FileGroupingBean;
import com.lantatro.module_app.mvp.model.entity.InternalMailBean;
import com.lantatro.module_app.mvp.model.entity.LiveRepairDetailsBean;
import com.lantatro.module_app.mvp.model.entity.LiveRepairRecordBean;
import com.lantatro.module_app.mvp.model.entity.LiveRepairStateBean;
import com.lantatro.module_app.mvp.model.entity.LotusBean;
import com.lantatro.module_app.mvp.model.entity.MaintainOrderBean;
import com.lantatro.module_app.mvp.model.entity.ManagementStatisticsBean;
import com.lantatro.module_app.mvp.model.entity.NotificationBean;
import com.lantatro.module_app.mvp.model.entity.OperatorBean;
import com.lantatro.module_app.mvp.model.entity.PeriodBean;
import com.lantatro.module_app.mvp.model.entity.PlanningBean;
import com.lantatro.module_app.mvp.model.entity.PowerRecordBean;
import com.lantatro.module_app.mvp.model.entity.PowerRecordChartBean;
import com.lantatro.module_app.mvp.model.entity.PrintApplicationFormBean;
import com.lantatro.module_app.mvp.model.entity.PropertyBean;
import com.lantatro.module_app.mvp.model.entity.PropertyInfoBean;
import com.lantatro.module_app.mvp.model.entity.PunchingCardRecordBean;
import com.lantatro.module_app.mvp.model.entity.RepairDetailsBean;
import com.lantatro.module_app.mvp.model.entity.SecurityGuardBean;
import com.lantatro.module_app.mvp.model.entity.UserBean;
import com.lantatro.module_app.mvp.model.entity.WorkDataBean;
import com.lantatro.module_app.mvp.model.entity.WorkOrderBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Query maps are appended after any query string already in the path, so a map that repeats a
 * fixed key such as id adds a second copy. Retrofit throws IllegalArgumentException for a null key
 * or value in a QueryMap or FieldMap. Every method except queryUserInfo and readFeedback carries a
 * Domain-Name header: erp for most, and appinterface for queryAppinterface. Return types differ:
 * queryAppinterface and queryStates are not wrapped in ResultBean, while readFeedback,
 * savePowerRecord and upLoadTest use the raw ResultBean.
 */
public interface ApiService{
    /***
     * 查询物业信息
     * @param map
     * @return
     */
    @GET("wwzs/mobile/api/Appinterface.php")
    @Headers({"Domain-Name: appinterface"})
    Observable<PropertyInfoBean> queryAppinterface(@QueryMap Map<String, Object> map);

    /***
     * 查询用户信息
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("wwzs/ecmobile/index.php?url=/user/info")
    Observable<ResultBean<UserBean>> queryUserInfo(@FieldMap Map<String, Object> map);

    /***
     * 读取反馈信息
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("ecmobile/index.php?url=push/log/read")
    Observable<ResultBean> readFeedback(@FieldMap Map<String, Object> map);

    /***
     * 查询区间列表
     * @param map
     * @return
     */
    @GET("weixin/?iszb=1")
    @Headers({"Domain-Name: erp"})
    Observable<ResultBean<ArrayList<PlanningBean>>> queryPlaning(@QueryMap Map<String, Object> map);

    /***
     * 查询营收页面的值
     * @param map
     * @return
     */
    @GET("weixin/?id=267")
    @Headers({"Domain-Name: erp"})
    Observable<ResultBean<ArrayList<PowerRecordChartBean>>> queryChartValue(@QueryMap Map<String, Object> map);

    /***
     * 查询安保人员
     * @param map
     * @return
     */
    @GET("weixin/")
    @Headers({"Domain-Name: erp"})
    Observable<ResultBean<ArrayList<SecurityGuardBean>>> querySecurity(@QueryMap Map<String, Object> map);

    /***
     * 提交安保人员
     *
     * @return
     */
    @GET("weixin/")
    @Headers({"Domain-Name: erp"})
    Observable<ResultBean<String>> submitSecurity(@QueryMap Map<String, Object> map);

//==============================================================================================
    /***
     * 查询维修记录列表
     * @param id
     * @param map
     * @return
     */
    @GET("weixin/")
    @Headers({"Domain-Name: erp"})
    Observable<ResultBean<ArrayList<RepairDetailsBean>>> queryRepairList(@Query("id") int id, @QueryMap Map<String, Object> map);

    /***
     * 查询维修记录的所有状态
     * @param map
     * @return
     */
    @GET("weixin/?id=236")
    @Headers({"Domain-Name: erp"})
    Observable<ResultStateListBean> queryStates(@QueryMap Map<String, Object> map);

    /***
     * 查询工单列表
     * @param map
     * @return
     */
    @GET("weixin/")
    @Headers({"Domain-Name: erp"})
    Observable<ResultBean<ArrayList<WorkOrderBean>>> queryWorkOrder(@QueryMap Map<String, Object> map);


    /***
     * 查询处理中的所有工单列表  234
     * @param map
     * @return
     */
    @GET("weixin/?id=234")
    @Headers({"Domain-Name: erp"})
    Observable<ResultBean<ArrayList<RepairDetailsBean>>> queryNewRepair(@QueryMap Map<String, Object> map);

    /***
     * 查询维修工作的数据 227 总数  最大值 最小值
     * @param map
     * @return
     */
    @GET("weixin/?id=227")
    @Headers({"Domain-Name: erp"})
    Observable<ResultBean<CheckStatisticsBean>> queryStatistics(@QueryMap Map<String, Object> map);

    //==============================================================================================================

    /**
     * 查询私信列表 87
     *
     * @param map
     * @return
     */
    @GET("weixin/?id=87&iszb=1")
    @Headers({"Domain-Name: erp"})
    Observable<ResultBean<ArrayList<DocumentListBean>>> queryDocumentList(@QueryMap Map<String, Object> map);

    /***
     * 查询部门人员 92
     * @param map
     * @return
     */
    @GET("weixin/?id=92&iszb=1")
    @Headers({"Domain-Name: erp"})
    Observable<ResultBean<ArrayList<DepartmentOfficerBean>>> queryDepartmentOfficer(@QueryMap Map<String, Object> map);

    /**
     * 部门查询 106
     *
     * @param map
     * @return
     */
    @GET("weixin/?id=106&iszb=1")
    @Headers({"Domain-Name: erp"})
    Observable<ResultBean<ArrayList<DepartmentBean>>> queryDepartment1(@QueryMap Map<String, Object> map);

    /**
     * 部门查询 83
     *
     * @param map
     * @return
     */
    @GET("weixin/?id=83&iszb=1")
    @Headers({"Domain-Name: erp"})
    Observable<ResultBean<ArrayList<DepartmentBean>>> queryDepartment(@QueryMap Map<String, Object> map);

    /***
     * 打印申请单 89
     *
     * @param map
     * @return
     */
    @GET("weixin/?id=89&iszb=1")
    @Headers({"Domain-Name: erp"})
    Observable<ResultBean<ArrayList<PrintApplicationFormBean>>> queryPrintApplicationForm(@QueryMap Map<String, Object> map);

    /***
     * 内部邮件
     * @param map
     * @return
     */
    @GET("weixin/")
    @Headers({"Domain-Name: erp"})
    Observable<ResultBean<ArrayList<InternalMailBean>>> queryInternalMail(@QueryMap Map<String, Object> map);

    //==============================================================================================================

    /***
     * 查询公共文档的列表 246
     *
     * @param map
     * @return
     */
    @GET("weixin/?id=246")
    @Headers({"Domain-Name: erp"})
    Observable<ResultBean<ArrayList<FileGroupingBean>>> queryFileGrouping(@QueryMap Map<String, Object> map);

    /***
     * 查询物业宣传情况 247
     * @param map
     * @return
     */
    @GET("weixin/?id=247")
    @Headers({"Domain-Name: erp"})
    Observable<ResultBean<ArrayList<PropertyBean>>> queryProperty(@QueryMap Map<String, Object> map);

    /***
     * 查询工作资料
     * @param map
     * @return
     */
    @GET("weixin/")
    @Headers({"Domain-Name: erp"})
    Observable<ResultBean<ArrayList<WorkDataBean>>> queryWorkData(@QueryMap Map<String, Object> map);

    //==============================================================================================================

    /***
     * 提交巡检记录，并签到
     * @param map
     * @return
     */
    @GET("weixin/?id=sign")
    @Headers({"Domain-Name: erp"})
    Observable<ResultBean<String>> queryClockIn(@QueryMap Map<String, Object> map);

    /***
     * 查询签到记录 222 私有
     * @param map
     * @return
     */
    @GET("weixin/?id=222")
    @Headers({"Domain-Name: erp"})
    Observable<ResultBean<ArrayList<ClockInRecordBean>>> queryClockInRecordByYourself(@QueryMap Map<String, Object> map);

    /***
     *  查询打卡记录   221
     * @param map
     * @return
     */
    @GET("weixin/?id=221")
    @Headers({"Domain-Name: erp"})
    Observable<ResultBean<ArrayList<PunchingCardRecordBean>>> queryPunchingCardRecord(@QueryMap Map<String, Object> map);

    /***
     * 查询巡检记录 244
     * @param map
     * @return
     */
    @GET("weixin/?id=244")
    @Headers({"Domain-Name: erp"})
    Observable<ResultBean<ArrayList<CheckRecordBean>>> queryCheckRecord(@QueryMap Map<String, Object> map);

    /**
     * 查询巡检工单 243
     * @param map
     * @return
     */
    @GET("weixin/?id=243")
    @Headers({"Domain-Name: erp"})
    Observable<ResultBean<ArrayList<CheckRecordBean>>> queryCheckOrder(@QueryMap Map<String, Object> map);

    //==============================================================================================================

    /***
     * 查询清洁记录
     * @param map
     * @return
     */
    @GET("weixin/")
    @Headers({"Domain-Name: erp"})
    Observable<ResultBean<ArrayList<CleaningRecordBean>>> queryCleaningRecord(@QueryMap Map<String, Object> map);

    /***
     *  查询绿化记录 70
     * @param map
     * @return
     */
    @GET("weixin/?id=70")
    @Headers({"Domain-Name: erp"})
    Observable<ResultBean<ArrayList<LotusBean>>> queryLotus(@QueryMap Map<String, Object> map);

    /***
     * 查询巡检报表
     * @param map
     * @return
     */
    @GET("weixin/?id=219")
    @Headers({"Domain-Name: erp"})
    Observable<ResultBean<CheckStatisticsBean>> queryCheckStatistics(@QueryMap Map<String, Object> map);

    /***
     * 查询巡检列表 214
     * @return
     */
    @GET("weixin/?id=214")
    @Headers({"Domain-Name: erp"})
    Observable<ResultBean<ArrayList<CheckListBean>>> queryCheckList(@QueryMap Map<String, Object> map);

    /***
     *  查询巡检日志 269
     * @param map
     * @return
     */
    @GET("weixin/?id=269")
    @Headers({"Domain-Name: erp"})
    Observable<ResultBean<ArrayList<CheckTabBean>>> queryCheckTab(@QueryMap Map<String, Object> map);


    //==============================================================================================================

    /***
     * 查询可用楼房
     * @param map
     * @return
     */
    @GET("weixin/?id=105&iszb=1")
    @Headers({"Domain-Name: erp"})
    Observable<ResultBean<OperatorBean>> queryOperator(@QueryMap Map<String, Object> map);

    /**
     * 查询可用楼房对应的期号
     * @param map
     * @return
     */
    @GET("weixin/?id=231")
    @Headers({"Domain-Name: erp"})
    Observable<ResultBean<ArrayList<PeriodBean>>> queryPeriod(@QueryMap Map<String, Object> map);

    /***
     * 查询管理统计的值 216
     * @param map
     * @return
     */
    @GET("weixin/?id=216")
    @Headers({"Domain-Name: erp"})
    Observable<ResultBean<ManagementStatisticsBean>> queryManagementStatistics(@QueryMap Map<String, Object> map);

    /***
     * 查询动力记录值 230
     * @param map
     * @return
     */
    @GET("weixin/?id=230")
    @Headers({"Domain-Name: erp"})
    Observable<ResultBean<ArrayList<PowerRecordBean>>> queryPowerRecord(@QueryMap Map<String, Object> map);

    /***
     *  设备巡检-----查询巡检报修记录 233
     * @param map
     * @return
     */
    @GET("weixin/?id=233")
    @Headers({"Domain-Name: erp"})
    Observable<ResultBean<ArrayList<MaintainOrderBean>>> queryMaintainRecord(@QueryMap Map<String, Object> map);

    /***
     * 设备巡检 --工单查询
     * @param map
     * @return
     */
    @GET("weixin/?id=232")
    @Headers({"Domain-Name: erp"})
    Observable<ResultBean<ArrayList<MaintainOrderBean>>> queryMaintainOrder(@QueryMap Map<String, Object> map);

    //==============================================================================================================

    /***
     * 查询动力日志 229
     * @param map
     * @return
     */
    @GET("weixin/?id=229")
    @Headers({"Domain-Name: erp"})
    Observable<ResultBean<ArrayList<PowerRecordBean>>> queryPowerLog(@QueryMap Map<String, Object> map);

    /***
     * 保存动力记录
     * @param map
     * @return
     */
    @GET("weixin/?id=nycb")
    @Headers({"Domain-Name: erp"})
    Observable<ResultBean> savePowerRecord(@QueryMap Map<String, Object> map);

    //==============================================================================================================

    /***
     * 报修列表 228
     * @param map
     * @return
     */
    @GET("weixin/?id=228")
    @Headers({"Domain-Name: erp"})
    Observable<ResultBean<ArrayList<NotificationBean>>> queryNotificationList(@QueryMap Map<String, Object> map);

    /***
     * 维修记录 225
     * @param map
     * @return
     */
    @GET("weixin/?id=225")
    @Headers({"Domain-Name: erp"})
    Observable<ResultBean<ArrayList<LiveRepairRecordBean>>> queryLiveRepairRecord(@QueryMap Map<String, Object> map);

    /***
     * 维修工单 226 获取维修工单详情
     * @param map
     * @return
     */
    @GET("weixin/?id=226")
    @Headers({"Domain-Name: erp"})
    Observable<ResultBean<LiveRepairDetailsBean>> queryLiveRepairDetails(@QueryMap Map<String, Object> map);

    /***
     * 工单状态
     * @param map
     * @return
     */
    @GET("weixin/")
    @Headers({"Domain-Name: erp"})
    Observable<ResultBean<ArrayList<LiveRepairStateBean>>> queryLiveRepairState(@QueryMap Map<String, Object> map);

    /**
     * Multipart POST: each map entry becomes one part named by its key, with the RequestBody as
     * its content. The path fixes both id and coid in the query string, so unlike the GET calls,
     * no coid comes from a map.
     */
    @Headers({"Domain-Name: erp"})
    @Multipart
    @POST("weixin/?id=savepic&coid=5")
    Observable<ResultBean> upLoadTest(@PartMap Map<String, RequestBody> mHashMap);
}
