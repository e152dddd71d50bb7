/*
 * Shows one of several record lists in a single fragment, choosing the query, row layout and tap
 * behaviour from two int fields, type and position, that setData reads out of a Message. setData
 * has to run before initData, because initData builds the adapter and dividers from those fields,
 * attaches the adapter with initRecyclerView and then calls onRefresh. onRefreshData sends the
 * matching presenter query with dataMap. dataMap is one request map that setData, search events
 * and the submit handlers all write into, and it is never cleared here. showList passes each
 * result to the base class's updateUI. Row taps post a sticky EventBus copy of the row and open a
 * detail screen.
 */
package com.lantatro.module_app.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.finalteam.rxgalleryfinal.ui.widget.HorizontalDividerItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.vondear.rxtool.RxTextTool;
import com.lantatro.component.commonres.base.BaseFragmentRecyclerView;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.utils.ACache;
import com.lantatro.component.commonsdk.utils.ARouterUtils;
import com.lantatro.component.commonsdk.utils.ArmsUtils;
import com.lantatro.component.commonsdk.utils.FileUtils;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.R;
import com.lantatro.module_app.app.base.NewApplication;
import com.lantatro.module_app.di.component.DaggerListLeftComponent;
import com.lantatro.module_app.di.module.ListLeftModule;
import com.lantatro.module_app.mvp.contract.ListLeftContract;
import com.lantatro.module_app.mvp.model.entity.CheckRecordBean;
import com.lantatro.module_app.mvp.model.entity.CleaningRecordBean;
import com.lantatro.module_app.mvp.model.entity.LiveRepairRecordBean;
import com.lantatro.module_app.mvp.model.entity.MaintainOrderBean;
import com.lantatro.module_app.mvp.model.entity.PeriodBean;
import com.lantatro.module_app.mvp.model.entity.SecurityGuardBean;
import com.lantatro.module_app.mvp.model.entity.WorkOrderBean;
import com.lantatro.module_app.mvp.presenter.ListLeftPresenter;
import com.lantatro.module_app.mvp.ui.activity.LiveRepairDetailsActivity;

import com.pm.enterprise.bean.CheckDetailBean;
import com.pm.enterprise.bean.RepairOrderBean;
import com.pm.enterprise.response.MaintainListResponse;
import com.pm.enterprise.response.SecurityListResponse;
import com.pm.enterprise.response.SecurityLogResponse;
import de.greenrobot.event.EventBus;

import java.util.HashMap;

import timber.log.Timber;

public class ListLeftFragment extends BaseFragmentRecyclerView<ListLeftPresenter> implements ListLeftContract.View{

    /**
     * Chooses the branch in every switch here. Only 101 to 106 have branches, so any other value
     * builds no adapter and sends no query. Only setData assigns it.
     */
    private int type;
    /**
     * Value 0 picks the first variant of each type, and any other value picks the second. setData
     * and onEventRefresh write it. Inside the click lambdas, the adapter's row index shadows this
     * field under the same name.
     */
    private int position;
    /**
     * Divider for type 103. It is created on the first refresh and kept, so later refreshes can
     * remove exactly this instance before adding it again.
     */
    private HorizontalDividerItemDecoration liveRepairDivider;

    /**
     * Returns a bare instance, so type and position stay 0 until setData is called.
     */
    public static ListLeftFragment newInstance() {
        return new ListLeftFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerListLeftComponent
                .builder()
                .appComponent(appComponent)
                .listLeftModule(new ListLeftModule(this))
                .build()
                .inject(this);
    }

