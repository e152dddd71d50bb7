/*
 * Builds the `Intent` that opens `PhotoPickerActivity`, with one setter per extra; the setters
 * must be called before the intent is started.
 */
package com.pm.enterprise.intent;

import android.content.Context;
import android.content.Intent;

import com.alrano.photopicker.PhotoPickerActivity;

import java.util.ArrayList;

/**
 * Opens the photo picker; the picked paths come back as the "select_result" string list.
 */
public class PhotoPickerIntent extends Intent {

    public PhotoPickerIntent(Context packageContext) {
        // Targets the picker activity explicitly, so no intent resolution is involved.
        super(packageContext, PhotoPickerActivity.class);
    }

    /**
     * 是否显示拍照
     */
    public void setShowCarema(boolean bool) {
        this.putExtra(PhotoPickerActivity.EXTRA_SHOW_CAMERA, bool);
    }

    /**
     * 最多选择照片数量
     */
    public void setMaxTotal(int total) {
        this.putExtra(PhotoPickerActivity.EXTRA_SELECT_COUNT, total);
    }

    /**
     * 已选中的照片地址
     */
    public void setSelectedPaths(ArrayList<String> imagePathis) {
        // The list is stored as a string `ArrayList` extra under the picker's default-selection
        // key.
        this.putStringArrayListExtra(PhotoPickerActivity.EXTRA_DEFAULT_SELECTED_LIST, imagePathis);
    }
}
