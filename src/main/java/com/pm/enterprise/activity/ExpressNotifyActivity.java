/*
 * Shows express-delivery notices in a two-tab layout. Only the left tab is backed by a pager page
 * (an UnclaimedFragment); the right tab starts PostExpressActivity. The fragment reports a
 * successful claim through claimedSuccess, which sets RESULT_OK for the caller.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.MyFragmentStatePagerAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.fragment.UnclaimedFragment;
import com.pm.enterprise.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 快递通知：左标签为待领取快递（UnclaimedFragment），右标签打开寄快递登记（PostExpressActivity）。
 * 领取成功后以 RESULT_OK 告知打开本页的页面。
 */
public class ExpressNotifyActivity extends PropertyBaseActivity implements UnclaimedFragment.ClaimedExpressListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.left_indi)
    View leftIndi;
    @BindView(R.id.right_indi)
    View rightIndi;
    @BindView(R.id.vp_express)
    NoScrollViewPager vpExpress;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_express_notify);
        // Binding has to follow setContentView; before it, the ids are missing and ButterKnife
        // throws.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tvTitle.setText("快递通知");
        tvLeftTitle.setText("待领取");
        tvRightTitle.setText("寄快递");
        UnclaimedFragment unclaimedFragment = new UnclaimedFragment();
        // The activity registers itself as the listener, so claims made inside the fragment reach
        // claimedSuccess.
        unclaimedFragment.setExpressListener(this);
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(unclaimedFragment);
        // The adapter holds one fragment, so page 0 is the only valid page.
        vpExpress.setAdapter(new MyFragmentStatePagerAdapter(getSupportFragmentManager(), fragmentList));
        // The indicators are set once here and onClick never changes them, so the left indicator
        // stays marked even after the right tab is tapped.
        leftIndi.setVisibility(View.VISIBLE);
        rightIndi.setVisibility(View.INVISIBLE);
    }

    @Override
    public void claimedSuccess() {
        // Only the result code is set. The caller sees RESULT_OK when this activity finishes, and
        // repeated claims just set the same result again.
        setResult(RESULT_OK, new Intent());
    }

    @OnClick({R.id.iv_back, R.id.tv_left_title, R.id.tv_right_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.tv_left_title:
                // Page 0 is the UnclaimedFragment, the only page the pager has.
                vpExpress.setCurrentItem(0);
                break;
            case R.id.tv_right_title:
                // Opens a separate screen instead of switching the pager, because the pager has no
                // second page.
                startActivity(new Intent(EcmobileApp.application, PostExpressActivity.class));
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
        }
    }
}
