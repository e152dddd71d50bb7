/*
 * Lists plan items in a recycler view, in one of two modes picked by the "title" intent extra.
 * initData builds an adapter whose row look depends on the title and hands it to the base class's
 * recycler setup. It then fills dataMap with the request parameters and calls onRefresh.
 * onRefreshData passes dataMap to the presenter's queryPlaning. showList, the contract's callback
 * for results, forwards them to the base class's updateUI.
 */
package com.lantatro.module_app.mvp.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.finalteam.rxgalleryfinal.ui.widget.HorizontalDividerItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vondear.rxtool.RxTextTool;
import com.lantatro.component.commonres.base.BaseActivityRecyclerView;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.utils.ArmsUtils;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.R;
import com.lantatro.module_app.di.component.DaggerPlanningComponent;
import com.lantatro.module_app.di.module.PlanningModule;
import com.lantatro.module_app.mvp.contract.PlanningContract;
import com.lantatro.module_app.mvp.model.entity.PlanningBean;
import com.lantatro.module_app.mvp.presenter.PlanningPresenter;

import java.util.ArrayList;

public class PlanningActivity extends BaseActivityRecyclerView<PlanningPresenter> implements PlanningContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPlanningComponent
                .builder()
                .appComponent(appComponent)
                .planningModule(new PlanningModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onRefreshData() {
        mPresenter.queryPlaning(dataMap);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Callers must supply the title extra. It is compared with 计划工作 in every row binding and
        // when choosing the query id, and any other value gets the 82 / overdue styling.
        String title = getIntent().getStringExtra("title");
        mAdapter = new BaseQuickAdapter<PlanningBean, BaseViewHolder>(R.layout.app_item_planning) {
            @Override
            protected void convert(BaseViewHolder helper, PlanningBean itemData) {
                // Title 计划工作 gives the planning icon and blue date text; any other title gives the
                // overdue icon and red date text. The date shows begin and end joined by an em
                // dash, so begin A and end B read A—B.
                helper.setImageResource(R.id.ic_icon, title.equals("计划工作") ? R.mipmap.public_ic_planning_work : R.mipmap.public_ic_overdue_work)
                        .setTextColor(R.id.tv_date, getResources().getColor(title.equals("计划工作") ? R.color.public_default_color_3296FA : R.color.public_default_color_F25644))
                        .setText(R.id.tv_date, itemData.getIt_begin_date_new() + "—" + itemData.getIt_end_date_new())
                        .setText(R.id.tv_content, itemData.getPlaim());

                // Each person line is the prefix followed by the name and its alias in 【】
                // brackets. For example, name X with alias Y gives 计划人：X【Y】, with the appended
                // name part in the 343434 colour.
                RxTextTool.getBuilder("计划人：")
                        .append(itemData.getPl_reco() + "【" + itemData.getPl_reco_alias() + "】")
                        .setForegroundColor(ArmsUtils.getColor(mContext, R.color.public_default_color_343434))
                        .into((TextView) helper.getView(R.id.tv_planner));

                RxTextTool.getBuilder("责任人：")
                        .append(itemData.getIt_charge_men() + "【" + itemData.getIt_charge_men_alias() + "】")
                        .setForegroundColor(ArmsUtils.getColor(mContext, R.color.public_default_color_343434))
                        .into((TextView) helper.getView(R.id.tv_worker));
            }
        };

        initRecyclerView(mAdapter, title);

        publicRlv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.public_default_color_E5E5E5)
                .sizeResId(R.dimen.public_dp_5)
                .build());
        //id: 计划工作（81）逾期工作（82）
        dataMap.put("coid", SpUtils.getString("coid", ""));
        dataMap.put("usid", SpUtils.getString("usid", ""));
        // Ten items per page. dataMap is filled before onRefresh because onRefreshData passes this
        // same map to every request.
        dataMap.put("PageSize", 10);
        dataMap.put("id", title.equals("计划工作") ? 81 : 82);
        onRefresh();
    }

    @Override
    public void showList(ResultBean<ArrayList<PlanningBean>> resultBean) {
        updateUI(resultBean);
    }

    @Override
    protected void onEventRefresh(Message message) {

    }

}
