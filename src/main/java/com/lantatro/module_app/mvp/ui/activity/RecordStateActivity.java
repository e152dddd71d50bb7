/*
 * Shows the status history of one repair order whose number arrives as the orid intent extra.
 * initData builds a timeline-style list, writes the number into the header and puts orid into the
 * inherited dataMap. It then asks the presenter to run queryLiveRepairState with that map.
 * showStates, from RecordStateContract.View, replaces the list with whatever states it is given.
 */
package com.lantatro.module_app.mvp.ui.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lantatro.component.commonsdk.base.BaseActivity;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.module_app.R;
import com.lantatro.module_app.di.component.DaggerRecordStateComponent;
import com.lantatro.module_app.di.module.RecordStateModule;
import com.lantatro.module_app.mvp.contract.RecordStateContract;
import com.lantatro.module_app.mvp.model.entity.LiveRepairStateBean;
import com.lantatro.module_app.mvp.presenter.RecordStatePresenter;

import java.util.ArrayList;

/**
 * @desc 查看工单状态
 */
public class RecordStateActivity extends BaseActivity<RecordStatePresenter> implements RecordStateContract.View {

    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    BaseQuickAdapter<LiveRepairStateBean, BaseViewHolder> mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRecordStateComponent
                .builder()
                .appComponent(appComponent)
                .recordStateModule(new RecordStateModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.app_activity_record_state;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        mAdapter = new BaseQuickAdapter<LiveRepairStateBean, BaseViewHolder>(R.layout.app_item_record_status) {
            @Override
            protected void convert(BaseViewHolder helper, LiveRepairStateBean item) {
                // Position sets the connector lines: the first row hides up and the last row hides
                // down. With three rows, only the middle one shows both.
                int pos = helper.getPosition();
                helper.setVisible(R.id.up,pos != 0)
                        .setVisible(R.id.down,pos != mAdapter.getItemCount() - 1)
                        .setText(R.id.tv_state,"【" + item.getOr_states() + "】 " + (TextUtils.isEmpty(item.getRec_man()) ? "" :item.getRec_man()))
                                .setTextColor(R.id.tv_state,TextUtils.isEmpty(item.getRec_man()) ? getResources().getColor(R.color.public_default_color_656565)
                                    : getResources().getColor(R.color.public_default_color_3296FA))
                                .setImageResource(R.id.iv_circle,TextUtils.isEmpty(item.getRec_man()) ? R.mipmap.public_ic_circle_gray
                                    : R.mipmap.public_ic_circle_blue)
                .setText(R.id.tv_time,
                        TextUtils.isEmpty(item.getSdate())?"":item.getSdate());

            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.bindToRecyclerView(mRecyclerView);
        publicToolbarTitle.setText("工单状态");
        // A missing extra gives null, which the header shows as 报修单号：null.
        String orid = getIntent().getStringExtra("orid");
        tvNumber.setText("报修单号：" + orid);
        // orid has to be in dataMap before queryLiveRepairState runs, because the presenter
        // receives the whole map.
        dataMap.put("orid", orid);
        mPresenter.queryLiveRepairState(dataMap);
    }

    @Override
    public void showStates(ArrayList<LiveRepairStateBean> datas) {
        mAdapter.setNewData(datas);
    }

    @Override
    protected void onEventRefresh(Message msg) {

    }

}