    /**
     * <p>功能说明：加载数据</p>
     */
    @Override
    protected void onRefreshData() {
        // For 101, 104 and 105, position only chooses the int passed to the query. For example,
        // position 0 with type 101 passes 237, and any other position passes 235. For 102 and 106,
        // position chooses between two query methods instead.
        switch (type){
            case 101:
                mPresenter.queryWorkOrder(position == 0 ? 237 : 235,dataMap);
                break;
            case 102:
                if(position == 0){
                    mPresenter.queryMaintainOrder(dataMap);
                }else{
                    mPresenter.queryMaintainRecord(dataMap);
                }
                break;
            case 103:
                mPresenter.queryLiveRepairRecord(dataMap);
                if (liveRepairDivider == null) {
                    liveRepairDivider = new HorizontalDividerItemDecoration.Builder(mActivity)
                            .colorResId(R.color.public_default_color_E5E5E5)
                            .sizeResId(R.dimen.public_dp_10)
                            .build();
                }
                // Removing before adding keeps exactly one copy attached. RecyclerView would
                // otherwise add the same decoration again on every refresh and stack the spacing,
                // and removing one that isn't attached does nothing.
                publicRlv.removeItemDecoration(liveRepairDivider);
                publicRlv.addItemDecoration(liveRepairDivider);
                break;
            case 104:
                mPresenter.querySecurity(position == 0 ? 239 : 241,dataMap);
                break;
            case 105:
                mPresenter.queryCleaningRecord(position == 0 ? 240 : 242,dataMap);
                break;
            case 106:
                if(position == 0){
                    mPresenter.queryCheckOrder(dataMap);
                }else{
                    mPresenter.queryCheckRecord(dataMap);
                }
                break;
        }
    }

