/*
 * Hosts two tabs in fl_container: a check order list on the left and a check log list on the
 * right. The active tab's TextView is disabled so it cannot be tapped again. initData opens the
 * log list when push info has page 1. Otherwise it opens the order list and shows the number of
 * cached log entries in the right tab's title. The speech hooks required by the base class
 * delegate to a recognizer built in initBaiduSpeech. onResume and onPause bracket page analytics.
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
import com.pm.enterprise.bean.CheckDetailBean;
import com.pm.enterprise.fragment.CheckLogListFragment;
import com.pm.enterprise.fragment.CheckOrderFragment;
import com.pm.enterprise.jpush.PushTypeBean;
import com.pm.enterprise.response.CheckLogResponse;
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
 * 专检
 */

public class SpecCheckActivity extends SpeechBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.text_left)
    TextView textLeft;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    /**
     * Set in initData; onClick and jumpToRightFragment use it, so they must not run before
     * initData.
     */
    private FragmentManager fm;
    private MessageStatusRecogListener mRecogListener;
    private MyRecognizer myRecognizer;
    protected CommonRecogParams apiParams;
    /**
     * With false, the offline engine is never loaded and recognition relies on the online
     * parameters alone.
     */
    protected boolean enableOffline = false; // 测试离线命令词，需要改成true
    protected int status;


    @Override
    protected void initBaiduSpeech() {
        Logger.setHandler(speechHandler);
        mRecogListener = new MessageStatusRecogListener(speechHandler);
        // Built on the application context, so the recognizer does not hold this activity;
        // releaseSpeech frees it.
        myRecognizer = new MyRecognizer(EcmobileApp.application, mRecogListener);
        // startSpeech reads apiParams, so initBaiduSpeech must run before any start.
        apiParams = getApiParams();
        status = 2;
        if (enableOffline) {
            myRecognizer.loadOfflineEngine(OfflineRecogParams.fetchOfflineParams());
        }
    }

    @Override
    protected void startSpeech() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Parameters are re-read from default SharedPreferences on each start, so a changed
        // setting takes effect at the next recognition.
        Map<String, Object> params = apiParams.fetch(preferences);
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
    protected void getSpeechResult(String text) {

    }

    @Override
    protected void getTempSpeechText(String text) {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_spec_check);
        ButterKnife.bind(this);
        setIsSetMargin(false);
    }

    @Override
    protected void initData() {
        super.initData();
        fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        PushTypeBean pushInfo = ECCommonUtils.getPushInfo(getIntent());
        // Missing push info is treated as page 0, which opens the order tab.
        int page = pushInfo != null ? pushInfo.getPage() : 0;
        if(page == 1){
            textLeft.setEnabled(true);
            textRight.setEnabled(false);
            CheckLogListFragment fragment = new CheckLogListFragment();
            transaction.replace(R.id.fl_container,fragment);
        }else {
            textLeft.setEnabled(false);
            textRight.setEnabled(true);
            CheckOrderFragment fragment = new CheckOrderFragment();
            transaction.replace(R.id.fl_container,fragment);
            // The log count is loaded only on the order-tab path; when the log list opens first,
            // the right title keeps its layout text.
            loadLogNum();
        }
        transaction.commitAllowingStateLoss();

    }



    private void loadLogNum(){
        // Posting queues the file read on the main thread instead of running it inside initData.
        flContainer.post(new Runnable() {
            @Override
            public void run() {
                // Reads a per-user cache file named checklog.txt; a missing or empty file leads to
                // a count of 0.
                String data = FileUtils.getFileText(EcmobileApp.application,userid, "checklog.txt");
                if(!TextUtils.isEmpty(data)){
                    CheckLogResponse response = GsonUtils.fromJson(data,CheckLogResponse.class);
                    dealData(response);
                }else {
                    setTitleNum(0);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        /**
         * 页面统计
         */
        MobclickAgent.onPageStart("专业检查");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("专业检查");
    }

    /**
     * Shows a count only when err_no is 0 and note has entries. For example, three entries give
     * "检查记录(3)", while an error code or an empty list gives the bare title.
     */
    private void dealData(CheckLogResponse response){
        if(response.getErr_no() == 0){
            List<CheckDetailBean> list = response.getNote();
            if(list != null && list.size() > 0){
                setTitleNum(list.size());
            }else {
                setTitleNum(0);
            }
        }else {
            setTitleNum(0);
        }
    }

    /**
     * runOnUiThread makes this callable from any thread; num 0 drops the parenthesised count.
     */
    private void setTitleNum(final int num){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(num == 0){
                    textRight.setText("检查记录");
                }else {
                    textRight.setText("检查记录("+num+")");
                }
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.text_left, R.id.text_right})
    public void onClick(View view) {
        int id = view.getId();
        // The back icon finishes with the slide animation; the two tab ids swap the fragment.
        if (id != R.id.iv_back) {
            switch (id) {
                case R.id.text_left:
                    textLeft.setEnabled(false);
                    textRight.setEnabled(true);
                    // A new fragment is created on every switch, and replace drops the previous
                    // one along with its state; commitAllowingStateLoss avoids an exception when
                    // this runs after state has been saved.
                    FragmentTransaction transaction1 = fm.beginTransaction();
                    transaction1.replace(R.id.fl_container,new CheckOrderFragment());
                    transaction1.commitAllowingStateLoss();
                    break;
                case R.id.text_right:
                    textLeft.setEnabled(true);
                    textRight.setEnabled(false);
                    FragmentTransaction transaction2 = fm.beginTransaction();
                    transaction2.replace(R.id.fl_container,new CheckLogListFragment());
                    transaction2.commitAllowingStateLoss();
                    break;
                default:
                    break;
            }
        } else {
            finish();
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    /**
     * 切换到检查记录，左侧可点击，右侧不可点击
     */
    public void jumpToRightFragment(){
        // Does the same as tapping the right tab; it is public so other code can switch to the log
        // list.
        textLeft.setEnabled(true);
        textRight.setEnabled(false);
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.fl_container,new CheckLogListFragment());
        transaction.commitAllowingStateLoss();
    }
}
