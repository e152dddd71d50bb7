// Plain stand-in for MobSDK: init is a no-op; nothing is contacted.
package com.mob;

import android.content.Context;

public class MobSDK {

    public static void init(Context context) {
    }
}
