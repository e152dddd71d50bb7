/*
 * Drives the property-management home screen: two tabbed RecyclerView lists (repair work orders
 * and notifications), a statistics panel, a scrolling marquee of new repairs, and shortcut buttons
 * that open other screens. initData builds the adapters and tab listeners, then calls onRefresh,
 * which asks the presenter for statistics, the repair list, notifications and new repairs. The
 * presenter answers through the show* callbacks. The shared dataMap carries paging and the
 * notification type into every query, and the reused intent field carries extras across launches.
 * Camera scanning is gated behind a runtime permission check.
 */
package com.lantatro.module_app.mvp.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vondear.rxtool.RxTextTool;
import com.lantatro.component.commonres.view.MarqueeView;
import com.lantatro.component.commonsdk.base.BaseFragment;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.utils.ARouterUtils;
import com.lantatro.component.commonsdk.utils.ArmsUtils;
import com.lantatro.component.commonsdk.widget.CustomNestedScrollView;
import com.lantatro.module_app.R;
import com.lantatro.module_app.R2;
import com.lantatro.module_app.di.component.DaggerManagementComponent;
import com.lantatro.module_app.di.module.ManagementModule;
import com.lantatro.module_app.mvp.contract.ManagementContract;
import com.lantatro.module_app.mvp.model.entity.ManagementStatisticsBean;
import com.lantatro.module_app.mvp.model.entity.NotificationBean;
import com.lantatro.module_app.mvp.model.entity.RepairDetailsBean;
import com.lantatro.module_app.mvp.model.entity.UserBean;
import com.lantatro.module_app.mvp.model.entity.WorkOrderBean;
import com.lantatro.module_app.mvp.presenter.ManagementPresenter;
import com.lantatro.module_app.mvp.ui.activity.MaintainActivity;
import com.lantatro.module_app.mvp.ui.activity.PowerRecordActivity;
import com.lantatro.module_app.mvp.ui.activity.RepairsActivity;
import com.lantatro.module_app.mvp.ui.activity.SecurityActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@Route(path = "/newApp/ManagementFragment")
@RuntimePermissions
public class ManagementFragment extends BaseFragment<ManagementPresenter> implements ManagementContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_scan)
    TextView tvScan;
    @BindView(R2.id.iv_scan)
    ImageView ivScan;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.mNestedScrollView)
    CustomNestedScrollView mNestedScrollView;
    @BindView(R2.id.clt_repair_record)
    ConstraintLayout cltRepairRecord;
    @BindView(R2.id.clt_area_repair)
    ConstraintLayout cltAreaRepair;
    @BindView(R2.id.clt_equipment_maintenance)
    ConstraintLayout cltEquipmentMaintenance;
    @BindView(R2.id.clt_professional_inspection)
    ConstraintLayout cltProfessionalInspection;
    @BindView(R2.id.rb_customer_repair)
    RadioButton rbCustomerRepair;
    @BindView(R2.id.rb_area_repair)
    RadioButton rbAreaRepair;
    @BindView(R2.id.rg_tab)
    RadioGroup rgTab;
    @BindView(R2.id.mSwipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R2.id.rlv_repair)
    RecyclerView rlvRepair;
    @BindView(R2.id.rb_contingency_plan)
    RadioButton rbContingencyPlan;
    @BindView(R2.id.rb_professional_information)
    RadioButton rbProfessionalInformation;
    @BindView(R2.id.rg_manage)
    RadioGroup rgManage;
    @BindView(R2.id.rlv_manage)
    RecyclerView rlvManage;
    @BindView(R2.id.iv_repair_record)
    ImageView ivRepairRecord;
    @BindView(R2.id.iv_area_repair)
    ImageView ivAreaRepair;
    @BindView(R2.id.iv_equipment_maintenance)
    ImageView ivEquipmentMaintenance;
    @BindView(R2.id.iv_professional_inspection)
    ImageView ivProfessionalInspection;
    @BindView(R2.id.tv_repair_record_approved)
    TextView tvRepairRecordApproved;
    @BindView(R2.id.tv_area_repair_approved)
    TextView tvAreaRepairApproved;
    @BindView(R2.id.tv_equipment_maintenance_approved)
    TextView tvEquipmentMaintenanceApproved;
    @BindView(R2.id.tv_professional_inspection_approved)
    TextView tvProfessionalInspectionApproved;
    @BindView(R2.id.tv_maintenance_of_dispatching)
    TextView tvMaintenanceOfDispatching;
    @BindView(R2.id.tv_energy_meter_reading)
    TextView tvEnergyMeterReading;
    @BindView(R2.id.tv_area_repair)
    TextView tvAreaRepair;
    @BindView(R2.id.tv_equipment_maintenance)
    TextView tvEquipmentMaintenance;
    @BindView(R2.id.tv_professional_inspection)
    TextView tvProfessionalInspection;
    @BindView(R2.id.tv_repair_record)
    TextView tvRepairRecord;
    @BindView(R2.id.tv_be_on_duty)
    TextView tvBeOnDuty;
    @BindView(R2.id.tv_cleaning_work)
    TextView tvCleaningWork;
    @BindView(R2.id.Grab_a_single)
    CardView mCardView;
    @BindView(R2.id.tv_content)
    MarqueeView tvContent;
    /**
     * Repair type sent with queryRepairList. It starts at 237 to match the customer-repair tab,
     * and the tab listeners switch it between 237 and 235, so a pull-to-refresh reloads whichever
     * repair tab is selected.
     */
    private int repairId = 237;
    /**
     * Raw-typed adapters: mRepairAdapter holds WorkOrderBean rows and mManageAdapter holds
     * NotificationBean rows, which is why the click handlers cast getItem results.
     */
    BaseQuickAdapter mRepairAdapter, mManageAdapter;
    /**
     * One Intent reused for every launchActivity call, so extras put earlier (statistics, title,
     * position) stay on it for later launches unless removed; only setClass changes per target.
     */
    Intent intent = new Intent();

    public static ManagementFragment newInstance() {
        return new ManagementFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerManagementComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .managementModule(new ManagementModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_fragment_management, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ArmsUtils.setImmerseLayout(toolbar, mActivity);
        ArmsUtils.setColorSchemeColors(mSwipeRefresh);
        // dataMap is shared by all four presenter queries; page 1 with PageSize 3 requests the
        // first three rows, and the footer more links lead to the full screens.
        dataMap.put("PageSize", 3);
        dataMap.put("page", 1);
        // Each row's title is location followed by description with no separator, e.g. location A
        // and description B give AB; the date slot shows the request time.
        mRepairAdapter = new BaseQuickAdapter<WorkOrderBean, BaseViewHolder>(R.layout.app_common_list_item) {
            @Override
            protected void convert(BaseViewHolder helper, WorkOrderBean item) {
                helper.setText(R.id.tv_title, item.getOr_location() + item.getEr_desc())
                        .setText(R.id.tv_date, item.getOr_requestTime());
            }
        };
        // The clicked order is posted as a sticky EventBus event so the detail screen can still
        // receive it after it starts. The route is then opened with a type flag and, when present,
        // the sea_average value.
        mRepairAdapter.setOnItemClickListener((adapter, view, position) -> {
            WorkOrderBean workOrderBean = (WorkOrderBean) adapter.getItem(position);
            //发送数据体
            EventBus.getDefault().postSticky(workOrderBean);
            Bundle bundle = new Bundle();
            // type is 2 when ws_over equals the completed status text 已完成 and 1 for any other
            // value; getWs_over() must not be null here or equals throws.
            bundle.putInt("type", workOrderBean.getWs_over().equals("已完成") ? 2 : 1);
            if (!TextUtils.isEmpty(workOrderBean.getSea_Average())) {
                bundle.putString("sea_average", workOrderBean.getSea_Average());
            }
            ARouterUtils.navigation("/app/RepairOrderDetailActivity", bundle);
        });
        // Footer more link for the repair list. It opens RepairsActivity with position 0 when the
        // customer tab is checked and 1 otherwise, so the full list opens on the matching tab.
        View view = getLayoutInflater().inflate(R.layout.public_footer_more, null);
        view.findViewById(R.id.tv_more).setOnClickListener(v -> {
            intent.setClass(mActivity, RepairsActivity.class);
            intent.putExtra("position", !rbCustomerRepair.isChecked() ? 1 : 0);
            launchActivity(intent);
        });
        rlvRepair.setLayoutManager(new LinearLayoutManager(getContext()));
        mRepairAdapter.setEmptyView(R.layout.public_view_empty, rlvRepair);
        mRepairAdapter.addFooterView(view);
        mRepairAdapter.bindToRecyclerView(rlvRepair);
        // The two repair tabs mirror each other: checking one unchecks the other. CompoundButton
        // only notifies on a real state change, so the pair settles after one round instead of
        // looping. Only the newly checked button reloads the list.
        rbCustomerRepair.setOnCheckedChangeListener((buttonView, isChecked) -> {
            rbAreaRepair.setChecked(!isChecked);
            if (isChecked) {
                repairId = 237;
                mPresenter.queryRepairList(repairId, dataMap);
            }
        });
        rbAreaRepair.setOnCheckedChangeListener((buttonView, isChecked) -> {
            rbCustomerRepair.setChecked(!isChecked);
            if (isChecked) {
                repairId = 235;
                mPresenter.queryRepairList(repairId, dataMap);
            }
        });
        // Notification rows show the title, and the date slot shows the source.
        mManageAdapter = new BaseQuickAdapter<NotificationBean, BaseViewHolder>(R.layout.app_common_list_item) {
            @Override
            protected void convert(BaseViewHolder helper, NotificationBean item) {
                helper.setText(R.id.tv_title, item.getN_title())
                        .setText(R.id.tv_date, item.getN_source());
            }
        };
        // Same sticky-event hand-off as the repair list: the detail route reads the
        // NotificationBean posted here.
        mManageAdapter.setOnItemClickListener((adapter, view1, position) -> {
            NotificationBean notificationBean = (NotificationBean) adapter.getItem(position);
            //发送数据体
            EventBus.getDefault().postSticky(notificationBean);
            ARouterUtils.navigationTransition("/app/NotifyDetailActivity");
        });
        View view1 = getLayoutInflater().inflate(R.layout.public_footer_more, null);
        view1.findViewById(R.id.tv_more).setOnClickListener(v -> {
            // Opens the profession screen when the professional-information tab is checked and the
            // emergency screen otherwise.
            ARouterUtils.navigation(rbProfessionalInformation.isChecked() ? "/app/ProfessionActivity" : "/app/EmergencyActivity");
        });
        rlvManage.setLayoutManager(new LinearLayoutManager(getContext()));
        mManageAdapter.setEmptyView(R.layout.public_view_empty, rlvManage);
        mManageAdapter.addFooterView(view1);
        mManageAdapter.bindToRecyclerView(rlvManage);
        // Notification tabs mirror each other like the repair tabs. The checked one stores its
        // n_type (7 or 2) in the shared dataMap, so that value is also sent with every later
        // query, including the repair and statistics queries on refresh.
        rbProfessionalInformation.setOnCheckedChangeListener((buttonView, isChecked) -> {
            rbContingencyPlan.setChecked(!isChecked);
            if (isChecked) {
                dataMap.put("n_type", 7);
                mPresenter.queryNotificationList(dataMap);
            }
        });
        rbContingencyPlan.setOnCheckedChangeListener((buttonView, isChecked) -> {
            rbProfessionalInformation.setChecked(!isChecked);
            if (isChecked) {
                dataMap.put("n_type", 2);
                mPresenter.queryNotificationList(dataMap);
            }
        });
        // Sets the initial notification type to 7 for the first refresh, the same value the
        // professional-information tab uses.
        dataMap.put("n_type", 7);
        mSwipeRefresh.setOnRefreshListener(this);
        // The refresh listener is registered before the first load, and this call fires all four
        // queries at once; only showRepairList clears the refresh spinner.
        onRefresh();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    protected void onEventRefresh(Message message) {
        // what 100 with a UserBean reloads everything. what 1000 with a ManagementStatisticsBean
        // redraws the panel straight from the message without a query. Any other what, or an obj
        // of another type, is ignored.
        switch (message.what) {
            case 100:
                if (message.obj instanceof UserBean)
                    onRefresh();
                break;
            case 1000:
                if (message.obj instanceof ManagementStatisticsBean)
                    showManagementStatistics((ManagementStatisticsBean) message.obj);
                break;
        }
    }

    @OnClick({R2.id.clt_repair_record, R2.id.clt_equipment_maintenance, R2.id.clt_professional_inspection, R2.id.Grab_a_single, R2.id.clt_area_repair,
            R2.id.tv_maintenance_of_dispatching, R2.id.tv_energy_meter_reading, R2.id.tv_be_on_duty, R2.id.tv_cleaning_work, R2.id.tv_devInfo})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Each branch maps one clicked view to a screen. Intent-based branches reuse the shared
        // intent, route-based ones go through ARouter, and tv_devInfo runs the permission check,
        // which calls scan() once CAMERA and READ_EXTERNAL_STORAGE are granted.
        if (id == R.id.clt_area_repair) {
            //公区报修
            ARouterUtils.navigation("/app/LiveRepairActivity");
        } else if (id == R.id.clt_repair_record) {
            //维修记录
            intent.setClass(mActivity, RepairsActivity.class);
            // Clears any tab position the repair-list footer left on the shared intent, so this
            // entry sends RepairsActivity no position.
            intent.removeExtra("position");
            launchActivity(intent);
        } else if (id == R.id.clt_equipment_maintenance) {
            //设备维护
            intent.setClass(mActivity, MaintainActivity.class);
            launchActivity(intent);
        } else if (id == R.id.clt_professional_inspection) {
            //专业检查
            intent.setClass(mActivity, SecurityActivity.class);
            // SecurityActivity serves three entries; the title extra tells them apart, and each
            // branch overwrites it.
            intent.putExtra("title", "专业检查");
            launchActivity(intent);
        } else if (id == R.id.Grab_a_single) {
            //公共工单
            Bundle bundle = new Bundle();
            // attribute is a JSON string, passed as text to the order home route.
            bundle.putString("attribute", "{\"type_id\": 1}");
            ARouterUtils.navigation("/app/RepairOrderHomeActivity", bundle);
        } else if (id == R.id.tv_maintenance_of_dispatching) {
            //巡更调度
            showMessage("该功能暂未开放");
        } else if (id == R.id.tv_energy_meter_reading) {
            //抄表记录
            intent.setClass(mActivity, PowerRecordActivity.class);
            launchActivity(intent);
        } else if (id == R.id.tv_be_on_duty) {
            //保安执勤
            intent.setClass(mActivity, SecurityActivity.class);
            intent.putExtra("title", "保安执勤");
            launchActivity(intent);
        } else if (id == R.id.tv_cleaning_work) {
            //保洁工作
            intent.setClass(mActivity, SecurityActivity.class);
            intent.putExtra("title", "保洁工作");
            launchActivity(intent);
        } else if (id == R.id.tv_devInfo) {
            // 调用扫描二维码
           ManagementFragmentPermissionsDispatcher.scanWithPermissionCheck(this);
        }
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void scan() {
        ARouterUtils.navigation("/app/CaptureActivity");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the permissions dispatcher, which calls scan() only if the
        // requested permissions were granted.
        ManagementFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void showManagementStatistics(ManagementStatisticsBean managementStatisticsBean) {
        // Stored on the shared intent, so each screen launched through it afterwards receives the
        // latest statistics bean.
        intent.putExtra("statistics", managementStatisticsBean);
        // Each label shows the unprocessed count, then the processed count, e.g. 4 and 9 give
        // 未处理:4已处理:9; the inspection label shows the form count and the checked count instead.
        tvAreaRepairApproved.setText("未处理:" + managementStatisticsBean.getGqbxnodeal() + "已处理:" + managementStatisticsBean.getGqbxdeal());
        tvRepairRecordApproved.setText("未处理:" + managementStatisticsBean.getWxjlnodeal() + "已处理:" + managementStatisticsBean.getWxjldeal());
        tvEquipmentMaintenanceApproved.setText("未处理:" + managementStatisticsBean.getBaoyangnodeal() + "已处理:" + managementStatisticsBean.getBaoyangdeal());
        tvProfessionalInspectionApproved.setText("表单数:" + managementStatisticsBean.getJcd() + "已检查:" + managementStatisticsBean.getHavejc());
        // Radio labels combine the tab name with monthly unprocessed/processed counts drawn at 0.8
        // size, e.g. counts 3 and 5 give 客户报修 3/5(月); setting the text does not change which tab
        // is checked.
        RxTextTool.getBuilder("客户报修").append(" ").append(managementStatisticsBean.getKhbxnodeal() + "/" + managementStatisticsBean.getKhbxdeal() + "(月)").setProportion(0.8f).into(rbCustomerRepair);
        RxTextTool.getBuilder("公区报修").append(" ").append(managementStatisticsBean.getGbxnodeal() + "/" + managementStatisticsBean.getGbxdeal() + "(月)").setProportion(0.8f).into(rbAreaRepair);
    }

    @Override
    public void showRepairList(ArrayList<WorkOrderBean> list) {
        // setNewData replaces all rows. The refresh spinner is stopped only here, so it stays
        // visible until the repair list arrives.
        mRepairAdapter.setNewData(list);
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void showNotifications(ArrayList<NotificationBean> list) {
        mManageAdapter.setNewData(list);
    }

    @Override
    public void showNewRepair(ArrayList<RepairDetailsBean> list) {
        // Shows the grab-order card only when there are new repairs, feeding the marquee one
        // location-plus-description line per repair; a null or empty list hides the card.
        if (list != null && list.size() > 0) {
            mCardView.setVisibility(View.VISIBLE);
            List<String> listTop = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                listTop.add(list.get(i).getOr_location() + list.get(i).getEr_desc());
            }
            tvContent.startWithList(listTop, R.anim.anim_bottom_in, R.anim.anim_top_out);
        } else {
            mCardView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        // The four requests share dataMap, so they all use the current page, page size and n_type;
        // repairId selects which repair tab's list is loaded.
        mPresenter.queryManagementStatistics(dataMap);
        mPresenter.queryRepairList(repairId, dataMap);
        mPresenter.queryNotificationList(dataMap);
        mPresenter.queryNewRepair(dataMap);
    }

    @Override
    public void onStart() {
        // 开始自动翻页
        super.onStart();
        // Flipping follows the visible lifecycle: it starts here and stops in onStop, so the
        // marquee does not animate while the fragment is off screen.
        tvContent.startFlipping();
    }

    @Override
    public void onStop() {
        // 停止自动翻页
        super.onStop();
        tvContent.stopFlipping();
    }
}
