/*
 * Runs the personal tab: setupFragmentComponent injects the presenter and initView inflates the
 * layout. initData then styles the toolbar and refresh colours, builds the two notice adapters and
 * calls onRefresh. onRefresh fires four presenter queries, whose answers come back through the
 * view methods that fill identity, name and rank, and the two lists. The adapters and bound views
 * are shared between these steps, so initData must have run before any answer is shown, and only
 * the dynamic answer ends the pull-to-refresh spinner.
 */
package com.lantatro.module_app.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lantatro.component.commonsdk.base.BaseFragment;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.utils.ARouterUtils;
import com.lantatro.component.commonsdk.utils.ArmsUtils;
import com.lantatro.component.commonsdk.widget.CustomNestedScrollView;
import com.lantatro.module_app.R;
import com.lantatro.module_app.di.component.DaggerPersonalComponent;
import com.lantatro.module_app.di.module.PersonalModule;
import com.lantatro.module_app.mvp.contract.PersonalContract;
import com.lantatro.module_app.mvp.model.entity.NotificationBean;
import com.lantatro.module_app.mvp.model.entity.PropertyInfoBean;
import com.lantatro.module_app.mvp.model.entity.UserBean;
import com.lantatro.module_app.mvp.presenter.PersonalPresenter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 个人: the person (name and department), the store user, and two short notice lists (dynamic and
 * advisory). A pull to refresh reloads all of them.
 */
