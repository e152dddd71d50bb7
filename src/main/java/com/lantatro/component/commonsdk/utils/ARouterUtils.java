package com.lantatro.component.commonsdk.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import com.lantatro.component.commonres.R;
import com.lantatro.component.commonsdk.base.BaseApplication;

import java.util.HashSet;
import java.util.Set;

/**
 * Opens screens by their ARouter path, so that each package can open the other's screens
 * without naming their classes.
 */
public class ARouterUtils {

    /**
     * The route classes that ARouter's annotation processor writes: one Root, Providers and
     * Interceptors class per module (arouterapi is ARouter's own).
     */
    private static final String[] ROUTE_MODULES = {"arouterapi", "moduleapp", "app"};
    private static final String[] ROUTE_KINDS = {Consts.SUFFIX_ROOT, Consts.SUFFIX_PROVIDERS, Consts.SUFFIX_INTERCEPTORS};

    /**
     * Starts ARouter with the app's route classes. ARouter would look for them by scanning the
     * app's dex files, which exist only on a device (on the JVM, under Robolectric, the scan
     * fails), unless its route map cache is filled for this app version; so the route classes
     * that the class path holds are written to that cache first, and ARouter loads them from it.
     */
    public static void init(Application application) {
        Set<String> routeClasses = new HashSet<>();
        for (String module : ROUTE_MODULES) {
            for (String kind : ROUTE_KINDS) {
                String className = Consts.ROUTE_ROOT_PAKCAGE + Consts.DOT + Consts.SDK_NAME
                        + Consts.SEPARATOR + kind + Consts.SEPARATOR + module;
                try {
                    Class.forName(className);
                    routeClasses.add(className);
                } catch (ClassNotFoundException e) {
                    // this module has no routes of this kind
                }
            }
        }
        PackageInfo packageInfo;
        try {
            packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        application.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
                .putStringSet(Consts.AROUTER_SP_KEY_MAP, routeClasses)
                .putString(Consts.LAST_VERSION_NAME, packageInfo.versionName)
                .putInt(Consts.LAST_VERSION_CODE, packageInfo.versionCode)
                .commit();
        ARouter.init(application);
    }

    public static void navigation(String path) {
        ARouter.getInstance().build(path).navigation(currentContext());
    }

    /**
     * The bundle's entries reach the screen as its intent extras.
     */
    public static void navigation(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation(currentContext());
    }

    /**
     * Opens the screen sliding in from the right, as the app's screens open.
     */
    public static void navigationTransition(String path) {
        ARouter.getInstance().build(path)
                .withTransition(R.anim.push_right_in, R.anim.push_right_out)
                .navigation(currentContext());
    }

    /**
     * A new instance of the fragment that the path names.
     */
    public static Fragment newFragment(String path) {
        return (Fragment) ARouter.getInstance().build(path).navigation();
    }

    public static void addTextviewUnderline(TextView textView) {
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);
    }

    /**
     * Screens are started from the activity in front (so that transitions apply), or from the
     * application when none is.
     */
    private static Context currentContext() {
        Activity activity = ArmsUtils.obtainAppComponentFromContext(BaseApplication.mApplication)
                .appManager().getCurrentActivity();
        return activity != null ? activity : BaseApplication.mApplication;
    }
}
