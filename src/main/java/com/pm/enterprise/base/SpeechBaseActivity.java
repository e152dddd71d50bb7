/*
 * Abstract activity base that shows a hold-to-talk speech button above the soft keyboard and
 * routes recognized text into the EditText that has focus. Once the permission dispatcher allows
 * it, a global layout listener measures the keyboard height on each layout pass, rescans the view
 * tree to put focus listeners on EditTexts, and adds, shows or hides the button layout at the
 * bottom of a RelativeLayout root (changeView wraps the root in one when needed). Touches on the
 * button drive a three-state machine (normal, recording, want-cancel): entering recording starts a
 * timer thread and calls startSpeech, and release calls stopSpeech or cancelSpeech. Messages sent
 * to speechHandler as MSG_SPEECH_TEMP reach getTempSpeechText; MSG_SPEECH_END text is appended to
 * the focused field and passed to getSpeechResult.
 */
package com.pm.enterprise.base;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.listener.KeyboardVisibilityEventListener;
import com.pm.enterprise.speech.recognization.CommonRecogParams;
import com.pm.enterprise.speech.recognization.IStatus;
import com.pm.enterprise.speech.recognization.online.InFileStream;
import com.pm.enterprise.speech.recognization.online.OnlineRecogParams;
import com.pm.enterprise.speech.util.Logger;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.KeyboardVisibilityEvent;
import com.pm.enterprise.utils.UIUtils;

