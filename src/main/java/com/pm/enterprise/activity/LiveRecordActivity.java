/*
 * Switches fl_container between two record lists: ClientRecordFragment under the left tab and
 * FirmRecordFragment under the right tab. The tab that is disabled marks the list on screen.
 * initData picks the first list from the launch intent's push information, and each tap replaces
 * the container with a new fragment instance. jumpToRightFragment lets other code switch to the
 * right-hand list. Umeng page statistics are started in onResume and ended in onPause.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.fragment.ClientRecordFragment;
import com.pm.enterprise.fragment.FirmRecordFragment;
import com.pm.enterprise.jpush.PushTypeBean;
import com.pm.enterprise.utils.ECCommonUtils;
import com.umeng.analytics.MobclickAgent;

public class LiveRecordActivity extends PropertyBaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.text_left)
    TextView textLeft;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    /**
     * Assigned in initData; onClick and jumpToRightFragment dereference it, so they rely on
     * initData having already run.
     */
    private FragmentManager fm;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_live_record);
        ButterKnife.bind(this);
    }

    public void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd for the start/end pair to be
        // recorded.
        MobclickAgent.onPageStart("维修记录");
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("维修记录");
    }

    @Override
    protected void initData() {
        fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        PushTypeBean pushTypeBean = ECCommonUtils.getPushInfo(this.getIntent());
        // Defaults to 0 when the intent carries no push info. For example, page 1 opens the firm
        // list, while page 0 or 2 opens the client list.
        int typeInfo = 0;
        if(pushTypeBean != null){
            typeInfo = pushTypeBean.getPage();
        }
        if(typeInfo == 1){
            textLeft.setEnabled(true);
            textRight.setEnabled(false);
            transaction.replace(R.id.fl_container,new FirmRecordFragment());
        }else{
            textLeft.setEnabled(false);
            textRight.setEnabled(true);
            transaction.replace(R.id.fl_container,new ClientRecordFragment());
        }
        // commitAllowingStateLoss lets the commit go through even after state has been saved, at
        // the risk of the change being lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @OnClick({R.id.iv_back, R.id.text_left, R.id.text_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
                break;
            case R.id.text_left:
                // Disabling the tab being opened means Android delivers no clicks to it, so
                // tapping the current tab does not reload it.
                textLeft.setEnabled(false);
                textRight.setEnabled(true);
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.replace(R.id.fl_container,new ClientRecordFragment());
                transaction.commitAllowingStateLoss();
                break;
            case R.id.text_right:
                textLeft.setEnabled(true);
                textRight.setEnabled(false);
                FragmentTransaction transaction1 = fm.beginTransaction();
                transaction1.replace(R.id.fl_container,new FirmRecordFragment());
                transaction1.commitAllowingStateLoss();
                break;
        }
    }

    /**
     * Does the same as a right-tab tap: it swaps in a fresh FirmRecordFragment and flips the tab
     * states.
     */
    public void jumpToRightFragment(){
        textLeft.setEnabled(true);
        textRight.setEnabled(false);
        FragmentTransaction transaction1 = fm.beginTransaction();
        transaction1.replace(R.id.fl_container,new FirmRecordFragment());
        transaction1.commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
