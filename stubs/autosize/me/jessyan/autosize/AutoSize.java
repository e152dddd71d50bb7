// Small working replacement of AndroidAutoSize, written from this project's callers: it records the settings; screens keep the device's own density.
package me.jessyan.autosize;

import android.app.Application;
import android.util.Log;

/** Start-up entry of the screen adaptation. */
public final class AutoSize {

    private AutoSize() {
    }

    /** Records the application with the settings made so far, and logs them when logging is on. */
    public static void initCompatMultiProcess(Application application) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        config.application = application;
        if (config.log) {
            Log.i("AutoSize", "initialised with " + config);
        }
    }
}
