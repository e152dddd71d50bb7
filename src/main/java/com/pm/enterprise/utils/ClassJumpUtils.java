/*
 * Resolves the page named by an AndroidClassBean by reflecting on its class name and starts it,
 * passing the attribute along as an extra. A null bean or empty class name does nothing. An
 * unknown class is logged and a toast is shown instead.
 */
package com.pm.enterprise.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.bean.AndroidClassBean;

import org.seny.android.utils.ALog;

/**
 * 打开服务器菜单（或通知、语音结果）指定的页面：android_class 为页面的完整类名，
 * attribute 原样作为 "attribute" 附加数据交给该页面
 */
public class ClassJumpUtils {

    public static void jumpClass(Context context, AndroidClassBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.getAndroid_class())) {
            return;
        }
        Class<?> clazz;
        try {
            // trim() lets a class name that arrives with surrounding spaces still resolve.
            clazz = Class.forName(bean.getAndroid_class().trim());
        } catch (ClassNotFoundException e) {
            ALog.e("no such page: " + bean.getAndroid_class());
            ECToastUtils.showCommonToast("暂未开放此功能");
            return;
        }
        Intent intent = new Intent(context, clazz);
        // An empty attribute is not added, so the target page sees no extra rather than an empty
        // one.
        if (!TextUtils.isEmpty(bean.getAttribute())) {
            intent.putExtra(EcmobileApp.JUMP_KEYS, bean.getAttribute());
        }
        // Only an Activity context gets the slide animation. Any other context, such as a Service
        // or the application, needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
