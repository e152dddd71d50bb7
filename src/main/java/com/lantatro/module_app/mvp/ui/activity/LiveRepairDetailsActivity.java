/*
 * Loads one repair order and fills a read-only detail screen with it. initData takes the orid
 * extra from the launching Intent, puts it in dataMap and asks the presenter for the details. The
 * presenter answers through showDetails, which copies the bean's fields into the bound text views.
 * Tapping the state view forwards the same Intent, with all its extras, to RecordStateActivity.
 */
package com.lantatro.module_app.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.lantatro.component.commonsdk.base.BaseActivity;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.module_app.R;
import com.lantatro.module_app.R2;
import com.lantatro.module_app.di.component.DaggerLiveRepairDetailsComponent;
import com.lantatro.module_app.di.module.LiveRepairDetailsModule;
import com.lantatro.module_app.mvp.contract.LiveRepairDetailsContract;
import com.lantatro.module_app.mvp.model.entity.LiveRepairDetailsBean;
import com.lantatro.module_app.mvp.presenter.LiveRepairDetailsPresenter;

/**
 * Relies on BaseActivity for dataMap, mPresenter, mContext and launchActivity. The view fields
 * below are filled by LiveRepairDetailsActivity_ViewBinding.
 */
public class LiveRepairDetailsActivity extends BaseActivity<LiveRepairDetailsPresenter> implements LiveRepairDetailsContract.View {

    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_state)
    TextView tvState;
    @BindView(R2.id.tv_number)
    TextView tvNumber;
    @BindView(R2.id.tv_repair_man)
    TextView tvRepairMan;
    @BindView(R2.id.tv_repair_man_phone)
    TextView tvRepairManPhone;
    @BindView(R2.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R2.id.tv_repair_address)
    TextView tvRepairAddress;
    @BindView(R2.id.tv_repair_state)
    TextView tvRepairState;
    @BindView(R2.id.tv_repair_time)
    TextView tvRepairTime;
    @BindView(R2.id.tv_repair_type)
    TextView tvRepairType;
    @BindView(R2.id.tv_repair_des)
    TextView tvRepairDes;
    @BindView(R2.id.public_toolbar)
    Toolbar publicToolbar;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLiveRepairDetailsComponent
                .builder()
                .appComponent(appComponent)
                .liveRepairDetailsModule(new LiveRepairDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.app_activity_live_repair_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText("报修详情");
        // getStringExtra returns null when the launcher sent no orid, and that null is put into
        // the map as it is.
        dataMap.put("orid", getIntent().getStringExtra("orid"));
        mPresenter.queryLiveRepairDetails(dataMap);
    }

    @Override
    protected void onEventRefresh(Message msg) {

    }

    /**
     * The same status string from getSstates fills both tvState and tvRepairState, so the header
     * and the body always show the same value.
     */
    @Override
    public void showDetails(LiveRepairDetailsBean bean) {
        tvState.setText(bean.getSstates());
        tvRepairState.setText(bean.getSstates());
        tvNumber.setText(bean.getOrid());
        tvName.setText(bean.getRec_man());
        tvRepairMan.setText(bean.getOr_linkman());
        tvRepairManPhone.setText(bean.getOr_tel());
        tvRepairAddress.setText(bean.getOr_location());
        tvRepairType.setText(bean.getEm_type());
        tvRepairDes.setText(bean.getEr_desc());
        tvProjectName.setText(bean.getLe_name());
        tvRepairTime.setText(bean.getOr_requestTime());
    }

    @OnClick(R2.id.tv_state)
    public void onViewClicked() {
        // getIntent returns this activity's own Intent, so setClass changes it in place. The
        // extras, including orid, go unchanged to RecordStateActivity.
        Intent intent = getIntent();
        intent.setClass(mContext,RecordStateActivity.class);
        launchActivity(intent);
    }
}
