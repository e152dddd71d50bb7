package com.pm.enterprise.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of check boxes that wraps onto as many lines as it needs (the people to pick for a
 * check). Several may be checked; getCheckedValues returns their texts in the given order.
 */
public class MultiLineRadioGroup extends ZhyFlowLayout {

    private final List<CheckBox> items = new ArrayList<CheckBox>();
    private OnCheckedChangedListener listener;

    public MultiLineRadioGroup(Context context) {
        super(context);
    }

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the choices with one unchecked box for each value. */
    public void setValues(List<String> values) {
        removeAllViews();
        items.clear();
        if (values == null) {
            return;
        }
        int margin = (int) (getResources().getDisplayMetrics().density * 4);
        for (int i = 0; i < values.size(); i++) {
            final int index = i;
            CheckBox box = new CheckBox(getContext());
            box.setText(values.get(i));
            box.setEnabled(isEnabled());
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (listener != null) {
                        listener.onItemChecked(MultiLineRadioGroup.this, index, isChecked);
                    }
                }
            });
            MarginLayoutParams lp = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, margin, margin, margin);
            addView(box, lp);
            items.add(box);
        }
    }

    public List<String> getCheckedValues() {
        List<String> checked = new ArrayList<String>();
        for (CheckBox box : items) {
            if (box.isChecked()) {
                checked.add(box.getText().toString());
            }
        }
        return checked;
    }

    /** Checks the box at position; a position outside the choices is ignored. */
    public void setItemChecked(int position) {
        if (position >= 0 && position < items.size()) {
            items.get(position).setChecked(true);
        }
    }

    public void clearChecked() {
        for (CheckBox box : items) {
            box.setChecked(false);
        }
    }

    /** A disabled group keeps its checks but no box can be changed. */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (CheckBox box : items) {
            box.setEnabled(enabled);
        }
    }

    public void setOnCheckChangedListener(OnCheckedChangedListener listener) {
        this.listener = listener;
    }

    public interface OnCheckedChangedListener {
        void onItemChecked(MultiLineRadioGroup group, int position, boolean isChecked);
    }
}
