/*
 * Drives the main screen, which has four tab pages switched by a radio group, a no-network banner
 * fed by NetworkStateService, and a voice-input popup. Pressing the speech button passes a sign-in
 * check, an auth check and a runtime-permission check before the popup appears. Inside the popup,
 * a hold-to-talk touch listener runs a small state machine (normal, recording, want-cancel) that
 * starts and stops the recognizer, a timing thread, a rotation animation and a wave view.
 * Recognition text comes back as handler messages, and final text goes to a server check whose
 * answer may open another screen. The recognizer is rebuilt on every onResume and released in
 * onPause and onDestroy.
 */
package com.pm.enterprise.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.MainPagerAdapter;
import com.pm.enterprise.bean.AndroidClassBean;
import com.pm.enterprise.engine.CheckSpeekResultNetwork;
import com.pm.enterprise.jpush.JpushUtil;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.response.CheckSpeekResponse;
import com.pm.enterprise.service.NetworkStateService;
import com.pm.enterprise.speech.control.MyRecognizer;
import com.pm.enterprise.speech.recognization.CommonRecogParams;
import com.pm.enterprise.speech.recognization.IStatus;
import com.pm.enterprise.speech.recognization.MessageStatusRecogListener;
import com.pm.enterprise.speech.recognization.offline.OfflineRecogParams;
import com.pm.enterprise.speech.recognization.online.InFileStream;
import com.pm.enterprise.speech.recognization.online.OnlineRecogParams;
import com.pm.enterprise.speech.util.Logger;
import com.pm.enterprise.utils.BadgeNumUtils;
import com.pm.enterprise.utils.ClassJumpUtils;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.SystemUtil;
import com.pm.enterprise.view.NoScrollViewPager;
import com.pm.enterprise.view.ToastView;
import com.pm.enterprise.view.WaveView;
import com.umeng.analytics.MobclickAgent;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.util.Map;

