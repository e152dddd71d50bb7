package com.pm.enterprise.view;

import android.app.Dialog;
import android.content.Context;

/**
 * The app's plain dialog: a Dialog with the given theme.
 */
public class MyDialog extends Dialog {

    public MyDialog(Context context) {
        super(context);
    }

    public MyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
