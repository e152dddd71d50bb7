// Small working replacement of org.seny.android.utils, written from this project's callers.
package org.seny.android.utils;

import android.content.Context;
import android.widget.Toast;

/** Shows a short toast. */
public final class MyToast {

    private MyToast() {
    }

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
