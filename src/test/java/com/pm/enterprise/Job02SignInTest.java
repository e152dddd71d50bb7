/*
 * Checks the sign-in, sign-up, find-password and set-password screens against the stub server and
 * the SMS service double. Each test clicks through the screens as a user would and reads results
 * from toasts, finishing flags, result intents and stored preferences. Screens opened through open
 * are kept in a list and run through pause, stop and destroy after each test, so screens that
 * listen to the SMS service do not outlive the test; screens built directly are left as they are.
 */
package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.lantatro.component.commonsdk.utils.SpUtils;
import com.pm.enterprise.activity.A0_SigninActivity;
import com.pm.enterprise.activity.A1_SignupActivity;
import com.pm.enterprise.activity.FindPasswordActivity;
import com.pm.enterprise.activity.SetPasswordActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.smssdk.SMSSDK;

/** Job 2: sign in, sign up with an SMS code, find and set the password. */
@RunWith(RobolectricTestRunner.class)
public class Job02SignInTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    /** Screens that hear the SMS service are destroyed after the test, as the system does after finish(). */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Builds and sets up the screen and keeps its controller for destroyScreens; use it for any
     * screen that listens to the SMS service.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    @After
    public void destroyScreens() {
        // Runs each controller down from the resumed state that setup leaves; the list is never
        // cleared, which holds because JUnit 4 makes a fresh test instance for each test method.
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Builds a fresh sign-in screen, fills both fields and clicks sign-in; the outcome comes later
     * through a toast or the screen finishing, which callers wait for.
     */
    private static A0_SigninActivity signIn(String user, String password) {
        A0_SigninActivity signin = Robolectric.buildActivity(A0_SigninActivity.class).setup().get();
        type(signin, R.id.login_name, user);
        type(signin, R.id.login_password, password);
        signin.findViewById(R.id.login_login).performClick();
        return signin;
    }

    @Test
    public void signInStoresSessionAndStaffIdentityAndWrongPasswordIsRefused() {
        // A wrong password must leave the screen open with an error toast and no stored session
        // before the right one is tried.
        A0_SigninActivity wrong = signIn(SignIn.STAFF, "654321");
        Screens.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(wrong.isFinishing());
        assertFalse(SignIn.signedIn());

        A0_SigninActivity signin = signIn(SignIn.STAFF, SignIn.PASSWORD);
        Screens.waitFor(signin::isFinishing);
        // A successful sign-in finishes with a result intent carrying login=true and stores the
        // staff account's company and user ids, 1 and 101.
        assertTrue(shadowOf(signin).getResultIntent().getBooleanExtra("login", false));
        assertEquals("1", SpUtils.getString("coid", ""));
        assertEquals("101", SpUtils.getString("usid", ""));
    }

    @Test
    public void signUpWithSmsCodeThenSignsIn() {
        A0_SigninActivity signin = Robolectric.buildActivity(A0_SigninActivity.class).setup().get();
        signin.findViewById(R.id.login_register).performClick();
        Intent toSignup = shadowOf(signin).getNextStartedActivityForResult().intent;
        A1_SignupActivity signup = open(A1_SignupActivity.class, toSignup);
        String phone = "13900000003";
        type(signup, R.id.register_name, phone);
        signup.findViewById(R.id.register_obtain_code).performClick();
        Screens.waitFor(() -> "验证码已经发送".equals(ShadowToast.getTextOfLatestToast()));
        type(signup, R.id.register_password1, "abcdef");
        type(signup, R.id.register_password2, "abcdef");

        // The code the SMS double recorded for country 86 and this number is read back; the first
        // attempt types whichever of 0000 and 1111 differs from it, so that attempt is always
        // wrong.
        String code = SMSSDK.sentCode("86", phone);
        type(signup, R.id.register_code, code.equals("0000") ? "1111" : "0000");
        signup.findViewById(R.id.register_register).performClick();
        Screens.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(signup.isFinishing());

        type(signup, R.id.register_code, code);
        signup.findViewById(R.id.register_register).performClick();
        Screens.waitFor(signup::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(signup).getResultCode());

        // The sign-in screen is handed the sign-up result by hand, since the two screens were
        // built separately and Robolectric does not deliver it; the sign-in then completes and
        // stores the new number as the username.
        shadowOf(signin).receiveResult(toSignup, Activity.RESULT_OK, shadowOf(signup).getResultIntent());
        Screens.waitFor(signin::isFinishing);
        assertTrue(SignIn.signedIn());
        assertEquals(phone, SpUtils.getString("username", ""));
    }

    @Test
    public void findPasswordWithSmsCodeThenSetPasswordBothSignIn() {
        A0_SigninActivity signin = Robolectric.buildActivity(A0_SigninActivity.class).setup().get();
        signin.findViewById(R.id.tv_find_password).performClick();
        Intent toFind = shadowOf(signin).getNextStartedActivity();
        FindPasswordActivity find = open(FindPasswordActivity.class, toFind);
        type(find, R.id.find_phone, SignIn.RESIDENT);
        find.findViewById(R.id.find_obtain_code).performClick();
        // Waits until a code for the resident's number has been recorded, because the request
        // finishes after the click returns.
        Screens.waitFor(() -> SMSSDK.sentCode("86", SignIn.RESIDENT) != null);
        type(find, R.id.find_code, SMSSDK.sentCode("86", SignIn.RESIDENT));
        type(find, R.id.new_password, "newpass1");
        type(find, R.id.confirm_password, "newpass1");
        find.findViewById(R.id.find_submit).performClick();
        // Success shows a dialog; confirming it finishes the screen and starts the sign-in screen,
        // and the new password must then sign in.
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(find::isFinishing);
        assertEquals(A0_SigninActivity.class.getName(), shadowOf(find).getNextStartedActivity().getComponent().getClassName());
        A0_SigninActivity again = signIn(SignIn.RESIDENT, "newpass1");
        Screens.waitFor(again::isFinishing);

        // the set-password screen, for the number that it is given
        Intent toSet = new Intent(again, SetPasswordActivity.class).putExtra("mobile", SignIn.RESIDENT);
        // The set-password screen takes its number from the mobile extra; after submitting, the
        // test waits for the session to be dropped, and the new password must then sign in.
        SetPasswordActivity set = Robolectric.buildActivity(SetPasswordActivity.class, toSet).setup().get();
        type(set, R.id.new_password, "other22");
        type(set, R.id.confirm_password, "other22");
        set.findViewById(R.id.find_submit).performClick();
        Screens.waitFor(() -> !SignIn.signedIn());
        A0_SigninActivity last = signIn(SignIn.RESIDENT, "other22");
        Screens.waitFor(last::isFinishing);
    }
}
