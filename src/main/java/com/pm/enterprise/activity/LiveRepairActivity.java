/*
 * Runs the public-area repair screen. Its container swaps between a repair-entry fragment and a
 * repair-log fragment, and two header tabs switch between them; the tab for the page on screen is
 * the disabled one. A push intent can open the log page first. Speech recognition is built in
 * initBaiduSpeech and is then started, stopped, cancelled and released through the other speech
 * methods, which all use the recognizer and parameters set there. Partial and final speech text,
 * and key presses, are passed on only while the tracked fragment is a LiveRepairFragment.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.SpeechBaseActivity;
import com.pm.enterprise.fragment.LiveRepairFragment;
import com.pm.enterprise.fragment.LiveRepairLogFragment;
import com.pm.enterprise.jpush.PushTypeBean;
import com.pm.enterprise.speech.control.MyRecognizer;
import com.pm.enterprise.speech.recognization.CommonRecogParams;
import com.pm.enterprise.speech.recognization.MessageStatusRecogListener;
import com.pm.enterprise.speech.recognization.offline.OfflineRecogParams;
import com.pm.enterprise.speech.util.Logger;
import com.pm.enterprise.utils.ECCommonUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

/**
 * 公区报修
 */

public class LiveRepairActivity extends SpeechBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.text_left)
    TextView textLeft;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    /**
     * Set in initData and reused by every later tab switch.
     */
    private FragmentManager fm;
    /**
     * Holds the fragment this class last put in the container. When a push opens the log page in
     * initData it is left null, so speech text and key events are not forwarded until a tab is
     * clicked.
     */
    private Fragment mCurrentFragment;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_live_repair);
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so the page duration covers only the time the screen
        // is in the foreground.
        MobclickAgent.onPageStart("公区报修");
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPageEnd("公区报修");
    }

    @Override
    public void initData() {
        super.initData();
        fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        //判断是否是推送过来的
        PushTypeBean info = ECCommonUtils.getPushInfo(getIntent());
        // With no push info the page is 0. Only 1 opens the log page; any other value shows the
        // repair page.
        int page = info != null ? info.getPage() : 0;
        if (page == 1) {
            //跳去日志界面
            textLeft.setEnabled(true);
            textRight.setEnabled(false);
            LiveRepairLogFragment liveRepairLogFragment = new LiveRepairLogFragment();
            transaction.replace(R.id.fl_container, liveRepairLogFragment);
        } else {
            //默认显示报修界面
            textLeft.setEnabled(false);
            textRight.setEnabled(true);
            mCurrentFragment = getRepairFragment();
            transaction.replace(R.id.fl_container, mCurrentFragment);
        }
        // Commits even if the activity state has already been saved, accepting that the swap may
        // be lost on restore instead of throwing.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Partial results are passed with false and final results in getSpeechResult with true, so the
     * fragment can tell interim text from the finished sentence.
     */
    @Override
    protected void getTempSpeechText(String param) {
        //语音里面的文字显示
        if (mCurrentFragment != null && mCurrentFragment instanceof LiveRepairFragment) {
            ((LiveRepairFragment) mCurrentFragment).setSpeechText(param, false);
        }
    }

    @Override
    protected void getSpeechResult(String param) {
        if (mCurrentFragment != null && mCurrentFragment instanceof LiveRepairFragment) {
            ((LiveRepairFragment) mCurrentFragment).setSpeechText(param, true);
        }
    }

    /**
     * Re-points the Logger and the recognition listener at a new handler. It needs initBaiduSpeech
     * to have run first, because mRecogListener is only created there.
     */
    public void setHandler(Handler speechHandler) {
        this.speechHandler = speechHandler;
        Logger.setHandler(this.speechHandler);
        mRecogListener.setHandler(this.speechHandler);
    }

    private MyRecognizer myRecognizer;
    private MessageStatusRecogListener mRecogListener;
    protected int status;
    /**
     * While false, the offline engine is never loaded and recognition uses only the parameters
     * from apiParams.
     */
    protected boolean enableOffline = false;

    @Override
    protected void initBaiduSpeech() {
        Logger.setHandler(speechHandler);
        // The listener reports recognition status through speechHandler, and the recognizer is
        // bound to the application context rather than this activity.
        mRecogListener = new MessageStatusRecogListener(speechHandler);
        myRecognizer = new MyRecognizer(EcmobileApp.application, mRecogListener);


        // Kept in a field so that each startSpeech can build a fresh parameter map from it.
        apiParams = getApiParams();
        status = 2;

        if (enableOffline) {
            myRecognizer.loadOfflineEngine(OfflineRecogParams.fetchOfflineParams());
        }
    }

    protected CommonRecogParams apiParams;


    @Override
    protected void startSpeech() {
        SharedPreferences spf = PreferenceManager.getDefaultSharedPreferences(this);
        // The parameters are rebuilt from the default shared preferences on every start, so
        // preference changes apply to the next recognition without reinitialising.
        Map<String, Object> params = apiParams.fetch(spf);
        //参数填好了，直接发送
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
        // After release the same recognizer must not be started again unless initBaiduSpeech runs
        // once more.
        myRecognizer.release();//销毁识别对象
    }

    /**
     * Arguments are attached only when the intent has isFromCheck set to true, and then the check
     * path, object name, value and image are copied as they are, null extras included. Otherwise
     * the fragment gets no arguments.
     */
    @NonNull
    public LiveRepairFragment getRepairFragment() {
        LiveRepairFragment liveRepairFragment = new LiveRepairFragment();
        // Set Fragment LiveRepairFragment arguments from a Bundle
        Intent intent = getIntent();
        if (intent != null && intent.getBooleanExtra("isFromCheck", false)) {
            String path = intent.getStringExtra("checkPath");
            String name = intent.getStringExtra("obj_name");
            String value = intent.getStringExtra("value");
            String img_url = intent.getStringExtra("image");
            Bundle args = new Bundle();
            args.putString("checkPath", path);
            args.putString("obj_name", name);
            args.putString("value", value);
            args.putString("image", img_url);
            liveRepairFragment.setArguments(args);
        }
        return liveRepairFragment;
    }

    /**
     * Each tab click builds a new fragment instance and replaces whatever is in the container. The
     * left tab's repair fragment is created without the check arguments that getRepairFragment
     * would add. The plain commit throws if it runs after the state has been saved.
     */
    @OnClick({R.id.iv_back, R.id.text_left, R.id.text_right})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_back:
                //返回
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.text_left:
                textLeft.setEnabled(false);
                textRight.setEnabled(true);
                FragmentTransaction transaction = fm.beginTransaction();
                mCurrentFragment = new LiveRepairFragment();
                transaction.replace(R.id.fl_container, mCurrentFragment);
                transaction.commit();
                break;
            case R.id.text_right:
                textLeft.setEnabled(true);
                textRight.setEnabled(false);
                FragmentTransaction b = fm.beginTransaction();
                mCurrentFragment = new LiveRepairLogFragment();
                b.replace(R.id.fl_container, mCurrentFragment);
                b.commit();
                break;
        }
    }

    /**
     * Does the same as clicking the right tab, for callers outside the click handler.
     */
    public void jumpToRightFragment() {
        textLeft.setEnabled(true);
        textRight.setEnabled(false);
        FragmentTransaction b = fm.beginTransaction();
        mCurrentFragment = new LiveRepairLogFragment();
        b.replace(R.id.fl_container, mCurrentFragment);
        b.commit();
    }

    /**
     * The fragment sees each key event, but its handling does not consume it: the return value
     * always comes from super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mCurrentFragment != null && mCurrentFragment instanceof LiveRepairFragment) {
            ((LiveRepairFragment) mCurrentFragment).onkeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
