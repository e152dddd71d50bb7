/*
 * Approval list screen with a pending tab and a handled tab, plus a filter popup. initData sets up
 * the tab bar, the adapter and the base request fields in the inherited dataMap, asks the
 * presenter for message types, and loads the list. showTab builds the filter popup from those
 * types, and showApproval passes each result to the inherited updateUI. Tab changes, filter picks
 * and the popup's confirm button all write into dataMap, which onRefreshData sends with every list
 * load. Tapping a row opens a detail screen chosen by its message type.
 */
package com.lantatro.module_app.mvp.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.ui.widget.HorizontalDividerItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lantatro.component.commonres.base.BaseActivityRecyclerView;
import com.lantatro.component.commonres.view.HorizontalPicker;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.utils.ARouterUtils;
import com.lantatro.component.commonsdk.utils.ArmsUtils;
import com.lantatro.component.commonsdk.utils.DateUtils;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.R;
import com.lantatro.module_app.R2;
import com.lantatro.module_app.di.component.DaggerApplyForApprovalComponent;
import com.lantatro.module_app.di.module.ApplyForApprovalModule;
import com.lantatro.module_app.mvp.contract.ApplyForApprovalContract;
import com.lantatro.module_app.mvp.model.entity.CheckListBean;
import com.lantatro.module_app.mvp.model.entity.CheckTabBean;
import com.lantatro.module_app.mvp.presenter.ApplyForApprovalPresenter;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 审批流
 */
