/*
 * Shows messages through the application context, either as a new ToastView centered on screen or
 * as one reused system Toast. The message methods that take a resource string depend on
 * CommonUtils.CheckNetwork: showNetworkFail shows a message only when the check fails, while the
 * login and permission messages appear only when it passes.
 */
package com.pm.enterprise.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.view.ToastView;

/**
 * 统一封装toast
 */
public class ECToastUtils {
    /**
     * Created on the first showCommonToast call and reused afterwards, so each later call updates
     * the same Toast's text instead of making a new one.
     */
    private static Toast toast;

    public static void showEctoast(String message) {
        // Builds a new ToastView on every call, centered with no offset.
        ToastView mToastView = new ToastView(EcmobileApp.application, message);
        mToastView.setGravity(Gravity.CENTER, 0, 0);
        mToastView.show();
    }

    public static void showCommonToast(String message) {
        if (toast == null) {
            toast = Toast.makeText(EcmobileApp.application, "", Toast.LENGTH_SHORT);
        }
        toast.setText(message);
        toast.show();
    }
    
    public static void showNetworkFail() {
        if (!CommonUtils.CheckNetwork(EcmobileApp.application)) {
            showCommonToast(EcmobileApp.application.getResources().getString(R.string.error_network));
        }
    }

    /**
     * 用户未登录。
     */
    public static void showNotLogin() {
        // When the network check fails, nothing is shown. The same gate applies to the two
        // permission messages below.
        if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
            ToastView mToastView = new ToastView(EcmobileApp.application, EcmobileApp.application.getResources().getString(R.string.no_login));
            mToastView.setGravity(Gravity.CENTER, 0, 0);
            mToastView.show();
        }
    }

    /**
     * 没有业主权限。
     */
    public static void showNotOwnerAuth() {
        if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
            ToastView mToastView = new ToastView(EcmobileApp.application, EcmobileApp.application.getResources().getString(R.string.no_owner_auth));
            mToastView.setGravity(Gravity.CENTER, 0, 0);
            mToastView.show();
        }
    }

    /**
     * 没有员工权限。
     */
    public static void showNotStaffAuth() {
        if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
            ToastView mToastView = new ToastView(EcmobileApp.application, EcmobileApp.application.getResources().getString(R.string.no_staff_auth));
            mToastView.setGravity(Gravity.CENTER, 0, 0);
            mToastView.show();
        }
    }
}
