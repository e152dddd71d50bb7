/*
 * Shows the details of one work-reminder plan. The plan arrives as a sticky EventBus event in
 * onEvent, which only stores it. initData then copies its fields into the text views. If no plan
 * was received, it hides the info block and shows a "no data" toast instead. Because registration
 * is sticky, a plan posted before this screen opened is delivered as soon as the screen registers.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.WorkRemindResponse;
import com.pm.enterprise.utils.ECToastUtils;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

public class WorkRemindDetailActivity extends PropertyBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_pl_name)
    TextView tvPlName;
    @BindView(R.id.tv_pl_crucial)
    TextView tvPlCrucial;
    @BindView(R.id.tv_pl_is_sys)
    TextView tvPlIsSys;
    @BindView(R.id.tv_it_content)
    TextView tvItContent;
    @BindView(R.id.tv_plaim)
    TextView tvPlaim;
    @BindView(R.id.tv_it_charge_men)
    TextView tvItChargeMen;
    @BindView(R.id.tv_it_begin_date)
    TextView tvItBeginDate;
    @BindView(R.id.tv_it_end_date)
    TextView tvItEndDate;
    /**
     * Set only by onEvent and cleared in onDestroy; null means no plan was delivered.
     */
    private WorkRemindResponse.PlanBean remindBean;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_workremind_detail);
        ButterKnife.bind(this);
        //注册EventBus
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    protected void initData() {
        // Both values come from shared preferences and fall back to an empty string when missing.
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");

        if(remindBean == null){
            // INVISIBLE rather than GONE keeps the block's space in the layout while hiding its
            // contents.
            llInfo.setVisibility(View.INVISIBLE);
            ECToastUtils.showEctoast("暂无数据");
        }else{
            llInfo.setVisibility(View.VISIBLE);
            tvPlName.setText(remindBean.getPl_name());
            tvItBeginDate.setText(remindBean.getIt_begin_date());
            tvItEndDate.setText(remindBean.getIt_end_date());
            tvItChargeMen.setText(remindBean.getIt_charge_men());
            tvPlaim.setText(remindBean.getPlaim());
            tvItContent.setText(remindBean.getIt_content());
            tvPlCrucial.setText(remindBean.getPl_crucial());
            tvPlIsSys.setText(remindBean.getPl_is_sys());
        }
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Closing this screen runs onDestroy, which unregisters and drops the stored plan.
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
        }
    }

    //接收传递过来的数据
    public void onEvent(WorkRemindResponse.PlanBean remindBean){
        // Only stores the plan and does not refresh the views, so a plan that arrives after
        // initData has run is not shown.
        this.remindBean = remindBean;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpLoader.cancelRequest(this);
        // Stops further deliveries, but the sticky PlanBean itself stays in EventBus after this.
        EventBus.getDefault().unregister(this);
        remindBean = null;
    }
}
