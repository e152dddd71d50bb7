package com.pm.enterprise.intent;

import android.content.Context;
import android.content.Intent;

import com.alrano.photopicker.PhotoPreviewActivity;

import java.util.ArrayList;

/**
 * Opens the photo preview; the paths left after deleting come back as the "preview_result"
 * string list.
 */
public class PhotoPreviewIntent extends Intent {

    public PhotoPreviewIntent(Context packageContext) {
        super(packageContext, PhotoPreviewActivity.class);
    }

    /**
     * 照片地址
     */
    public void setPhotoPaths(ArrayList<String> paths) {
        this.putStringArrayListExtra(PhotoPreviewActivity.EXTRA_PHOTOS, paths);
    }

    /**
     * 当前照片的下标，从0开始
     */
    public void setCurrentItem(int currentItem) {
        this.putExtra(PhotoPreviewActivity.EXTRA_CURRENT_ITEM, currentItem);
    }

    /**
     * 是否可以删除照片
     */
    public void isCanDelete(boolean canDelete) {
        this.putExtra(PhotoPreviewActivity.EXTRA_CAN_DELETE, canDelete);
    }
}
