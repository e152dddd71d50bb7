/*
 * Builds AlertDialog.Builder instances for common dialogs: a one-button message, a list selection
 * and a confirm dialog. The confirm dialog has five overloads, and the four shorter ones call the
 * full one with "确定" and "取消" as default labels. Titles are set only when non-empty, so overloads
 * that pass "" give a dialog without a title. Nothing is shown here, and the caller may still
 * adjust the builder.
 */
package com.pm.enterprise.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * 对话框工具：返回未显示的 Builder（或等待框），调用方再设置并 show
 */
public class DialogHelper {

    public static AlertDialog.Builder getDialog(Context context) {
        // All other builders in this class start from this method.
        return new AlertDialog.Builder(context);
    }

    /**
     * 等待框
     */
    public static ProgressDialog getWaitDialog(Context context, String message) {
        ProgressDialog waitDialog = new ProgressDialog(context);
        // An empty message leaves the dialog without text.
        if (!TextUtils.isEmpty(message)) {
            waitDialog.setMessage(message);
        }
        return waitDialog;
    }

    /**
     * 只有一个确定按钮的提示框
     */
    public static AlertDialog.Builder getMessageDialog(Context context, String title, String message,
                                                       DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = getDialog(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        // The message is set even when empty, unlike the title.
        builder.setMessage(message);
        // A null listener still shows the button, and tapping it only dismisses the dialog.
        builder.setPositiveButton("确定", onClickListener);
        return builder;
    }

    /**
     * 列表选择框
     */
    public static AlertDialog.Builder getSelectDialog(Context context, String title, String[] arrays,
                                                      DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = getDialog(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        // The listener receives the tapped item's index into arrays as 'which'.
        builder.setItems(arrays, onClickListener);
        // The cancel button has no listener, so it only closes the dialog.
        builder.setNegativeButton("取消", null);
        return builder;
    }

    public static AlertDialog.Builder getConfirmDialog(Context context, String title, String message,
                                                       String okString, String cancelString,
                                                       DialogInterface.OnClickListener okListener,
                                                       DialogInterface.OnClickListener cancelListener) {
        AlertDialog.Builder builder = getDialog(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        // Either listener may be null, and that button then simply dismisses the dialog.
        builder.setPositiveButton(okString, okListener);
        builder.setNegativeButton(cancelString, cancelListener);
        return builder;
    }

    public static AlertDialog.Builder getConfirmDialog(Context context, String title, String message,
                                                       DialogInterface.OnClickListener okListener,
                                                       DialogInterface.OnClickListener cancelListener) {
        // Fills in the default button labels.
        return getConfirmDialog(context, title, message, "确定", "取消", okListener, cancelListener);
    }

    public static AlertDialog.Builder getConfirmDialog(Context context, String title, String message,
                                                       DialogInterface.OnClickListener okListener) {
        // The cancel listener is null, so cancel only dismisses.
        return getConfirmDialog(context, title, message, "确定", "取消", okListener, null);
    }

    public static AlertDialog.Builder getConfirmDialog(Context context, String message,
                                                       DialogInterface.OnClickListener okListener,
                                                       DialogInterface.OnClickListener cancelListener) {
        // Passing "" as the title fails the isEmpty check, so no title is set.
        return getConfirmDialog(context, "", message, "确定", "取消", okListener, cancelListener);
    }

    public static AlertDialog.Builder getConfirmDialog(Context context, String message,
                                                       DialogInterface.OnClickListener okListener) {
        // No title and no cancel listener.
        return getConfirmDialog(context, "", message, "确定", "取消", okListener, null);
    }
}
