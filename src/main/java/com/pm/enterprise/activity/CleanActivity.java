/*
 * Switches one container between a CleanFragment tab and a CleanLogFragment tab. initData picks
 * the starting tab from push data on the intent. On the CleanFragment tab, it also labels the
 * right tab with the entry count from a cached log file. The current tab is marked by disabling
 * its own text view and enabling the other. onClick and jumpToRightFragment use the
 * FragmentManager that initData sets, so they need initData to have run. Page views are reported
 * to Umeng analytics between resume and pause.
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
import com.pm.enterprise.fragment.CleanFragment;
import com.pm.enterprise.fragment.CleanLogFragment;
import com.pm.enterprise.jpush.PushTypeBean;
import com.pm.enterprise.response.SecurityLogResponse;
import com.pm.enterprise.utils.ECCommonUtils;
import com.pm.enterprise.utils.FileUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class CleanActivity extends PropertyBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.text_left)
    TextView textLeft;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    private FragmentManager fm;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_clean);
        ButterKnife.bind(this);

    }
    @Override
    public void onResume() {
        super.onResume();
        // onPageStart and onPageEnd must use the same name string for the analytics to pair them.
        MobclickAgent.onPageStart("保洁工作记录");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("保洁工作记录");
    }
    @Override
    protected void initData() {

        fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        PushTypeBean pushTypeBean = ECCommonUtils.getPushInfo(getIntent());
        // Missing push info counts as page 0, which opens the CleanFragment tab.
        int page = pushTypeBean != null ? pushTypeBean.getPage() : 0;
        if (page == 1) {
            textLeft.setEnabled(true);
            textRight.setEnabled(false);
            transaction.replace(R.id.fl_container, new CleanLogFragment());
        } else {
            textLeft.setEnabled(false);
            textRight.setEnabled(true);
            transaction.replace(R.id.fl_container, new CleanFragment());
            // Only this branch sets the count label. When the screen opens on the log tab, the
            // right tab keeps the text from the layout, and later tab switches do not refresh it.
            loadLogNum();
        }
        // commitAllowingStateLoss lets the transaction go through even after state was saved,
        // though it is lost on restore. The tab taps use plain commit.
        transaction.commitAllowingStateLoss();
    }

    private void loadLogNum() {
        // Reads the per-user cached copy of the log from a file, with no network request.
        String saveJson = FileUtils.getFileText(EcmobileApp.application, userid, "cleanlog.txt");
        if (!TextUtils.isEmpty(saveJson)) {
            SecurityLogResponse securityLogResponse = GsonUtils.fromJson(saveJson, SecurityLogResponse.class);
            dealData(securityLogResponse);
        } else {
            setTitleNum(0);
        }
    }

    private void dealData(SecurityLogResponse securityLogResponse) {
        // An error code of "0" counts as success, and any other code shows no count. For example,
        // success with 3 notes gives 保洁记录(3), and 0 notes gives the bare label.
        if ("0".equals(securityLogResponse.getError())) {
            List<SecurityLogResponse.NoteBean> note = securityLogResponse.getNote();
            if (note != null && note.size() > 0) {
                int logNum = note.size();
                setTitleNum(logNum);
            } else {
                setTitleNum(0);
            }
        } else {
            setTitleNum(0);
        }
    }

    private void setTitleNum(int num) {
        if (num == 0) {
            textRight.setText("保洁记录");
        } else {
            textRight.setText("保洁记录(" + num + ")");
        }
    }

    @OnClick({R.id.iv_back, R.id.text_left, R.id.text_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                this.finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.text_left:
                textLeft.setEnabled(false);
                textRight.setEnabled(true);
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.replace(R.id.fl_container, new CleanFragment());
                transaction.commit();
                break;
            case R.id.text_right:
                textLeft.setEnabled(true);
                textRight.setEnabled(false);
                FragmentTransaction transaction1 = fm.beginTransaction();
                transaction1.replace(R.id.fl_container, new CleanLogFragment());
                transaction1.commit();
                break;
        }
    }

    /**
     * Makes the same switch as tapping the right tab.
     */
    public void jumpToRightFragment() {
        textLeft.setEnabled(true);
        textRight.setEnabled(false);
        FragmentTransaction transaction1 = fm.beginTransaction();
        transaction1.replace(R.id.fl_container, new CleanLogFragment());
        transaction1.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
