/*
 * Shows a row of equal-width text choices and keeps one highlighted. setItems copies the given
 * items, rebuilds one TextView per item and then highlights the requested index. Each TextView's
 * click listener carries its own index: a tap on a different item first recolours the row through
 * select, then tells the listener. select only stores the index and recolours, so setItems can use
 * it without firing the listener. getItems returns the internal list itself.
 */
package com.lantatro.component.commonres.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lantatro.component.commonres.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of choices of which one is selected (shown in the highlight colour). Tapping a choice
 * selects it and tells the change listener.
 */
public class HorizontalPicker extends LinearLayout {
    /**
     * Child view i of this layout shows mItems.get(i). Changing the list that getItems returns
     * does not rebuild or recolour the views.
     */
    private final List<PickerItem> mItems = new ArrayList<>();
    /**
     * Stays -1 until setItems runs. Since no child has index -1, select(-1) leaves every text in
     * the unselected colour.
     */
    private int mSelected = -1;
    private OnSelectionChangeListener mChangeListener;

    public HorizontalPicker(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public HorizontalPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Shows the choices with the given one selected; the listener is not told.
     */
    public void setItems(List<? extends PickerItem> items, int selectedIndex) {
        mItems.clear();
        mItems.addAll(items);
        removeAllViews();
        for (int i = 0; i < mItems.size(); i++) {
            // The lambda needs an effectively final copy of the loop counter.
            final int index = i;
            TextView textView = new TextView(getContext());
            textView.setText(mItems.get(i).getText());
            textView.setGravity(Gravity.CENTER);
            // 8 dp in pixels, truncated to an int. For example, a density of 2.0 gives 16 px on
            // every side.
            int padding = (int) (8 * getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding, padding, padding);
            textView.setOnClickListener(v -> {
                // A tap on the item that is already selected does nothing and does not call the
                // listener.
                if (index != mSelected) {
                    select(index);
                    if (mChangeListener != null) {
                        mChangeListener.onItemSelect(this, index);
                    }
                }
            });
            // Width 0 with weight 1 splits the row equally. For example, 3 items on a 300 px row
            // get 100 px each.
            addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // An index outside the list is stored as given and highlights nothing, so a later tap on
        // any item counts as a change.
        select(selectedIndex);
    }

    public List<PickerItem> getItems() {
        return mItems;
    }

    public void setChangeListener(OnSelectionChangeListener changeListener) {
        this.mChangeListener = changeListener;
    }

    private void select(int index) {
        mSelected = index;
        // Every child is cast to TextView, which holds while only setItems adds views. The item at
        // index gets the 3296FA colour resource and all others get 656565.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(ContextCompat.getColor(getContext(), i == index
                    ? R.color.public_default_color_3296FA : R.color.public_default_color_656565));
        }
    }

    public interface PickerItem {
        String getText();
    }

    public static class TextItem implements PickerItem {
        private final String text;

        public TextItem(String text) {
            this.text = text;
        }

        @Override
        public String getText() {
            return text;
        }
    }

    public interface OnSelectionChangeListener {
        void onItemSelect(HorizontalPicker picker, int index);
    }
}
