/*
 * Drives the module's internal mail screens under Robolectric against the stub server, reaching
 * each screen by clicking its entry and then starting the intent that the click produced. The one
 * test reads the inbox and the outbox and opens a detail from each. It then writes a mail by going
 * through the group, department and receiver pickers, and sends it. Last, it reopens the mail
 * screen to check that both lists now put the new subject first. The two helpers read subjects
 * back: one from a list's adapter data, the other from a detail screen.
 */
package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SegmentTabLayout;
import com.lantatro.module_app.R;
import com.lantatro.module_app.mvp.model.entity.InternalMailBean;
import com.lantatro.module_app.mvp.ui.activity.InternalMailActivity;
import com.lantatro.module_app.mvp.ui.fragment.MobileOfficeFragment;
import com.pm.enterprise.activity.EmailDetailActivity;
import com.pm.enterprise.activity.SelectDepart1Activity;
import com.pm.enterprise.activity.SelectDepart2Activity;
import com.pm.enterprise.activity.SelectReceiverActivity;
import com.pm.enterprise.activity.WriteEmailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 35: the mobile office's internal mail: inbox and outbox, a mail's detail, and writing one to two
 * receivers, which the inbox shows and the outbox names.
 */
@RunWith(RobolectricTestRunner.class)
public class Job35InternalMailTest {

    /**
     * The rule is a public field so that JUnit can apply it around the test; the subjects asserted
     * below depend on what the stub server answers.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void inboxOutboxDetailAndWrite() {
        MobileOfficeFragment office = ModuleScreens.page(ModuleScreens.mainPage(), R.id.rb_mobile_office, MobileOfficeFragment.class);
        office.getView().findViewById(R.id.tv_internal_mail).performClick();
        InternalMailActivity mail = ControlTab.start(ModuleScreens.started(InternalMailActivity.class));
        View screen = mail.getWindow().getDecorView();
        // The inbox counts as loaded once this body text is on screen; tapping row 0 before then
        // would find no row.
        Screens.waitFor(() -> Screens.texts(screen).contains("周五下午三点开会。"));
        ModuleScreens.tapRow(mail.findViewById(R.id.public_rlv), 0);
        Intent inbox = ModuleScreens.started(EmailDetailActivity.class);
        // The type extra tells the detail screen which box the mail came from, and here it must be
        // the inbox.
        assertEquals("inbox", inbox.getStringExtra("type"));
        assertEquals("本周例会", subject(ControlTab.start(inbox)));

        ((SegmentTabLayout) mail.findViewById(R.id.segmentTabLayout)).getTitleView(1).performClick();
        // The outbox tab reuses the same list, so the wait also needs the inbox text to be gone;
        // otherwise a stale row 0 could be tapped.
        Screens.waitFor(() -> Screens.texts(screen).contains("下周一开始电梯巡检。")
                && !Screens.texts(screen).contains("周五下午三点开会。"));
        ModuleScreens.tapRow(mail.findViewById(R.id.public_rlv), 0);
        assertEquals("设备巡检安排", subject(ControlTab.start(ModuleScreens.started(EmailDetailActivity.class))));
        mail.findViewById(R.id.fab).performClick();
        WriteEmailActivity write = ControlTab.start(ModuleScreens.started(WriteEmailActivity.class));
        write.findViewById(com.pm.enterprise.R.id.iv_select_receiver).performClick();
        // Each picker comes from the intent its parent screen started next, so the pickers chain:
        // groups, then departments, then receivers.
        SelectDepart1Activity depart1 = ControlTab.start(shadowOf(write).getNextStartedActivity());
        ListView groups = depart1.findViewById(com.pm.enterprise.R.id.lv_name);
        // The wait ends once the group list has an adapter, so the click at position 0 has an item
        // to act on.
        Screens.waitFor(() -> groups.getAdapter() != null);
        groups.performItemClick(null, 0, 0);
        SelectDepart2Activity depart2 = ControlTab.start(shadowOf(depart1).getNextStartedActivity());
        ((ListView) depart2.findViewById(com.pm.enterprise.R.id.lv_name)).performItemClick(null, 0, 0); // 工程部
        SelectReceiverActivity receivers = ControlTab.start(shadowOf(depart2).getNextStartedActivity());
        receivers.findViewById(com.pm.enterprise.R.id.cb_check_all).performClick(); // 张三 and 王五
        // The receivers are confirmed before the subject and body are set; the next wait's
        // condition is true at once, so it ends on its first check.
        receivers.findViewById(com.pm.enterprise.R.id.tv_manage).performClick();
        Screens.waitFor(() -> true);
        ((EditText) write.findViewById(com.pm.enterprise.R.id.et_subject)).setText("消防演练");
        ((EditText) write.findViewById(com.pm.enterprise.R.id.et_detail)).setText("周三上午十点。");
        // The same id, tv_manage, sends the mail on the write screen, and success is judged by the
        // toast text alone.
        write.findViewById(com.pm.enterprise.R.id.tv_manage).performClick();
        Screens.waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));

        // the mail to 张三 and 王五 reaches the inbox of 张三, and the outbox names both receivers
        office.getView().findViewById(R.id.tv_internal_mail).performClick();
        InternalMailActivity again = ControlTab.start(ModuleScreens.started(InternalMailActivity.class));
        RecyclerView list = again.findViewById(R.id.public_rlv);
        // The new mail must come ahead of the one read earlier, so the lists are compared in
        // order, not as sets.
        Screens.waitFor(() -> subjects(list).equals(List.of("消防演练", "本周例会")));
        ((SegmentTabLayout) again.findViewById(R.id.segmentTabLayout)).getTitleView(1).performClick();
        Screens.waitFor(() -> subjects(list).equals(List.of("消防演练", "设备巡检安排")));
        ModuleScreens.tapRow(list, 0);
        EmailDetailActivity sent = ControlTab.start(ModuleScreens.started(EmailDetailActivity.class));
        assertEquals("消防演练", subject(sent));
        // The detail joins the two receivers' names with a comma and no space.
        assertEquals("张三,王五", ((TextView) sent.findViewById(com.pm.enterprise.R.id.tv_name)).getText().toString());
    }

    /** The subjects of the mails that the list holds, in order. */
    private static List<String> subjects(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // The adapter is read through wildcards and each item is cast to the mail bean, so a list
        // holding another bean type fails with a ClassCastException.
        for (Object mail : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            out.add(((InternalMailBean) mail).getMsg_subject());
        }
        return out;
    }

    /** The subject that the mail's detail shows. */
    private static String subject(EmailDetailActivity detail) {
        return ((TextView) detail.findViewById(com.pm.enterprise.R.id.tv_subject)).getText().toString();
    }
}