import org.seny.android.utils.ALog;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class PmMainActivity extends FragmentActivity implements NetworkStateService.NetEvevt, IStatus {
    @BindView(R.id.view_top) ImageView viewTop;
    @BindView(R.id.vp_content) NoScrollViewPager mViewPager;
    @BindView(R.id.rg_group) RadioGroup rgGroup;
    @BindView(R.id.tip_not_network) TextView tipNotNetwork;
    @BindView(R.id.btn_speech) FrameLayout btnSpeech;
    @BindView(R.id.iv_speech_orig) ImageView ivSpeechOrig;
    @BindView(R.id.iv_speech_press) ImageView ivSpeechPress;
    /**
     * Created in initPopupWindow during onCreate and used by nearly every speech method, so none
     * of those may run before onCreate finishes.
     */
    private PopupHolder mHolder;
    private MainPagerAdapter mPagerAdapter;
    private Intent intent;
    private boolean isAdd;
    private boolean isPad;
    /**
     * Static hook that initData points at the current activity. onDestroy clears it only while it
     * still points here, so a newer instance's hook survives.
     */
    public static NetworkStateService.NetEvevt evevt;
    /**
     * True between onResume and onPause.
     */
    public static boolean isForeground = false;
    /**
     * Time of the last accepted ACTION_DOWN, shared by all instances. It starts at class load, so
     * a touch within 300 ms of loading is dropped.
     */
    private static long lastClickTime = System.currentTimeMillis();
    private int statusHeight;

    //百度语音识别
    protected CommonRecogParams apiParams ;
    protected int status;
    private MyRecognizer myRecognizer;
    protected boolean enableOffline = false;
    /**
     * Handler codes for final and partial recognition text. They must stay distinct from MSG_EXIT
     * (1) because a single handler switches on all three.
     */
    public static final int MSG_SPEECH_END = 33333333;//最终结果
    public static final int MSG_SPEECH_TEMP = 22222222;//临时结果
    private static final String TAG_CHECK_SPEECH = "speech";
    private String speechCheckFailed;
    private PopupWindow popupWindow;
    /**
     * Seconds the current press has lasted. The timer thread adds 0.1 per step and the UI thread
     * reads it at ACTION_UP, and volatile makes each write visible across the two threads.
     */
    private volatile float mTime;
    /**
     * The only timer thread allowed to tick. Replacing it makes any older thread's loop exit.
     */
    private volatile Thread timeThread;
    /**
     * Set after a successful jump to another screen, so that onResume restores the popup tips when
     * the user comes back.
     */
    private boolean isJumpClass = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView because it looks up the annotated ids in the inflated
        // layout. setImmerseLayout and initData both rely on the bound views.
        ButterKnife.bind(this);
        setImmerseLayout(viewTop);
        initData();
    }

    protected void setImmerseLayout(View topView){
        // API 19 is the first level that has FLAG_TRANSLUCENT_STATUS. Below it, the top view keeps
        // the height from its layout.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The cast requires topView's parent to be a RelativeLayout. Any other parent type
            // throws ClassCastException.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topView.getLayoutParams();
            int statusHeightTemp = 0;
            statusHeightTemp = DensityUtils.getStatusHeight(EcmobileApp.application);
            // The bar height comes from the space_73 dimension. initPopupWindow subtracts the same
            // dimension from the screen height, so the popup fills exactly the area below this
            // bar.
            statusHeightTemp = (int) getResources().getDimension(R.dimen.space_73);
            params.height = statusHeightTemp;
            topView.setLayoutParams(params);
        }
    }

    private void initData() {
        evevt = this;
        // The service tells onNetChange of each change of the network.
        startService(new Intent(this, NetworkStateService.class));

        // Four pages; the radio listener maps four tab ids onto indices 0 to 3.
        mPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), 4);
        mViewPager.setAdapter(mPagerAdapter);
        // With a limit of 3 and four pages, every page stays alive once created, so switching tabs
        // never rebuilds a fragment.
        mViewPager.setOffscreenPageLimit(3);
        rgGroup.setOnCheckedChangeListener(mRadioListener);

        isPad = SystemUtil.isPad(EcmobileApp.application);
        SpUtils.setBoolean("AddToAuto", isPad);

        // The receiver registered here is unregistered in onDestroy, and the two calls must stay
        // paired.
        registerMessageReceiver();  // used for receive msg
        initAnim();

        statusHeight = DensityUtils.getStatusHeight(EcmobileApp.application);

        // The popup is built once here, but the recognizer it drives is only created later, in
        // onResume.
        initPopupWindow();
    }

    private Animation circle_anim;
    private void initAnim() {
        // Loaded once and reused for every press.
        circle_anim = AnimationUtils.loadAnimation(this, R.anim.anim_round_rotate);
        // Linear interpolation keeps the rotation at a constant speed, with no easing at the start
        // and end of each cycle.
        LinearInterpolator interpolator = new LinearInterpolator();
        circle_anim.setInterpolator(interpolator);
    }

    /**
     * Swaps the idle icon for the pressed one and spins it. clearAnim reverses both steps, and the
     * touch listener calls clearAnim on every UP and CANCEL.
     */
    private void startAnim() {
        mHolder.ivSpeechPress.setVisibility(View.VISIBLE);
        mHolder.ivSpeechOrig.setVisibility(View.INVISIBLE);
        if (circle_anim != null) {
            mHolder.ivSpeechPress.startAnimation(circle_anim);
        }
    }
    private void clearAnim() {
        mHolder.ivSpeechPress.setVisibility(View.INVISIBLE);
        mHolder.ivSpeechOrig.setVisibility(View.VISIBLE);
        mHolder.ivSpeechPress.clearAnimation();
    }

    /**
     * Called from every onResume, so each return to the screen builds a new listener and
     * recognizer after onPause released the previous ones. The listener and Logger are both handed
     * the activity's handler, whose MSG_SPEECH_TEMP and MSG_SPEECH_END cases update the popup.
     */
    private void initBaiduSpeech() {
        InFileStream.setContext(this);
        Logger.setHandler(handler);
        MessageStatusRecogListener listener =new MessageStatusRecogListener(handler);
        myRecognizer = new MyRecognizer(EcmobileApp.application, listener);
        apiParams = getApiParams();
        status=2;
        // The offline engine is loaded only when enableOffline is set, and the field starts false.
        if (enableOffline) {
            myRecognizer.loadOfflineEngine(OfflineRecogParams.fetchOfflineParams());
        }
        // Cached for the server-check callback, which shows this text when the response names no
        // target screen.
        speechCheckFailed = getResources().getString(R.string.speech_check_failed);
    }
    /**
     * Protected so a subclass can supply other parameters. start() reads them through fetch, using
     * the default shared preferences.
     */
    protected CommonRecogParams getApiParams() {
        return new OnlineRecogParams(this);
    }

    private void initPopupWindow() {
        // Inflated without a parent because the PopupWindow created below becomes its container.
        View view = getLayoutInflater().inflate(R.layout.layout_popup_speech, null, false);
        mHolder = new PopupHolder(view);

        mHolder.ivExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidePopupWindow();
            }
        });

        // The tip texts are read before resetSpeechTip runs, since it writes them into the two tip
        // views.
        tip1Str = getResources().getString(R.string.speech_tip1);
        tip2Str = getResources().getString(R.string.speech_tip2);
        initWaveView();
        resetSpeechTip();
        // onTouch returns false, so the button's own touch handling decides whether later events
        // arrive. Being clickable makes it consume ACTION_DOWN, so MOVE, UP and CANCEL keep
        // reaching this listener.
        mHolder.btnSpeech.setLongClickable(true);
        mHolder.btnSpeech.setClickable(true);
        mHolder.btnSpeech.setFocusable(true);
        mHolder.btnSpeech.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                int x = (int) event.getX();
                int y = (int) event.getY();
                switch (action) {
                    // changeState acts only on a real change. After resetState the state is
                    // NORMAL, so a down starts the recording, the timer, the animation and the
                    // wave view.
                    case MotionEvent.ACTION_DOWN:
                        changeState(STATE_RECORDING);
                        break;
                    // While recording, leaving the cancel zone switches to WANT_CANCEL. Coming
                    // back switches to RECORDING, which then only updates the prompt because
                    // isRecording is still true.
                    case MotionEvent.ACTION_MOVE:
                        if(isRecording){
                            if(wantCancel(x,y)){
                                changeState(STATE_WANT_CANCEL);
                            }else{
                                changeState(STATE_RECORDING);
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // mTime grows by 0.1 every 100 ms, so a release after fewer than about six
                        // ticks (around 600 ms) cancels instead of stopping. A press that never
                        // started recording is cancelled too.
                        if(!isRecording || mTime < 0.6f){
                            ALog.i("录音时间过短");
                            Logger.info("录音时间过短");
                            cancel();
                        }else{
                            // A normal release stops the recognizer so it can deliver the final
                            // text. A release in the cancel zone discards it instead.
                            if(currentState ==STATE_RECORDING ){//正常录制结束
                                ALog.i("录音停止");
                                stop();
                            }else if(currentState ==STATE_WANT_CANCEL){// 上滑取消语音输入
                                cancel();
                                ALog.i("录音取消");
                            }
                        }
                        ALog.i("状态重置");
                        // Every UP path resets the state, which also ends the timer loop, and then
                        // restores the idle visuals.
                        resetState();
                        clearAnim();
                        hideWaveView();
                        break;
                    // CANCEL, for example when a parent takes over the gesture, always discards
                    // the recording.
                    case MotionEvent.ACTION_CANCEL:
                        cancel();
                        resetState();
                        clearAnim();
                        hideWaveView();
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        DensityUtils.getImageWidthHeight(EcmobileApp.application, R.drawable.bg_home_title);
        // The popup height is the screen height minus the bar height. For example, a 1920-pixel
        // screen with a 219-pixel bar gives 1701.
        int heightScreen = (int) (DensityUtils.getScreenHeightPixels(EcmobileApp.application) - getResources().getDimension(R.dimen.space_73));
        ALog.i("height: "+ heightScreen);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, heightScreen);
        // Focusable lets the popup receive the back key. With a background set, outside touches
        // and back both dismiss it, and each way ends in the dismiss listener.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置动画
        popupWindow.setAnimationStyle(R.style.SpeechPopupAnimation);

        // Every way of closing the popup ends here. The tips return to their defaults, recognition
        // is cancelled, and any pending check request carrying the speech tag is dropped.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                resetSpeechTip();
                cancel();
                HttpLoaderForPost.cancelRequest(TAG_CHECK_SPEECH);
            }
        });
        mHolder.viewBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidePopupWindow();
            }
        });
    }
    /**
     * Reached through the generated dispatcher only once all five permissions are granted. It does
     * nothing while the popup is already showing.
     */
    @NeedsPermission({Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showPopup() {
        if (popupWindow !=null && !popupWindow.isShowing()){

            // Below API 24 the popup drops down from viewTop. From API 24 on, it is placed at an
            // absolute position with x 0 and y just under viewTop; for example, viewTop at screen
            // y 0 with height 219 gives yPos 219.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                popupWindow.showAsDropDown(viewTop);
            } else {
                // 获取控件在屏幕上的位置
                int[] location = new int[2];
                viewTop.getLocationOnScreen(location);
                int xPos = location[0];
                int yPos = location[1] + viewTop.getHeight();
                popupWindow.showAtLocation(viewTop, Gravity.NO_GRAVITY, 0, yPos);
            }

        }

    }
    /**
     * Dismissing also runs the dismiss listener set in initPopupWindow.
     */
    public void hidePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void startWaveView(){
        mHolder.waveView.setVisibility(View.VISIBLE);
        mHolder.waveView.start();
    }
    public void hideWaveView(){
        mHolder.waveView.setVisibility(View.GONE);
        mHolder.waveView.stopImmediately();
    }
    /**
     * The wave parameters are set once here. startWaveView and hideWaveView only toggle visibility
     * and motion for each press.
     */
    private void initWaveView(){
        mHolder.waveView.setDuration(2000);
        mHolder.waveView.setStyle(Paint.Style.FILL);
        mHolder.waveView.setInitialRadius(80f);
        mHolder.waveView.setSpeed(600);
        int color = getResources().getColor(R.color.colorPrimary);
        mHolder.waveView.setColor(color);
    }

    //根据手势的移动需改变的状态
    private static final int STATE_NORMAL = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_WANT_CANCEL = 3;
    /**
     * Pixels above the top or below the bottom of the button within which a slide still counts as
     * recording.
     */
    private static final int DISTANCE_CANCEL_Y = 50;
    /**
     * Starts as NORMAL. changeState ignores a request for the state it already holds.
     */
    private int currentState = STATE_NORMAL;
    /**
     * Written by the UI thread and read by the timer thread, hence volatile. It gates both the
     * timer loop and the ACTION_UP handling.
     */
    private volatile boolean isRecording = false;

    private String tip1Str;
    private String tip2Str;
    private Runnable getTimeRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs on its own thread, started once per press by changeState. It ticks until
            // resetState clears isRecording or a newer press starts another thread. An interrupt
            // is only logged and the loop keeps counting.
            while (isRecording && Thread.currentThread() == timeThread) {
                try {
                    Thread.sleep(100);
                    if (Thread.currentThread() == timeThread) {
                        mTime += 0.1f;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Coordinates are relative to the touched view. Any x outside the width cancels, while y may
     * drift up to 50 px past the top or bottom. For example, with a 200×100 button, y −60 cancels
     * (below −50) but y 140 does not (under 150).
     */
    private boolean wantCancel(int x, int y) {
        if (x < 0 || x > btnSpeech.getWidth()) {
            return true;
        }
        if (y < -DISTANCE_CANCEL_Y || y >  btnSpeech.getHeight()+DISTANCE_CANCEL_Y) {
            return true;
        }
        return false;
    }
    /**
     * Clearing isRecording ends the timer loop and lets the next ACTION_DOWN take the start branch
     * of changeState. Zeroing mTime makes the next press count from scratch.
     */
    private void resetState() {
        isRecording = false;
        changeState(STATE_NORMAL);
        mTime = 0;
    }
    /**
     * Only a change of state has any effect. Entering RECORDING while not yet recording runs these
     * steps in order: reset tips, set the flag, start a new timer thread, start the recognizer,
     * then the animation and the wave. The flag is set before the thread starts so that the loop
     * condition holds on its first check.
     */
    private void changeState(int state) {
        if (currentState != state) {
            currentState = state;
            switch (currentState) {
                case STATE_NORMAL:
                    mHolder.tvState.setText("长按说话");
                    break;
                case STATE_RECORDING:
                    if(!isRecording){
                        resetSpeechTip();
                        mHolder.tvState.setText("请说话...");
                        isRecording = true;
                        timeThread = new Thread(getTimeRunnable);
                        timeThread.start();
                        start();
                        startAnim();
                        startWaveView();
                        ALog.i("开始录音了");
                    }else {
                        ALog.i("已经在录音了");
                        mHolder.tvState.setText("请继续说话...");
                    }
                    break;
                case STATE_WANT_CANCEL:
                    mHolder.tvState.setText("松开取消");
                    break;
            }
        }
    }

    /**
     * Parameters are rebuilt from the default shared preferences on every start. Exceptions from
     * the recognizer are printed and swallowed so the touch flow continues.
     */
    protected void start() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        Map<String, Object> params = apiParams.fetch(sp);
        try {
            myRecognizer.start(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void stop() {
        try {
            myRecognizer.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Also called from the dismiss listener, so it can run when nothing is being recorded.
     */
    private void cancel() {
        try {
            myRecognizer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bound to the activity layout's views. The speech button goes further only when
     * SpUtils.judgeIsSign(this, 1) passes, and then through checkAuth.
     */
    @OnClick({R.id.tip_not_network, R.id.btn_speech})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tip_not_network:
                startActivity(new Intent(Settings.ACTION_SETTINGS));
                break;
            case R.id.btn_speech:
                if(SpUtils.judgeIsSign(this, 1)){
                    checkAuth();
                }
                break;
        }
    }


    /**
     * Its views are bound through the generated PmMainActivity$PopupHolder_ViewBinding, which is
     * why the fields stay package-private.
     */
    static class PopupHolder {
        @BindView(R.id.iv_exit) ImageView ivExit;
        @BindView(R.id.scroll_log) ScrollView scrollLog;
        @BindView(R.id.tv_tip1) TextView tvTip1;
        @BindView(R.id.tv_tip2) TextView tvTip2;
        @BindView(R.id.tv_speech) TextView tvSpeech;
        @BindView(R.id.view_bottom) View viewBottom;
        @BindView(R.id.tv_state) TextView tvState;
        @BindView(R.id.btn_speech) FrameLayout btnSpeech;
        @BindView(R.id.iv_speech_orig) ImageView ivSpeechOrig;
        @BindView(R.id.iv_speech_press) ImageView ivSpeechPress;
        @BindView(R.id.waveview) WaveView waveView;
        PopupHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Without auth, it opens LiveAuthActivity and stops. With auth, the generated dispatcher
     * checks the five permissions and either calls showPopup or requests them, routing the answer
     * back through onRequestPermissionsResult.
     */
    public void checkAuth() {
        boolean isAuth = SpUtils.judgeIsAuth();
        if(!isAuth){
            Intent intent = new Intent(this, LiveAuthActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            return;
        }else{
            PmMainActivityPermissionsDispatcher.showPopupWithCheck(this);
        }
    }

    /**
     * Handles only MESSAGE_RECEIVED_ACTION. The text is a "message : " line, plus an "extras : "
     * line when extras is non-empty.
     */
    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                String message = intent.getStringExtra(KEY_MESSAGE);
                String extras = intent.getStringExtra(KEY_EXTRAS);
                StringBuilder showMsg = new StringBuilder();
                showMsg.append(KEY_MESSAGE + " : " + message + "\n");
                if (!JpushUtil.isEmpty(extras)) {
                    showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                }
                setCostomMsg(showMsg.toString());
            }
        }
    }

    private void setCostomMsg(String msg) {

    }

    /**
     * Builds a notification with fixed texts and picks a badge helper by manufacturer name,
     * ignoring case. Any other manufacturer gets no badge call.
     */
    private void createNotify() {
        String updateString = "2个联系人发了" + 4 + "条消息";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.getBaseContext());
        builder.setSmallIcon(R.drawable.wwzs_logo);
        builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(),R.drawable.wwzs_logo));
        builder.setTicker("收到" + 4 + "条消息");
        builder.setWhen(System.currentTimeMillis());
        builder.setContentTitle(this.getResources().getText(R.string.app_name));
        builder.setContentText(updateString);
        Notification notification = builder.build();
        notification.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
        notification.flags = Notification.FLAG_SHOW_LIGHTS | Notification.FLAG_AUTO_CANCEL;

        String manufacturer = android.os.Build.MANUFACTURER;
        ALog.i("manufacturer: "+ manufacturer);
        ECToastUtils.showEctoast("手机型号是: "+manufacturer);
        //华为
        if (manufacturer.equalsIgnoreCase("Huawei")) {
            BadgeNumUtils.setBadgeOfHuaWei(this,notification, MQTT_IM_NOTIFICATION_ID,4);
            //vivo
        }else if (manufacturer.equalsIgnoreCase("vivo")) {
            BadgeNumUtils.setBadgeOfVIVO(this,notification, MQTT_IM_NOTIFICATION_ID,4);
            //oppo
        }else if (manufacturer.equalsIgnoreCase("oppo")) {
            BadgeNumUtils.setBadgeOfOPPO(this,notification, MQTT_IM_NOTIFICATION_ID,4);
            //小米
        }else if (manufacturer.equalsIgnoreCase("xiaomi")) {
            BadgeNumUtils.setBadgeOfXiaomi(this,notification, MQTT_IM_NOTIFICATION_ID,4);
        }

    }

    private int MQTT_IM_NOTIFICATION_ID = 1007;

    /**
     * Priority 1000 only affects this receiver's order among others for ordered broadcasts. The
     * filter accepts the single action constant.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        registerReceiver(mMessageReceiver, filter);
    }
    /**
     * rb_tab4 and rb_tab5 map to pages 2 and 3, and unknown ids leave the page unchanged. Passing
     * false switches pages without the scroll animation.
     */
    private RadioGroup.OnCheckedChangeListener mRadioListener = new RadioGroup.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.rb_tab1:
                    mViewPager.setCurrentItem(0, false);
                    break;
                case R.id.rb_tab2:
                    mViewPager.setCurrentItem(1, false);
                    break;
                case R.id.rb_tab4:
                    mViewPager.setCurrentItem(2, false);
                    break;
                case R.id.rb_tab5:
                    mViewPager.setCurrentItem(3, false);
                    break;

                default:
                    break;
            }
        }
    };
    private ViewPager.OnPageChangeListener mPageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**
     * Called through the static evevt hook. The banner shows only for NETWORK_NONE and hides for
     * any other network type.
     */
    @Override
    public void onNetChange(int netMobile) {
        tipNotNetwork.setVisibility(netMobile == NetworkStateService.NETWORK_NONE ? View.VISIBLE : View.GONE);
    }


    /**
     * Each resume builds a fresh recognizer to replace the one onPause released. After a jump from
     * a speech result, the popup tips are restored.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
        MobclickAgent.onPageStart("主界面");  //统计页面
        MobclickAgent.onResume(this);
        initBaiduSpeech();

        if(isJumpClass){
            isJumpClass = false;
            resetSpeechTip();
        }
    }
    /**
     * Releasing here keeps recognition from running while the screen is paused. Any exception is
     * swallowed.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
        MobclickAgent.onPageEnd("主界面");  //统计页面
        MobclickAgent.onPause(this);
        try {
            myRecognizer.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /** 是否再按一次退出程序 */
    private boolean isExit =false;
    /**
     * The first back press shows a toast and sets isExit, and MSG_EXIT clears it 3000 ms later. A
     * second press inside that window finishes the activity. For example, presses at 0 ms and 2500
     * ms exit, while presses at 0 ms and 3500 ms only show the toast twice.
     */
    @TargetApi(11)
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isExit) {
                isExit = true;
                Resources resource = getBaseContext().getResources();
                String toastContent = resource.getString(R.string.again_exit) + resource.getString(R.string.app_name);
                ECToastUtils.showCommonToast(toastContent);
                Message msg = Message.obtain();
                msg.what = MSG_EXIT;
                handler.sendMessageDelayed(msg, 3000);
                return true;
            } else {
                ToastView.cancel();
                finish();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    private static final int MSG_EXIT = 1;
    /**
     * Created during field setup on the main thread, so its callbacks may touch views directly.
     * Returning false also lets Handler's own handleMessage run, which does nothing here.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_EXIT:
                    isExit = false;
                    break;
                // Partial text only replaces the first tip. Final text is also sent to the server
                // check when it is non-empty.
                case MSG_SPEECH_TEMP:
                    if(null!=mHolder.tvTip1 && null != msg.obj){
                        String msgStr = msg.obj.toString();
                        showSpeekResult(msgStr);
                    }
                    break;
                case MSG_SPEECH_END:
                    if(null!=mHolder.tvTip1 && null != msg.obj){
                        String msgStr = msg.obj.toString();
                        showSpeekResult(msgStr);
                        if(!TextUtils.isEmpty(msgStr)){
                            toCheckSpeekResult(msgStr);
                        }
                    }
                    break;
            }
            return false;
        }
    });

    /**
     * Restores both tips to their default texts and makes them visible. showSpeekResult hides the
     * second tip again.
     */
    private void resetSpeechTip() {
        mHolder.tvTip1.setText(tip1Str);
        mHolder.tvTip2.setText(tip2Str);
        mHolder.tvTip1.setVisibility(View.VISIBLE);
        mHolder.tvTip2.setVisibility(View.VISIBLE);
    }

    public void showSpeekResult(String msgStr) {
        mHolder.tvTip1.setVisibility(View.VISIBLE);
        mHolder.tvTip2.setVisibility(View.GONE);
        mHolder.tvTip1.setText(msgStr);
    }

    /**
     * The request carries TAG_CHECK_SPEECH so that the dismiss listener and onDestroy can cancel
     * it.
     */
    private void toCheckSpeekResult(String speekResult) {
        CheckSpeekResultNetwork.toCheck(speekResult, TAG_CHECK_SPEECH, new CheckSpeekResultNetwork.CheckSpeekCallBack() {
            @Override
            public void loginBefore() {
                mHolder.tvTip2.setVisibility(View.VISIBLE);
                mHolder.tvTip2.setText("正在查询...");
            }

            @Override
            public void loginSucceedCallBack(CheckSpeekResponse checkSpeekResponse) {
                // A response whose data holds an android target jumps there and sets isJumpClass.
                // Otherwise the cached failure text is shown.
                AndroidClassBean androidClassBean = checkSpeekResponse.getData().getAndroid();
                if(null != androidClassBean){
                    ClassJumpUtils.jumpClass(PmMainActivity.this, androidClassBean);
                    isJumpClass = true;
                    mHolder.tvTip2.setText("正在跳转...");
                }else {
                    mHolder.tvTip2.setText(speechCheckFailed);
                }

            }

            @Override
            public void loginFailure(String error) {
                mHolder.tvTip2.setText(error);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with data for REQUEST_CODE_TO_SIGN and login true retries checkAuth.
        // Anything else is ignored.
        if (data != null) {
            if (requestCode == REQUEST_CODE_TO_SIGN) {
                boolean isLogin = data.getBooleanExtra("login", false);
                if(isLogin){
                    checkAuth();
                }
            }
        }
    }
    private static final int REQUEST_CODE_TO_SIGN = 1;

    @OnShowRationale({Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRationaeForRecord(final PermissionRequest request) {
        // NOTE: Show a rationale to explain why the permission is needed, e.g. with a dialog.
        // Call proceed() or cancel() on the provided PermissionRequest to continue or abort
        DialogHelper.getConfirmDialog(this, "此功能将需要申请权限", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int button) {
                        request.proceed();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int button) {
                        request.cancel();
                    }
                })
                .setCancelable(false)
                .show();
    }

    @OnPermissionDenied({Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRecordDenied() {
        ECToastUtils.showCommonToast("您禁止了权限");
    }

    @OnNeverAskAgain({Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onRecordNeverAskAgain() {
        // Offers the app settings page, because the system will no longer show the permission
        // prompt.
        DialogHelper.getConfirmDialog(this, "您已经禁止了权限，是否现在去开启？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int button) {
                        CommonUtils.startAppSettings(PmMainActivity.this);
                    }
                })
                .setCancelable(false)
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        PmMainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    private MessageReceiver mMessageReceiver;

    public static final String MESSAGE_RECEIVED_ACTION = "com.insthub.pmmaster.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    @Override
    protected void onDestroy() {
        // Cleans up, in order, the pending check request, the recognizer, queued handler messages
        // such as MSG_EXIT, and the receiver registered in initData.
        super.onDestroy();
        HttpLoaderForPost.cancelRequest(TAG_CHECK_SPEECH);
        try {
            myRecognizer.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        handler.removeCallbacksAndMessages(null);
        unregisterReceiver(mMessageReceiver);
        if (evevt == this) {
            evevt = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A second ACTION_DOWN within 300 ms of the last accepted one is consumed here and never
        // reaches any view.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isFastDoubleClick()) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Accepts a down only when more than 300 ms have passed, and a rejected down does not move
     * lastClickTime. For example, with the last time at 1000, a down at 1250 gives 250 and is
     * rejected, while a down at 1400 gives 400, is accepted and becomes the new last time.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD > 300) {
            lastClickTime = time;
        }
        return timeD <= 300;
    }
}
