package com.pm.enterprise.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText for longer notes inside scrolling forms: while the finger drags a text that is
 * taller than the box, the box scrolls its own text instead of the page around it.
 */
public class XWEditText extends AppCompatEditText {

    public XWEditText(Context context) {
        super(context);
    }

    public XWEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XWEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (canScrollVertically(1) || canScrollVertically(-1)) {
            int action = event.getActionMasked();
            boolean dragging = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(dragging);
            }
        }
        return super.onTouchEvent(event);
    }
}
