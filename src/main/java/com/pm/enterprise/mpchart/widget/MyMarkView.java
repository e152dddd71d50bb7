/*
 * Builds its bubble in code on the platform's single-TextView list row. On each highlight it
 * writes the entry's y value, then lets MarkerView measure and lay it out. getOffset then places
 * the bubble relative to the touched point.
 */
package com.pm.enterprise.mpchart.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * The bubble shown over a touched point of a statistics chart: the point's count, centred above
 * the point. Its one text row is the platform's simple list item, styled here.
 */
public class MyMarkView extends MarkerView {

    private final TextView tvContent;

    public MyMarkView(Context context) {
        super(context, android.R.layout.simple_list_item_1);
        tvContent = (TextView) findViewById(android.R.id.text1);
        tvContent.setTextColor(Color.WHITE);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // The list row layout carries a minimum height meant for list items; clearing it lets the
        // bubble shrink to the text.
        tvContent.setMinHeight(0);
        // Padding is 6dp horizontally and half that vertically, and the corner radius reuses it.
        // At density 2 that is 12 px sideways, 6 px up and down and 12 px corners.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                context.getResources().getDisplayMetrics());
        tvContent.setPadding(pad, pad / 2, pad, pad / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC333333);
        bg.setCornerRadius(pad);
        tvContent.setBackground(bg);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        float y = e.getY();
        // Whole counts drop the decimal part: 3.0 shows "3" and 2.5 shows "2.5". The text is set
        // before super.refreshContent, which measures the view, so the new width is used.
        tvContent.setText(y == (long) y ? String.valueOf((long) y) : String.valueOf(y));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Moves the bubble left by half its width and up by its full height. A 60×30 px bubble is
        // shifted by (-30, -30), so its bottom centre touches the point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
