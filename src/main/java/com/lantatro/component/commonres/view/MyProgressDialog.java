package com.lantatro.component.commonres.view;

import android.content.Context;

/**
 * The module's waiting dialog is the app's one (com.pm.enterprise.view.MyProgressDialog): a
 * spinner over the given text.
 */
public class MyProgressDialog extends com.pm.enterprise.view.MyProgressDialog {

    public MyProgressDialog(Context context, String message) {
        super(context, message);
    }
}
