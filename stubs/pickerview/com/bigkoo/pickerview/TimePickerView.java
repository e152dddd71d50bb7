// Small working replacement of Android-PickerView, written from this project's callers.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Date/time picker: a plain dialog built in code with one wheel per field of its {@link Type}.
 * OK hands the chosen date, kept inside the range, to the listener.
 */
public class TimePickerView {

    public enum Type {
        YEAR_MONTH, YEAR_MONTH_DAY, YEAR_MONTH_DAY_HOUR_MIN
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Context context;
    private final OnTimeSelectListener listener;
    private final Type type;
    private final String title;
    private final Calendar startDate;
    private final Calendar endDate;
    private Calendar date;
    private AlertDialog dialog;

    private TimePickerView(Builder builder) {
        context = builder.context;
        listener = builder.listener;
        type = builder.type;
        title = builder.title;
        startDate = builder.startDate;
        endDate = builder.endDate;
        date = builder.date;
    }

    /** The date that the wheels start at when the picker is next shown. */
    public void setDate(Calendar date) {
        this.date = date;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * The library shows its own wheel views in a pane laid over the bottom of the screen, but this
     * stub opens an AlertDialog of NumberPicker wheels and builds it anew on each call.
     */
    public void show() {
        Calendar start = copy(startDate, 1900, Calendar.JANUARY, 1, 0, 0);
        Calendar end = copy(endDate, 2100, Calendar.DECEMBER, 31, 23, 59);
        Calendar initial = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        clamp(initial, start, end);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        final NumberPicker year = wheel(wheels, start.get(Calendar.YEAR), end.get(Calendar.YEAR), initial.get(Calendar.YEAR));
        // In the library, the month and lower wheels narrow at the first and last year of the
        // range. Here every wheel always spans its full field, and a date outside the range is
        // only pulled back to the nearer end when OK is pressed.
        final NumberPicker month = wheel(wheels, 1, 12, initial.get(Calendar.MONTH) + 1);
        final List<NumberPicker> rest = new ArrayList<>();
        final NumberPicker day;
        if (type != Type.YEAR_MONTH) {
            day = wheel(wheels, 1, initial.getActualMaximum(Calendar.DAY_OF_MONTH), initial.get(Calendar.DAY_OF_MONTH));
            NumberPicker.OnValueChangeListener daysFollow = (picker, oldVal, newVal) -> {
                Calendar firstOfMonth = Calendar.getInstance();
                firstOfMonth.clear();
                firstOfMonth.set(year.getValue(), month.getValue() - 1, 1);
                day.setMaxValue(firstOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH));
            };
            year.setOnValueChangedListener(daysFollow);
            month.setOnValueChangedListener(daysFollow);
        } else {
            day = null;
        }
        if (type == Type.YEAR_MONTH_DAY_HOUR_MIN) {
            rest.add(wheel(wheels, 0, 23, initial.get(Calendar.HOUR_OF_DAY)));
            rest.add(wheel(wheels, 0, 59, initial.get(Calendar.MINUTE)));
        }

        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .create();
        dialog.setOnShowListener(d -> {
            View ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            ok.setOnClickListener(v -> {
                Calendar chosen = Calendar.getInstance();
                chosen.clear();
                chosen.set(year.getValue(), month.getValue() - 1, day != null ? day.getValue() : 1,
                        rest.isEmpty() ? 0 : rest.get(0).getValue(), rest.isEmpty() ? 0 : rest.get(1).getValue());
                clamp(chosen, start, end);
                date = chosen;
                dialog.dismiss();
                if (listener != null) {
                    listener.onTimeSelect(chosen.getTime(), v);
                }
            });
        });
        dialog.show();
    }

    private NumberPicker wheel(LinearLayout parent, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setWrapSelectorWheel(false);
        parent.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private static Calendar copy(Calendar source, int year, int month, int day, int hour, int minute) {
        if (source != null) {
            return (Calendar) source.clone();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute);
        return calendar;
    }

    private static void clamp(Calendar value, Calendar start, Calendar end) {
        if (value.before(start)) {
            value.setTimeInMillis(start.getTimeInMillis());
        } else if (value.after(end)) {
            value.setTimeInMillis(end.getTimeInMillis());
        }
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Type type = Type.YEAR_MONTH_DAY;
        private String title;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        /** No effect here: the wheels carry no unit labels. */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
