package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.flyco.tablayout.SegmentTabLayout;
import com.lantatro.module_app.R;
import com.lantatro.module_app.mvp.ui.activity.InternalMailActivity;
import com.lantatro.module_app.mvp.ui.activity.NotificationActivity;
import com.pm.enterprise.activity.EmailDetailActivity;
import com.pm.enterprise.activity.WriteEmailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 35: internal mail's inbox and outbox, a mail's detail and writing one; notifications open. */
@RunWith(RobolectricTestRunner.class)
public class Job35InternalMailTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void inboxOutboxDetailAndWrite() {
        SignIn.as(SignIn.STAFF);
        // As the mobile office's mail entry opens it.
        InternalMailActivity mail = Robolectric.buildActivity(InternalMailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InternalMailActivity.class)).setup().get();
        View screen = mail.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.texts(screen).contains("周五下午三点开会。"));
        ModuleScreens.tapRow(mail.findViewById(R.id.public_rlv), 0);
        assertEquals("inbox", ModuleScreens.started(EmailDetailActivity.class).getStringExtra("type"));

        ((SegmentTabLayout) mail.findViewById(R.id.segmentTabLayout)).getTitleView(1).performClick();
        Screens.waitFor(() -> Screens.texts(screen).contains("下周一开始电梯巡检。")
                && !Screens.texts(screen).contains("周五下午三点开会。"));
        mail.findViewById(R.id.fab).performClick();
        ModuleScreens.started(WriteEmailActivity.class);
        Screens.waitFor(() -> true);

        NotificationActivity notifications = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        assertNotNull(notifications.findViewById(R.id.public_rlv));
    }
}
