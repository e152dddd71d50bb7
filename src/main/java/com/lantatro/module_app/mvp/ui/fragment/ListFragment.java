/*
 * Shows one of several record lists, chosen by a numeric type and a tab position that arrive in a
 * Message through setData together with query filters. initData uses them to build a row adapter
 * and click handler, hands the adapter to initRecyclerView, adds dividers for some types and
 * starts a refresh. onRefreshData then picks the presenter query for the same type and position,
 * and showList passes each result to updateUI. The inherited dataMap carries the filters from
 * setData and the search text from onEventRefresh into every query. Row taps pass the chosen
 * record on as a sticky EventBus event or as Bundle extras and navigate by route.
 */
package com.lantatro.module_app.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.vondear.rxtool.RxTextTool;
import com.lantatro.component.commonres.base.BaseFragmentRecyclerView;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.utils.ARouterUtils;
import com.lantatro.component.commonsdk.utils.FileUtils;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.R;
import com.lantatro.module_app.app.base.NewApplication;
import com.lantatro.module_app.di.component.DaggerLiveRepairLogComponent;
import com.lantatro.module_app.di.module.LiveRepairLogModule;
import com.lantatro.module_app.mvp.contract.ListContract;
import com.lantatro.module_app.mvp.model.entity.CheckRecordBean;
import com.lantatro.module_app.mvp.model.entity.CleaningRecordBean;
import com.lantatro.module_app.mvp.model.entity.DocumentListBean;
import com.lantatro.module_app.mvp.model.entity.LiveRepairRecordBean;
import com.lantatro.module_app.mvp.model.entity.MaintainOrderBean;
import com.lantatro.module_app.mvp.model.entity.PeriodBean;
import com.lantatro.module_app.mvp.model.entity.PrintApplicationFormBean;
import com.lantatro.module_app.mvp.model.entity.SecurityGuardBean;
import com.lantatro.module_app.mvp.model.entity.WorkOrderBean;
import com.lantatro.module_app.mvp.presenter.ListPresenter;
import com.lantatro.module_app.mvp.ui.activity.LiveRepairDetailsActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import com.pm.enterprise.bean.RepairOrderBean;
import com.pm.enterprise.response.MaintainListResponse;
import com.pm.enterprise.response.SecurityLogResponse;
import de.greenrobot.event.EventBus;

/**
 * ================================================
 * 通用列表页，根据 type 和 position 加载不同的列表
 * ================================================
 */


public class ListFragment extends BaseFragmentRecyclerView<ListPresenter> implements ListContract.View {

    /**
     * Taken from Message.what in setData and 0 until then; 0 falls to the default branches, which
     * build no adapter and send no query.
     */
    private int type;
    /**
     * Tab index from Message.arg1. In several types 0 picks the to-do list and any other value the
     * records list, and onEventRefresh overwrites it too.
     */
    private int position;
    /**
     * Divider of the type 103 list, kept so that each refresh can remove the previous one before
     * adding a new one.
     */
    private HorizontalDividerItemDecoration recordDivider;