@Route(path = "/newApp/PersonalFragment")
public class PersonalFragment extends BaseFragment<PersonalPresenter> implements PersonalContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.public_toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_info)
    ImageView ivInfo;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.tv_clock_in)
    TextView tvClockIn;
    @BindView(R.id.tv_activie_record)
    TextView tvActivieRecord;
    @BindView(R.id.tv_my_post)
    TextView tvMyPost;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.tv_address_book)
    TextView tvAddressBook;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.iv_active)
    ImageView ivActive;
    @BindView(R.id.tv_dynamic)
    TextView tvDynamic;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.rlv_dynamic)
    RecyclerView rlvDynamic;
    @BindView(R.id.tv_advisory)
    TextView tvAdvisory;
    @BindView(R.id.tv_advisory_more)
    TextView tvAdvisoryMore;
    @BindView(R.id.rlv_advisory)
    RecyclerView rlvAdvisory;
    @BindView(R.id.tv_learn)
    TextView tvLearn;
    @BindView(R.id.tv_learn_more)
    TextView tvLearnMore;
    @BindView(R.id.rlv_learn)
    RecyclerView rlvLearn;
    @BindView(R.id.iv_footer)
    ImageView ivFooter;
    @BindView(R.id.mNestedScrollView)
    CustomNestedScrollView mNestedScrollView;
    @BindView(R.id.mSwipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    /**
     * Both adapters are null until initData runs; showDynamic and showAdvisory write into them.
     */
    BaseQuickAdapter<NotificationBean, BaseViewHolder> mDynamicAdapter, mAdvisoryAdapter;

    /**
     * Takes no arguments and sets no bundle; the fragment reads nothing from one.
     */
    public static PersonalFragment newInstance() {
        return new PersonalFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // PersonalModule receives this fragment as the view, so the presenter it provides talks
        // back to this instance; inject then fills mPresenter.
        DaggerPersonalComponent
                .builder()
                .appComponent(appComponent)
                .personalModule(new PersonalModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false: the view is returned, and placing it in container is left to the
        // fragment machinery.
        return inflater.inflate(R.layout.app_fragment_personal, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ArmsUtils.setImmerseLayout(toolbar, mActivity);
        ArmsUtils.setColorSchemeColors(mSwipeRefresh);
        toolbarTitle.setText("我的");
        // Adapters are built before onRefresh below, so the first responses find an adapter to
        // fill.
        mDynamicAdapter = newNoticeAdapter(rlvDynamic);
        mAdvisoryAdapter = newNoticeAdapter(rlvAdvisory);
        mSwipeRefresh.setOnRefreshListener(this);
        // The first load goes through the same path as a pull, so both start from empty maps.
        onRefresh();
    }

    /**
     * Both notice lists show title and source, and open the notice detail like the other
     * dashboards.
     */
    private BaseQuickAdapter<NotificationBean, BaseViewHolder> newNoticeAdapter(RecyclerView recyclerView) {
        // Every row uses app_common_list_item: the notice title goes to tv_title and its source to
        // tv_date, so the date view shows the source.
        BaseQuickAdapter<NotificationBean, BaseViewHolder> adapter = new BaseQuickAdapter<NotificationBean, BaseViewHolder>(R.layout.app_common_list_item) {
            @Override
            protected void convert(BaseViewHolder helper, NotificationBean item) {
                helper.setText(R.id.tv_title, item.getN_title())
                        .setText(R.id.tv_date, item.getN_source());
            }
        };
        // The tapped item is posted sticky before the route is opened, so the detail screen can
        // pick it up when it registers, even though it starts later.
        adapter.setOnItemClickListener((a, view, position) -> {
            EventBus.getDefault().postSticky(a.getItem(position));
            ARouterUtils.navigationTransition("/app/NotifyDetailActivity");
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The empty view is set against this RecyclerView and appears while the list has no items,
        // for example before the first answer.
        adapter.setEmptyView(R.layout.public_view_empty, recyclerView);
        // Binding here sets this adapter on the list; the layout manager is set just before.
        adapter.bindToRecyclerView(recyclerView);
        return adapter;
    }

    /**
     * Each query gets its own map: the model writes its own keys (n_type, PageSize, type) into it.
     */
    @Override
    public void onRefresh() {
        // The four queries are independent and nothing here orders them or their answers.
        mPresenter.queryAppinterface(new HashMap<>());
        mPresenter.queryUserInfo(new HashMap<>());
        mPresenter.queryDynamic(new HashMap<>());
        mPresenter.queryAdvisory(new HashMap<>());
    }

    /**
     * Each entry opens the app's screen for it, as the user centre's staff services do: the
     * staff member's record (head, info, identity), settings, address book, rules, my posts, and
     * the whole list of each notice kind (dynamic n_type 4 the firm news, advisory n_type 6 the
     * industry news, learning the policies). The app holds no screen for the activity record, the
     * feedback or the two pictures: they open nothing.
     */
    public void onViewClicked(View view) {
        // Ids are tested in turn and the first match opens its route; any id not listed falls
        // through all branches.
        int id = view.getId();
        if (id == R.id.tv_clock_in) {
            ARouterUtils.navigation("/newApp/ClockInActivity");
        } else if (id == R.id.tv_more) {
            ARouterUtils.navigation("/app/FirmNewsActivity");
        } else if (id == R.id.tv_advisory_more) {
            ARouterUtils.navigation("/app/IndustryNewsActivity");
        } else if (id == R.id.tv_learn_more) {
            ARouterUtils.navigation("/app/PolicyActivity");
        } else if (id == R.id.iv_head || id == R.id.iv_info || id == R.id.tv_identity) {
            ARouterUtils.navigation("/app/LiveAuthInfoActivity");
        } else if (id == R.id.iv_setting) {
            ARouterUtils.navigation("/app/G0_SettingActivity");
        } else if (id == R.id.tv_address_book) {
            ARouterUtils.navigation("/app/InnerContactActivity");
        } else if (id == R.id.tv_rule) {
            ARouterUtils.navigation("/app/RegularActivity");
        } else if (id == R.id.tv_my_post) {
            ARouterUtils.navigation("/app/E6_MyNoteActivity");
        }
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    protected void onEventRefresh(Message msg) {
    }

    @Override
    public void showSuccess(PropertyInfoBean body) {
        // When the response has no note, the identity text is left as it was, so a pull keeps the
        // previous department.
        if (body.getNote() != null) {
            tvIdentity.setText(body.getNote().getDe_name());
        }
    }

    @Override
    public void showUserInfo(UserBean bean) {
        // tvTitle, near the head, shows the rank name, not a page title.
        tvName.setText(bean.getName());
        tvTitle.setText(bean.getRank_name());
    }

    @Override
    public void showDynamic(ResultBean<ArrayList<NotificationBean>> bean) {
        // setNewData replaces the whole list rather than appending, so each pull shows only the
        // latest answer.
        mDynamicAdapter.setNewData(bean.getData());
        // Only this answer ends the spinner started by a pull; the other three answers leave it
        // running.
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void showAdvisory(ResultBean<ArrayList<NotificationBean>> bean) {
        // Replaces the advisory list; the spinner is not touched here.
        mAdvisoryAdapter.setNewData(bean.getData());
    }
}
