package com.pm.enterprise.view;

import android.content.Context;
import android.widget.Toast;

/**
 * A short toast with the given text. The last one shown is kept, so that cancel() can take it
 * off the screen (as on leaving the app).
 */
public class ToastView {

    private static Toast lastToast;
    private final Toast toast;

    public ToastView(Context context, String text) {
        toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }

    public void setGravity(int gravity, int xOffset, int yOffset) {
        toast.setGravity(gravity, xOffset, yOffset);
    }

    public void show() {
        if (lastToast != null) {
            lastToast.cancel();
        }
        lastToast = toast;
        toast.show();
    }

    public static void cancel() {
        if (lastToast != null) {
            lastToast.cancel();
            lastToast = null;
        }
    }
}
