/*
 * Hosts two tabs in one container: the left shows TransOrderFragment and the right shows
 * TransOrderLogFragment. The disabled tab text marks the fragment on display, and because a
 * disabled view receives no clicks, the current tab cannot be reselected. initData picks the
 * starting tab from push data. Both the tab clicks and jumpToRightFragment swap in a new fragment
 * instance through the same FragmentManager.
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
import com.pm.enterprise.fragment.TransOrderFragment;
import com.pm.enterprise.fragment.TransOrderLogFragment;
import com.pm.enterprise.jpush.PushTypeBean;
import com.pm.enterprise.utils.ECCommonUtils;
import com.umeng.analytics.MobclickAgent;

public class TransLoopActivity extends PropertyBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.text_left)
    TextView textLeft;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    /**
     * Set in initData and reused by every later tab switch, so onClick and jumpToRightFragment
     * depend on initData having run.
     */
    private FragmentManager fm;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_trans_loop);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        //推送传递
        PushTypeBean pushInfo = ECCommonUtils.getPushInfo(getIntent());
        // Only a push whose page is 1 opens the right tab; a missing push or any other page value
        // falls back to the left tab.
        int page=0;
        int shownPage=0;
        if(pushInfo!=null){
            page = pushInfo.getPage();
            if(page==1){
                shownPage=1;
            }
        }
        // Enabled states are set to match the chosen fragment, keeping the disabled tab as the
        // active one.
        if(shownPage==1){
            textLeft.setEnabled(true);
            textRight.setEnabled(false);
            transaction.replace(R.id.fl_container, new TransOrderLogFragment());
        }else{
            textLeft.setEnabled(false);
            textRight.setEnabled(true);
            transaction.replace(R.id.fl_container, new TransOrderFragment());//默认是左边的
        }

        // replace discards whatever the container held before, so only one tab's fragment is ever
        // attached there.
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name, so each tracked page visit
        // spans one visible period.
        MobclickAgent.onPageStart("循环运送");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("循环运送");
    }

    @OnClick({R.id.iv_back, R.id.text_left, R.id.text_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.text_left:

                textLeft.setEnabled(false);
                textRight.setEnabled(true);
                FragmentTransaction transaction = fm.beginTransaction();
                // A fresh fragment is created on each switch, so the tab does not keep state from
                // its previous visit.
                transaction.replace(R.id.fl_container, new TransOrderFragment());
                transaction.commit();
                break;
            case R.id.text_right:
                textLeft.setEnabled(true);
                textRight.setEnabled(false);
                FragmentTransaction transaction2 = fm.beginTransaction();
                transaction2.replace(R.id.fl_container, new TransOrderLogFragment());
                transaction2.commit();
                break;
        }
    }

    /**
     * 切换到右边的运送记录
     */
    public void jumpToRightFragment() {
        // Same effect as tapping the right tab, but callable outside the click path.
        textLeft.setEnabled(true);
        textRight.setEnabled(false);
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.fl_container, new TransOrderLogFragment());
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
