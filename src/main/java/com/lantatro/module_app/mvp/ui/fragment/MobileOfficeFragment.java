/*
 * Drives the mobile-office home screen: a toolbar whose background fades in with scrolling, count
 * badges, a two-tab approval list and a latest-notice list. It keeps one shared dataMap of query
 * parameters, which every presenter query receives. initData fills the map, wires both adapters
 * and the radio pair, then calls onRefresh, which asks only for the profile. When showSuccess
 * receives the profile it adds coid and usid to the map and fires the approval, notice and
 * statistics queries. The results come back through showApproval, showLatestNotice and
 * showCheckStatistics, and each of these only redraws views.
 */
package com.lantatro.module_app.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.ui.widget.HorizontalDividerItemDecoration;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vondear.rxtool.RxTextTool;
import com.lantatro.component.commonsdk.base.BaseFragment;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.utils.ARouterUtils;
import com.lantatro.component.commonsdk.utils.ArmsUtils;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.component.commonsdk.widget.CustomNestedScrollView;
import com.lantatro.module_app.R;
import com.lantatro.module_app.R2;
import com.lantatro.module_app.di.component.DaggerMobileOfficeComponent;
import com.lantatro.module_app.di.module.MobileOfficeModule;
import com.lantatro.module_app.mvp.contract.MobileOfficeContract;
import com.lantatro.module_app.mvp.model.entity.CheckListBean;
import com.lantatro.module_app.mvp.model.entity.CheckStatisticsBean;
import com.lantatro.module_app.mvp.model.entity.NotificationBean;
import com.lantatro.module_app.mvp.model.entity.PropertyInfoBean;
import com.lantatro.module_app.mvp.presenter.MobileOfficePresenter;
import com.lantatro.module_app.mvp.ui.activity.ApplyForApprovalActivity;
import com.lantatro.module_app.mvp.ui.activity.InternalMailActivity;
import com.lantatro.module_app.mvp.ui.activity.PlanningActivity;
import com.lantatro.module_app.mvp.ui.activity.VideoConferenceActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * ================================================
 * Description:手机办公
 * ================================================
 */
