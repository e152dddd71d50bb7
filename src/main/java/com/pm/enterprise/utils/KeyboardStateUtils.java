/*
 * Soft keyboard helpers for an Activity, built around shared static state.
 * OnSoftKeyboardStateChanged registers two listeners. A global layout listener measures the
 * keyboard height into keyHeight. A KeyboardVisibilityEvent listener shrinks the given view by
 * that height while the keyboard is open, restores it when closed, then notifies the caller.
 * Because the state is static, only the latest registration is held, and clearListener removes
 * only the layout listener stored in mLayoutChangeListener. The other helpers hide the keyboard,
 * react to the send action and detect a navigation bar.
 */
package com.pm.enterprise.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pm.enterprise.listener.KeyboardVisibilityEventListener;

/*
 *描述:     测试软键盘的辅助类
 */

public class KeyboardStateUtils {
    /**
     * The view's measured height just before it is shrunk for an open keyboard.
     */
    private static int oldHeight;
    public static ViewTreeObserver.OnGlobalLayoutListener mLayoutChangeListener;
    /**
     * Baseline gap between the screen height and the visible frame, taken from the first layout
     * pass with a nonzero gap. It is never reset, so a baseline from an earlier registration
     * carries over.
     */
    public static int heightDifference;
    /**
     * The keyboard height as the absolute gap between the baseline and the current frame
     * difference.
     */
    public static int keyHeight;
    private static int screenHeight;
    public static boolean mIsSoftKeyboardShowing;

