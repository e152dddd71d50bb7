/*
 * Clocks in on a screen reached through ARouter, then follows the punch into the sign-in query and
 * its track view. After each navigation, the intent is taken with ModuleScreens.started and built
 * into the activity. The punch time read from the clock-in screen is what the query list and the
 * track's start line must show.
 */
package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.lantatro.component.commonsdk.utils.ARouterUtils;
import com.lantatro.module_app.R;
import com.lantatro.module_app.mvp.ui.activity.ClockInActivity;
import com.lantatro.module_app.mvp.ui.activity.SignInQueryActivity;
import com.lantatro.module_app.mvp.ui.activity.TracingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 33: clock in on the routed screen; the sign-in query lists the punch; its track opens. */
@RunWith(RobolectricTestRunner.class)
public class Job33ClockInTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void clockInShowsInSignInQueryAndTrack() {
        SignIn.as(SignIn.STAFF);
        Robolectric.buildActivity(Activity.class).setup(); // the screen in front, that ARouter starts from
        ARouterUtils.navigation("/newApp/ClockInActivity");
        ClockInActivity clockIn = Robolectric.buildActivity(ClockInActivity.class,
                ModuleScreens.started(ClockInActivity.class)).setup().get();
        TextView name = clockIn.findViewById(R.id.tv_name);
        TextView type = clockIn.findViewById(R.id.tv_type);
        // The name and the start-of-work type come from the server, so both are waited for before
        // clocking in.
        Screens.waitFor(() -> name.getText().toString().equals("姓名：张三【张三】")
                && "上班打卡".equals(type.getText().toString()));

        clockIn.findViewById(R.id.ll_footer_clock_in).performClick();
        Screens.waitFor(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        TextView start = clockIn.findViewById(R.id.tv_office_hours);
        Screens.waitFor(() -> start.getText().toString().startsWith("打卡时间："));
        // After one punch the type has moved to the end-of-work punch.
        assertEquals("下班打卡", type.getText().toString());
        // The prefix "打卡时间：" is 5 characters, so substring(5) leaves just the time.
        String time = start.getText().toString().substring("打卡时间：".length());

        ARouterUtils.navigation("/newApp/SignInQueryActivity");
        SignInQueryActivity query = Robolectric.buildActivity(SignInQueryActivity.class,
                ModuleScreens.started(SignInQueryActivity.class)).setup().get();
        Screens.waitFor(() -> Screens.texts(query.getWindow().getDecorView()).contains(time));
        query.findViewById(R.id.tv_look_track).performClick();
        TracingActivity tracing = Robolectric.buildActivity(TracingActivity.class,
                ModuleScreens.started(TracingActivity.class)).setup().get();
        TextView hours = tracing.findViewById(R.id.tv_office_hours);
        // The track shows the same time after the start-of-work label, because this punch was the
        // start one.
        Screens.waitFor(() -> ("上班打卡：" + time).equals(hours.getText().toString()));
        assertTrue(Screens.texts(tracing.getWindow().getDecorView()).contains("工程部：张三"));
    }
}
