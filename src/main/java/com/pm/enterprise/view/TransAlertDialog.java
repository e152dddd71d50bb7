/*
 * Wraps a plain Dialog whose view tree is built in builder(). The setters then write into those
 * views and that dialog, and show() displays it. The text view and both buttons are fields so
 * these later calls can reach them. Each button stays hidden until its setter runs, so a caller
 * shows only the buttons it sets.
 */
package com.pm.enterprise.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A confirm dialog for the transport screens: a message over a negative and a positive button.
 * Either button closes the dialog and then runs its listener. The views are built in code.
 */
public class TransAlertDialog {
    private Context context;
    private Dialog dialog;
    private TextView txt_msg;
    private TextView btn_neg;
    private TextView btn_pos;

    public TransAlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Must run before any setter or show().
     */
    public TransAlertDialog builder() {
        // A root column holds the message, a divider and then the button row, all on a white card
        // with 8 dp corners.
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);

        txt_msg = new TextView(context);
        txt_msg.setTextColor(Color.parseColor("#333333"));
        txt_msg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txt_msg.setGravity(Gravity.CENTER);
        txt_msg.setPadding(dp(16), dp(24), dp(16), dp(24));
        root.addView(txt_msg, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#DDDDDD"));
        // The height of 1 is in pixels, which gives a hairline divider at any density.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        btn_neg = createButton(Color.parseColor("#666666"));
        btn_pos = createButton(Color.parseColor("#037BFF"));
        // Width 0 with weight 1 splits the row evenly between the visible buttons; a GONE button
        // takes no share, so a single set button spans the full width.
        buttons.addView(btn_neg, new LinearLayout.LayoutParams(0, dp(46), 1));
        buttons.addView(btn_pos, new LinearLayout.LayoutParams(0, dp(46), 1));
        root.addView(buttons);
        btn_neg.setVisibility(View.GONE);
        btn_pos.setVisibility(View.GONE);

        dialog = new Dialog(context);
        // Requested before setContentView, as the platform requires for window features.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // Transparent, so the card's rounded corners show instead of the window's own
            // background.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            // 85 percent of the screen width: on a screen 1080 px wide that is 918 px, and the
            // cast drops any fraction.
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);
            window.setAttributes(lp);
        }
        return this;
    }

    public TransAlertDialog setMsg(String msg) {
        // A null or an empty message both leave the text blank.
        txt_msg.setText(TextUtils.isEmpty(msg) ? "" : msg);
        return this;
    }

    public TransAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public TransAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        setButton(btn_pos, text, listener);
        return this;
    }

    public TransAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        setButton(btn_neg, text, listener);
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Setting the same button again replaces its text and its click handler.
     */
    private void setButton(TextView button, String text, final View.OnClickListener listener) {
        button.setVisibility(View.VISIBLE);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the listener runs; with a null listener the tap only
                // closes it.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    private TextView createButton(int textColor) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(textColor);
        return button;
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
