/*
 * Turns a dialog into a bottom sheet whose content view slides up on show and back down before the
 * window closes. The setters only store values: show() applies the height to the window and starts
 * the in-animation, and dismiss() runs the out-animation and closes the window in its end action.
 * The dismissing flag links the two, so repeated dismiss calls start one animation only.
 */
package com.pm.enterprise.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * The product's buy sheet: a dialog pinned to the bottom at full width, whose content slides up
 * when it opens and down before it closes. The durations and the height are set before show().
 */
public class MyProductDialog extends Dialog {

    private long inDuration = 300;
    private long outDuration = 300;
    /**
     * Applied to the window's layout height only inside show(), so a change takes effect on the
     * next show.
     */
    private int heightParam = ViewGroup.LayoutParams.WRAP_CONTENT;
    private View contentView;
    private boolean dismissing;

    public MyProductDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public MyProductDialog inDuration(long duration) {
        this.inDuration = duration;
        return this;
    }

    public MyProductDialog outDuration(long duration) {
        this.outDuration = duration;
        return this;
    }

    public MyProductDialog heightParam(int height) {
        this.heightParam = height;
        return this;
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Kept so show() and dismiss() can animate it; with no view set this way, the dialog opens
        // and closes without sliding.
        contentView = view;
    }

    @Override
    public void show() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = heightParam;
            window.setAttributes(lp);
        }
        dismissing = false;
        super.show();
        if (contentView != null) {
            final View view = contentView;
            // Posted because the view's height is still 0 until it has been laid out; a 400 px
            // sheet starts 400 px down, just out of view, and slides to 0.
            view.post(new Runnable() {
                @Override
                public void run() {
                    view.setTranslationY(view.getHeight());
                    view.animate().translationY(0).setDuration(inDuration).start();
                }
            });
        }
    }

    @Override
    public void dismiss() {
        // With nothing to animate or nothing on screen, the plain close runs at once.
        if (contentView == null || !isShowing()) {
            super.dismiss();
            return;
        }
        if (dismissing) {
            return;
        }
        dismissing = true;
        // Stops an in-animation that is still running, so the slide down starts from the current
        // offset.
        contentView.animate().cancel();
        contentView.animate().translationY(contentView.getHeight()).setDuration(outDuration)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // Calls Dialog's own dismiss, because this override would return early
                        // while dismissing is still true.
                        MyProductDialog.super.dismiss();
                        contentView.setTranslationY(0);
                        dismissing = false;
                    }
                }).start();
    }
}
