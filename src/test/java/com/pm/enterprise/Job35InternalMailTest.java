package com.pm.enterprise;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.SegmentTabLayout;
import com.lantatro.module_app.R;
import com.lantatro.module_app.mvp.ui.activity.InternalMailActivity;
import com.lantatro.module_app.mvp.ui.fragment.MobileOfficeFragment;
import com.pm.enterprise.activity.EmailDetailActivity;
import com.pm.enterprise.activity.WriteEmailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 35: the mobile office's internal mail: inbox and outbox, a mail's detail, and writing one. */
@RunWith(RobolectricTestRunner.class)
public class Job35InternalMailTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void inboxOutboxDetailAndWrite() {
        MobileOfficeFragment office = ModuleScreens.page(ModuleScreens.mainPage(), R.id.rb_mobile_office, MobileOfficeFragment.class);
        office.getView().findViewById(R.id.tv_internal_mail).performClick();
        InternalMailActivity mail = ControlTab.start(ModuleScreens.started(InternalMailActivity.class));
        View screen = mail.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.texts(screen).contains("周五下午三点开会。"));
        ModuleScreens.tapRow(mail.findViewById(R.id.public_rlv), 0);
        Intent inbox = ModuleScreens.started(EmailDetailActivity.class);
        assertEquals("inbox", inbox.getStringExtra("type"));
        assertEquals("本周例会", subject(ControlTab.start(inbox)));

        ((SegmentTabLayout) mail.findViewById(R.id.segmentTabLayout)).getTitleView(1).performClick();
        Screens.waitFor(() -> Screens.texts(screen).contains("下周一开始电梯巡检。")
                && !Screens.texts(screen).contains("周五下午三点开会。"));
        ModuleScreens.tapRow(mail.findViewById(R.id.public_rlv), 0);
        assertEquals("设备巡检安排", subject(ControlTab.start(ModuleScreens.started(EmailDetailActivity.class))));
        mail.findViewById(R.id.fab).performClick();
        ModuleScreens.started(WriteEmailActivity.class);
        Screens.waitFor(() -> true);
    }

    /** The subject that the mail's detail shows. */
    private static String subject(EmailDetailActivity detail) {
        return ((TextView) detail.findViewById(com.pm.enterprise.R.id.tv_subject)).getText().toString();
    }
}
