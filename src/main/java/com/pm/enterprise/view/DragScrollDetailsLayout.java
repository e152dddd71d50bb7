/*
 * Keeps two pages stacked, each measured to the layout's full size, and switches between them by
 * scrolling this view by 0 or by its height. onInterceptTouchEvent takes a gesture only when it is
 * mostly vertical and the page under the finger cannot scroll further that way. onTouchEvent then
 * scrolls with the finger, and finishDrag uses the distance or fling speed to choose a page and
 * animate to it. mCurrentTargetIndex is shared by all of these and by layout, and computeScroll
 * runs the Scroller frames that finishDrag starts.
 */
package com.pm.enterprise.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Two pages stacked, each as high as the layout (the product's summary above its details).
 * Pulling up at the end of the upper page slides to the lower one; pulling down at the top of the
 * lower page slides back. The listener is told the page that is now shown.
 */
public class DragScrollDetailsLayout extends ViewGroup {

    /**
     * UPSTAIRS is child 0, shown at scroll 0. DOWNSTAIRS is child 1, shown at a scroll equal to
     * the layout height.
     */
    public enum CurrentTargetIndex {
        UPSTAIRS,
        DOWNSTAIRS
    }

    /**
     * Called once per page change, as soon as the settle animation starts, not when it ends.
     */
    public interface OnSlideFinishListener {
        void onStatueChanged(CurrentTargetIndex status);
    }

    /**
     * Fraction of the height a drag must cover to switch pages without a fling. With a height of
     * 1000 px that is 200 px.
     */
    private static final float SWITCH_PERCENT = 0.2f;
    /**
     * Settle animation length in milliseconds.
     */
    private static final int DURATION = 300;

    /**
     * The page being shown or being settled on. It is only changed in finishDrag.
     */
    private CurrentTargetIndex mCurrentTargetIndex = CurrentTargetIndex.UPSTAIRS;
    private OnSlideFinishListener mOnSlideFinishListener;
    private final Scroller mScroller;
    private final int mTouchSlop;
    /**
     * Four times the system minimum fling velocity, in pixels per second, so only a firm flick
     * switches pages by speed alone.
     */
    private final int mMinFlingVelocity;
    /**
     * Created when a gesture first reaches onTouchEvent, and recycled and cleared on up or cancel.
     */
    private VelocityTracker mVelocityTracker;
    /**
     * mDownX and mDownY hold where the gesture began, so interception judges the total travel
     * since the down event, not the last step.
     */
    private float mDownX;
    private float mDownY;
    /**
     * Last y seen, so each move scrolls by the step since the previous event.
     */
    private float mLastY;

    public DragScrollDetailsLayout(Context context) {
        this(context, null);
    }

    public DragScrollDetailsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragScrollDetailsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 4;
    }

    public void setOnSlideDetailsListener(OnSlideFinishListener listener) {
        this.mOnSlideFinishListener = listener;
    }

    public CurrentTargetIndex getCurrentTargetIndex() {
        return mCurrentTargetIndex;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The layout's own size comes from its parent. Each child is then forced to exactly that
        // size, so both pages fill the view.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children are placed one under another, so the second page begins exactly at the
            // layout height. Children past the second are stacked too but are never reached.
            child.layout(0, top, r - l, top + child.getMeasuredHeight());
            top += child.getMeasuredHeight();
        }
        // After a size change, the scroll snaps back to the current page's offset, so a new height
        // cannot leave the view between pages.
        if (changed) {
            scrollTo(0, mCurrentTargetIndex == CurrentTargetIndex.DOWNSTAIRS ? getHeight() : 0);
        }
    }

    private View currentPage() {
        // Returns null if the current page's child does not exist, for example when DOWNSTAIRS is
        // set but only one child is present.
        int index = mCurrentTargetIndex == CurrentTargetIndex.UPSTAIRS ? 0 : 1;
        return index < getChildCount() ? getChildAt(index) : null;
    }

    /** Whether the view under (x, y), or one inside it, can still scroll in direction. */
    private boolean canScrollVertically(View view, int direction, float x, float y) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + view.getScrollX() - child.getLeft();
                float cy = y + view.getScrollY() - child.getTop();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScrollVertically(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With fewer than two pages there is nothing to switch to, so every gesture is left to the
        // children.
        if (getChildCount() < 2) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastY = ev.getY();
                // A new touch during the settle animation cuts it short by jumping to where it was
                // heading, so the drag begins from a resting page.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                    scrollTo(0, mScroller.getFinalY());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                float dx = ev.getX() - mDownX;
                // The move must pass the touch slop and be more vertical than horizontal before it
                // counts, so taps and sideways swipes still reach the children.
                if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx)) {
                    View page = currentPage();
                    // ev.getY() is relative to this view. Adding getScrollY() and subtracting the
                    // page's top gives the point inside the current page. On the lower page, where
                    // the page top and the scroll both equal the height, the result is ev.getY().
                    float pageY = ev.getY() + getScrollY() - (page == null ? 0 : page.getTop());
                    // On the upper page, a drag upward (dy < 0) is taken only when the content
                    // under the finger cannot scroll down any further.
                    if (mCurrentTargetIndex == CurrentTargetIndex.UPSTAIRS && dy < 0
                            && !canScrollVertically(page, 1, ev.getX(), pageY)) {
                        // Resetting mLastY here means the first scroll step in onTouchEvent starts
                        // from this point, so the page does not jump by the distance already
                        // moved.
                        mLastY = ev.getY();
                        return true;
                    }
                    // On the lower page, a drag downward (dy > 0) is taken only when the content
                    // under the finger cannot scroll up any further.
                    if (mCurrentTargetIndex == CurrentTargetIndex.DOWNSTAIRS && dy > 0
                            && !canScrollVertically(page, -1, ev.getX(), pageY)) {
                        mLastY = ev.getY();
                        return true;
                    }
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                // Returning true on down keeps the gesture here when no child took it, so a touch
                // that lands on a child that ignores touches still drags the pages.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up makes dy positive and raises the scroll, which reveals the
                // lower page.
                int dy = (int) (mLastY - ev.getY());
                mLastY = ev.getY();
                // The scroll is clamped to 0 through the height, so dragging can never go past
                // either page. Example: with a height of 1000, a scroll of 980 and dy = 50, the
                // result is 1000.
                int target = Math.max(0, Math.min(getHeight(), getScrollY() + dy));
                scrollTo(0, target);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Units of 1000 give velocity in pixels per second, the same unit as
                // mMinFlingVelocity. A negative value means an upward fling.
                mVelocityTracker.computeCurrentVelocity(1000);
                float velocity = mVelocityTracker.getYVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                finishDrag(velocity);
                break;
        }
        return true;
    }

    private void finishDrag(float velocity) {
        int height = getHeight();
        CurrentTargetIndex next = mCurrentTargetIndex;
        if (mCurrentTargetIndex == CurrentTargetIndex.UPSTAIRS) {
            // Example with a height of 1000: from the upper page, a release at scroll 250 (over
            // 200), or any upward fling faster than the threshold, moves to the lower page.
            if (getScrollY() > height * SWITCH_PERCENT || velocity < -mMinFlingVelocity) {
                next = CurrentTargetIndex.DOWNSTAIRS;
            }
        } else if (height - getScrollY() > height * SWITCH_PERCENT || velocity > mMinFlingVelocity) {
            next = CurrentTargetIndex.UPSTAIRS;
        }
        int finalY = next == CurrentTargetIndex.DOWNSTAIRS ? height : 0;
        // The animation always starts from the current scroll, so it covers whatever distance is
        // left, or snaps back when the page stays the same.
        mScroller.startScroll(0, getScrollY(), 0, finalY - getScrollY(), DURATION);
        // invalidate leads to computeScroll, which moves the view one animation step per frame.
        invalidate();
        // The listener is told only when the page really changes, not when a short drag springs
        // back.
        if (next != mCurrentTargetIndex) {
            mCurrentTargetIndex = next;
            if (mOnSlideFinishListener != null) {
                mOnSlideFinishListener.onStatueChanged(mCurrentTargetIndex);
            }
        }
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset returns false once the animation ends, which stops the redraw loop.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        }
    }
}
