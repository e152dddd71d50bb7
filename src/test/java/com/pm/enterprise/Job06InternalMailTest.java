/*
 * Drives the internal mail flow end to end against a stub server. The test opens the mail screen
 * and starts the compose screen for a result, then checks that sending with no receivers is
 * refused. It picks receivers through two department pickers and a receiver list, then sends. The
 * test hands the compose screen's result back to the mail screen itself, then checks the outbox
 * fragment (index 1) and the inbox fragment (index 0). The helper at finds a mail's position in
 * the inbox by its subject.
 */
package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pm.enterprise.activity.EmailDetailActivity;
import com.pm.enterprise.activity.InnerEmailActivity;
import com.pm.enterprise.activity.SelectDepart1Activity;
import com.pm.enterprise.activity.SelectDepart2Activity;
import com.pm.enterprise.activity.SelectReceiverActivity;
import com.pm.enterprise.activity.WriteEmailActivity;
import com.pm.enterprise.response.InboxListResponse;
import com.pm.enterprise.response.OutboxListResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Job 6: write a mail to the picked receivers; it shows in the outbox and the receiver's inbox. */
@RunWith(RobolectricTestRunner.class)
public class Job06InternalMailTest {

    /**
     * JUnit applies this rule around each test method, so each run starts with its own stub
     * server.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * Each step starts the screen that the previous step launched, so the steps cannot be
     * reordered.
     */
    @Test
    public void sentMailShowsInOutboxAndInbox() {
        Intent open = OfficeTab.open("nbyj");
        InnerEmailActivity mail = ControlTab.start(open);
        // Waiting for a subject the stub serves makes sure the mail list has loaded before the
        // compose button is used.
        Screens.waitFor(() -> Screens.texts(mail.getWindow().getDecorView()).contains("本周例会"));

        mail.findViewById(R.id.iv_write).performClick();
        // The IntentForResult is kept because its requestCode is needed later to hand the compose
        // screen's result back to the mail screen.
        ShadowActivity.IntentForResult writing = shadowOf(mail).getNextStartedActivityForResult();
        WriteEmailActivity write = ControlTab.start(writing.intent);
        // tv_manage is the send action; with no receiver picked yet it must show this toast
        // instead of sending.
        write.findViewById(R.id.tv_manage).performClick();
        Screens.waitFor(() -> "请选择收件人".equals(ShadowToast.getTextOfLatestToast()));

        write.findViewById(R.id.iv_select_receiver).performClick();
        SelectDepart1Activity depart1 = ControlTab.start(shadowOf(write).getNextStartedActivity());
        ListView groups = depart1.findViewById(R.id.lv_name);
        // Clicking before the group list has an adapter would select nothing, so the test waits
        // for the data first.
        Screens.waitFor(() -> groups.getAdapter() != null);
        groups.performItemClick(null, 0, 0);
        SelectDepart2Activity depart2 = ControlTab.start(shadowOf(depart1).getNextStartedActivity());
        ((ListView) depart2.findViewById(R.id.lv_name)).performItemClick(null, 0, 0); // 工程部
        SelectReceiverActivity receivers = ControlTab.start(shadowOf(depart2).getNextStartedActivity());
        receivers.findViewById(R.id.cb_check_all).performClick(); // 张三 and 王五
        receivers.findViewById(R.id.tv_manage).performClick();
        // The condition holds at once; the assertion below depends on the receivers having reached
        // the compose screen by this point.
        Screens.waitFor(() -> true);
        // The picked names come back as one string, each name followed by ";", so two receivers
        // give "张三;王五;".
        assertEquals("张三;王五;", ((TextView) write.findViewById(R.id.emailtextarea)).getText().toString());

        ((EditText) write.findViewById(R.id.et_subject)).setText("消防演练");
        ((EditText) write.findViewById(R.id.et_detail)).setText("周三上午十点。");
        write.findViewById(R.id.tv_manage).performClick();
        Screens.waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Advancing the main looper's clock by two seconds lets delayed work run before the screen
        // is checked for finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(write.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(write).getResultCode());

        // Replaying the result with the original request code and RESULT_OK is what makes the mail
        // screen reload and show the new subject.
        shadowOf(mail).callOnActivityResult(writing.requestCode, Activity.RESULT_OK, shadowOf(write).getResultIntent());
        Screens.waitFor(() -> Screens.texts(mail.getWindow().getDecorView()).contains("消防演练"));
        // the outbox names the receivers, the newest mail first
        ListView outbox = mail.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.document_list);
        // The newest mail is expected at position 1, so the count must exceed 2 before the item
        // there is cast to OutboxBean.
        Screens.waitFor(() -> outbox.getAdapter() != null && outbox.getAdapter().getCount() > 2
                && "消防演练".equals(((OutboxListResponse.OutboxBean) outbox.getItemAtPosition(1)).getMsg_subject()));
        // The row view is built from the adapter to read its tv_name text, which lists the
        // receivers joined by "," after "收件人：".
        assertEquals("收件人：张三,王五", ((TextView) outbox.getAdapter().getView(1, null, outbox).findViewById(R.id.tv_name)).getText().toString());
        // text_left switches to the inbox, which is fragment 0.
        mail.findViewById(R.id.text_left).performClick();
        ListView inbox = mail.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.document_list);
        // at returns -1 while the mail is missing, so the wait ends only once it sits above
        // position 0.
        Screens.waitFor(() -> at(inbox, "消防演练") > 0);
        TextView unread = inbox.getAdapter().getView(at(inbox, "消防演练"), null, inbox).findViewById(R.id.tv_subject);
        // The subject is checked for bold before the mail is opened below.
        assertEquals(Typeface.BOLD, unread.getTypeface().getStyle()); // not read yet
        inbox.performItemClick(null, at(inbox, "消防演练"), 0);
        // Tapping the mail starts EmailDetailActivity for a result; the body text appears once
        // that screen has loaded it.
        EmailDetailActivity detail = ControlTab.start(shadowOf(mail).getNextStartedActivityForResult().intent);
        Screens.waitFor(() -> Screens.texts(detail.getWindow().getDecorView()).contains("周三上午十点。"));
    }

    /** The list position of the mail with this subject, or -1. */
    private static int at(ListView list, String subject) {
        // The adapter is read again on each pass, and a null adapter ends the loop at once, which
        // gives -1.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Items of any other type are skipped, as are mails whose subject differs; the first
            // match wins.
            if (item instanceof InboxListResponse.EmailBean && subject.equals(((InboxListResponse.EmailBean) item).getMsg_subject())) {
                return i;
            }
        }
        return -1;
    }
}
