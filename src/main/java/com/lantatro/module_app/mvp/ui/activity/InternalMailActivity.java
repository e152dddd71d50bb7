/*
 * Shows internal mail in a paged list with two segment tabs, inbox first and outbox second, using
 * the refresh and list handling of BaseActivityRecyclerView. initData fills the shared dataMap
 * with the user's coid and usid from SpUtils, a page size of 10 and a folder id, then starts the
 * first refresh. onRefreshData hands that map to the presenter, and its result comes back through
 * showList into updateUI. Switching tabs only rewrites the id entry and refreshes again. Tapping a
 * row posts the bean as a sticky EventBus event, opens the detail route with the current folder
 * type, and passes the bean's log_id to the presenter's readFeedback.
 */
package com.lantatro.module_app.mvp.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lantatro.component.commonres.base.BaseActivityRecyclerView;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.utils.ARouterUtils;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.R;
import com.lantatro.module_app.R2;
import com.lantatro.module_app.di.component.DaggerInternalMailComponent;
import com.lantatro.module_app.di.module.InternalMailModule;
import com.lantatro.module_app.mvp.contract.InternalMailContract;
import com.lantatro.module_app.mvp.model.entity.InternalMailBean;
import com.lantatro.module_app.mvp.presenter.InternalMailPresenter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class InternalMailActivity extends BaseActivityRecyclerView<InternalMailPresenter> implements InternalMailContract.View {

    @BindView(R2.id.segmentTabLayout)
    com.flyco.tablayout.SegmentTabLayout mSegmentTabLayout;
    @BindView(R2.id.public_toolbar_right)
    TextView publicToolbarRight;
    /**
     * Tab titles in display order: index 0 goes with id 262 and type "inbox", index 1 with id 263
     * and type "outbox".
     */
    private final String[] mTitles = {"收件箱", "发件箱"};
    @BindView(R2.id.fab)
    FloatingActionButton fab;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInternalMailComponent
                .builder()
                .appComponent(appComponent)
                .internalMailModule(new InternalMailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.app_activity_internal_mail;
    }

    @Override
    protected void onRefreshData() {
        // Runs on each refresh, so every query reads whatever dataMap holds at that moment,
        // including the id set by the selected tab.
        mPresenter.queryInternalMail(dataMap);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // setCompoundDrawablesRelativeWithIntrinsicBounds exists only from API 17, so older
        // devices show the toolbar text without the search icon.
        if (Build.VERSION.SDK_INT >= 17) {
            publicToolbarRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.public_ic_search, 0, 0, 0);
        }
        mSegmentTabLayout.setTabData(mTitles);
        mSegmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // Any tab other than 0 selects 263. Replacing only this key leaves coid, usid and
                // PageSize as they were.
                dataMap.put("id",i == 0 ? 262 : 263);
                onRefresh();
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
        mAdapter = new BaseQuickAdapter<InternalMailBean,BaseViewHolder>(R.layout.app_item_internal_mail) {
            @Override
            protected void convert(BaseViewHolder holder, InternalMailBean bean) {
                // The regex \\s* matches every run of whitespace, so all spaces and line breaks in
                // the message body are removed before display.
                holder.setText(R.id.tv_content,bean.getMsg_detail().replaceAll("\\s*",""))
                        .setText(R.id.tv_name,bean.getMsg_from())
                        .setText(R.id.tv_date,bean.getMsg_time());
            }
        };

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            InternalMailBean bean = (InternalMailBean) adapter.getItem(position);
            // A sticky event stays stored on the default bus, so a subscriber that registers after
            // this post, such as one in the screen opened next, can still receive the bean.
            EventBus.getDefault().postSticky(bean);
            Bundle bundle = new Bundle();
            bundle.putString("type",mSegmentTabLayout.getCurrentTab() ==0 ? "inbox" : "outbox");
            ARouterUtils.navigation("/app/EmailDetailActivity",bundle);
            mContext.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            mPresenter.readFeedback(bean.getLog_id());
        });
        initRecyclerView(mAdapter);

        // These keys must be set before the first onRefresh below, because onRefreshData sends
        // dataMap exactly as it is.
        dataMap.put("coid", SpUtils.getString("coid",""));
        dataMap.put("usid", SpUtils.getString("usid",""));
        dataMap.put("PageSize", 10);
        dataMap.put("id", 262);

        onRefresh();

    }

    @Override
    protected void onEventRefresh(Message msg) {

    }

    @Override
    public void showList(ResultBean<ArrayList<InternalMailBean>> bean) {
        updateUI(bean);
    }
    @OnClick({R2.id.public_toolbar_right,R2.id.fab})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.public_toolbar_right) {
        } else if (id == R.id.fab) {
            ARouterUtils.navigation("/app/WriteEmailActivity");
        }
    }
}
