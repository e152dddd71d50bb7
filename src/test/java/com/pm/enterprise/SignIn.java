package com.pm.enterprise;

import android.widget.EditText;

import com.lantatro.component.commonsdk.utils.SpUtils;
import com.pm.enterprise.activity.A0_SigninActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Signs a user of the stub server's seed data in through the sign-in screen, as the user does,
 * and waits until the app has stored the session and the staff identity.
 */
public final class SignIn {

    /** A staff member (company 1, staff id 101). */
    public static final String STAFF = "13800000001";
    /** Another staff member (company 1, staff id 103, 赵六). */
    public static final String COLLEAGUE = "13800000004";
    /** A resident. */
    public static final String RESIDENT = "13800000002";
    public static final String PASSWORD = "123456";

    private SignIn() {
    }

    public static void as(String user) {
        ActivityController<A0_SigninActivity> controller = Robolectric.buildActivity(A0_SigninActivity.class).setup();
        A0_SigninActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.login_name)).setText(user);
        ((EditText) activity.findViewById(R.id.login_password)).setText(PASSWORD);
        activity.findViewById(R.id.login_login).performClick();
        Screens.waitFor(activity::isFinishing);
        controller.pause().stop().destroy();
    }

    public static boolean signedIn() {
        return SpUtils.getString("uid", "").length() > 0;
    }
}
