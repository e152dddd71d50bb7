/*
 * Lays every row of a ListAdapter out left to right on one line and scrolls the whole strip with
 * scrollTo instead of moving the children. All rows are inflated at once, with no recycling,
 * whenever mDataChanged is set by setAdapter or the adapter's observer. Whichever of onMeasure or
 * onLayout runs first then rebuilds the children and clears the flag. onLayout places the rows,
 * records the total content width and clamps the scroll to it. A GestureDetector turns drags into
 * scrolls and single taps into item clicks, while onInterceptTouchEvent takes the gesture from a
 * child once the finger moves sideways past the touch slop.
 */
package com.pm.enterprise.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A list that lays its adapter's rows side by side and scrolls sideways with the finger (the
 * photo strip of a check item). A tap on a row goes to the OnItemClickListener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter mAdapter;
    /**
     * Starts true so the first measure pass builds the children.
     */
    private boolean mDataChanged = true;
    /**
     * Padding plus the summed widths of all rows, set in onLayout; it bounds the scroll in
     * scrollContentBy.
     */
    private int mContentWidth;
    private float mDownX;
    private final int mTouchSlop;
    private final GestureDetector mGesture;

    /**
     * Any change or invalidation of the adapter's data marks the rows stale and requests a new
     * measure, layout and draw.
     */
    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            mDataChanged = true;
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mGesture = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down lets the detector go on to report scrolls and taps for
                // this gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous x minus the current x, so dragging left gives a
                // positive value and scrolls toward later rows.
                scrollContentBy((int) distanceX);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Adding the scroll offset turns the touch point into the children's coordinates.
                // Child i is adapter position i, because fillChildren adds one child per row in
                // order.
                int x = (int) e.getX() + getScrollX();
                int y = (int) e.getY();
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                        performItemClick(child, i, mAdapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Moves the observer from the old adapter to the new one, returns the scroll to the start,
        // then forces a rebuild through the observer.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataObserver);
        }
        scrollTo(0, 0);
        mDataObserver.onChanged();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
        // Scrolls so the row at position starts at the left edge, clamped like any scroll; a
        // position out of range is ignored.
        if (position >= 0 && position < getChildCount()) {
            scrollContentBy(getChildAt(position).getLeft() - getScrollX());
        }
    }

    private void fillChildren() {
        // Discards all rows and asks the adapter for a new view at each position, passing no view
        // to convert. A row without layout params gets wrap_content on both sides.
        removeAllViewsInLayout();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View child = mAdapter.getView(i, null, this);
            LayoutParams params = child.getLayoutParams();
            if (params == null) {
                params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }
            addViewInLayout(child, -1, params, true);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mDataChanged) {
            fillChildren();
            mDataChanged = false;
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // An exact height lets rows be at most the inner height; otherwise each row picks its own
        // height.
        int childHeightSpec = heightMode == MeasureSpec.EXACTLY
                ? MeasureSpec.makeMeasureSpec(heightSize - getPaddingTop() - getPaddingBottom(), MeasureSpec.AT_MOST)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            // A row with a positive fixed width gets exactly that width; match_parent and
            // wrap_content rows are measured unbounded and take their natural width.
            int childWidthSpec = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int spec = lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY) : childHeightSpec;
            child.measure(childWidthSpec, spec);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        // Example: AT_MOST 200 with a tallest row of 120 and padding of 8 top and bottom gives
        // 136, and a row of 250 is capped at 200. The width is always whatever the parent offers.
        int height = heightMode == MeasureSpec.EXACTLY ? heightSize
                : maxHeight + getPaddingTop() + getPaddingBottom();
        if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, heightSize);
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Covers a data change that arrives after measuring: the rows are rebuilt and measured at
        // the current size before they are placed.
        if (mDataChanged) {
            fillChildren();
            mDataChanged = false;
            measure(MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY));
        }
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        // Padding of 10 on each side with rows 100, 120 and 80 wide ends at x = 310, giving a
        // content width of 320.
        mContentWidth = x + getPaddingRight();
        // A zero step reapplies the bounds, so a strip that shrank or a view that widened does not
        // stay scrolled past the end.
        scrollContentBy(0);
    }

    private void scrollContentBy(int dx) {
        // The scroll stays between 0 and content width minus view width, so content narrower than
        // the view never scrolls. Content of 320 in a view 200 wide allows 0 to 120.
        int max = Math.max(0, mContentWidth - getWidth());
        int target = Math.max(0, Math.min(max, getScrollX() + dx));
        scrollTo(target, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                // The down event goes to the detector here because a child may consume it, and the
                // detector needs it to track the later moves.
                mGesture.onTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the sideways travel since down exceeds the slop, the parent is barred from
                // stealing the gesture and this view intercepts, so the remaining moves reach
                // onTouchEvent.
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGesture.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
