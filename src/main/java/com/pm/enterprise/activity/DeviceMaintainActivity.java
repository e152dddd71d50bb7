/*
 * Shows one of two fragments in the fl_container frame, MaintainOrderFragment or
 * MaintainLogFragment, with the text_left and text_right labels acting as tabs. The label of the
 * fragment on screen is disabled and the other label is enabled. Every switch replaces the frame's
 * content with a new fragment instance. initData picks the first fragment from push data in the
 * launching intent, and when it opens the order fragment it reads a cached log file to show a
 * record count on the right label. The speech hooks forward to one MyRecognizer built in
 * initBaiduSpeech, so that method must run before any start, stop, cancel or release call.
 */
package com.pm.enterprise.activity;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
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
import com.pm.enterprise.base.SpeechBaseActivity;
import com.pm.enterprise.fragment.MaintainLogFragment;
import com.pm.enterprise.fragment.MaintainOrderFragment;
import com.pm.enterprise.jpush.PushTypeBean;
import com.pm.enterprise.response.MaintainListResponse;
import com.pm.enterprise.response.MaintainLogResponse;
import com.pm.enterprise.speech.control.MyRecognizer;
import com.pm.enterprise.speech.recognization.CommonRecogParams;
import com.pm.enterprise.speech.recognization.MessageStatusRecogListener;
import com.pm.enterprise.speech.recognization.offline.OfflineRecogParams;
import com.pm.enterprise.speech.util.Logger;
import com.pm.enterprise.utils.ECCommonUtils;
import com.pm.enterprise.utils.FileUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Map;

/**
 * 设备保养
 *
 */

public class DeviceMaintainActivity extends SpeechBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.text_left)
    TextView textLeft;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    /**
     * Set in initData and reused by onClick and jumpToRightFragment, so neither may run before
     * initData.
     */
    private FragmentManager fm;

    protected CommonRecogParams apiParams;
    private MessageStatusRecogListener mRecogListener;
    private MyRecognizer myRecognizer;
    private String ownerName;
    protected int status;
    /**
     * When true, initBaiduSpeech also loads the offline engine; it starts false.
     */
    protected boolean enableOffline = false;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_device_maintain);
        ButterKnife.bind(this);
        setIsSetMargin(false);
    }

    @Override
    protected void initData() {
        super.initData();
        fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Both a null result and any page other than 1 open the order fragment and load the count;
        // page 1 opens the log fragment and leaves the right label's text untouched.
        PushTypeBean pushInfo = ECCommonUtils.getPushInfo(getIntent());
        if (pushInfo == null) {
            textLeft.setEnabled(false);
            textRight.setEnabled(true);
            ft.replace(R.id.fl_container, new MaintainOrderFragment());
            loadLogNum();
        } else if (pushInfo.getPage() == 1) {
            textLeft.setEnabled(true);
            textRight.setEnabled(false);
            ft.replace(R.id.fl_container, new MaintainLogFragment());
        } else {
            textLeft.setEnabled(false);
            textRight.setEnabled(true);
            ft.replace(R.id.fl_container, new MaintainOrderFragment());
            loadLogNum();
        }
        // commitAllowingStateLoss lets the replace go through even after the activity state has
        // been saved; the transaction may then be lost if that state is restored.
        ft.commitAllowingStateLoss();
    }

    private void loadLogNum() {
        // Reads a per-user cached file named mainlog.txt; null or empty text gives the bare label
        // through setTitleNum(0).
        String json = FileUtils.getFileText(EcmobileApp.application, userid, "mainlog.txt");
        if (!TextUtils.isEmpty(json)) {
            dealData(GsonUtils.fromJson(json, MaintainLogResponse.class));
        } else {
            setTitleNum(0);
        }
    }

    @Override
    protected void initBaiduSpeech() {
        Logger.setHandler(speechHandler);
        mRecogListener = new MessageStatusRecogListener(speechHandler);
        myRecognizer = new MyRecognizer(EcmobileApp.application, mRecogListener);
        apiParams = getApiParams();
        status = 2;
        if (enableOffline) {
            myRecognizer.loadOfflineEngine(OfflineRecogParams.fetchOfflineParams());
        }
    }

    @Override
    protected void startSpeech() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // Parameters are rebuilt from the default shared preferences on each start, so preference
        // changes take effect on the next session.
        Map<String, Object> params = apiParams.fetch(sp);
        myRecognizer.start(params);
    }

    @Override
    protected void stopSpeech() {
        myRecognizer.stop();
    }

    @Override
    protected void cancelSpeech() {
        myRecognizer.cancel();
    }

    @Override
    protected void releaseSpeech() {
        myRecognizer.release();
    }

    @Override
    protected void getSpeechResult(String msg) {

    }

    @Override
    protected void getTempSpeechText(String result) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause ends a page with the same name, so the two strings must stay equal.
        MobclickAgent.onPageStart("设备保养");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("设备保养");
    }

    /**
     * Counts the entries in the response's note list. For example, err_no 0 with three notes gives
     * "保养记录(3)", while a nonzero err_no, a null list or an empty list all give the bare label.
     */
    private void dealData(MaintainLogResponse data) {
        if (data.getErr_no() == 0) {
            List<MaintainListResponse.NoteBean> note = data.getNote();
            if (note != null && note.size() > 0) {
                setTitleNum(note.size());
            } else {
                setTitleNum(0);
            }
        } else {
            setTitleNum(0);
        }
    }

    private void setTitleNum(int num) {
        if (num == 0) {
            textRight.setText("保养记录");
        } else {
            textRight.setText("保养记录(" + num + ")");
        }
    }

    /**
     * The active tab's label is disabled, so a click normally comes only from the other label;
     * each switch still builds a fresh fragment and drops the old one's state.
     */
    @OnClick({R.id.text_left, R.id.text_right, R.id.iv_back})
    public void onClick(View view) {
        FragmentTransaction ft;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.text_left:
                textLeft.setEnabled(false);
                textRight.setEnabled(true);
                ft = fm.beginTransaction();
                ft.replace(R.id.fl_container, new MaintainOrderFragment());
                ft.commitAllowingStateLoss();
                break;
            case R.id.text_right:
                textLeft.setEnabled(true);
                textRight.setEnabled(false);
                ft = fm.beginTransaction();
                ft.replace(R.id.fl_container, new MaintainLogFragment());
                ft.commitAllowingStateLoss();
                break;
        }
    }

    /**
     * Same steps as a text_right click, for callers outside this class that need to show the log
     * tab.
     */
    public void jumpToRightFragment() {
        textLeft.setEnabled(true);
        textRight.setEnabled(false);
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fl_container, new MaintainLogFragment());
        ft.commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
