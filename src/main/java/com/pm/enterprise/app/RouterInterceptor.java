/*
 * Logs the path of each ARouter navigation and then lets it proceed unchanged; the annotation's
 * priority sets its place among the app's interceptors.
 */
package com.pm.enterprise.app;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import org.seny.android.utils.ALog;

/**
 * ARouter 拦截器（优先级 8，由 ARouter$$Interceptors$$app 登记）：记下每次跳转的路径后放行
 */
@Interceptor(priority = 8)
public class RouterInterceptor implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        ALog.i("route: " + postcard.getPath());
        // Passing the postcard on here is what lets the navigation continue past this interceptor.
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {
    }
}
