package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.pm.enterprise.activity.ClaimedPosActivity;
import com.pm.enterprise.activity.ClaimedTimeActivity;
import com.pm.enterprise.activity.EmergencyActivity;
import com.pm.enterprise.activity.NotifyDetailActivity;
import com.pm.enterprise.activity.OnGoingActivity;
import com.pm.enterprise.activity.PostExpressActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 24: emergency notices and ongoing projects from the control tab; claim place and time picked for an express. */
@RunWith(RobolectricTestRunner.class)
public class Job24EmergencyOnGoingClaimTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void emergencyNoticeOpensAndOngoingShowsItsTitle() {
        EmergencyActivity emergency = ControlTab.start(ControlTab.open("yjya"));
        ListView notices = emergency.findViewById(R.id.notify_list);
        Screens.waitFor(() -> Screens.texts(notices).contains("寒潮紧急通知"));
        notices.performItemClick(null, 1, 1);
        Screens.waitFor(() -> true);
        Intent detail = shadowOf(emergency).getNextStartedActivity();
        assertEquals(NotifyDetailActivity.class.getName(), detail.getComponent().getClassName());

        OnGoingActivity ongoing = ControlTab.start(ControlTab.open("zzxm"));
        assertEquals("在建项目", ((TextView) ongoing.findViewById(R.id.top_view_text)).getText().toString());
    }

    @Test
    public void claimPlaceAndTimeArePickedForTheExpress() {
        SignIn.as(SignIn.STAFF);
        PostExpressActivity express = Robolectric.buildActivity(PostExpressActivity.class).setup().get();
        Screens.waitFor(() -> true);
        long end = System.currentTimeMillis() + 2000;
        Screens.waitFor(() -> System.currentTimeMillis() > end);

        ControlTab.click(express, R.id.tv_claim_pos);
        ClaimedPosActivity place = ControlTab.start(shadowOf(express).getNextStartedActivity());
        ((ListView) place.findViewById(R.id.lv_name)).performItemClick(null, 0, 0);
        Screens.waitFor(place::isFinishing);
        assertEquals("物业中心前台", ((TextView) express.findViewById(R.id.tv_claim_pos)).getText().toString());

        ControlTab.click(express, R.id.tv_claim_time);
        ClaimedTimeActivity time = ControlTab.start(shadowOf(express).getNextStartedActivity());
        ((ListView) time.findViewById(R.id.lv_name)).performItemClick(null, 0, 0);
        Screens.waitFor(time::isFinishing);
        assertEquals("9:00-18:00", ((TextView) express.findViewById(R.id.tv_claim_time)).getText().toString());
    }
}
