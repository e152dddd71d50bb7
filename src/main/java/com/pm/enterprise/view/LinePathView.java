/*
 * Records finger strokes as a Path and keeps every finished stroke in an offscreen bitmap the size
 * of the view. During a stroke, onDraw paints the live path over the bitmap; when the finger
 * lifts, the path is painted into the bitmap and reset. A resize makes a new bitmap and copies the
 * old drawing onto it at the top left. save writes the bitmap, plus any unfinished stroke, to a
 * PNG, optionally cropped to the drawn area. clearBlank finds that area by comparing pixels with
 * the background colour.
 */
package com.pm.enterprise.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The hand-signature pad: it draws the path that the finger makes, knows whether anything was
 * drawn, and saves the drawing as a PNG file.
 */
public class LinePathView extends View {

    /**
     * Null until onSizeChanged gives the view a size; every stroke that must persist is painted
     * into it.
     */
    private Bitmap cacheBitmap;
    private Canvas cacheCanvas;
    private final Path mPath = new Path();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mX;
    private float mY;
    /**
     * Only a move sets this, so a tap that never moves leaves it false, even though lifting adds a
     * line to the path.
     */
    private boolean isTouched = false;
    /**
     * Fills new and cleared bitmaps, and decides which pixels clearBlank treats as empty.
     */
    private int mBackColor = Color.TRANSPARENT;

    public LinePathView(Context context) {
        this(context, null);
    }

    public LinePathView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinePathView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setColor(Color.BLACK);
        // 3 dp converted to pixels for the screen's density.
        mPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // createBitmap cannot take a zero size, so the old bitmap is kept.
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap old = cacheBitmap;
        cacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        cacheCanvas = new Canvas(cacheBitmap);
        cacheCanvas.drawColor(mBackColor);
        // Copies the earlier drawing so it survives a resize; anything outside the new size is cut
        // off.
        if (old != null) {
            cacheCanvas.drawBitmap(old, 0, 0, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cacheBitmap != null) {
            canvas.drawBitmap(cacheBitmap, 0, 0, null);
        }
        // The live stroke is drawn last so it appears above the finished ones.
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Stops a scrolling parent from taking the gesture while the user signs.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                mX = x;
                mY = y;
                mPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // A quadratic curve through the midpoints gives a smooth stroke.
                mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
                // The current point becomes the control point of the next segment.
                mX = x;
                mY = y;
                isTouched = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ends the stroke at the lift point, commits it to the bitmap and empties the
                // path, so later frames draw it only from the bitmap.
                mPath.lineTo(x, y);
                if (cacheCanvas != null) {
                    cacheCanvas.drawPath(mPath, mPaint);
                }
                mPath.reset();
                break;
        }
        // Redraws after every event, which also shows the live stroke growing.
        invalidate();
        return true;
    }

    /** Whether anything was drawn since the pad was created or cleared. */
    public boolean getTouched() {
        return isTouched;
    }

    public void clear() {
        mPath.reset();
        // With no bitmap yet, clear only resets the path and the touched flag.
        if (cacheCanvas != null) {
            cacheBitmap.eraseColor(mBackColor);
        }
        isTouched = false;
        invalidate();
    }

    /**
     * Saves the drawing as a PNG at path, creating its folder. With clearBlank the picture is
     * cut down to the drawn part plus blank pixels of margin on each side.
     */
    public void save(String path, boolean clearBlank, int blank) throws IOException {
        if (path == null) {
            throw new IOException("no path to save the signature");
        }
        if (cacheBitmap == null) {
            throw new IOException("the signature pad has no size yet");
        }
        // The bitmap is copied only while a stroke is unfinished, so that stroke is saved without
        // touching the on-screen drawing.
        Bitmap bitmap = cacheBitmap;
        if (mPath != null && !mPath.isEmpty()) {
            bitmap = cacheBitmap.copy(Bitmap.Config.ARGB_8888, true);
            new Canvas(bitmap).drawPath(mPath, mPaint);
        }
        if (clearBlank) {
            bitmap = clearBlank(bitmap, blank);
        }
        File file = new File(path);
        File dir = file.getParentFile();
        // Creates missing parent folders, and fails with an IOException if that does not work.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        FileOutputStream fos = new FileOutputStream(file);
        try {
            // PNG ignores the quality value and keeps the alpha channel, so a transparent
            // background stays transparent in the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } finally {
            // Closing in finally releases the file even when compress or flush throws.
            fos.close();
        }
    }

    /**
     * Cuts away the rows and columns that hold only the background, keeping blank pixels around
     * the drawing. A pad with nothing drawn is returned whole.
     */
    private Bitmap clearBlank(Bitmap bp, int blank) {
        // Scans every pixel once, keeping the first and last rows and the leftmost and rightmost
        // columns that differ from the background.
        int height = bp.getHeight();
        int width = bp.getWidth();
        int[] pixels = new int[width * height];
        bp.getPixels(pixels, 0, width, 0, 0, width, height);
        int top = -1;
        int bottom = -1;
        int left = width;
        int right = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (pixels[y * width + x] != mBackColor) {
                    if (top < 0) {
                        top = y;
                    }
                    bottom = y;
                    if (x < left) {
                        left = x;
                    }
                    if (x > right) {
                        right = x;
                    }
                }
            }
        }
        // A negative top means every pixel matched the background.
        if (top < 0) {
            return bp;
        }
        if (blank < 0) {
            blank = 0;
        }
        // A drawing spanning columns 40 to 160 in a pad 200 wide, with blank 50, gives left 0 and
        // right 199 after clamping.
        left = Math.max(0, left - blank);
        top = Math.max(0, top - blank);
        right = Math.min(width - 1, right + blank);
        bottom = Math.min(height - 1, bottom + blank);
        // Width and height each add one because right and bottom are inclusive.
        return Bitmap.createBitmap(bp, left, top, right - left + 1, bottom - top + 1);
    }
}