    /**
     * The instance carries no arguments; type, position and filters are set through setData.
     */
    public static ListFragment newInstance() {
        return new ListFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLiveRepairLogComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .liveRepairLogModule(new LiveRepairLogModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Each case replaces mAdapter with one bound to that list's row class; types 104 and 105
        // at position 0 and any unknown type leave mAdapter as it was when it reaches
        // initRecyclerView.
        switch (type) {
            case 101: //报修单
                mAdapter = new BaseQuickAdapter<WorkOrderBean, BaseViewHolder>(R.layout.app_item_live_repair_log) {
                    @Override
                    protected void convert(BaseViewHolder helper, WorkOrderBean item) {
                        helper.setText(R.id.tv_number, item.getOrid())
                                .setText(R.id.tv_state, item.getWs_over())
                                .setText(R.id.tv_repair_address, "报修位置：" + item.getOr_location())
                                .setText(R.id.tv_repair_content, "报修内容：" + item.getEr_desc());

                        // RxTextTool colours only the appended time, so the label before it keeps
                        // the default colour.
                        RxTextTool.getBuilder("报修时间：")
                                .append(item.getOr_requestTime())
                                .setForegroundColor(getResources().getColor(R.color.public_default_color_3296FA))
                                .into((TextView) helper.getView(R.id.tv_repair_time));
                    }
                };

                // The lambda parameter hides the position field, so here it is the tapped row, not
                // the tab index.
                mAdapter.setOnItemClickListener((adapter, view, position) -> {
                    WorkOrderBean bean = (WorkOrderBean) adapter.getItem(position);
                    // The bean is posted sticky before navigating so the detail screen can still
                    // receive it after it registers, as the app's record class that the detail reads.
                    EventBus.getDefault().postSticky(new Gson().fromJson(new Gson().toJson(bean), RepairOrderBean.class));
                    // Example: a status of 已完成 contains 完成, so the detail gets type 2, while 处理中
                    // contains neither word and gets 1.
                    Bundle bundle = new Bundle();
                    //1为正常工单，2为完结或中止工单
                    bundle.putInt("type", (bean.getWs_over().contains("完成") || bean.getWs_over().contains("中止")) ?
                            2 : 1);
                    //有评价内容时一并传递
                    if (!TextUtils.isEmpty(bean.getSea_Average()))
                        bundle.putString("sea_average", bean.getSea_Average());
                    // The bundle holds sea_average only when the rating is neither null nor empty.
                    ARouterUtils.navigation("/app/RepairOrderDetailActivity", bundle);
                });
                break;
            case 102: //维修保养
                //今日待办
                if (position == 0) {
                    // Position 0 uses a layout with the plan title and start time; other positions
                    // show finished records with the worker and the finish time.
                    mAdapter = new BaseQuickAdapter<MaintainOrderBean, BaseViewHolder>(R.layout.app_item_maintain_order) {
                        @Override
                        protected void convert(BaseViewHolder helper, MaintainOrderBean item) {
                            helper.setText(R.id.tv_number, item.getPm_name()) //保养标题
                                    .setText(R.id.tv_state, item.getPm_cycle()) //保养周期
                                    .setText(R.id.tv_device_id, "设备编号：" + item.getSb_number())
                                    .setText(R.id.tv_device_name, "设备名称：" + item.getSb_name())
                                    .setText(R.id.tv_device_address, "设备位置：" + item.getSb_address())
                            ;

                            RxTextTool.getBuilder("保养时间：")
                                    .append(item.getEp_BgDate_New()) //开始时间
                                    .setForegroundColor(getResources().getColor(R.color.public_default_color_3296FA))
                                    .into((TextView) helper.getView(R.id.tv_repair_time));

                        }
                    };
                    // Both maintenance branches send the row converted to
                    // MaintainListResponse.NoteBean, but only this one passes scrollType 0 and
                    // opens the order detail instead of the log detail.
                    mAdapter.setOnItemClickListener((adapter, view, position1) -> {
                        MaintainOrderBean bean = (MaintainOrderBean) adapter.getItem(position1);
                        // The app's details read its own record class: the row goes over as one.
                        EventBus.getDefault().postSticky(new Gson().fromJson(new Gson().toJson(bean), MaintainListResponse.NoteBean.class));
                        Bundle bundle = new Bundle();
                        bundle.putInt("scrollType", 0);
                        ARouterUtils.navigation("/app/MainOrderDetailActivity", bundle);
                    });
                }//保养记录
                else {
                    mAdapter = new BaseQuickAdapter<MaintainOrderBean, BaseViewHolder>(R.layout.app_item_maintain_record) {
                        @Override
                        protected void convert(BaseViewHolder helper, MaintainOrderBean item) {
                            helper.setText(R.id.tv_state, item.getPm_cycle()) //保养周期
                                    .setText(R.id.tv_device_id, "设备编号：" + item.getSb_number())
                                    .setText(R.id.tv_repair_man, "保养人：" + item.getEp_WorkName()) //保养人
                                    .setText(R.id.tv_device_name, "设备名称：" + item.getSb_name())
                                    .setText(R.id.tv_device_address, "设备位置：" + item.getSb_address())
                            ;

                            RxTextTool.getBuilder("完成时间：")
                                    .append(item.getEp_ReDate()) //完成时间
                                    .setForegroundColor(getResources().getColor(R.color.public_default_color_3296FA))
                                    .into((TextView) helper.getView(R.id.tv_repair_time));
                        }
                    };
                    mAdapter.setOnItemClickListener((adapter, view, position1) -> {
                        MaintainOrderBean bean = (MaintainOrderBean) adapter.getItem(position1);
                        // The app's details read its own record class: the row goes over as one.
                        EventBus.getDefault().postSticky(new Gson().fromJson(new Gson().toJson(bean), MaintainListResponse.NoteBean.class));
                        ARouterUtils.navigation("/app/MainLogDetailActivity");
                    });
                }
                break;
            case 103: //实时报修记录
                // Same layout as type 101, but the state text comes from getSstates.
                mAdapter = new BaseQuickAdapter<LiveRepairRecordBean, BaseViewHolder>(R.layout.app_item_live_repair_log) {
                    @Override
                    protected void convert(BaseViewHolder helper, LiveRepairRecordBean item) {
                        helper.setText(R.id.tv_number, item.getOrid())
                                .setText(R.id.tv_state, item.getSstates())
                                .setText(R.id.tv_repair_address, "报修位置：" + item.getOr_location())
                                .setText(R.id.tv_repair_content, "报修内容：" + item.getEr_desc());

                        RxTextTool.getBuilder("报修时间：")
                                .append(item.getOr_requestTime())
                                .setForegroundColor(getResources().getColor(R.color.public_default_color_3296FA))
                                .into((TextView) helper.getView(R.id.tv_repair_time));
                    }
                };

                // This type posts nothing on EventBus and starts the detail activity directly with
                // only the orid extra.
                mAdapter.setOnItemClickListener((adapter, view, position) -> {
                    LiveRepairRecordBean bean = (LiveRepairRecordBean) adapter.getItem(position);
                    Intent intent = new Intent(mActivity, LiveRepairDetailsActivity.class);
                    intent.putExtra("orid", bean.getOrid());
                    launchActivity(intent);
                });
                break;
            case 104: //新安全管理记录 点击查看工作安全保卫记录
                //今日待办不设置列表，只处理记录
                if (position != 0) {
                    // Security and cleaning records share one layout and the same five fields; the
                    // shift shows as 班次：第N次, with N from getStid.
                    mAdapter = new BaseQuickAdapter<SecurityGuardBean, BaseViewHolder>(R.layout.app_item_clearn_log) {
                        @Override
                        protected void convert(BaseViewHolder helper, SecurityGuardBean item) {
                            helper.setText(R.id.tv_pm_name, item.getTa_name())
                                    .setText(R.id.tv_pm_cycle, item.getPo_name())
                                    .setText(R.id.tv_id, "班次：第" + item.getStid() + "次")
                                    .setText(R.id.tv_date, "时间：" + item.getSc_pubdate())
                                    .setText(R.id.tv_recorder, "记录人：" + item.getSc_reco())
                            ;
                        }
                    };
                    mAdapter.setOnItemClickListener((adapter, view, position1) -> {
                        SecurityGuardBean bean = (SecurityGuardBean) adapter.getItem(position1);
                        // Gson copies the fields whose JSON names match
                        // SecurityLogResponse.NoteBean; fields with no match keep their default
                        // values.
                        EventBus.getDefault().postSticky(new Gson().fromJson(new Gson().toJson(bean), SecurityLogResponse.NoteBean.class));
                        ARouterUtils.navigation("/app/SecurityLogDetailActivity");
                    });
                }

                break;
            case 105: //新清洁记录 点击查看工作清洁保卫记录
                //今日待办不设置列表，只处理记录
                if (position != 0) {
                    mAdapter = new BaseQuickAdapter<CleaningRecordBean, BaseViewHolder>(R.layout.app_item_clearn_log) {
                        @Override
                        protected void convert(BaseViewHolder helper, CleaningRecordBean item) {
                            helper.setText(R.id.tv_pm_name, item.getTa_name())
                                    .setText(R.id.tv_pm_cycle, item.getPo_name())
                                    .setText(R.id.tv_id, "班次：第" + item.getStid() + "次")
                                    .setText(R.id.tv_date, "时间：" + item.getSc_pubdate())
                                    .setText(R.id.tv_recorder, "记录人：" + item.getSc_reco())
                            ;
                        }
                    };
                    mAdapter.setOnItemClickListener((adapter, view, position1) -> {
                        CleaningRecordBean bean = (CleaningRecordBean) adapter.getItem(position1);
                        // Cleaning rows are converted into the same SecurityLogResponse.NoteBean
                        // class as security rows and differ only in the detail route.
                        EventBus.getDefault().postSticky(new Gson().fromJson(new Gson().toJson(bean), SecurityLogResponse.NoteBean.class));
                        ARouterUtils.navigation("/app/CleanLogDetailActivity");
                    });
                }

                break;
            case 106:
                //常规检查
                if (position == 0) {
                    mAdapter = new BaseQuickAdapter<CheckRecordBean, BaseViewHolder>(R.layout.app_item_check_order) {
                        @Override
                        protected void convert(BaseViewHolder helper, CheckRecordBean item) {
                            // tv_submit is visible only when FileUtils.fileIsExists finds
                            // checksubmit.txt under the key made of the stored uid followed by the
                            // paid; for uid u1 and paid 7 the key is u17, and with no uid stored
                            // it is the paid alone.
                            helper.setText(R.id.order_name, item.getAr_name())//检查名称
                                    .setGone(R.id.tv_submit, FileUtils.fileIsExists(NewApplication.mApplication, SpUtils.getString("uid", "") + item.getPaid(), "checksubmit.txt"))//某工单是否提交过
                                    .setOnClickListener(R.id.tv_submit, view -> {
                                    });
                            RxTextTool.getBuilder("检查类型：")
                                    .append(item.getAr_class()) //检查类型
                                    .setForegroundColor(getResources().getColor(R.color.public_default_color_3296FA))
                                    .into((TextView) helper.getView(R.id.tv_class));
                        }
                    };
                    // The CheckRecordBean is posted as it is, with no conversion, and its paid
                    // also goes in the bundle.
                    mAdapter.setOnItemClickListener((adapter, view, position1) -> {
                        CheckRecordBean bean = (CheckRecordBean) adapter.getItem(position1);
                        EventBus.getDefault().postSticky(bean);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isSmoothToBottom", false);
                        bundle.putBoolean("isUploadImg", false);//是否上传图片
                        bundle.putString("paid", bean.getPaid());
                        ARouterUtils.navigation("/app/CheckOrderNewDetailActivity", bundle);
                    });
                }
                //点检记录
                else {
                    mAdapter = new BaseQuickAdapter<CheckRecordBean, BaseViewHolder>(R.layout.app_item_check_record) {
                        @Override
                        protected void convert(BaseViewHolder helper, CheckRecordBean item) {
                            helper.setText(R.id.tv_title, item.getAr_name())//检查名称
                                    .setText(R.id.tv_check_state, "审核状态：" + item.getSh_status())
                                    .setText(R.id.tv_check_man, "检查人：" + item.getPa_man())
                                    .setText(R.id.tv_auditor, "审核人：" + item.getSh_man())
                            ;

                            RxTextTool.getBuilder("完成时间：")
                                    .append(item.getPa_dateB()) //完成时间
                                    .setForegroundColor(getResources().getColor(R.color.public_default_color_3296FA))
                                    .into((TextView) helper.getView(R.id.tv_finish_time));
                            RxTextTool.getBuilder("检查类型：")
                                    .append(item.getAr_class()) //检查类型
                                    .setForegroundColor(getResources().getColor(R.color.public_default_color_3296FA))
                                    .into((TextView) helper.getView(R.id.tv_check_type));
                        }
                    };
                    // The record branch differs from the to-do branch only in the extra flags
                    // isFromModify true and isOffline false.
                    mAdapter.setOnItemClickListener((adapter, view, position1) -> {
                        CheckRecordBean bean = (CheckRecordBean) adapter.getItem(position1);
                        EventBus.getDefault().postSticky(bean);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isFromModify", true);
                        bundle.putBoolean("isSmoothToBottom", false);
                        bundle.putBoolean("isUploadImg", false);//是否上传图片
                        bundle.putBoolean("isOffline", false);
                        bundle.putString("paid", bean.getPaid());
                        ARouterUtils.navigation("/app/CheckOrderNewDetailActivity", bundle);
                    });
                }
                break;
            case 111: //发文
                // Document and seal lists share one layout; the state gets one colour when it
                // reads exactly 未处理 and the other colour for any other value.
                mAdapter = new BaseQuickAdapter<DocumentListBean, BaseViewHolder>(R.layout.app_item_officialdocumentreported_recoerd) {
                    @Override
                    protected void convert(BaseViewHolder helper, DocumentListBean item) {
                        helper.setText(R.id.tv_title, item.getMa_caption())
                                .setText(R.id.tv_state, item.getMa_audit_bz())
                                .setText(R.id.tv_date, item.getMa_pu_date())
                                .setTextColor(R.id.tv_state, item.getMa_audit_bz().equals("未处理") ? getResources().getColor(R.color.public_default_color_F25644) : getResources().getColor(R.color.public_default_color_17BB84));
                    }
                };
                mAdapter.setOnItemClickListener((adapter, view, position1) -> {
                    DocumentListBean bean = (DocumentListBean) adapter.getItem(position1);
                    Bundle bundle = new Bundle();
                    // The document id travels under the key paid, the same key the check lists use
                    // for their own id.
                    bundle.putString("paid", bean.getGwwid());
                    bundle.putBoolean("fromDataCheck", true);
                    ARouterUtils.navigation("/app/DocumentDetailActivity", bundle);
                });
                break;
            case 112: //印章管理
                mAdapter = new BaseQuickAdapter<PrintApplicationFormBean, BaseViewHolder>(R.layout.app_item_officialdocumentreported_recoerd) {
                    @Override
                    protected void convert(BaseViewHolder helper, PrintApplicationFormBean item) {
                        helper.setText(R.id.tv_title, item.getYinzhang())
                                .setText(R.id.tv_state, item.getYY_state())
                                .setText(R.id.tv_date, item.getYY_date())
                                .setTextColor(R.id.tv_state, item.getYY_state().equals("未处理") ? getResources().getColor(R.color.public_default_color_F25644) : getResources().getColor(R.color.public_default_color_17BB84));
                    }
                };
                mAdapter.setOnItemClickListener((adapter, view, position1) -> {
                    PrintApplicationFormBean bean = (PrintApplicationFormBean) adapter.getItem(position1);
                    Bundle bundle = new Bundle();
                    // The seal application id also goes under paid, and fromDataCheck is set true
                    // for both this and the document detail.
                    bundle.putString("paid", bean.getYYID());
                    bundle.putBoolean("fromDataCheck", true);
                    ARouterUtils.navigation("/app/SealCheckDetailActivity", bundle);
                });
                break;
            default:
                break;
        }
        // Runs after the switch so that the adapter chosen above is the one attached.
        initRecyclerView(mAdapter);

        // Every branch ends in onRefresh, so the first load starts here; the branches differ only
        // in which divider they add.
        switch (type) {
            case 101:
            case 103: //实时报修
                // This public_dp_5 divider is added once; for type 103, onRefreshData also adds
                // its own divider on each refresh.
                publicRlv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity)
                        .colorResId(R.color.public_default_color_E5E5E5)
                        .sizeResId(R.dimen.public_dp_5)
                        .build());
                onRefresh();
                break;
            case 102: {//维修保养
                onRefresh();
                break;
            }
            case 104:
            case 105:
                onRefresh();
                break;
            case 106: //检查单
                onRefresh();
                break;
            case 111: //发文上报
            case 112: //印章管理
                // The fully qualified name picks the divider class from the gallery library,
                // because the imported class has the same simple name.
                publicRlv.addItemDecoration(new cn.finalteam.rxgalleryfinal.ui.widget.HorizontalDividerItemDecoration.Builder(mActivity)
                        .colorResId(R.color.public_default_color_D9D9D9)
                        .sizeResId(R.dimen.public_px_1)
                        .build());
                onRefresh();
                break;
            default:
                onRefresh();
                break;
        }
    }

    /**
     * Called for each refresh; it picks one presenter query from type and position and always
     * passes the shared dataMap.
     */
    @Override
    protected void onRefreshData() {

        switch (type) {
            case 101:
                // Position 0 sends 237 and any other position sends 235.
                mPresenter.queryWorkOrder(position == 0 ? 237 : 235, dataMap);
                break;
            case 102: { //维修保养
                if (position == 0)
                    mPresenter.queryMaintainOrder(dataMap);
                else
                    mPresenter.queryMaintainRecord(dataMap);
                break;
            }
            case 103: //报修记录
                mPresenter.queryLiveRepairRecord(dataMap);
                // This runs on every refresh of type 103 and replaces the divider of the previous one.
                if (recordDivider != null)
                    publicRlv.removeItemDecoration(recordDivider);
                recordDivider = new HorizontalDividerItemDecoration.Builder(mActivity)
                        .colorResId(R.color.public_default_color_E5E5E5)
                        .sizeResId(R.dimen.public_dp_10)
                        .build();
                publicRlv.addItemDecoration(recordDivider);
                break;
            case 104: { //工作安全保卫
                // Security sends 239 for position 0 and 241 otherwise; cleaning below sends 240
                // and 242 in the same way.
                mPresenter.querySecurity(position == 0 ? 239 : 241, dataMap);
                break;
            }
            case 105: { //清洁记录
                mPresenter.queryCleaningRecord(position == 0 ? 240 : 242, dataMap);
                break;
            }
            case 106: //检查记录
                if (position == 0)
                    mPresenter.queryCheckOrder(dataMap);
                else
                    mPresenter.queryCheckRecord(dataMap);
                break;
            case 111:
                mPresenter.queryDocumentList(dataMap);
                break;
            case 112:
                mPresenter.queryPrintApplicationForm(dataMap);
                break;
            default:
                break;
        }
    }

    @Override
    public void setData(@Nullable Object data) {
        // Any argument that is not a Message is ignored, leaving type, position and dataMap
        // unchanged.
        if (data instanceof Message) {
            Message message = (Message) data;
            position = message.arg1;
            type = message.what;
            // A PeriodBean adds its interval and unit as two query filters; otherwise obj is read
            // as a status string.
            if (message.obj instanceof PeriodBean) {
                PeriodBean period = (PeriodBean) message.obj;
                dataMap.put("inteval", period.getInteval());
                dataMap.put("intevalunit", period.getIntevalunit());
            } else {
                String status = (String) message.obj;
                // A null or empty status adds no or_state, so an or_state left by an earlier call
                // stays in dataMap.
                if (!TextUtils.isEmpty(status)) {
                    dataMap.put("or_state", status);
                }
            }
        }
    }

    @Override
    protected void onEventRefresh(Message message) {
        // Only the tab index is taken from the event; type stays as setData left it.
        position = message.arg1;
        switch (message.what) {
            // Every case ends in onRefresh; they differ only in whether the search text is stored
            // first.
            case 1004:
            case 1005:
                onRefresh();
                break;
            case 10000: //搜索
                // With no break, the search case falls through to default, so the new
                // search_content is in dataMap for this refresh, and nothing here removes it
                // afterwards.
                dataMap.put("search_content", message.obj);
            default:
                onRefresh();
                break;
        }
    }


    @Override
    public void showList(ResultBean result) {
        // Single entry for every query's result; no type-specific handling happens here, so
        // updateUI gets the whole ResultBean.
        updateUI(result);
    }

}
