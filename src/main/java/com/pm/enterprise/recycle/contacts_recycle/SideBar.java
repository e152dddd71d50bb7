/*
 * Vertical letter index: draws each character of indexStr in an evenly spaced column and maps a
 * touch's y position to one character. On press and drag it highlights the letters, passes the y,
 * letter and index to the parent IndexBar and notifies the listener; on release it calls
 * setTagStatus(false) on the parent and restores the normal color. Row sizes come from
 * onSizeChanged, so drawing and touch mapping need a layout first.
 */
package com.pm.enterprise.recycle.contacts_recycle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.pm.enterprise.R;
import com.pm.enterprise.utils.DensityUtils;

/**
 * 字母导航
 */

public class SideBar extends View {
    private int mWidth;
    private int mHeight;
    /**
     * Both margins are in dp; TOTAL_MARGIN is removed from the height before it is split into
     * rows.
     */
    private final int TOTAL_MARGIN = 180;//总的除去文本的距离
    private final int TOP_MARGIN = 40;

    private int singleHeight;
    private int normalColor, touchedColor;
    private Paint mPaint;
    private Context mContext;
    private indexChangeListener listener;
    //索引列表
    private String indexStr = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        normalColor = mContext.getResources().getColor(R.color.common_disable_color);
        touchedColor = mContext.getResources().getColor(R.color.colorPrimary);
        mPaint.setColor(normalColor);
        mPaint.setTextSize(DensityUtils.sp2px(mContext, 12));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For example, h=1800px at density 3 minus 540px gives mHeight 1260. With 27 entries, each
        // row is 46px.
        mHeight = h - DensityUtils.dip2px(mContext, TOTAL_MARGIN);
        mWidth = w;
        singleHeight = mHeight / indexStr.length();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < indexStr.length(); i++) {
            String str=indexStr.substring(i,i+1);
            final float x = (mWidth - mPaint.measureText(str)) / 2f;
            // Each row's baseline is its bottom edge pushed down by TOP_MARGIN: with 46px rows at
            // density 3, 'A' lands at 46 + 120 = 166px.
            final int y = singleHeight * (i + 1)+DensityUtils.dip2px(mContext, TOP_MARGIN);
            canvas.drawText(str, x, y, mPaint);
        }
    }

    /**
     * Only the letters change here; row height is recomputed at the next size change.
     */
    public void setIndexStr(String indexList) {
        indexStr = indexList;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPaint.setColor(touchedColor);
                invalidate();
            // ACTION_DOWN has no break, so a press also runs the index lookup below.
            case MotionEvent.ACTION_MOVE:
                // The y offset below the top margin, as a fraction of mHeight, times the letter
                // count: with mHeight 1260, 27 letters, a 120px margin and top 0, y=430 gives
                // 310/1260*27 = 6.64, so index 6, 'G'.
                int index = (int) ((event.getY() - getTop() - DensityUtils.dip2px(mContext, TOP_MARGIN))
                        / mHeight * indexStr.toCharArray().length);

                if (index >= 0 && index < indexStr.length()) {
                    ((IndexBar) getParent()).setDrawData(event.getY(), String.valueOf(indexStr.toCharArray()[index]), index);
                    if (listener != null) {
                         String str = indexStr.substring(index, (index+1));
                        listener.indexChanged(str);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                ((IndexBar) getParent()).setTagStatus(false);
                mPaint.setColor(normalColor);
                invalidate();
                break;
        }
        // Returning true for every event keeps the rest of the gesture coming to this view.
        return true;
    }

    public void setIndexChangeListener(indexChangeListener listener) {
        this.listener = listener;
    }

    public interface indexChangeListener {
        void indexChanged(String indexStr);
    }

}
