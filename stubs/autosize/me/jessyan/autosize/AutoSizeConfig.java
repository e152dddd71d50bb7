// Small working replacement of AndroidAutoSize, written from this project's callers: it records the settings; screens keep the device's own density.
package me.jessyan.autosize;

import android.app.Application;

/** The screen-adaptation settings, set by chained calls at start-up. */
public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private boolean customFragment;
    boolean log;
    private boolean useDeviceSize;
    Application application;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }

    public AutoSizeConfig setLog(boolean log) {
        this.log = log;
        return this;
    }

    public AutoSizeConfig setUseDeviceSize(boolean useDeviceSize) {
        this.useDeviceSize = useDeviceSize;
        return this;
    }

    @Override
    public String toString() {
        return "AutoSizeConfig{customFragment=" + customFragment + ", log=" + log + ", useDeviceSize=" + useDeviceSize + "}";
    }
}
