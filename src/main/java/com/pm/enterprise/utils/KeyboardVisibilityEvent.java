/*
 * One global-layout listener on the window's root view watches for the soft keyboard. Each time
 * the layout changes, it compares the visible display frame with the root height and calls the
 * listener only when the open/closed state flips.
 */
package com.pm.enterprise.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.pm.enterprise.listener.KeyboardVisibilityEventListener;

/**
 * 监听软键盘弹出与收起：可见区域比页面根视图矮出四分之一以上时算作弹出，状态变化时通知
 */
public class KeyboardVisibilityEvent {

    private static final float KEYBOARD_MIN_RATIO = 0.25f;

    public static void setEventListener(Activity activity, final KeyboardVisibilityEventListener listener) {
        final View root = activity.findViewById(android.R.id.content).getRootView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // The Rect is reused on every layout pass. wasOpened starts false, so the first
            // callback fires only once the keyboard is seen open.
            private final Rect r = new Rect();
            private boolean wasOpened = false;

            @Override
            public void onGlobalLayout() {
                root.getWindowVisibleDisplayFrame(r);
                int screenHeight = root.getHeight();
                int heightDiff = screenHeight - r.height();
                // Example: a root 2000 px high with a visible frame of 1200 px gives a difference
                // of 800, which is over 2000 × 0.25 = 500, so the keyboard counts as open.
                boolean isOpen = heightDiff > screenHeight * KEYBOARD_MIN_RATIO;
                if (isOpen != wasOpened) {
                    wasOpened = isOpen;
                    listener.onVisibilityChanged(isOpen);
                }
            }
        });
    }
}
