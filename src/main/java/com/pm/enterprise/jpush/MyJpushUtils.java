/*
 * Wraps JPush's alias call behind a two-method listener; instances come only from `newInstance`.
 */
package com.pm.enterprise.jpush;

import android.content.Context;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import org.seny.android.utils.ALog;

/**
 * 极光推送别名设置（登录时设为用户名，退出时清空）
 */
public class MyJpushUtils {

    private Context context;

    private MyJpushUtils(Context context) {
        // Keeps the application context so the pending callback holds no activity.
        this.context = context.getApplicationContext();
    }

    public static MyJpushUtils newInstance(Context context) {
        return new MyJpushUtils(context);
    }

    /**
     * 设置别名，结果为 0 时回调 setSuccess，否则回调 alertError
     */
    public void setJpushTag(String alias, final MyJpushListener listener) {
        // Tags are passed as null, so only the alias changes. `gotResult` arrives later, and with
        // a null listener the result is only logged.
        JPushInterface.setAliasAndTags(context, alias, null, new TagAliasCallback() {
            @Override
            public void gotResult(int code, String alias, Set<String> tags) {
                ALog.i("jpush alias: " + alias + ", code: " + code);
                if (listener == null) {
                    return;
                }
                if (code == 0) {
                    listener.setSuccess();
                } else {
                    listener.alertError();
                }
            }
        });
    }

    public interface MyJpushListener {
        void setSuccess();

        void alertError();
    }
}
