/*
 * Makes a ListView whose first header row grows as the user drags down at the top, and whose
 * footer gains bottom padding as the user drags up at the end. onTouchEvent resizes these views
 * directly during the drag. On release it decides whether to fire a refresh or a load-more, then
 * hands the view to a Scroller. computeScroll steps the header height or footer padding toward its
 * resting value on each frame, and mScrollBack says which of the two is animating. The list is its
 * own real scroll listener, so it can record the item count used to detect the end, and it
 * forwards the callbacks to any listener the caller sets.
 */
package com.pm.enterprise.view.refreshview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Scroller;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A ListView with pull to refresh and load more. Pulling the top down past the header's height
 * and letting go calls onRefresh; pulling up at the end (or tapping the footer) calls onLoadMore,
 * each with the id given to setXListViewListener, until stopRefresh / stopLoadMore. The header
 * is the list's first header view, so item positions start at 1. Header and footer are built in
 * code.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * Values of mScrollBack; computeScroll uses them to choose between setting the header height
     * and setting the footer padding.
     */
    private static final int SCROLL_BACK_HEADER = 0;
    private static final int SCROLL_BACK_FOOTER = 1;
    private static final int SCROLL_DURATION = 400;
    /** Pixels (in dp) that the footer must be pulled up before letting go loads more. */
    private static final int PULL_LOAD_MORE_DELTA = 50;
    /**
     * The finger's movement is divided by this before it resizes anything, so a 90 px drag changes
     * the header or footer by 50 px.
     */
    private static final float OFFSET_RADIO = 1.8f;

    /**
     * The header and footer share these states; READY means that letting go now would trigger a
     * refresh or a load-more.
     */
    private static final int STATE_NORMAL = 0;
    private static final int STATE_READY = 1;
    private static final int STATE_LOADING = 2;

    /**
     * -1 means no drag is being tracked; a release or cancel resets it, and the next event seeds
     * it again.
     */
    private float mLastY = -1;
    private Scroller mScroller;
    /**
     * Set by resetHeaderHeight or resetFooterHeight just before they start the Scroller.
     */
    private int mScrollBack;
    /**
     * The caller's listener; the list itself stays registered with the superclass and forwards to
     * this one.
     */
    private OnScrollListener mScrollListener;
    private IXListViewListener mListViewListener;
    private OnReflushListener mReflushListener;
    /**
     * Passed back unchanged in every callback, so one listener can tell several lists apart.
     */
    private int mListenerId;

    // header
    private LinearLayout mHeaderView;
    private LinearLayout mHeaderContent;
    private TextView mHeaderHintView;
    private TextView mHeaderTimeView;
    private ProgressBar mHeaderProgress;
    /**
     * 60dp. The header must be pulled taller than this to become READY, and a running refresh
     * holds the header open at this height.
     */
    private int mHeaderViewHeight;
    private int mHeaderState = STATE_NORMAL;
    private boolean mEnablePullRefresh = true;
    /**
     * True from the release that starts a refresh until stopRefresh.
     */
    private boolean mPullRefreshing = false;
    /**
     * The last value reported to OnReflushListener, so isShow fires only on a change.
     */
    private boolean mHeaderShown = false;

    // footer
    private LinearLayout mFooterView;
    private TextView mFooterHintView;
    private ProgressBar mFooterProgress;
    private int mFooterState = STATE_NORMAL;
    /**
     * False by default, so the footer starts hidden and a pull-up does nothing until
     * setPullLoadEnable(true).
     */
    private boolean mEnablePullLoad;
    private boolean mPullLoading;
    private boolean mIsFooterReady = false;

    /**
     * Comes from onScroll, whose count includes the header and footer rows, so a last visible
     * position of mTotalItemCount - 1 means the footer row is on screen.
     */
    private int mTotalItemCount;

    public XListView(Context context) {
        super(context);
        initWithContext(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWithContext(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWithContext(context);
    }

    private void initWithContext(Context context) {
        mScroller = new Scroller(context, new DecelerateInterpolator());
        // Must go to super, because the overridden setOnScrollListener only stores the caller's
        // listener.
        super.setOnScrollListener(this);

        mHeaderViewHeight = dp(60);
        mHeaderView = new LinearLayout(context);
        mHeaderView.setGravity(Gravity.BOTTOM);
        mHeaderContent = new LinearLayout(context);
        mHeaderContent.setOrientation(LinearLayout.HORIZONTAL);
        mHeaderContent.setGravity(Gravity.CENTER);
        mHeaderProgress = new ProgressBar(context);
        mHeaderProgress.setVisibility(View.GONE);
        mHeaderContent.addView(mHeaderProgress, new LinearLayout.LayoutParams(dp(24), dp(24)));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setGravity(Gravity.CENTER);
        texts.setPadding(dp(8), 0, 0, 0);
        mHeaderHintView = createText(context, 14);
        mHeaderHintView.setText("下拉刷新");
        mHeaderTimeView = createText(context, 12);
        texts.addView(mHeaderHintView);
        texts.addView(mHeaderTimeView);
        mHeaderContent.addView(texts);
        // The content's own height is the visible part: a list measures a header of height 0
        // as unspecified, so the header keeps wrap_content and its content shrinks to 0.
        mHeaderView.addView(mHeaderContent, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0));
        mHeaderView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Not selectable, and it takes position 0 ahead of the adapter's items.
        addHeaderView(mHeaderView, null, false);

        mFooterView = new LinearLayout(context);
        mFooterView.setOrientation(LinearLayout.HORIZONTAL);
        mFooterView.setGravity(Gravity.CENTER);
        int pad = dp(10);
        mFooterView.setPadding(pad, pad, pad, pad);
        mFooterProgress = new ProgressBar(context);
        mFooterProgress.setVisibility(View.GONE);
        mFooterView.addView(mFooterProgress, new LinearLayout.LayoutParams(dp(20), dp(20)));
        mFooterHintView = createText(context, 14);
        mFooterHintView.setText("查看更多");
        mFooterHintView.setPadding(dp(8), 0, 0, 0);
        mFooterView.addView(mFooterHintView);
        // A tap goes through the same guards as a pull, so it does nothing while disabled or
        // already loading.
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        // The footer has no layout params yet, so setFooterVisible creates them here.
        setFooterVisible(false);
    }

    private TextView createText(Context context, int sp) {
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setTextColor(Color.parseColor("#666666"));
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    /**
     * Converts dp to pixels and truncates; at density 2.0, dp(10) gives 20.
     */
    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer goes in once, before the adapter, so it stays the last row.
        if (!mIsFooterReady) {
            mIsFooterReady = true;
            addFooterView(mFooterView, null, false);
        }
        super.setAdapter(adapter);
    }

    /**
     * INVISIBLE keeps the content's height in layout; onTouchEvent stops resizing the header
     * because it checks the flag.
     */
    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        mHeaderContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Disabling also clears an unfinished load, so that a later enable accepts a new one.
     */
    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        if (!enable) {
            mPullLoading = false;
        }
        setFooterState(STATE_NORMAL);
        setFooterVisible(enable);
    }

    /**
     * The state is reset first so the hint text changes back. With the flag now false,
     * resetHeaderHeight animates the header all the way to 0.
     */
    public void stopRefresh() {
        if (mPullRefreshing) {
            mPullRefreshing = false;
        }
        setHeaderState(STATE_NORMAL);
        resetHeaderHeight();
    }

    /**
     * Clears only the flag and the text; any extra footer padding was already animated away on
     * release.
     */
    public void stopLoadMore() {
        if (mPullLoading) {
            mPullLoading = false;
        }
        setFooterState(STATE_NORMAL);
    }

    /** Shows the current time as the time of the last refresh. */
    public void setRefreshTime() {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date());
        mHeaderTimeView.setText("最近更新：" + time);
    }

    public void setXListViewListener(IXListViewListener l, int id) {
        mListViewListener = l;
        mListenerId = id;
    }

    public void setOnReflushListener(OnReflushListener listener) {
        mReflushListener = listener;
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        mScrollListener = l;
    }

    /**
     * When hidden, the footer collapses to height 0 with no padding and stops taking taps; when
     * shown, it gets its 10dp padding back.
     */
    private void setFooterVisible(boolean visible) {
        ViewGroup.LayoutParams lp = mFooterView.getLayoutParams();
        if (lp == null) {
            lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.height = visible ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        mFooterView.setLayoutParams(lp);
        mFooterHintView.setVisibility(visible ? View.VISIBLE : View.GONE);
        mFooterView.setPadding(mFooterView.getPaddingLeft(), visible ? dp(10) : 0,
                mFooterView.getPaddingRight(), visible ? dp(10) : 0);
        mFooterView.setClickable(visible);
    }

    /**
     * The early return avoids setting the same text again on every move event.
     */
    private void setHeaderState(int state) {
        if (state == mHeaderState) {
            return;
        }
        mHeaderProgress.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
        switch (state) {
            case STATE_NORMAL:
                mHeaderHintView.setText("下拉刷新");
                break;
            case STATE_READY:
                mHeaderHintView.setText("松开刷新数据");
                break;
            case STATE_LOADING:
                mHeaderHintView.setText("正在加载...");
                break;
        }
        mHeaderState = state;
    }

    /**
     * No early return, so calling it with the current state applies the text again.
     */
    private void setFooterState(int state) {
        mFooterProgress.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
        switch (state) {
            case STATE_NORMAL:
                mFooterHintView.setText("查看更多");
                break;
            case STATE_READY:
                mFooterHintView.setText("松开载入更多");
                break;
            case STATE_LOADING:
                mFooterHintView.setText("正在加载...");
                break;
        }
        mFooterState = state;
    }

    /**
     * Reads the height last set in the layout params, not the measured height; it starts at 0 from
     * initWithContext.
     */
    private int getHeaderVisibleHeight() {
        return mHeaderContent.getLayoutParams().height;
    }

    /**
     * Negative heights are clamped to 0. The listener hears only of crossings: going from 0 to 3
     * fires isShow(true), from 3 to 10 fires nothing, and going back to 0 fires isShow(false).
     */
    private void setHeaderVisibleHeight(int height) {
        if (height < 0) {
            height = 0;
        }
        ViewGroup.LayoutParams lp = mHeaderContent.getLayoutParams();
        lp.height = height;
        mHeaderContent.setLayoutParams(lp);
        boolean shown = height > 0;
        if (shown != mHeaderShown) {
            mHeaderShown = shown;
            if (mReflushListener != null) {
                mReflushListener.isShow(shown);
            }
        }
    }

    /**
     * While refreshing, the state is left as LOADING. setSelection(0) keeps the list at the top so
     * the growing header stays in view.
     */
    private void updateHeaderHeight(float delta) {
        setHeaderVisibleHeight((int) delta + getHeaderVisibleHeight());
        if (mEnablePullRefresh && !mPullRefreshing) {
            setHeaderState(getHeaderVisibleHeight() > mHeaderViewHeight ? STATE_READY : STATE_NORMAL);
        }
        setSelection(0);
    }

    /**
     * There are three outcomes. When not refreshing, the header animates to 0. When refreshing and
     * taller than mHeaderViewHeight, it animates down to that height: at 150 px with 120 px, it
     * scrolls by -30. Otherwise it stays where it is.
     */
    private void resetHeaderHeight() {
        int height = getHeaderVisibleHeight();
        if (height == 0) {
            return;
        }
        // While refreshing the header stays open at its own height.
        if (mPullRefreshing && height <= mHeaderViewHeight) {
            return;
        }
        int finalHeight = 0;
        if (mPullRefreshing && height > mHeaderViewHeight) {
            finalHeight = mHeaderViewHeight;
        }
        mScrollBack = SCROLL_BACK_HEADER;
        // The Scroller's y value carries the height, and computeScroll applies getCurrY as the new
        // height.
        mScroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
        invalidate();
    }

    /**
     * The pull amount is the bottom padding minus the 10dp base while loading is enabled; when the
     * footer is hidden its padding is 0, so this gives 0.
     */
    private int getFooterBottomMargin() {
        return mFooterView.getPaddingBottom() - (mEnablePullLoad ? dp(10) : 0);
    }

    /**
     * The 10dp base is always added back, so a margin of 0 restores the resting padding.
     */
    private void setFooterBottomMargin(int margin) {
        if (margin < 0) {
            margin = 0;
        }
        mFooterView.setPadding(mFooterView.getPaddingLeft(), mFooterView.getPaddingTop(),
                mFooterView.getPaddingRight(), margin + dp(10));
    }

    /**
     * With a margin of 40 px and a delta of 30 px, the result is 70. At density 2.0 the threshold
     * dp(50) is 100 px, so the state stays NORMAL.
     */
    private void updateFooterHeight(float delta) {
        int height = getFooterBottomMargin() + (int) delta;
        if (mEnablePullLoad && !mPullLoading) {
            setFooterState(height > dp(PULL_LOAD_MORE_DELTA) ? STATE_READY : STATE_NORMAL);
        }
        setFooterBottomMargin(height);
    }

    /**
     * A margin of 0 needs no animation; otherwise the Scroller runs the extra padding down to 0.
     */
    private void resetFooterHeight() {
        int bottomMargin = getFooterBottomMargin();
        if (bottomMargin > 0) {
            mScrollBack = SCROLL_BACK_FOOTER;
            mScroller.startScroll(0, bottomMargin, 0, -bottomMargin, SCROLL_DURATION);
            invalidate();
        }
    }

    /**
     * This guard blocks duplicate calls while a load is running, and all calls while loading is
     * disabled.
     */
    private void startLoadMore() {
        if (!mEnablePullLoad || mPullLoading) {
            return;
        }
        mPullLoading = true;
        setFooterState(STATE_LOADING);
        if (mListViewListener != null) {
            mListViewListener.onLoadMore(mListenerId);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // If the ACTION_DOWN never arrived here, the first event seen may be a move; seeding
        // mLastY here avoids a jump measured from -1.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A positive delta means the finger moved down.
                final float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // The header branch is checked first, so it wins when a short list shows both
                // ends. Once the header is open, upward moves shrink it.
                if (mEnablePullRefresh && getFirstVisiblePosition() == 0
                        && (getHeaderVisibleHeight() > 0 || deltaY > 0)) {
                    updateHeaderHeight(deltaY / OFFSET_RADIO);
                } else if (mEnablePullLoad && getLastVisiblePosition() == mTotalItemCount - 1
                        && (getFooterBottomMargin() > 0 || deltaY < 0)) {
                    // The sign is flipped so that an upward drag grows the margin.
                    updateFooterHeight(-deltaY / OFFSET_RADIO);
                }
                break;
            // Covers release, cancel and every other action. The refresh flag must be set before
            // resetHeaderHeight, so the header is held at mHeaderViewHeight instead of scrolling
            // to 0.
            default:
                mLastY = -1;
                if (getFirstVisiblePosition() == 0) {
                    if (mEnablePullRefresh && !mPullRefreshing
                            && getHeaderVisibleHeight() > mHeaderViewHeight) {
                        mPullRefreshing = true;
                        setHeaderState(STATE_LOADING);
                        if (mListViewListener != null) {
                            mListViewListener.onRefresh(mListenerId);
                        }
                    }
                    resetHeaderHeight();
                }
                // Runs independently of the header check, so on a list that fits the screen both
                // resets can happen on one release.
                if (getLastVisiblePosition() == mTotalItemCount - 1) {
                    if (mEnablePullLoad && getFooterBottomMargin() > dp(PULL_LOAD_MORE_DELTA)) {
                        startLoadMore();
                    }
                    resetFooterHeight();
                }
                break;
        }
        // The event still reaches ListView, so normal scrolling and item clicks keep working.
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        // Returns true while the animation runs. postInvalidate brings a later computeScroll call,
        // and this repeats until the Scroller finishes.
        if (mScroller.computeScrollOffset()) {
            if (mScrollBack == SCROLL_BACK_HEADER) {
                setHeaderVisibleHeight(mScroller.getCurrY());
            } else {
                setFooterBottomMargin(mScroller.getCurrY());
            }
            postInvalidate();
        }
        super.computeScroll();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Saved to know whether the list is at its end.
        mTotalItemCount = totalItemCount;
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    /**
     * Receives the list's requests: refresh (pulled down) and load more (pulled up or footer
     * tapped), with the id given to setXListViewListener.
     */
    public interface IXListViewListener {
        void onRefresh(int id);

        void onLoadMore(int id);
    }

    /**
     * Told true when the pull-to-refresh header starts to show and false when it is hidden again.
     */
    public interface OnReflushListener {
        /**
         * Called from setHeaderVisibleHeight only when the header goes from 0 to a positive
         * height, or back to 0.
         */
        void isShow(boolean isShow);
    }
}
