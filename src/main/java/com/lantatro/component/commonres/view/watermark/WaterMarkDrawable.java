/*
 * Draws the text as a grid over the bounds, tilted about their centre. draw measures the text to
 * set the column step and uses a fixed row step, rotates the canvas, fills a square as wide as the
 * bounds' diagonal, then restores the canvas. setAlpha and setColorFilter act on the one shared
 * Paint, so they change every later draw.
 */
package com.lantatro.component.commonres.view.watermark;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The user's watermark over a page: the text repeated in faint grey rows, turned by -30
 * degrees, across the whole bounds.
 */
public class WaterMarkDrawable extends Drawable {
    private static final float TEXT_SIZE = 40f;
    private static final float ROTATION = -30f;

    private final String mText;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaterMarkDrawable(String text) {
        this.mText = text;
        // ARGB black with alpha 0x26, which is 38 of 255, or about 15 percent.
        mPaint.setColor(0x26000000);
        mPaint.setTextSize(TEXT_SIZE);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        float textWidth = mPaint.measureText(mText);
        // The gap between copies is two text sizes. For example, text measuring 200 px repeats
        // every 280 px, and rows are 160 px apart.
        float stepX = textWidth + TEXT_SIZE * 2;
        float stepY = TEXT_SIZE * 4;
        // The turned rows must still cover the corners, so the grid spans the diagonal.
        int diagonal = (int) Math.sqrt(width * width + height * height);
        canvas.save();
        canvas.rotate(ROTATION, width / 2f, height / 2f);
        // For 600×800 bounds the diagonal is 1000, so y runs from -100 to 900 and x from -200 to
        // 800.
        for (float y = (height - diagonal) / 2f; y < (height + diagonal) / 2f; y += stepY) {
            for (float x = (width - diagonal) / 2f; x < (width + diagonal) / 2f; x += stepX) {
                canvas.drawText(mText, x, y, mPaint);
            }
        }
        // Undoes the rotation so the caller's canvas is left as it was.
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