    @Override
    public void showList(ResultBean result) {
        updateUI(result);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        switch (type){
            case 101:
                mAdapter = new BaseQuickAdapter<WorkOrderBean, BaseViewHolder>(R.layout.app_item_live_repair_log) {
                    @Override
                    protected void convert(BaseViewHolder helper, WorkOrderBean item) {
                        helper.setText(R.id.tv_number,item.getOrid())
                                .setText(R.id.tv_state,item.getWs_over())
                                .setText(R.id.tv_repair_address,"报修位置："+item.getOr_location())
                                .setText(R.id.tv_repair_content,"报修内容："+item.getEr_desc());
                        // RxTextTool applies setForegroundColor to the appended value, so only the
                        // time, not the label, takes the given colour.
                        RxTextTool.getBuilder("报修时间：")
                                .append(item.getOr_requestTime())
                                .setForegroundColor(getResources().getColor(R.color.public_default_color_3296FA))
                                .into((TextView) helper.getView(R.id.tv_repair_time));
                    }
                };
                // Here position is the tapped row index from the adapter, not the tab field.
                mAdapter.setOnItemClickListener((adapter, view, position) -> {
                    WorkOrderBean bean = (WorkOrderBean) adapter.getItem(position);
                    // Posts sticky before navigating, so the detail screen still receives the bean
                    // when it subscribes after starting. Every row here goes over as the app's own
                    // record class, the one its detail reads.
                    EventBus.getDefault().postSticky(new Gson().fromJson(new Gson().toJson(bean), RepairOrderBean.class));
                    Bundle bundle = new Bundle();
                    // The type extra is 2 when ws_over equals the label 已完成 and 1 for any other
                    // state. For example, ws_over 已完成 gives 2.
                    bundle.putInt("type", bean.getWs_over().equals("已完成") ?  2 : 1);
                    // sea_average is added only when it is non-empty, so the detail screen finds
                    // the key missing rather than empty.
                    if(!TextUtils.isEmpty(bean.getSea_Average()))
                        bundle.putString("sea_average",bean.getSea_Average());
                    ARouterUtils.navigation("/app/RepairOrderDetailActivity",bundle);
                });
                break;
            case 102:
                if(position == 0){
                    mAdapter = new BaseQuickAdapter<MaintainOrderBean, BaseViewHolder>(R.layout.app_item_maintain_order) {
                        @Override
                        protected void convert(BaseViewHolder helper, MaintainOrderBean item) {
                            // setGone shows tv_submit only when mainsubmit.txt in ACache holds an
                            // object under uid plus epid. For example, uid u1 and epid 7 give the
                            // key u17. addOnClickListener sends taps on that button to the
                            // child-click listener below, not to the row click.
                            helper.setText(R.id.tv_number,item.getPm_name())
                                    .setText(R.id.tv_state,item.getPm_cycle())
                                    .setText(R.id.tv_device_id,"设备编号："+item.getSb_number())
                                    .setText(R.id.tv_device_name,"设备名称："+item.getSb_name())
                                    .setText(R.id.tv_device_address,"设备位置："+item.getSb_address())
                                    .setGone(R.id.tv_submit, ACache.get(NewApplication.mApplication,"mainsubmit.txt").getAsObject(SpUtils.getString("uid","")+item.getEpid()) != null)
                                    .addOnClickListener(R.id.tv_submit)
                                    ;
                            RxTextTool.getBuilder("保养时间：")
                                    .append(item.getEp_BgDate_New())
                                    .setForegroundColor(getResources().getColor(R.color.public_default_color_3296FA))
                                    .into((TextView) helper.getView(R.id.tv_repair_time));
                        }
                    };
                    // Reads the same cached object that decided the button's visibility, so it is
                    // only reached for rows where that object exists. The cached map is merged
                    // into the shared dataMap and sent with submitSecurity, and its entries stay
                    // in dataMap for later requests.
                    mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                        MaintainOrderBean bean = (MaintainOrderBean) adapter.getItem(position);
                        HashMap<String, Object> cacheMap = (HashMap<String, Object>) ACache.get(NewApplication.mApplication,"mainsubmit.txt").getAsObject(SpUtils.getString("uid","")+bean.getEpid());
                        dataMap.putAll(cacheMap);
                        mPresenter.submitSecurity(dataMap);
                    });
                    mAdapter.setOnItemClickListener((adapter, view, position) -> {
                        MaintainOrderBean bean = (MaintainOrderBean) adapter.getItem(position);
                        // The Gson round trip copies the row into MaintainListResponse.NoteBean by
                        // matching JSON field names. Fields the two classes don't share keep their
                        // defaults.
                        EventBus.getDefault().postSticky(new Gson().fromJson(new Gson().toJson(bean), MaintainListResponse.NoteBean.class));
                        Bundle bundle = new Bundle();
                        bundle.putInt("scrollType", 0);
                        ARouterUtils.navigation("/app/MainOrderDetailActivity",bundle);
                    });
                }else{
                    // The record layout has no submit button and no child-click handler. A tap
                    // opens the log detail with no extras.
                    mAdapter = new BaseQuickAdapter<MaintainOrderBean, BaseViewHolder>(R.layout.app_item_maintain_record) {
                        @Override
                        protected void convert(BaseViewHolder helper, MaintainOrderBean item) {
                            helper.setText(R.id.tv_state,item.getPm_cycle())
                                    .setText(R.id.tv_device_id,"设备编号："+item.getSb_number())
                                    .setText(R.id.tv_repair_man,"保养人："+item.getEp_WorkName())
                                    .setText(R.id.tv_device_name,"设备名称："+item.getSb_name())
                                    .setText(R.id.tv_device_address,"设备位置："+item.getSb_address());
                            RxTextTool.getBuilder("完成时间：")
                                    .append(item.getEp_ReDate())
                                    .setForegroundColor(getResources().getColor(R.color.public_default_color_3296FA))
                                    .into((TextView) helper.getView(R.id.tv_repair_time));
                        }
                    };
                    mAdapter.setOnItemClickListener((adapter, view, position) -> {
                        MaintainOrderBean bean = (MaintainOrderBean) adapter.getItem(position);
                        EventBus.getDefault().postSticky(new Gson().fromJson(new Gson().toJson(bean), MaintainListResponse.NoteBean.class));
                        ARouterUtils.navigation("/app/MainLogDetailActivity");
                    });
                }
                break;
            case 103:
                // Uses the same layout as type 101, but the state text comes from getSstates. A
                // tap starts LiveRepairDetailsActivity directly with the orid, without the router
                // or EventBus.
                mAdapter = new BaseQuickAdapter<LiveRepairRecordBean, BaseViewHolder>(R.layout.app_item_live_repair_log) {
                    @Override
                    protected void convert(BaseViewHolder helper, LiveRepairRecordBean item) {
                        helper.setText(R.id.tv_number,item.getOrid())
                                .setText(R.id.tv_state,item.getSstates())
                                .setText(R.id.tv_repair_address,"报修位置："+item.getOr_location())
                                .setText(R.id.tv_repair_content,"报修内容："+item.getEr_desc());
                        RxTextTool.getBuilder("报修时间：")
                                .append(item.getOr_requestTime())
                                .setForegroundColor(getResources().getColor(R.color.public_default_color_3296FA))
                                .into((TextView) helper.getView(R.id.tv_repair_time));
                    }
                };
                mAdapter.setOnItemClickListener((adapter, view, position) -> {
                    LiveRepairRecordBean bean = (LiveRepairRecordBean) adapter.getItem(position);
                    Intent intent = new Intent(mActivity, LiveRepairDetailsActivity.class);
                    intent.putExtra("orid", bean.getOrid());
                    launchActivity(intent);
                });
                break;
            case 104:
                if(position == 0){
                    mAdapter = new BaseQuickAdapter<SecurityGuardBean, BaseViewHolder>(R.layout.app_item_security) {
                        @Override
                        protected void convert(BaseViewHolder helper, SecurityGuardBean item) {
                            // The submit button follows the same cache rule as type 102, keyed by
                            // uid plus taid in securitysubmit.txt.
                            helper.setText(R.id.tv_pm_name,item.getTa_name())
                                    .setText(R.id.tv_pm_cycle,item.getPo_name())
                                    .setText(R.id.tv_id,"班次：第"+item.getStid()+"次")
                                    .setText(R.id.tv_date,item.getSc_pubdate())
                                    .setGone(R.id.tv_submit,ACache.get(NewApplication.mApplication,"securitysubmit.txt").getAsObject(SpUtils.getString("uid","")+item.getTaid()) != null)
                                    .addOnClickListener(R.id.tv_submit)
                                    ;
                        }
                    };
                    // Merges this row's cached securitysubmit.txt map into dataMap and submits it
                    // through the same submitSecurity call the other types use.
                    mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                        SecurityGuardBean bean = (SecurityGuardBean) adapter.getItem(position);
                        HashMap<String, Object> cacheMap = (HashMap<String, Object>) ACache.get(NewApplication.mApplication,"securitysubmit.txt").getAsObject(SpUtils.getString("uid","")+bean.getTaid());
                        dataMap.putAll(cacheMap);
                        mPresenter.submitSecurity(dataMap);
                    });
                    mAdapter.setOnItemClickListener((adapter, view, position) -> {
                        SecurityGuardBean bean = (SecurityGuardBean) adapter.getItem(position);
                        EventBus.getDefault().postSticky(new Gson().fromJson(new Gson().toJson(bean), SecurityListResponse.NoteBean.class));
                        ARouterUtils.navigation("/app/SecurityDetailActivity");
                    });
                }else{
                    // Uses the same row layout as position 0, but leaves tv_submit as the layout
                    // sets it and registers no child-click handler.
                    mAdapter = new BaseQuickAdapter<SecurityGuardBean, BaseViewHolder>(R.layout.app_item_security) {
                        @Override
                        protected void convert(BaseViewHolder helper, SecurityGuardBean item) {
                            helper.setText(R.id.tv_pm_name,item.getTa_name())
                                    .setText(R.id.tv_pm_cycle,item.getPo_name())
                                    .setText(R.id.tv_id,"班次：第"+item.getStid()+"次")
                                    .setText(R.id.tv_date,item.getSc_pubdate());
                        }
                    };
                    mAdapter.setOnItemClickListener((adapter, view, position) -> {
                        SecurityGuardBean bean = (SecurityGuardBean) adapter.getItem(position);
                        EventBus.getDefault().postSticky(new Gson().fromJson(new Gson().toJson(bean), SecurityListResponse.NoteBean.class));
                        ARouterUtils.navigation("/app/SecurityDetailActivity");
                    });
                }
                break;
            case 105:
                if(position == 0){
                    mAdapter = new BaseQuickAdapter<CleaningRecordBean, BaseViewHolder>(R.layout.app_item_clearn_record) {
                        @Override
                        protected void convert(BaseViewHolder helper, CleaningRecordBean item) {
                            // tv_submit and tv_arrow use the same cache lookup with opposite
                            // tests, so on each row exactly one of the two is visible.
                            helper.setGone(R.id.tv_submit,ACache.get(NewApplication.mApplication,"cleansubmit.txt").getAsObject(SpUtils.getString("uid","")+item.getTaid()) != null)
                                    .setGone(R.id.tv_arrow,ACache.get(NewApplication.mApplication,"cleansubmit.txt").getAsObject(SpUtils.getString("uid","")+item.getTaid()) == null)
                                    .addOnClickListener(R.id.tv_submit)
                            ;
                            // These labels take their value colour from ArmsUtils.getColor with
                            // the activity, not from getResources as the other types do.
                            RxTextTool.getBuilder("岗位名称：")
                                    .append(item.getTa_name())
                                    .setForegroundColor(ArmsUtils.getColor(mActivity,R.color.public_default_color_343434))
                                    .into((TextView) helper.getView(R.id.tv_pm_name));
                            RxTextTool.getBuilder("班组名称：")
                                    .append(item.getPost_name())
                                    .setForegroundColor(ArmsUtils.getColor(mActivity,R.color.public_default_color_343434))
                                    .into((TextView) helper.getView(R.id.tv_id));
                        }
                    };
                    // Reads cleansubmit.txt under uid plus taid, the same key the row used for
                    // tv_submit, and submits through submitSecurity.
                    mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                        CleaningRecordBean bean = (CleaningRecordBean) adapter.getItem(position);
                        HashMap<String, Object> cacheMap = (HashMap<String, Object>) ACache.get(NewApplication.mApplication,"cleansubmit.txt").getAsObject(SpUtils.getString("uid","")+bean.getTaid());
                        dataMap.putAll(cacheMap);
                        mPresenter.submitSecurity(dataMap);
                    });
                    mAdapter.setOnItemClickListener((adapter, view, position) -> {
                        CleaningRecordBean bean = (CleaningRecordBean) adapter.getItem(position);
                        // The cleaning order list posts SecurityListResponse.NoteBean, while the
                        // log list below posts SecurityLogResponse.NoteBean for its own detail
                        // route.
                        EventBus.getDefault().postSticky(new Gson().fromJson(new Gson().toJson(bean), SecurityListResponse.NoteBean.class));
                        ARouterUtils.navigation("/app/CleanDetailActivity");
                    });
                }else{
                    mAdapter = new BaseQuickAdapter<CleaningRecordBean, BaseViewHolder>(R.layout.app_item_clearn_log) {
                        @Override
                        protected void convert(BaseViewHolder helper, CleaningRecordBean item) {
                            helper.setText(R.id.tv_pm_name,item.getTa_name())
                                    .setText(R.id.tv_pm_cycle,item.getPo_name())
                                    .setText(R.id.tv_id,"班次：第"+item.getStid()+"次")
                                    .setText(R.id.tv_date,"时间："+item.getSc_pubdate());
                        }
                    };
                    mAdapter.setOnItemClickListener((adapter, view, position) -> {
                        CleaningRecordBean bean = (CleaningRecordBean) adapter.getItem(position);
                        EventBus.getDefault().postSticky(new Gson().fromJson(new Gson().toJson(bean), SecurityLogResponse.NoteBean.class));
                        ARouterUtils.navigation("/app/CleanLogDetailActivity");
                    });
                }
                break;
            case 106:
                if(position == 0){
                    mAdapter = new BaseQuickAdapter<CheckRecordBean, BaseViewHolder>(R.layout.app_item_check_order) {
                        @Override
                        protected void convert(BaseViewHolder helper, CheckRecordBean item) {
                            // Here the submit button's visibility comes from
                            // FileUtils.fileIsExists with uid plus paid and checksubmit.txt, not
                            // from ACache.
                            helper.setText(R.id.order_name,item.getAr_name())
                                    .setGone(R.id.tv_submit,FileUtils.fileIsExists(mActivity,SpUtils.getString("uid","")+item.getPaid(),"checksubmit.txt"))
                                    .setOnClickListener(R.id.tv_submit,v->{});
                            RxTextTool.getBuilder("检查类型：")
                                    .append(item.getAr_class())
                                    .setForegroundColor(getResources().getColor(R.color.public_default_color_3296FA))
                                    .into((TextView) helper.getView(R.id.tv_class));
                        }
                    };
                    mAdapter.setOnItemClickListener((adapter, view, position) -> {
                        CheckRecordBean bean = (CheckRecordBean) adapter.getItem(position);
                        EventBus.getDefault().postSticky(new Gson().fromJson(new Gson().toJson(bean), CheckDetailBean.class));
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isSmoothToBottom",false);
                        bundle.putBoolean("isUploadImg",false);
                        // paid reaches the detail screen twice: inside the sticky CheckDetailBean
                        // and as the paid extra.
                        bundle.putString("paid",bean.getPaid());
                        ARouterUtils.navigation("/app/CheckOrderNewDetailActivity",bundle);
                    });
                }else{
                    mAdapter = new BaseQuickAdapter<CheckRecordBean, BaseViewHolder>(R.layout.app_item_check_record) {
                        @Override
                        protected void convert(BaseViewHolder helper, CheckRecordBean item) {
                            helper.setText(R.id.tv_title,item.getAr_name())
                                    .setText(R.id.tv_check_state,"审核状态："+item.getSh_status())
                                    .setText(R.id.tv_check_man,"检查人："+item.getPo_name())
                                    .setText(R.id.tv_auditor,"审核人："+item.getSh_man());
                            RxTextTool.getBuilder("完成时间：")
                                    .append(item.getPa_dateB())
                                    .setForegroundColor(getResources().getColor(R.color.public_default_color_3296FA))
                                    .into((TextView) helper.getView(R.id.tv_finish_time));
                            RxTextTool.getBuilder("检查类型：")
                                    .append(item.getAr_class())
                                    .setForegroundColor(getResources().getColor(R.color.public_default_color_3296FA))
                                    .into((TextView) helper.getView(R.id.tv_check_type));
                        }
                    };
                    mAdapter.setOnItemClickListener((adapter, view, position) -> {
                        CheckRecordBean bean = (CheckRecordBean) adapter.getItem(position);
                        // Opens the same route as the order list. The only difference is the
                        // extras, which add isFromModify true and isOffline false.
                        EventBus.getDefault().postSticky(new Gson().fromJson(new Gson().toJson(bean), CheckDetailBean.class));
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isSmoothToBottom",false);
                        bundle.putBoolean("isUploadImg",false);
                        bundle.putBoolean("isFromModify",true);
                        bundle.putBoolean("isOffline",false);
                        bundle.putString("paid",bean.getPaid());
                        ARouterUtils.navigation("/app/CheckOrderNewDetailActivity",bundle);
                    });
                }
                break;
        }

        // Dividers are added after initRecyclerView, once per initData call, unlike the type 103
        // divider that onRefreshData reattaches on each refresh.
        initRecyclerView(mAdapter);
        switch (type){
            case 101:
                publicRlv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity)
                        .colorResId(R.color.public_default_color_E5E5E5)
                        .sizeResId(R.dimen.public_dp_5)
                        .build());
                break;
            case 102:
                if(position == 0){

                }else{

                }
                break;
            case 103:
                // Type 103 also gets the divider from onRefreshData, so this one and that one are
                // attached together.
                publicRlv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity)
                        .colorResId(R.color.public_default_color_E5E5E5)
                        .sizeResId(R.dimen.public_dp_5)
                        .build());
                break;
            case 106:
                if(position == 0){

                }else{

                }
                break;
        }

        // Runs last, so the first query goes out with the adapter already attached and with the
        // entries setData put in dataMap.
        onRefresh();
    }

    @Override
    public void setData(@Nullable Object data) {
        // Only a Message is read, and any other data is ignored.
        if(data instanceof Message){
            Message message = (Message) data;
            // arg1：位置，what：类型，obj：PeriodBean 或状态字符串
            position = message.arg1;
            type = message.what;
            // A PeriodBean adds inteval and intevalunit. Otherwise obj is cast to String and
            // stored as or_state only when non-empty, so a null obj adds nothing.
            if(message.obj instanceof PeriodBean){
                dataMap.put("inteval",((PeriodBean) message.obj).getInteval());
                dataMap.put("intevalunit",((PeriodBean) message.obj).getIntevalunit());
            }else{
                String state = (String) message.obj;
                if(!TextUtils.isEmpty(state))
                    dataMap.put("or_state", state);
            }
            Timber.i("方向："+message.arg1);
            Timber.i("类型："+message.what);
            Timber.i("状态："+message.obj);
        }
    }

    @Override
    protected void onEventRefresh(Message message) {
        position = message.arg1;
        if (message.what != 10000) {
            onRefresh();
        } else {
            dataMap.put("search_content", message.obj);
            onRefresh();
        }
    }
}
