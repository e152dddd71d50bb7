/*
 * Draws expanding rings from a list of start times. A self-reposting runnable adds a time every
 * speed ms while running. onDraw turns each time's age into a radius and an alpha, drops rings
 * that have finished, and schedules the next frame while any remain. stopImmediately, which also
 * runs on detach, ends both the schedule and the list.
 */
package com.pm.enterprise.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Rings that spread from the centre while speech is being recorded: every {@code speed} ms a new
 * circle starts at the initial radius and grows to the view's edge in {@code duration} ms,
 * fading out as it grows.
 */
public class WaveView extends View {

    private float mInitialRadius;
    private float mMaxRadius;
    private long mDuration = 2000;
    private int mSpeed = 500;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final LinearInterpolator mInterpolator = new LinearInterpolator();
    private final List<Long> mCircleStarts = new ArrayList<Long>();
    private long mLastCreateTime;
    private boolean mIsRunning;

    /**
     * Reposts itself after each ring, so a single start() keeps rings coming until mIsRunning goes
     * false.
     */
    private final Runnable mCreateCircle = new Runnable() {
        @Override
        public void run() {
            if (mIsRunning) {
                newCircle();
                postDelayed(mCreateCircle, mSpeed);
            }
        }
    };

    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyle(Paint.Style style) {
        mPaint.setStyle(style);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    public void setDuration(long duration) {
        this.mDuration = duration;
    }

    public void setSpeed(int speed) {
        this.mSpeed = speed;
    }

    public void setInitialRadius(float radius) {
        this.mInitialRadius = radius;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rings grow to half the shorter side, so they stop where they touch the nearer pair of
        // edges.
        mMaxRadius = Math.min(w, h) / 2f;
    }

    public void start() {
        // The guard keeps a second start() from launching a parallel chain of posts.
        if (!mIsRunning) {
            mIsRunning = true;
            mCreateCircle.run();
        }
    }

    /** Stops at once: no new rings, and the ones spreading are dropped. */
    public void stopImmediately() {
        mIsRunning = false;
        removeCallbacks(mCreateCircle);
        mCircleStarts.clear();
        invalidate();
    }

    private void newCircle() {
        long now = System.currentTimeMillis();
        // Skips a ring if the last one is younger than mSpeed ms; on the first call
        // mLastCreateTime is 0, so that check passes.
        if (now - mLastCreateTime < mSpeed) {
            return;
        }
        mCircleStarts.add(now);
        mLastCreateTime = now;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = System.currentTimeMillis();
        Iterator<Long> iterator = mCircleStarts.iterator();
        int baseAlpha = mPaint.getAlpha();
        while (iterator.hasNext()) {
            long start = iterator.next();
            // With duration 2000, initial radius 20 and max 100, a ring 500 ms old has fraction
            // 0.25, radius 40 and alpha 191; a duration of 0 or less ends each ring at once.
            float fraction = mDuration <= 0 ? 1f : (float) (now - start) / mDuration;
            if (fraction >= 1f) {
                iterator.remove();
                continue;
            }
            float progress = mInterpolator.getInterpolation(fraction);
            float radius = mInitialRadius + (mMaxRadius - mInitialRadius) * progress;
            mPaint.setAlpha((int) (255 * (1f - progress)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mPaint);
        }
        // Puts back the alpha read before the loop, or full opacity if it was 0, since each ring
        // overwrote it.
        mPaint.setAlpha(baseAlpha == 0 ? 255 : baseAlpha);
        if (!mCircleStarts.isEmpty()) {
            // Redraws roughly every 16 ms while rings remain; once the list empties, drawing stops
            // until newCircle invalidates again.
            postInvalidateDelayed(16);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops first, so no create post is left pending on a view that has been detached.
        stopImmediately();
        super.onDetachedFromWindow();
    }
}
