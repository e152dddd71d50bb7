// Small working replacement of RxTool, written from this project's callers.
package com.vondear.rxui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog built in code with a title, a message, and sure / cancel buttons whose clicks the
 * caller sets.
 */
public class RxDialogSureCancel extends Dialog {

    private final TextView titleView;
    private final TextView contentView;
    private final TextView sureView;
    private final TextView cancelView;

    public RxDialogSureCancel(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int padding = dp(16);
        root.setPadding(padding, padding, padding, padding);

        titleView = text(18, Color.BLACK);
        contentView = text(15, Color.DKGRAY);
        contentView.setPadding(0, padding, 0, padding);
        root.addView(titleView);
        root.addView(contentView);

        LinearLayout buttons = new LinearLayout(context);
        cancelView = text(16, Color.GRAY);
        cancelView.setText("取消");
        sureView = text(16, 0xFF3296FA);
        sureView.setText("确定");
        buttons.addView(cancelView, new LinearLayout.LayoutParams(0, dp(44), 1));
        buttons.addView(sureView, new LinearLayout.LayoutParams(0, dp(44), 1));
        root.addView(buttons);
        setContentView(root);
    }

    private TextView text(int sizeSp, int color) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(color);
        return view;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getContentView() {
        return contentView;
    }

    public TextView getSureView() {
        return sureView;
    }

    public TextView getCancelView() {
        return cancelView;
    }
}
