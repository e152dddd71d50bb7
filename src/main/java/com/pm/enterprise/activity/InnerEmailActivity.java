/*
 * Holds an inbox fragment and an outbox fragment in a pager that the user switches with two tab
 * labels, and opens the write-mail screen from a button. A push notification can open it on a
 * given page, and coming back from a successful write moves to the outbox and refreshes both
 * lists. A disabled label marks the current page, so every page change sets both labels together.
 */
package com.pm.enterprise.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.AttendancePagerAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.fragment.InboxFragment;
import com.pm.enterprise.fragment.OutboxFragment;
import com.pm.enterprise.jpush.PushTypeBean;
import com.pm.enterprise.utils.ECCommonUtils;
import com.pm.enterprise.view.NoScrollViewPager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

@Route(path = "/app/InnerEmailActivity")
public class InnerEmailActivity extends PropertyBaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.text_left)
    TextView textLeft;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    private Intent intent;
    /**
     * Order matters: index 0 is the inbox and index 1 the outbox, which onActivityResult relies on
     * when it casts by position.
     */
    private ArrayList<Fragment> pagers;
    private AttendancePagerAdapter pagerAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_inner_email);
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so the analytics page time covers only the period the
        // screen is visible.
        MobclickAgent.onPageStart("内部邮件");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("内部邮件");
    }

    @Override
    protected void initData() {
        pagers = new ArrayList<>();
        pagers.add(new InboxFragment());
        pagers.add(new OutboxFragment());

        pagerAdapter = new AttendancePagerAdapter(getSupportFragmentManager(), pagers);
        viewpager.setAdapter(pagerAdapter);
        //推送
        PushTypeBean pushInfo = ECCommonUtils.getPushInfo(getIntent());
        // Without push info the pager stays on page 0 and the labels keep the state set in the
        // layout.
        int page = 0;
        if (pushInfo != null) {
            page = pushInfo.getPage();
        }
        // E.g. a push with page 1 disables the right label and jumps straight to the outbox with
        // no scroll animation.
        if (page != 0) {
            textLeft.setEnabled(true);
            textRight.setEnabled(false);
            viewpager.setCurrentItem(page, false);
        }
    }

    @OnClick({R.id.iv_back, R.id.text_left, R.id.text_right, R.id.iv_write})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.text_left:
                textLeft.setEnabled(false);
                textRight.setEnabled(true);
                viewpager.setCurrentItem(0);
                break;
            case R.id.text_right:
                textLeft.setEnabled(true);
                textRight.setEnabled(false);
                viewpager.setCurrentItem(1);
                break;
            case R.id.iv_write:
                intent = new Intent(EcmobileApp.application, WriteEmailActivity.class);
                // Request code 1 is the one onActivityResult checks to know that the write screen
                // has returned.
                startActivityForResult(intent, 1);
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 1 counts; a cancelled write leaves the pager as it was.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            textLeft.setEnabled(true);
            textRight.setEnabled(false);
            viewpager.setCurrentItem(1);
            InboxFragment inboxFragment = (InboxFragment) pagers.get(0);
            OutboxFragment outboxFragment = (OutboxFragment) pagers.get(1);
            // Both fragments are refreshed, not only the outbox now shown, so the inbox list is
            // reloaded too.
            outboxFragment.onRefresh(1);
            inboxFragment.onRefresh(1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