@Route(path = "/newApp/MobileOfficeFragment")
public class MobileOfficeFragment extends BaseFragment<MobileOfficePresenter> implements MobileOfficeContract.View, SwipeRefreshLayout.OnRefreshListener , NestedScrollView.OnScrollChangeListener {

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.iv_professional_job)
    ImageView ivProfessionalJob;
    @BindView(R2.id.tv_professional_job)
    TextView tvProfessionalJob;
    @BindView(R2.id.tv_planning_num)
    TextView tvPlanningNum;
    @BindView(R2.id.tv_planning)
    TextView tvPlanning;
    @BindView(R2.id.tv_overdue_num)
    TextView tvOverdueNum;
    @BindView(R2.id.tv_overdue)
    TextView tvOverdue;
    @BindView(R2.id.tv_work_query)
    TextView tvWorkQuery;
    @BindView(R2.id.tv_internal_mail_num)
    TextView tvInternalMailNum;
    @BindView(R2.id.tv_internal_mail)
    TextView tvInternalMail;
    @BindView(R2.id.card_1)
    CardView card1;
    @BindView(R2.id.card_2)
    CardView card2;
    @BindView(R2.id.card_4)
    CardView card4;
    @BindView(R2.id.rb_not_approved)
    RadioButton rbNotApproved;
    @BindView(R2.id.rb_approved)
    RadioButton rbApproved;
    @BindView(R2.id.rlv_approved)
    RecyclerView rlvApproved;
    @BindView(R2.id.rlv_notification)
    RecyclerView rlvNotification;
    @BindView(R2.id.tv_notification)
    TextView tvNotification;
    @BindView(R2.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R2.id.nested_scroll_view)
    CustomNestedScrollView mNestedScrollView;

    /**
     * Holds CheckListBean rows built in initData, and showApproval swaps in each new page; rows
     * open their detail screen through goActivity.
     */
    private BaseQuickAdapter mApprovalAdapter;
    /**
     * Holds NotificationBean rows; showLatestNotice replaces the whole list on every result.
     */
    private BaseQuickAdapter mNoticeAdapter;

    public static MobileOfficeFragment newInstance() {
        return new MobileOfficeFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module gets this fragment as its view, and inject fills mPresenter; every query in
        // this class goes through mPresenter, so initData's onRefresh would fail if this had not
        // run first.
        DaggerMobileOfficeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mobileOfficeModule(new MobileOfficeModule(this))
                .build()
                .inject(this);
        this.mImageLoader = appComponent.imageLoader();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_fragment_mobile_office, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ArmsUtils.setImmerseLayout(toolbar, mActivity);  //设置沉浸式
        ArmsUtils.setColorSchemeColors(mSwipeRefresh); //设置颜色

        // Starts the toolbar background fully transparent, matching the state onScrollChange sets
        // at scrollY 0.
        toolbar.getBackground().setAlpha(0);
        // Page 1 with size 3 keeps each list short, and inb_over 0 is the same value the
        // not-approved radio writes, so the first approval query lists pending items.
        dataMap.put("PageSize", 3);
        dataMap.put("page", 1);
        dataMap.put("inb_over", 0); //未审批

        mNestedScrollView.setOnScrollChangeListener(this);
        mApprovalAdapter = new BaseQuickAdapter<CheckListBean, BaseViewHolder>(R.layout.app_common_list_item) {
            @Override
            protected void convert(BaseViewHolder helper, CheckListBean item) {
                helper.setText(R.id.tv_title, item.getMsg_subject())
                        .setText(R.id.tv_date, item.getInb_prompt())
                ;
            }
        };
        mApprovalAdapter.setOnItemClickListener((adapter, view, position) -> {
            CheckListBean item = (CheckListBean) adapter.getItem(position);
            // The third argument is true for any inb_over other than "0", so an item with "1"
            // opens its detail with fromDataCheck true.
            goActivity(item.getMsg_type(), item.getMsg_id(), !item.getInb_over().equals("0"));
        });
        //底部更多
        View view = getLayoutInflater().inflate(R.layout.public_footer_more, null);
        // The footer's own tv_more opens the approval screen with inb_over 0 or 1, taken from
        // whichever radio is checked at click time.
        view.findViewById(R.id.tv_more).setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, ApplyForApprovalActivity.class);
            intent.putExtra("inb_over", rbNotApproved.isChecked() ? 0 : 1);
            launchActivity(intent);
        });
        rlvApproved.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity)
                .colorResId(R.color.public_default_color_D9D9D9)
                .sizeResId(R.dimen.public_px_1)
                .build());
        rlvApproved.setLayoutManager(new LinearLayoutManager(getContext()));
        // The empty view and the footer are attached before bindToRecyclerView, so both are in
        // place when the first data arrives.
        mApprovalAdapter.setEmptyView(R.layout.public_view_empty, rlvApproved);
        mApprovalAdapter.addFooterView(view);
        mApprovalAdapter.bindToRecyclerView(rlvApproved);

        mNoticeAdapter = new BaseQuickAdapter<NotificationBean, BaseViewHolder>(R.layout.app_mobile_office_latest_notice_list_item) {
            @Override
            protected void convert(BaseViewHolder helper, NotificationBean item) {
                helper.setText(R.id.tv_title, item.getN_title())
                        .setText(R.id.tv_department, item.getN_source())
                        .setText(R.id.tv_publisher, item.getN_log_name())
                        .setText(R.id.tv_date, item.getN_update())
                ;
            }
        };
        mNoticeAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            NotificationBean item = (NotificationBean) adapter.getItem(position);
            // A sticky post stays in EventBus, so a subscriber that registers after the routed
            // activity starts still receives this item.
            EventBus.getDefault().postSticky(item);
            ARouterUtils.navigationTransition("/app/NotifyDetailActivity");
        });
        rlvNotification.setLayoutManager(new LinearLayoutManager(mActivity));
        mNoticeAdapter.setEmptyView(R.layout.public_view_empty, rlvNotification);

        // The two radios are paired by hand and not by a group. Checking not-approved sets
        // approved to false; approved's listener then calls setChecked(true) on not-approved,
        // which is already true, so the chain stops. Only the side that became checked writes
        // inb_over and runs the query.
        rbNotApproved.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            rbApproved.setChecked(!isChecked);
            if (isChecked) {
                dataMap.put("inb_over", 0);
                mPresenter.queryCheckList(dataMap);
            }
        });
        rbApproved.setOnCheckedChangeListener((buttonView, isChecked) -> {
            rbNotApproved.setChecked(!isChecked);
            if (isChecked) {
                dataMap.put("inb_over", 1);
                mPresenter.queryCheckList(dataMap);
            }
        });

        rlvNotification.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity)
                .colorResId(R.color.public_default_color_D9D9D9)
                .sizeResId(R.dimen.public_px_1)
                .build());
        mNoticeAdapter.bindToRecyclerView(rlvNotification);

        mSwipeRefresh.setOnRefreshListener(this);
        // These keys are added after the listeners are set and before onRefresh, so the first
        // round of queries already carries them; they stay in the map for every later query.
        dataMap.put("type", "54");
        dataMap.put("n_type", 3);
        onRefresh();
    }

    @Override
    protected void onEventRefresh(Message msg) {
        // Only code 100 reloads; any other message is ignored.
        if (msg.what == 100) {
            onRefresh();
        }
    }

    /**
     * Builds one bundle with the item id as paid and the approved flag as fromDataCheck, then
     * routes by the type label. A label that matches no case opens nothing.
     */
    private void goActivity(String msg_type, String paid, boolean isExamine) {
        Bundle bundle = new Bundle();
        bundle.putString("paid", paid);
        bundle.putBoolean("fromDataCheck", isExamine);
        switch (msg_type) {
            case "公文审批":
                ARouterUtils.navigation("/app/DocumentDetailActivity", bundle);
                break;
            case "会议审批":
                ARouterUtils.navigation("/app/MeetingDetailActivity", bundle);
                break;
            case "用印审批":
                ARouterUtils.navigation("/app/SealCheckDetailActivity", bundle);
                break;
            case "考勤审批":
                ARouterUtils.navigation("/app/AttCheckDetailActivity", bundle);
                break;
            // This case and the daily-report case both open CheckCheckDetailActivity with id 215;
            // isFromDaily true is what tells the daily report apart.
            case "专业检查":
                bundle.putInt("id", 215);
                ARouterUtils.navigation("/app/CheckCheckDetailActivity", bundle);
                break;
            case "用车审批":
                ARouterUtils.navigation("/app/CarApplyDetailActivity", bundle);
                break;
            case "工作联系单":
                ARouterUtils.navigation("/app/ContactDealDetailActivity", bundle);
                break;
            // This case and the next one share PurchaseSelfCheckActivity, and isFromGroup true or
            // false selects the mode.
            case "总部集采":
                bundle.putBoolean("isFromGroup", true);
                ARouterUtils.navigation("/app/PurchaseSelfCheckActivity", bundle);
                break;
            case "项目自采":
                bundle.putBoolean("isFromGroup", false);
                ARouterUtils.navigation("/app/PurchaseSelfCheckActivity", bundle);
                break;
            case "项目集采":
                ARouterUtils.navigation("/app/PurchaseGroupCheckActivity", bundle);
                break;
            case "总部领用":
                // Both supply-use cases open SuppliesDetailActivity, and the title extra is the
                // only difference between them.
                bundle.putString("title", "总部领用");
                ARouterUtils.navigation("/app/SuppliesDetailActivity", bundle);
                break;
            case "项目领用":
                bundle.putString("title", "项目领用");
                ARouterUtils.navigation("/app/SuppliesDetailActivity", bundle);
                break;
            case "工作日报":
                bundle.putInt("id", 215);
                bundle.putBoolean("isFromDaily", true);
                ARouterUtils.navigation("/app/CheckCheckDetailActivity", bundle);
                break;
            case "工作计划":
                ARouterUtils.navigation("/app/WorkPlanDetailActivity", bundle);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Only the profile is requested here; the lists and counts reload later from showSuccess,
        // so a swipe reloads everything by that route.
        mPresenter.queryAppinterface(dataMap);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * 显示审批数量和列表
     */
    @Override
    public void showApproval(ResultBean<ArrayList<CheckListBean>> bean) {
        // The refresh spinner is stopped only here, so it keeps turning until the approval result
        // comes back.
        mSwipeRefresh.setRefreshing(false);
        mApprovalAdapter.setNewData(bean.getData());
    }

    @Override
    public void showLatestNotice(ResultBean<ArrayList<NotificationBean>> bean) {
        mNoticeAdapter.setNewData(bean.getData());
    }

    /**
     * 查询个人信息和施工单位
     */
    @Override
    public void showSuccess(PropertyInfoBean bean) {
        // When the worker is null, coid and usid are not put into the map, so it keeps whatever
        // values it already had (none on the first load); the three queries below still run either
        // way.
        if (bean.getNote().getWorker() != null) {
            dataMap.put("coid", bean.getNote().getWorker().getCoid());
            dataMap.put("usid", bean.getNote().getWorker().getUsid());

            // The ids and the worker name are also stored through SpUtils under the keys coid,
            // usid and workerName.
            SpUtils.setString("coid", bean.getNote().getWorker().getCoid());
            SpUtils.setString("usid", bean.getNote().getWorker().getUsid());
            SpUtils.setString("workerName", bean.getNote().getWorker().getName());

            toolbarTitle.setText(bean.getNote().getWorker().getCompany());
        }
        mPresenter.queryCheckList(dataMap);
        mPresenter.queryNewlyNotityList(dataMap);
        mPresenter.queryCheckStatistics(dataMap);
    }

    /**
     * 工作统计
     */
    @Override
    public void showCheckStatistics(CheckStatisticsBean bean) {
        // Each radio label is its name, a space, then the count, with the count given a relative
        // size of 0.7777778 through setProportion.
        RxTextTool.getBuilder("未审批").append(" ").append("" + bean.getNodealcount()).setProportion(0.7777778f).into(rbNotApproved);
        RxTextTool.getBuilder("已审批").append(" ").append("" + bean.getDealcount()).setProportion(0.7777778f).into(rbApproved);
        // A zero count hides the badge with INVISIBLE and not GONE, so the layout keeps its space;
        // the text is updated either way.
        tvPlanningNum.setVisibility(bean.getPlanWork() == 0 ? View.INVISIBLE : View.VISIBLE);
        tvPlanningNum.setText("" + bean.getPlanWork());

        tvOverdueNum.setVisibility(bean.getAwokeWork() == 0 ? View.INVISIBLE : View.VISIBLE);
        tvOverdueNum.setText("" + bean.getAwokeWork());

        tvInternalMailNum.setVisibility(bean.getNoreadMail() == 0 ? View.INVISIBLE : View.VISIBLE);
        tvInternalMailNum.setText("" + bean.getNoreadMail());

    }

    /**
     * The tv_more bound here is the one in the fragment layout and opens the notice list; the
     * approval footer's tv_more has its own listener set in initData.
     */
    @OnClick({R2.id.tv_planning, R2.id.tv_overdue, R2.id.tv_work_query, R2.id.tv_internal_mail, R2.id.card_3, R2.id.card_5, R2.id.tv_more})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.tv_planning) {
            Intent intent = new Intent(mActivity, PlanningActivity.class);
            intent.putExtra("title", "计划工作");
            launchActivity(intent);

        } else if (i == R.id.tv_overdue) {
            Intent intent = new Intent(mActivity, PlanningActivity.class);
            intent.putExtra("title", "逾期工作");
            launchActivity(intent);

        } else if (i == R.id.tv_work_query) {
            ARouterUtils.navigation("/app/CheckDataHomeActivity");

        } else if (i == R.id.tv_internal_mail) {
            launchActivity(new Intent(mActivity, InternalMailActivity.class));

        } else if (i == R.id.card_3) {
            ARouterUtils.navigationTransition("/app/OfficeMenuActivity");

        } else if (i == R.id.card_5) {
            launchActivity(new Intent(mActivity, VideoConferenceActivity.class));

        } else if (i == R.id.tv_more) {
            ARouterUtils.navigationTransition("/app/NewlyNotifyActivity");

        }
    }


    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Drawable drawable = toolbar.getBackground();
        // The alpha rises linearly from 0 to 255 over the first 400 px of scroll and stays at 255
        // past that.
        if (scrollY <= 0) {   //设置标题的背景颜色
            drawable.setAlpha(0);
        } else if (scrollY > 0 && scrollY <= 400) { //滚动距离在0-400以内的，标题的背景色跟随滚动距离渐变
            // For example, scrollY 100 gives scale 0.25 and alpha 63.75, which truncates to 63;
            // scrollY 400 gives 255.
            float scale = (float) scrollY / 400;
            float alpha = (255 * scale);
            drawable.setAlpha((int) alpha);
        } else {    //滚动距离超过400的时候，标题的背景完全不透明
            drawable.setAlpha(255);
        }
    }

}