import org.seny.android.utils.ALog;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public abstract class SpeechBaseActivity extends PropertyBaseActivity implements
        IStatus{

    /**
     * When true, initData asks for permissions and installs the keyboard listener that shows the
     * speech button; setOnKeyBoard also passes its inverse to setIsDealSoftInput.
     */
    private boolean isOnKeyBoard = true;
    /**
     * Set by the focus listeners from findEditText to the EditText that gains focus, and set to
     * null when one loses focus; final results are appended here.
     */
    public EditText mCurrentEditText = null;
    /**
     * When true, initOnKeyBoardListener also installs the content shift from changeMargin.
     */
    private boolean isCanMargin = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ADJUST_RESIZE makes the visible window frame shrink when the keyboard opens, which the
        // visible-frame measurement in initOnKeyBoardListener depends on; STATE_HIDDEN keeps the
        // keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        super.onCreate(savedInstanceState);
        // Both flags start on; setOnKeyBoard(true) also turns setIsDealSoftInput off.
        setOnKeyBoard(true);
        setIsSetMargin(true);
    }

    @Override
    protected void initData() {
        // changeView runs first so the root is a RelativeLayout before the speech button is later
        // added with ALIGN_PARENT_BOTTOM.
        changeView();
        InFileStream.setContext(this);
        initHandler();
        // Dimension in pixels; changeMargin shifts the content up by twice this value.
        btnHeight = getResources().getDimension(R.dimen.space_speech_h);
        if (isOnKeyBoard) {
            // If all five permissions are already held, initOnKeyBoardListener runs at once;
            // otherwise it runs only after the user grants them.
            SpeechBaseActivityPermissionsDispatcher.initOnKeyBoardListenerWithCheck(this);
        }
    }

    /**
     * Vertical slack in pixels above and below the button before a drag counts as cancel.
     */
    private static final int DISTANCE_CANCEL_Y = 50;

    // 语音按钮
    public View speechLayout;
    private Button btnSpeech;
    private float btnHeight;

    /**
     * Built in initHandler with the calling thread's looper, so its callback runs on that thread;
     * the callback returns false for every message.
     */
    public Handler speechHandler;        // handle_msg所用的hanlder_temp
    public static final int MSG_SPEECH_TEMP = 22222222;
    public static final int MSG_SPEECH_END = 33333333;

    protected void initHandler() {
        speechHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Messages whose obj is null are ignored in both cases.
                switch (msg.what){
                    case MSG_SPEECH_TEMP:
                        if (msg.obj != null){
                            String temp = msg.obj.toString();
                            ALog.i("temp: " + temp);
                            getTempSpeechText(temp);
                        }
                        break;
                    case MSG_SPEECH_END:
                        if (msg.obj != null){
                            String result = msg.obj.toString();
                            ALog.i("temp: " + result);
                            if (mCurrentEditText != null){
                                ALog.i("填入edittext");
                                // Appends rather than replaces, then puts the cursor at the end:
                                // field "abc" plus result "de" gives "abcde" with the selection at
                                // 5.
                                mCurrentEditText.getText().append(result);
                                Editable editable=mCurrentEditText.getText();
                                int length=editable.length();
                                mCurrentEditText.setSelection(length);
                            }else {
                                ALog.i("没有找到edittext");
                            }
                            // Called even when no EditText has focus and nothing was appended.
                            getSpeechResult(result);
                        }
                        break;
                }
                return false;
            }
        });
    }


    /**
     * Depth-first walk: every ViewGroup is recursed into, and each EditText found gets a new focus
     * listener that replaces any listener it had, so repeated scans from toFind do not stack
     * listeners.
     */
    protected void findEditText(ViewGroup viewGroup){
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = viewGroup.getChildAt(i);
            if (childView instanceof ViewGroup){
                findEditText((ViewGroup) childView);
            }else if (childView instanceof EditText){
                childView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus){
                            mCurrentEditText = (EditText) v;
                        }else {
                            mCurrentEditText = null;
                        }
                    }
                });
            }
        }
    }
    
    /**
     * Seconds recorded, raised by 0.1 per 100 ms tick on the timer thread; volatile because
     * ACTION_UP reads it on the touch thread.
     */
    private volatile float mTime;    // 录音时间

    /**
     * Called once, right after speechLayout is first inflated; does nothing while speechLayout is
     * null.
     */
    private void initTouchOnBtn() {
        if (speechLayout != null){
            btnSpeech   = speechLayout.findViewById(R.id.btn_speech);
            btnSpeech.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    //action  手势按下，抬起，还是移动
                    int action = event.getAction();
                    // 在btn 的坐标系
                    int x        = (int) event.getX();
                    // Coordinates are relative to the button, which is why wantCancel compares
                    // them with its own width and height.
                    int y        = (int) event.getY();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            // changeState starts the timer and startSpeech only if not already
                            // recording.
                            changeState(STATE_RECORDING);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // Dragging out of the allowed area flips to want-cancel and back in
                            // returns to recording without restarting, because isRecording stays
                            // true.
                            if (isRecording){
                                if (wantCancel(x, y)) {
                                    changeState(STATE_WANT_CANCEL);
                                } else {
                                    changeState(STATE_RECORDING);
                                }
                            }
                            break;
                        case MotionEvent.ACTION_CANCEL:
                            // A cancelled gesture always discards the recording, whatever the
                            // current state.
                            cancelSpeech();
                            resetState();
                            break;
                        case MotionEvent.ACTION_UP:
                            // Presses shorter than 0.6 s are discarded: with one 0.1 step per 100
                            // ms, a 400 ms hold leaves mTime near 0.4 and cancels; roughly six
                            // ticks are needed before stopSpeech can be reached.
                            if (!isRecording || mTime < 0.6f){
                                ALog.i("录音时间过短");
                                Logger.info("录音时间过短");
                                cancelSpeech();
                            }else if (currentState == STATE_RECORDING) {
                                // 正常录制结束
                                ALog.i("录音停止");
                                stopSpeech();
                            } else if (currentState == STATE_WANT_CANCEL) {
                                cancelSpeech();
                                ALog.i("录音取消");
                            }
                            ALog.i("状态重置");
                            // Every release ends in STATE_NORMAL with isRecording false, which
                            // also ends the timer thread's loop.
                            resetState();
                            break;
                    }
                    return false;
                }
            });

        }
    }


    // 状态
    private static final int STATE_NORMAL = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_WANT_CANCEL = 3;

    private int currentState = STATE_NORMAL;
    /**
     * Volatile because the timer thread reads it in its loop while touches change it.
     */
    private volatile boolean isRecording = false;        // 录音状态

    /**
     * Also called when the keyboard closes; clearing isRecording stops the timer thread after its
     * current sleep.
     */
    private void resetState() {
        isRecording = false;
        changeState(STATE_NORMAL);
        mTime = 0;
    }

    /**
     * One thread is started per recording. It exits when isRecording turns false or a newer
     * recording starts its own thread.
     */
    private volatile Thread mTimeThread;

    /**
     * The second check after each sleep keeps a release, or a newer press, that happened during
     * the sleep from adding a tick to the count.
     */
    private Runnable getTimeRunnable = new Runnable() {
        @Override
        public void run() {
            // 设置录音时间
            while (isRecording && Thread.currentThread() == mTimeThread) {
                try {
                    Thread.sleep(100);
                    if (isRecording && Thread.currentThread() == mTimeThread) {
                        mTime += 0.1f;
                    }
                } catch (InterruptedException e) {
                    // An interrupt is only logged and the loop goes on, so the thread ends only
                    // through the two checks.
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Repeated calls with the current state do nothing; only entering STATE_RECORDING has side
     * effects, the other states are just stored.
     */
    private void changeState(int tempState) {
        if (this.currentState != tempState) {
            currentState = tempState;
            switch (tempState){
                case STATE_NORMAL:
                    break;
                case STATE_RECORDING:
                    if (!isRecording) {
                        isRecording = true;
                        // The count is zeroed and mTimeThread assigned before start, so the new
                        // thread passes its identity check and any older thread fails it.
                        mTime = 0;
                        mTimeThread = new Thread(getTimeRunnable);
                        mTimeThread.start();
                        startSpeech();
                        ALog.i("开始录音了");
                    }else {
                        ALog.i("已经在录音了");
                    }
                    break;
                case STATE_WANT_CANCEL:
                    break;
            }
        }
    }


    // 录音时判断x y值判断是否要取消录音
    private boolean wantCancel(int x, int y) {
        // Any x outside the button's width cancels; y has 50 px slack, so for a 120 px button y
        // from -50 to 170 keeps recording and y = -51 cancels.
        if (x < 0 || x > btnSpeech.getWidth()) {
            return true;
        }
        if (y < -DISTANCE_CANCEL_Y || y > btnSpeech.getHeight() + DISTANCE_CANCEL_Y) {
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The recognizer is set up on every resume and released on every pause, so it exists only
        // while the screen is in the foreground.
        initBaiduSpeech();
    }


    @Override
    public void onPause() {
        super.onPause();
        releaseSpeech();
    }


    @Override
    public void finish() {
        // releaseSpeech can run several times in one exit (finish, onPause, onDestroy), so
        // implementations must accept repeated calls.
        releaseSpeech();
        CommonUtils.hideSoftInput(SpeechBaseActivity.this);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        releaseSpeech();
        if (speechHandler != null){
            // Drops pending result messages so they are not handled after the activity is
            // destroyed.
            speechHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Final recognized text from MSG_SPEECH_END, called by speechHandler after any append to the
     * focused field.
     */
    protected abstract void getSpeechResult(String results);

    protected abstract void getTempSpeechText(String temp);

    protected abstract void initBaiduSpeech();

    protected abstract void startSpeech();

    protected abstract void stopSpeech();

    protected abstract void cancelSpeech();

    protected abstract void releaseSpeech();


    // 获取参数
    protected CommonRecogParams getApiParams() {
        // Default recognition parameters built from this activity; subclasses may override.
        return new OnlineRecogParams(this);
    }

    protected void setOnKeyBoard(boolean isOnKeyBoard) {
        this.isOnKeyBoard = isOnKeyBoard;
        // The inverse flag turns off the base class's own soft-input handling while the speech bar
        // is in use.
        setIsDealSoftInput(!this.isOnKeyBoard);
    }

    protected void setIsSetMargin(boolean isCanMargin) {
        this.isCanMargin = isCanMargin;
    }

    private View decorView;

    /**
     * Reached only through the dispatcher once all five permissions are granted.
     */
    @NeedsPermission({Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.INTERNET,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void initOnKeyBoardListener() {
        final int navigationHeight = DensityUtils.getNavigationHeight(EcmobileApp.application);
        ALog.i("navigationHeight: " + navigationHeight);
        // 获取View可见区域的bottom
        decorView   = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {   //  这个监听一直在变化
            @Override
            public void onGlobalLayout() {
                toFind();
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                //获取屏幕的高度
                int screenHeight = decorView.getRootView().getHeight();
                //计算出可见屏幕的高度
                int displayHeight = rect.bottom;
                //获得键盘高度
                int softKeyboardHeight = screenHeight - displayHeight;
                // Keyboard height is the root height minus the visible frame bottom, minus the
                // navigation bar: root 2340, frame bottom 1500 and bar 130 give 710, so the button
                // shows; with the keyboard closed, 2340 - 2210 - 130 = 0 hides it.
                showAViewOverKeyBoard(softKeyboardHeight - navigationHeight);
            }
        });
        if (isCanMargin){
            changeMargin();
        }
    }

    private void changeMargin() {
        // When the keyboard opens, the content view's top margin becomes minus twice btnHeight,
        // pulling it up; when it closes the margin returns to zero.
        KeyboardVisibilityEvent.setEventListener(SpeechBaseActivity.this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                View contentView=findViewById(android.R.id.content);
                int margin=(int) btnHeight;
                if(isOpen){
                    UIUtils.setViewMargin(contentView,0,-margin*2,0,0);
                }else {
                    UIUtils.setViewMargin(contentView,0,0,0,0);
                }
                contentView.requestLayout();
            }
        });
    }

    public void toFind() {
        // todo 不要每次都要找
        ViewGroup currentRootView = UIUtils.getRootView(SpeechBaseActivity.this);
        // Runs on every layout pass, so EditTexts added later still get focus listeners.
        findEditText(currentRootView);
    }

    private void showAViewOverKeyBoard(int softKeyboardHeight) {
        ViewGroup currentRootView = UIUtils.getRootView(SpeechBaseActivity.this);
        // A positive height means the keyboard is open; zero or less hides the button and ends any
        // recording state.
        if (softKeyboardHeight > 0){
            // 键盘弹起
            if (speechLayout == null){
                // Inflated once and reused; later layout passes only toggle its visibility.
                speechLayout = View.inflate(SpeechBaseActivity.this, R.layout.layout_speech_btn, null);
                RelativeLayout.LayoutParams rlParamsGlobal = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                rlParamsGlobal.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // ALIGN_PARENT_BOTTOM depends on the root being a RelativeLayout, which changeView
                // ensures during initData.
                currentRootView.addView(speechLayout, rlParamsGlobal);
                ALog.i("添加语音按钮");
                initTouchOnBtn();
            }
            speechLayout.setVisibility(View.VISIBLE);
        }else {
            // 键盘收起
            resetState();
            if (speechLayout != null){
                speechLayout.setVisibility(View.GONE);
            }
        }
    }

    public void changeView() {
        // When the root is not a RelativeLayout, it is moved into rl_root of a wrapper layout that
        // then goes into android.R.id.content; the rootView check means this happens once per
        // activity.
        ViewGroup currentRootView = UIUtils.getRootView(SpeechBaseActivity.this);
        if (currentRootView instanceof RelativeLayout){
            ALog.i("在RelativeLayout中");
        }else {
            ALog.i("不在RelativeLayout中");
            if (rootView == null){
                rootView = View.inflate(EcmobileApp.application, R.layout.layout_root_view, null);
                RelativeLayout llRoot = rootView.findViewById(R.id.rl_root);
                ViewGroup contentParent = findViewById(android.R.id.content);
                // The old root must leave its parent first, because a View with a parent cannot be
                // added to another ViewGroup.
                contentParent.removeAllViews();
                llRoot.addView(currentRootView);
                contentParent.addView(rootView);
                setStatusBar();//由于替换了根布局所以需要重新调整statusbar的高度
            }
        }
    }

    /**
     * The wrapper layout from changeView; stays null when the root was already a RelativeLayout.
     */
    private View rootView;

    @OnShowRationale({Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.INTERNET,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRationaeForRecord(final PermissionRequest request) {
        // Confirming continues the system request, the other button cancels it and leads to
        // showRecordDenied; the dialog cannot be dismissed without a choice.
        DialogHelper.getConfirmDialog(SpeechBaseActivity.this, "此功能将需要申请权限", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                request.proceed();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                request.cancel();
            }
        }).setCancelable(false).show();
    }


    @OnPermissionDenied({Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.INTERNET,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRecordDenied() {
        // Shown when any of the five permissions is refused.
        ECToastUtils.showCommonToast("您禁止了权限");
    }

    @OnNeverAskAgain({Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.INTERNET,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onRecordNeverAskAgain() {
        // Only confirming opens the app settings screen; coming back from it does not request the
        // permissions again.
        DialogHelper.getConfirmDialog(this,
                "您已经禁止了权限，是否现在去开启？",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CommonUtils.startAppSettings(EcmobileApp.application);
                    }
                })
                .setCancelable(false)
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The result is passed on to the dispatcher, which handles only its own request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        SpeechBaseActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

}
