package com.pm.enterprise.recycle.contacts_recycle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * The frame around the letter index (SideBar): while a letter is touched it shows that letter
 * in a round bubble beside the index, at the height of the finger.
 */
public class IndexBar extends FrameLayout {

    private final Paint mBubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private float mCenterY;
    private String mTag;
    private int mIndex = -1;
    private boolean mShowTag;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        mRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                context.getResources().getDisplayMetrics());
        mBubblePaint.setColor(0xAA000000);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24,
                context.getResources().getDisplayMetrics()));
    }

    /** Shows tag, the letter at index, in the bubble at height y of the index. */
    public void setDrawData(float y, String tag, int index) {
        mCenterY = y;
        mTag = tag;
        mIndex = index;
        mShowTag = true;
        invalidate();
    }

    /** Shows or hides the bubble. */
    public void setTagStatus(boolean show) {
        mShowTag = show;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!mShowTag || mTag == null || mIndex < 0) {
            return;
        }
        // The height comes in the index's own coordinates.
        float left = getChildCount() > 0 ? getChildAt(0).getLeft() : getWidth();
        float top = getChildCount() > 0 ? getChildAt(0).getTop() : 0;
        float cx = Math.max(mRadius, left - mRadius * 1.5f);
        float cy = Math.max(mRadius, Math.min(getHeight() - mRadius, top + mCenterY));
        canvas.drawCircle(cx, cy, mRadius, mBubblePaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        canvas.drawText(mTag, cx, cy - (fm.ascent + fm.descent) / 2, mTextPaint);
    }
}
