// Small working replacement of EasyPopup, written from this project's callers.
package com.zyyoona7.popup;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow set up by chained calls: its content view and width, and a dim laid over a given
 * view while it shows. A tap outside or {@link #dismiss()} closes it and lifts the dim.
 */
public class EasyPopup {

    /** Vertical placement for {@link #showAtAnchorView}: above, below, else centred on the anchor. */
    private static final int VERTICAL_ABOVE = 1;
    private static final int VERTICAL_BELOW = 2;
    /** Horizontal placement: centred on the anchor, else aligned with its left edge. */
    private static final int HORIZONTAL_CENTER = 0;

    private View contentView;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean dimEnabled;
    private float dimValue = 0.7f;
    private ViewGroup dimView;
    private PopupWindow popupWindow;
    private ViewGroup dimmed;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    public EasyPopup setWidth(int width) {
        this.width = width;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean dimEnabled) {
        this.dimEnabled = dimEnabled;
        return this;
    }

    public EasyPopup setDimValue(float dimValue) {
        this.dimValue = dimValue;
        return this;
    }

    public EasyPopup setDimView(ViewGroup dimView) {
        this.dimView = dimView;
        return this;
    }

    public EasyPopup apply() {
        popupWindow = new PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(this::clearDim);
        return this;
    }

    public void showAtAnchorView(View anchor, int verticalGravity, int horizontalGravity) {
        if (popupWindow == null) {
            apply();
        }
        contentView.measure(
                width > 0 ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                        : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();
        int x = horizontalGravity == HORIZONTAL_CENTER ? (anchor.getWidth() - popupWidth) / 2 : 0;
        int y;
        // Only above, below and centred are told apart vertically, and only centred versus
        // left-edge horizontally. The library also offers left and right placements and alignment
        // to the anchor's top, bottom and right edges; such values fall into the default branches
        // here.
        if (verticalGravity == VERTICAL_BELOW) {
            y = 0;
        } else if (verticalGravity == VERTICAL_ABOVE) {
            y = -(anchor.getHeight() + popupHeight);
        } else {
            y = -(anchor.getHeight() + popupHeight) / 2;
        }
        applyDim(anchor);
        popupWindow.showAsDropDown(anchor, x, y);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private ViewGroup dimTarget(View anchor) {
        if (dimView != null) {
            return dimView;
        }
        View root = anchor.getRootView();
        return root instanceof ViewGroup ? (ViewGroup) root : null;
    }

    private void applyDim(View anchor) {
        if (!dimEnabled) {
            return;
        }
        dimmed = dimTarget(anchor);
        if (dimmed == null) {
            return;
        }
        ColorDrawable dim = new ColorDrawable(Color.BLACK);
        dim.setBounds(0, 0, dimmed.getWidth(), dimmed.getHeight());
        dim.setAlpha((int) (255 * dimValue));
        dimmed.getOverlay().add(dim);
    }

    private void clearDim() {
        if (dimmed != null) {
            dimmed.getOverlay().clear();
            dimmed = null;
        }
    }
}
