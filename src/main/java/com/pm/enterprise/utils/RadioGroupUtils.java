/*
 * Enables or disables every direct child of a RadioGroup through one shared loop.
 */
package com.pm.enterprise.utils;

import android.widget.RadioGroup;

/**
 * 整组启用或禁用单选按钮
 */
public class RadioGroupUtils {

    public static void disableRadioGroup(RadioGroup radioGroup) {
        setEnabled(radioGroup, false);
    }

    public static void enableRadioGroup(RadioGroup radioGroup) {
        setEnabled(radioGroup, true);
    }

    /**
     * Only direct children change. The group itself stays as it is, and buttons nested inside
     * child layouts are not reached.
     */
    private static void setEnabled(RadioGroup radioGroup, boolean enabled) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setEnabled(enabled);
        }
    }
}
