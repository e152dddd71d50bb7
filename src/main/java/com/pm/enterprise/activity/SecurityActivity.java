/*
 * Hosts two tabs of a security duty screen in fl_container: a SecurityFragment on the left and a
 * SecurityLogFragment on the right. initData picks the starting tab from the push payload in the
 * launching intent and, for the left tab, labels the right tab with the number of log entries
 * cached in a per-user file. The enabled flags mirror the selection in initData, onClick and
 * jumpToRightFragment alike: the shown tab is disabled and the other enabled. Page timing is
 * reported to MobclickAgent between onResume and onPause.
 */
package com.pm.enterprise.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.fragment.SecurityFragment;
import com.pm.enterprise.fragment.SecurityLogFragment;
import com.pm.enterprise.jpush.PushTypeBean;
import com.pm.enterprise.response.SecurityLogResponse;
import com.pm.enterprise.utils.ECCommonUtils;
import com.pm.enterprise.utils.FileUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class SecurityActivity extends PropertyBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.text_left)
    TextView textLeft;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    /**
     * Set in initData; onClick and jumpToRightFragment use it, so neither may run before initData.
     */
    private FragmentManager fm;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_security);
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same page name as onPageEnd in onPause; the two calls must match for the page to be
        // timed.
        MobclickAgent.onPageStart("保安执勤记录");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("保安执勤记录");
    }

    @Override
    protected void initData() {
        fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        PushTypeBean pushInfo = ECCommonUtils.getPushInfo(getIntent());
        // No push payload counts as page 0; only page 1 opens the log tab first, and any other
        // value gives the left tab.
        int page = pushInfo != null ? pushInfo.getPage() : 0;
        if (page == 1) {
            textLeft.setEnabled(true);
            textRight.setEnabled(false);
            ft.replace(R.id.fl_container, new SecurityLogFragment());
        } else {
            textLeft.setEnabled(false);
            textRight.setEnabled(true);
            ft.replace(R.id.fl_container, new SecurityFragment());
            // The log count is loaded only on this path; switching tabs later does not refresh the
            // label.
            loadLogNum();
        }
        // commitAllowingStateLoss lets this first transaction go through even if the state was
        // already saved.
        ft.commitAllowingStateLoss();
    }

    private void loadLogNum() {
        // Reads the log JSON cached under the current userid in securitylog.txt; empty or missing
        // text sets the plain label.
        String logString = FileUtils.getFileText(EcmobileApp.application, userid, "securitylog.txt");
        if (!TextUtils.isEmpty(logString)) {
            SecurityLogResponse result = GsonUtils.fromJson(logString, SecurityLogResponse.class);
            dealData(result);
        } else {
            setTitleNum(0);
        }
    }

    /**
     * Counts the note list only when the cached error field is "0"; a different error, a null list
     * or an empty list all give 0.
     */
    private void dealData(SecurityLogResponse result) {
        String error = result.getError();
        if ("0".equals(error)) {
            List<SecurityLogResponse.NoteBean> history = result.getNote();
            if (history != null && history.size() > 0) {
                setTitleNum(history.size());
            } else {
                setTitleNum(0);
            }
        } else {
            setTitleNum(0);
        }
    }

    /**
     * Example: 3 entries give the label 执勤记录(3); 0 gives the bare 执勤记录 with no brackets.
     */
    private void setTitleNum(int size) {
        if (size == 0) {
            textRight.setText("执勤记录");
        } else {
            textRight.setText("执勤记录(" + size + ")");
        }
    }


    /**
     * Each tab click builds a fresh fragment and replaces the current one; disabling the tab now
     * shown keeps it from being tapped again. Plain commit() is used here, unlike initData.
     */
    @OnClick({R.id.iv_back, R.id.text_left, R.id.text_right})
    public void onClick(View view) {
        FragmentTransaction ft = null;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.text_left:
                textLeft.setEnabled(false);
                textRight.setEnabled(true);
                ft = fm.beginTransaction();
                SecurityFragment securityFragment = new SecurityFragment();
                ft.replace(R.id.fl_container, securityFragment);
                ft.commit();
                break;
            case R.id.text_right:
                textLeft.setEnabled(true);
                textRight.setEnabled(false);
                ft = fm.beginTransaction();
                SecurityLogFragment securityLogFragment = new SecurityLogFragment();
                ft.replace(R.id.fl_container, securityLogFragment);
                ft.commit();
                break;
        }
    }

    /**
     * Does what a click on text_right does, as a public method.
     */
    public void jumpToRightFragment() {
        textLeft.setEnabled(true);
        textRight.setEnabled(false);
        FragmentTransaction ft = fm.beginTransaction();
        SecurityLogFragment securityLogFragment = new SecurityLogFragment();
        ft.replace(R.id.fl_container, securityLogFragment);
        ft.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
