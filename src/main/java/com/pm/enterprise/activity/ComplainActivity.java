/*
 * Hosts a two-tab complaint screen in one fragment container. The left tab shows
 * OnlineComplainFragment with the commit view visible, and the right tab shows ComplainLogFragment
 * with it hidden. initData places the online fragment first, and jumpToRightFragment switches to
 * the log tab with the same steps as tapping it. The selected tab is the disabled one, and each
 * switch puts a new fragment instance in the container, so no fragment state is kept between
 * switches.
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
import com.pm.enterprise.fragment.ComplainLogFragment;
import com.pm.enterprise.fragment.OnlineComplainFragment;

public class ComplainActivity extends PropertyBaseActivity {


    private String ownerName;
    private String ownerMobile;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.text_left)
    TextView textLeft;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.repair_commit)
    TextView repairCommit;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    /**
     * Set in initData and used by every later switch, so onClick and jumpToRightFragment rely on
     * initData having run first.
     */
    private FragmentManager fm;

    @Override
    protected void initView() {

        setContentView(R.layout.activity_complain);

        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

        fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        OnlineComplainFragment onlineComplainFragment = new OnlineComplainFragment();
        // replace removes any fragment already in the container before adding the new one.
        transaction.replace(R.id.fl_container, onlineComplainFragment);
        transaction.commit();


    }

    @OnClick({R.id.iv_back, R.id.text_left, R.id.text_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.text_left:
                // A disabled view gets no clicks, so the selected tab is not reloaded until the
                // other tab has been picked.
                textLeft.setEnabled(false);
                textRight.setEnabled(true);
                repairCommit.setVisibility(View.VISIBLE);
                FragmentTransaction transaction = fm.beginTransaction();
                OnlineComplainFragment onlineComplainFragment = new OnlineComplainFragment();
                transaction.replace(R.id.fl_container, onlineComplainFragment);
                transaction.commit();
                break;
            case R.id.text_right:
                textLeft.setEnabled(true);
                textRight.setEnabled(false);
                repairCommit.setVisibility(View.GONE);
                FragmentTransaction transaction1 = fm.beginTransaction();
                ComplainLogFragment complainLogFragment = new ComplainLogFragment();
                transaction1.replace(R.id.fl_container, complainLogFragment);
                transaction1.commit();
                break;
        }
    }

    /**
     * Does the same as tapping the right tab, but can be called from outside this activity's click
     * handling.
     */
    public void jumpToRightFragment() {
        textLeft.setEnabled(true);
        textRight.setEnabled(false);
        repairCommit.setVisibility(View.GONE);
        FragmentTransaction transaction1 = fm.beginTransaction();
        ComplainLogFragment complainLogFragment = new ComplainLogFragment();
        transaction1.replace(R.id.fl_container, complainLogFragment);
        transaction1.commit();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Values live only in this activity instance and are returned exactly as set, null until set.
     */
    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerName() {
        return this.ownerName;
    }


    public void setOwnerMobile(String ownerMobile) {
        this.ownerMobile = ownerMobile;
    }

    public String getOwnerMobile() {
        return this.ownerMobile;
    }
}