    /**
     * 监听软键盘的打开或收起状态
     */
    public static void OnSoftKeyboardStateChanged(final View view, final Activity activity, final OnSoftKeyboardStateChangedListener listener) {
        mIsSoftKeyboardShowing = false;

        // Example: screen 2000 and visible height 1900 give a baseline of 100. With the keyboard
        // open the visible height is 1100, so the difference is 900 and keyHeight becomes |100 -
        // 900| = 800. Passes with a difference of 0 leave the baseline unset.
        mLayoutChangeListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取当前界面可视部分
                Rect r = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

                //获取屏幕的高度
                Point size = new Point();
                activity.getWindowManager().getDefaultDisplay().getSize(size);
                int screenHeight = size.y;//屏幕高度

                //屏幕高度与可视区域高度之差，首次记录为基准值，之后与基准值的差即为键盘高度
                int heightDiff = screenHeight-(r.bottom - r.top);
                if(heightDifference != 0){
                    keyHeight = heightDifference - heightDiff;
                    if (keyHeight < 0) {
                        keyHeight = -keyHeight;
                    }
                }else{
                    heightDifference = heightDiff;
                }
            }
        };
            // The view is resized with whatever keyHeight the layout listener last stored.
            KeyboardVisibilityEvent.setEventListener(activity, new KeyboardVisibilityEventListener() {
                @Override
                public void onVisibilityChanged(boolean isOpen) {
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    if (isOpen) {
                        screenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();//屏幕高度
                        oldHeight = view.getMeasuredHeight();//原始高度
                        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
                        // Example: a view measured at 1800 with keyHeight 800 is set to 1000 high.
                        params.height = (oldHeight-keyHeight);
                        view.setLayoutParams(params);

                    }else{
                        // Closing the keyboard sets MATCH_PARENT rather than oldHeight, so the
                        // view fills its parent whatever its earlier size was.
                        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
                        params.height = FrameLayout.LayoutParams.MATCH_PARENT;
                        view.setLayoutParams(params);
                    }
                    listener.OnSoftKeyboardStateChanged(isOpen,keyHeight);
                }
            });
        // The stored listener is the one clearListener later removes; each new call replaces the
        // reference, so an earlier listener can no longer be removed through it.
        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(mLayoutChangeListener);

    }

    /**
     * 清除新添加的监听器
     */
    public static void clearListener(Activity activity) {
        // From API 16 the new remove method is used; older releases have only the older spelling
        // of the same call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            activity.getWindow().getDecorView().getViewTreeObserver()
                    .removeOnGlobalLayoutListener(mLayoutChangeListener);
        } else {
            activity.getWindow().getDecorView().getViewTreeObserver()
                    .removeGlobalOnLayoutListener(mLayoutChangeListener);
        }
    }

    /**
     * 用来监听软键盘的状态和高度
     */
    public interface OnSoftKeyboardStateChangedListener {
        /**
         * state is true while the keyboard is open, and KeyboardHeight is the current keyHeight.
         */
        void OnSoftKeyboardStateChanged(boolean state, int KeyboardHeight);

    }

    /**
     * 定位软键盘
     */
    public static void setKeyboardState(View view, Activity activity, final ListView listView) {
        KeyboardStateUtils.OnSoftKeyboardStateChanged(view, activity, new KeyboardStateUtils.OnSoftKeyboardStateChangedListener() {
            @Override
            public void OnSoftKeyboardStateChanged(final boolean state, int KeyboardHeight) {
                // A no-argument Handler queues on the calling thread's looper. The scroll to the
                // last row therefore runs after the current message, once the resize has been
                // handled.
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        listView.setSelection(listView.getCount() - 1);
                    }
                }.sendEmptyMessage(0);
            }
        });
    }

    /**
     * 触摸控件关闭软键盘 view是在原布局的基础上设置的父布局
     */
    public static void touchCloseKeyboard(View view, final Activity activity) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed, so the view still handles it
                // normally; the keyboard is hidden on ACTION_DOWN only.
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    closeKeyboard(activity);
                }
                return false;
            }
        });
    }

    /**
     * 隐藏键盘
     */
    public static void closeKeyboard(Activity activity) {
        // peekDecorView does not create the decor view, so a window that has not been set up yet
        // is skipped.
        View localView = activity.getWindow().peekDecorView();
        if (localView != null && localView.getWindowToken() != null) {
            try {
                InputMethodManager localInputMethodManager = (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // If nothing has focus, getCurrentFocus() is null; the exception that follows is
                // caught below and logged. HIDE_NOT_ALWAYS leaves a keyboard that was shown with
                // SHOW_FORCED visible.
                localInputMethodManager.hideSoftInputFromWindow(
                        activity.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) {
                e.printStackTrace();
                Log.w("AOS","==软键盘关闭时出了异常");
            }
        }
    }
    /**
     * 弹出窗口关闭软键盘
     */
    public static void popupWindowCloseKeyboard(Activity activity, View contentView) {
        View localView = activity.getWindow().peekDecorView();
        if (localView != null && localView.getWindowToken() != null) {
            try {
                InputMethodManager localInputMethodManager = (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // The popup's own window token is used, since its content view lives in a separate
                // window from the activity.
                localInputMethodManager.hideSoftInputFromWindow(
                        contentView.getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
                Log.w("AOS","==软键盘关闭时出了异常");
            }
        }
    }

    /**
     * 判断软键盘发送按钮是否被点击并发送消息
     */
    public static void monitorKeyboardSendMsg(Activity activity, TextView editText, final OnSendMsgListener listener) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //如果actionId是点击发送的actionId或者是按了键盘上的回车键
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // An Enter key sends both a down and an up event. The down event is consumed
                    // here so that sendMsg fires only once, on the up event.
                    if(event != null && event.getAction() != KeyEvent.ACTION_UP){
                        return true;
                    }
                    listener.sendMsg();
                    return true;
                }
                // Any other action returns false, so the editor's default handling still runs.
                return false;
            }
        });
    }

    public interface OnSendMsgListener{
        public void sendMsg();
    }

    /**
     * 判断是否存在虚拟导航栏
     */
    public static boolean navigationBarExist(Activity activity) {
        WindowManager windowManager = activity.getWindowManager();
        Display d = windowManager.getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        // Below API 17 the real metrics stay zero, so both differences are negative and the result
        // is false.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            d.getRealMetrics(realDisplayMetrics);
        }

        //获取屏幕实际的高、宽
        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);

        //获取屏幕显示区域的高、宽
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        //实际尺寸大于显示尺寸说明存在导航栏
        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;

    }
}
