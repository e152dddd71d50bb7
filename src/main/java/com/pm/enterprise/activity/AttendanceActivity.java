/*
 * Shows two tabs, an application form and its log, on a NoScrollViewPager, and drives speech
 * recognition through SpeechBaseActivity's hooks. initView sets the layout and binds the views.
 * initData then builds the tabs and fragments, opens the page named in a push intent if there is
 * one, and after 1.5 s calls toFind on speechHandler. initBaiduSpeech creates the recognizer and
 * its parameters. startSpeech, stopSpeech, cancelSpeech and releaseSpeech all delegate to that
 * recognizer, so it must exist before any of them runs.
 */
package com.pm.enterprise.activity;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.SpeechBaseActivity;
import com.pm.enterprise.fragment.AttApplyFragment;
import com.pm.enterprise.fragment.AttLogFragment;
import com.pm.enterprise.jpush.PushTypeBean;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.speech.control.MyRecognizer;
import com.pm.enterprise.speech.recognization.CommonRecogParams;
import com.pm.enterprise.speech.recognization.MessageStatusRecogListener;
import com.pm.enterprise.speech.recognization.offline.OfflineRecogParams;
import com.pm.enterprise.speech.util.Logger;
import com.pm.enterprise.utils.ECCommonUtils;
import com.pm.enterprise.view.NoScrollViewPager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AttendanceActivity extends SpeechBaseActivity {


    private MyRecognizer myRecognizer;
    private MessageStatusRecogListener mRecogListener;
    protected CommonRecogParams apiParams;
    /**
     * Because this is false, initBaiduSpeech never loads the offline engine unless a subclass or
     * caller sets it to true first.
     */
    protected boolean enableOffline = false; // 离线命令词功能开关
    protected int status;


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    /**
     * Both lists are replaced in initData. The adapter reads these fields each time it is called,
     * so it sees the new lists. Index order is tab order: 0 is the application form, 1 is the log.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> pagers = new ArrayList<>();

    private AttLogFragment logFragment;


    private String coid;
    private String usid;

    private AttApplyFragment applyFragment;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_attendance);
        // Binding has to follow setContentView, otherwise the required views cannot be found.
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Must use the same page name as onPageEnd in onPause, or the two analytics events will
        // not pair up.
        MobclickAgent.onPageStart("考勤申请");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("考勤申请");
    }

    @Override
    protected void initData() {
        super.initData();
        titles = new ArrayList<>();
        titles.add("考勤申请");
        titles.add("申请记录");
        // setupWithViewPager below rebuilds the tabs from the adapter's page titles, so the
        // visible titles still come from the titles list.
        tablayout.addTab(tablayout.newTab().setText(titles.get(0)));
        tablayout.addTab(tablayout.newTab().setText(titles.get(1)));
        tablayout.setTabGravity(TabLayout.GRAVITY_FILL);
        pagers = new ArrayList<>();
        applyFragment = new AttApplyFragment();
        pagers.add(applyFragment);
        logFragment = new AttLogFragment();
        pagers.add(logFragment);
        viewpager.setAdapter(pagerAdapter);
        tablayout.setupWithViewPager(viewpager);

        // Defaults to the first tab. A push with page 1 jumps straight to the log tab without
        // animation. ViewPager clamps out-of-range values to the last page.
        int page = 0;
        PushTypeBean typeBean = ECCommonUtils.getPushInfo(getIntent());
        if (typeBean != null) {
            page = typeBean.getPage();
        }
        if (page != 0){
            viewpager.setCurrentItem(page, false);
        }

        // Posted with a 1500 ms delay on speechHandler, so toFind runs after the tabs and pager
        // have been set up.
        speechHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                toFind();
            }
        }, 1500);
    }

    @OnClick({R.id.iv_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                // Called right after finish so the closing activity uses these slide animations
                // instead of the default transition.
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            default:
                break;
        }
    }

    /**
     * getItem hands back the fragment instances created in initData. The count follows
     * pagers.size(), which is 2 after initData.
     */
    FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return pagers.get(position);
        }

        @Override
        public int getCount() {
            return pagers.size();
        }
    };

    /**
     * Needs initData to have run first, because logFragment is null before then. Switches to the
     * log tab and asks it to reload.
     */
    public void jumpToRightFragment() {
        viewpager.setCurrentItem(1);
        logFragment.loadAttLog();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks HttpLoader to cancel any requests registered under this activity once it is
        // destroyed.
        HttpLoader.cancelRequest(this);
    }

    @Override
    protected void initBaiduSpeech() {
        Logger.setHandler(speechHandler);
        // 初始化识别引擎
        mRecogListener = new MessageStatusRecogListener(speechHandler);
        // The recognizer is built with the application object rather than this activity, and it
        // reports to speechHandler through mRecogListener.
        myRecognizer = new MyRecognizer(EcmobileApp.application, mRecogListener);


        // startSpeech reads apiParams, so it must be set here before any recognition starts.
        apiParams = getApiParams();
        status = 2;

        if (this.enableOffline) {
            myRecognizer.loadOfflineEngine(OfflineRecogParams.fetchOfflineParams());
        }

    }

    @Override
    protected void startSpeech() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // Parameters are read again from the default shared preferences on every start, so a
        // changed setting takes effect the next time recognition starts.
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
    protected void getSpeechResult(String items) {

    }

    @Override
    protected void getTempSpeechText(String tempText) {

    }
}
