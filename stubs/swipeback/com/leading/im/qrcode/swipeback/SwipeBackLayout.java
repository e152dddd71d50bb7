// Small working replacement of the swipe-back classes of com.leading.im, written from this project's callers.
package com.leading.im.qrcode.swipeback;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holds an activity's content. A drag that starts at the left edge moves the content right; let
 * go past a third of the width (or call {@link #scrollToFinishActivity()}) and it slides out and
 * the activity finishes, otherwise it slides back.
 */
public class SwipeBackLayout extends FrameLayout {

    /**
     * Letting go past 0.3 of the width finishes the activity: on a 1080-pixel-wide layout the
     * content must have moved more than 324 pixels, or else it slides back to 0.
     */
    private static final float FINISH_FRACTION = 0.3f;
    private static final int ANIMATION_MS = 200;

    private final int edgeSize;
    private final int touchSlop;
    private Activity activity;
    private View content;
    private boolean enableGesture = true;
    private boolean tracking;
    private boolean dragging;
    private float downX;

    public SwipeBackLayout(Context context) {
        super(context);
        edgeSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Moves the window's content into this layout and puts this layout in its place. */
    void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        decor.removeView(decorChild);
        addView(decorChild);
        content = decorChild;
        decor.addView(this);
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    public void scrollToFinishActivity() {
        if (content == null) {
            finish();
            return;
        }
        content.animate().translationX(getWidth()).setDuration(ANIMATION_MS).withEndAction(this::finish).start();
    }

    private void finish() {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enableGesture || content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tracking = ev.getX() <= edgeSize;
                dragging = false;
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag starts only from a touch that went down within edgeSize (20 dp) of the
                // left edge and then moved right by more than touchSlop. From then on, returning
                // true takes the gesture away from the children.
                if (tracking && ev.getX() - downX > touchSlop) {
                    dragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!enableGesture || content == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the touch.
                tracking = ev.getX() <= edgeSize;
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (tracking && ev.getX() - downX > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    content.setTranslationX(Math.max(0, ev.getX() - downX));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    if (content.getTranslationX() > getWidth() * FINISH_FRACTION) {
                        scrollToFinishActivity();
                    } else {
                        content.animate().translationX(0).setDuration(ANIMATION_MS).start();
                    }
                }
                boolean handled = tracking || dragging;
                tracking = false;
                dragging = false;
                return handled;
        }
        return tracking || dragging;
    }
}
