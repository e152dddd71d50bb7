// Small working replacement of calendarview (com.haibin), written from this project's callers.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * A month grid built in code: a row with the previous / next month buttons, the week-day names
 * and six weeks of days. Days found in the scheme map show its text in its colour. Tapping a day
 * selects it and reports it; the buttons turn the month and report the new month.
 */
public class CalendarView extends LinearLayout {

    private static final int COLOR_SELECTED = 0xFF3296FA;
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final TextView monthTitle;
    private final LinearLayout grid;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener selectListener;
    private int year;
    private int month;
    private Calendar selected;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        // The attributes go only to the LinearLayout superclass, and no styling attribute is read,
        // whereas the library's CalendarView takes its colours, sizes and other settings from its
        // own XML attributes.
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        year = today.get(java.util.Calendar.YEAR);
        month = today.get(java.util.Calendar.MONTH) + 1;

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView previous = cell("‹");
        // The month changes only through these two buttons here, whereas the library's view turns
        // months by swiping between pages.
        previous.setOnClickListener(v -> turnMonth(-1));
        monthTitle = cell("");
        TextView next = cell("›");
        next.setOnClickListener(v -> turnMonth(1));
        header.addView(previous, new LayoutParams(0, dp(40), 1));
        header.addView(monthTitle, new LayoutParams(0, dp(40), 5));
        header.addView(next, new LayoutParams(0, dp(40), 1));
        addView(header);

        LinearLayout week = new LinearLayout(context);
        for (String name : WEEK) {
            week.addView(cell(name), new LayoutParams(0, dp(32), 1));
        }
        addView(week);

        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        showMonth();
    }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes = schemes == null ? new HashMap<>() : schemes;
        showMonth();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
    }

    private void turnMonth(int delta) {
        month += delta;
        if (month < 1) {
            month = 12;
            year--;
        } else if (month > 12) {
            month = 1;
            year++;
        }
        showMonth();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    private void showMonth() {
        monthTitle.setText(year + "-" + month);
        grid.removeAllViews();
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(getContext());
            for (int column = 0; column < 7; column++) {
                int day = row * 7 + column - offset + 1;
                // Cells outside the current month stay blank and have no click listener. In its
                // default show mode, the library fills them with the days of the previous and next
                // months.
                TextView cell = cell(day >= 1 && day <= days ? String.valueOf(day) : "");
                if (day >= 1 && day <= days) {
                    bindDay(cell, day);
                }
                line.addView(cell, new LayoutParams(0, dp(44), 1));
            }
            grid.addView(line);
        }
    }

    private void bindDay(TextView cell, int day) {
        final Calendar calendar = dayOf(day);
        if (calendar.getScheme() != null) {
            cell.setText(day + "\n" + calendar.getScheme());
            cell.setTextColor(calendar.getSchemeColor());
        }
        if (selected != null && selected.toString().equals(calendar.toString())) {
            GradientDrawable ring = new GradientDrawable();
            ring.setShape(GradientDrawable.OVAL);
            ring.setStroke(dp(2), COLOR_SELECTED);
            cell.setBackground(ring);
        } else if (calendar.isCurrentDay()) {
            cell.setTypeface(null, android.graphics.Typeface.BOLD);
        }
        cell.setOnClickListener(v -> {
            selected = calendar;
            showMonth();
            if (selectListener != null) {
                selectListener.onCalendarSelect(calendar, true);
            }
        });
    }

    /** The day with its mark from the scheme map, if it has one. */
    private Calendar dayOf(int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        java.util.Calendar today = java.util.Calendar.getInstance();
        calendar.setCurrentDay(today.get(java.util.Calendar.YEAR) == year
                && today.get(java.util.Calendar.MONTH) + 1 == month
                && today.get(java.util.Calendar.DAY_OF_MONTH) == day);
        Calendar scheme = schemes.get(calendar.toString());
        if (scheme != null) {
            calendar.setScheme(scheme.getScheme());
            calendar.setSchemeColor(scheme.getSchemeColor());
        }
        return calendar;
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        return view;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        /** Part of the listener the callers implement; every day of the grid is in range here. */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