public class ApplyForApprovalActivity extends BaseActivityRecyclerView<ApplyForApprovalPresenter> implements ApplyForApprovalContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Tab index is sent as inb_over, so index 0 (pending) matches the adapter's "0" check for
     * unhandled items.
     */
    private final String[] mTitles = {"未审批", "已审批"};
    @BindView(R2.id.segmentTabLayout)
    SegmentTabLayout mSegmentTabLayout;
    /**
     * Null until showTab has built the popup, so toolbar clicks before then do nothing.
     */
    private EasyPopup customPopupWindow;

    @BindView(R2.id.public_toolbar_right)
    TextView publicToolbarRight;
    @BindView(R2.id.public_toolbar)
    Toolbar publicToolbar;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerApplyForApprovalComponent
                .builder()
                .appComponent(appComponent)
                .applyForApprovalModule(new ApplyForApprovalModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.app_activity_apply_for_approval;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarRight.setText("筛选");
        mSegmentTabLayout.setTabData(mTitles);
        mSegmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab position itself is the filter value: the first tab sends 0 and the
                // second sends 1. The list then reloads with it.
                dataMap.put("inb_over", position);
                onRefresh();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mAdapter = new BaseQuickAdapter<CheckListBean, BaseViewHolder>(R.layout.app_item_approval) {

            @Override
            protected void convert(BaseViewHolder helper, CheckListBean item) {
                // inb_over is compared as the string "0". Any other value is shown as handled, in
                // the second color.
                helper.setText(R.id.tv_content, item.getMsg_subject())
                        .setText(R.id.tv_proposer, item.getMsg_from())
                        .setText(R.id.tv_date, item.getInb_prompt())
                        .setText(R.id.tv_state, item.getInb_over().equals("0") ? "未处理" : "已处理")
                        .setTextColor(R.id.tv_state, item.getInb_over().equals("0") ? ArmsUtils.getColor(mContext, R.color.public_default_color_F25644) : ArmsUtils.getColor(mContext, R.color.public_default_color_17BB84));
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CheckListBean checkListBean = (CheckListBean) adapter.getItem(position);
            // Items whose inb_over is not "0" open their detail screen with fromDataCheck set to
            // true.
            goActivity(checkListBean.getMsg_type(), checkListBean.getMsg_id(), !checkListBean.getInb_over().equals("0"));
        });
        initRecyclerView(mAdapter);
        publicRlv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.public_default_color_D9D9D9).sizeResId(R.dimen.public_px_1).build());
        // Company and user ids come from shared preferences and fall back to an empty string. Each
        // page asks for 10 rows.
        dataMap.put("coid", SpUtils.getString("coid", ""));
        dataMap.put("usid", SpUtils.getString("usid", ""));
        dataMap.put("PageSize", 10);
        // The same intent extra, defaulting to 0, sets both the request filter and the selected
        // tab, so the two start in agreement.
        dataMap.put("inb_over", getIntent().getIntExtra("inb_over", 0));
        mSegmentTabLayout.setCurrentTab(getIntent().getIntExtra("inb_over", 0));
        // The popup only exists once this type request answers through showTab. onRefresh loads
        // the first page right away without waiting for it.
        mPresenter.queryCheckTab(dataMap);
        onRefresh();
    }

    /**
     * Every route gets paid and fromDataCheck. Some cases add extras that tell screens apart when
     * they share a route. An unlisted type navigates nowhere, and a null msgType makes the switch
     * throw NullPointerException.
     */
    private void goActivity(String msgType, String id, boolean fromDataCheck) {
        Bundle bundle = new Bundle();
        bundle.putString("paid", id);
        bundle.putBoolean("fromDataCheck", fromDataCheck);
        switch (msgType) {
            case "专业检查":
                bundle.putInt("id", 215);
                ARouterUtils.navigation("/app/CheckCheckDetailActivity", bundle);
                break;
            case "工作日报":
                // Work reports open the same screen as professional checks; only the isFromDaily
                // flag distinguishes them there.
                bundle.putBoolean("isFromDaily", true);
                bundle.putInt("id", 215);
                ARouterUtils.navigation("/app/CheckCheckDetailActivity", bundle);
                break;
            case "工作计划":
                ARouterUtils.navigation("/app/WorkPlanDetailActivity", bundle);
                break;
            case "公文审批":
                ARouterUtils.navigation("/app/DocumentDetailActivity", bundle);
                break;
            case "项目领用":
                bundle.putString("title", "项目领用");
                ARouterUtils.navigation("/app/SuppliesDetailActivity", bundle);
                break;
            case "总部领用":
                bundle.putString("title", "总部领用");
                ARouterUtils.navigation("/app/SuppliesDetailActivity", bundle);
                break;
            case "用印审批":
                ARouterUtils.navigation("/app/SealCheckDetailActivity", bundle);
                break;
            case "用车审批":
                ARouterUtils.navigation("/app/CarApplyDetailActivity", bundle);
                break;
            // Headquarters group purchase and project self-purchase share one route and are told
            // apart by isFromGroup true or false. Project group purchase uses a different route
            // and sets no flag.
            case "总部集采":
                bundle.putBoolean("isFromGroup", true);
                ARouterUtils.navigation("/app/PurchaseSelfCheckActivity", bundle);
                break;
            case "项目集采":
                ARouterUtils.navigation("/app/PurchaseGroupCheckActivity", bundle);
                break;
            case "项目自采":
                bundle.putBoolean("isFromGroup", false);
                ARouterUtils.navigation("/app/PurchaseSelfCheckActivity", bundle);
                break;
            case "会议审批":
                ARouterUtils.navigation("/app/MeetingDetailActivity", bundle);
                break;
            case "工作联系单":
                ARouterUtils.navigation("/app/ContactDealDetailActivity", bundle);
                break;
            case "考勤审批":
                ARouterUtils.navigation("/app/AttCheckDetailActivity", bundle);
                break;
        }
    }

    @OnClick(R2.id.public_toolbar_right)
    public void onViewClicked() {
        if (customPopupWindow != null) {
            customPopupWindow.showAtAnchorView(publicToolbar, 2, 0);
        }
    }

    /**
     * Left empty, so refresh events have no effect on this screen.
     */
    @Override
    protected void onEventRefresh(Message msg) {

    }

    @Override
    public void showTab(List<CheckTabBean> list) {
        initFiltrate(list);
    }

    @Override
    public void showApproval(ResultBean data) {
        updateUI(data);
    }


    /**
     * Builds a new popup and replaces any earlier one. The pickers write into dataMap as soon as a
     * choice is made, but the list reloads only on confirm. Cancel closes the popup without
     * undoing those changes, so they still apply at the next load, for example a tab change.
     */
    private void initFiltrate(List<CheckTabBean> list) {
        View inflate = getLayoutInflater().inflate(R.layout.app_filter_approval, null);
        HorizontalPicker hp_date = inflate.findViewById(R.id.hp_date);
        HorizontalPicker hp_type = inflate.findViewById(R.id.hp_type);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        TextView tv_sure = inflate.findViewById(R.id.tv_sure);
        List<HorizontalPicker.PickerItem> dateItems = new ArrayList();
        dateItems.add(new HorizontalPicker.TextItem("全部"));
        dateItems.add(new HorizontalPicker.TextItem("当天"));
        dateItems.add(new HorizontalPicker.TextItem("当周"));
        dateItems.add(new HorizontalPicker.TextItem("当月"));
        hp_date.setItems(dateItems, 0);
        hp_date.setChangeListener((picker, pos) -> {
            switch (pos) {
                case 0:
                    // Positions 1 to 3 always set both bounds together, so checking s_date alone
                    // is enough to decide whether both need removing.
                    if (dataMap.containsKey("s_date")) {
                        dataMap.remove("s_date");
                        dataMap.remove("e_date");
                    }
                    break;
                case 1:
                    // Each range ends at the current time. Only the start changes: start of today,
                    // of the week or of the month, as DateUtils computes them.
                    dataMap.put("s_date", DateUtils.getTimesmorning(new Date()));
                    dataMap.put("e_date", DateUtils.getSecondTimestamp(new Date()));
                    break;
                case 2:
                    dataMap.put("s_date", DateUtils.getFirstWeekDay());
                    dataMap.put("e_date", DateUtils.getSecondTimestamp(new Date()));
                    break;
                case 3:
                    dataMap.put("s_date", DateUtils.getFirstMonthDay());
                    dataMap.put("e_date", DateUtils.getSecondTimestamp(new Date()));
                    break;
            }
        });

        List<HorizontalPicker.PickerItem> typeItems = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            String text = list.get(i).getMsg_type();
            // A six-character type loses every "审批" it contains; one ending in it shrinks to four
            // characters. The shortened text is also what later goes out as msg_type.
            if (text.length() == 6) {
                text = text.replace("审批", "");
            }
            typeItems.add(new HorizontalPicker.TextItem(text));
        }
        hp_type.setItems(typeItems, 0);
        hp_type.setChangeListener((picker, pos) -> {
            // Choosing an item whose text is "全部" clears the type filter; any other text becomes
            // the filter value.
            String text = picker.getItems().get(pos).getText();
            if (!"全部".equals(text)) {
                dataMap.put("msg_type", text);
            } else {
                dataMap.remove("msg_type");
            }
        });

        tv_cancel.setOnClickListener(v -> customPopupWindow.dismiss());
        tv_sure.setOnClickListener(v -> {
            customPopupWindow.dismiss();
            onRefresh();
        });

        // The popup spans the screen width and dims the inherited refresh layout to 0.4 while
        // shown.
        customPopupWindow = EasyPopup.create()
                .setContentView(inflate)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setWidth(ArmsUtils.getScreenWidth(mContext))
                .setDimView(publicSrl)
                .apply();
    }

    @Override
    protected void onRefreshData() {
        // Sends dataMap as it is now, so the ids, page size, tab and every confirmed or pending
        // filter travel with each load.
        mPresenter.queryCheckList(dataMap);
    }

}
