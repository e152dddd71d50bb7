/*
 * Drives the cleaning round flow under Robolectric, which matches the security test step for step
 * but uses its own entry code, screens and texts. Rounds are listed, a round's detail form is
 * checked for the shift and cleaner rules, the round is submitted with feedback, and the cleaning
 * records are then read on a new screen. Every asynchronous result is awaited with Screens.waitFor
 * before it is read. The name helper accepts either response bean a row may carry.
 */
package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pm.enterprise.activity.CleanActivity;
import com.pm.enterprise.activity.CleanDetailActivity;
import com.pm.enterprise.response.SecurityListResponse;
import com.pm.enterprise.response.SecurityLogResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 22: a cleaning round is recorded with its shift and cleaner, then shows in the cleaning records. */
@RunWith(RobolectricTestRunner.class)
public class Job22CleanTest {

    /**
     * JUnit builds a fresh rule for every test method and applies it around that method.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void cleaningIsRecordedAndShowsInTheRecords() {
        CleanActivity home = ControlTab.start(ControlTab.open("bjgzjl"));
        ListView rounds = home.findViewById(R.id.lv_order);
        // Position 1 is where the test expects the named round, and the click below uses the same
        // position.
        Screens.waitFor(() -> "大堂保洁".equals(name(rounds, 1)));
        rounds.performItemClick(null, 1, 1);
        Screens.waitFor(() -> true);
        // The detail intent is popped from the home shadow's queue and launched by hand, since
        // Robolectric starts no activity by itself.
        CleanDetailActivity detail = ControlTab.start(shadowOf(home).getNextStartedActivity());

        // the task fills in the feedback path and the shift; a cleaner must be picked
        ((EditText) detail.findViewById(R.id.stid)).setText("");
        // An empty shift must be rejected before the cleaner is checked.
        ControlTab.click(detail, R.id.apply_commit);
        assertEquals("请输入班次", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.stid)).setText("早班");
        // With the shift filled in, the missing cleaner is the next rule that fails.
        ControlTab.click(detail, R.id.apply_commit);
        assertEquals("请选择保洁人", ShadowToast.getTextOfLatestToast());
        ((ViewGroup) detail.findViewById(R.id.st_name)).getChildAt(0).performClick();
        ListView tasks = detail.findViewById(R.id.listview);
        ((EditText) tasks.getAdapter().getView(0, null, tasks).findViewById(R.id.et_value)).setText("地面已清洁");
        ControlTab.click(detail, R.id.apply_commit);
        Screens.waitFor(() -> "提交成功，是否查看保洁记录？".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming the dialog is expected to finish the detail screen. The records are then
        // opened from a new screen.
        Screens.waitFor(detail::isFinishing);

        CleanActivity again = ControlTab.start(ControlTab.open("bjgzjl"));
        ControlTab.click(again, R.id.text_right);
        ListView logs = again.findViewById(R.id.lv_order);
        // More than two rows tells the test that the records list, with the new entry, has loaded.
        Screens.waitFor(() -> logs.getAdapter() != null && logs.getAdapter().getCount() > 2);
        // the new record's row shows the shift sent and the time it was sent; it opens with the typed feedback
        View row = logs.getAdapter().getView(1, null, logs);
        assertEquals("早班", ((TextView) row.findViewById(R.id.or_state)).getText().toString());
        // Shape only: a four-digit group, two two-digit groups joined by dashes, a space, then
        // three colon-separated pairs.
        assertTrue(((TextView) row.findViewById(R.id.log_done)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        logs.performItemClick(null, 1, 1);
        Screens.waitFor(() -> true);
        Activity log = ControlTab.start(shadowOf(again).getNextStartedActivity());
        assertTrue(Screens.texts(log.getWindow().getDecorView()).contains("大堂保洁"));
        ListView feedback = log.findViewById(R.id.listview);
        assertEquals("地面已清洁", ((TextView) feedback.getAdapter().getView(0, null, feedback).findViewById(R.id.sc_detail)).getText().toString());
    }

    /**
     * Yields null until the adapter exists and has more than position rows, so a caller's wait
     * retries. Other item types also give null.
     */
    private static String name(ListView list, int position) {
        Object item = list.getAdapter() == null || list.getAdapter().getCount() <= position ? null : list.getItemAtPosition(position);
        if (item instanceof SecurityLogResponse.NoteBean) {
            return ((SecurityLogResponse.NoteBean) item).getTa_name();
        }
        return item instanceof SecurityListResponse.NoteBean ? ((SecurityListResponse.NoteBean) item).getTa_name() : null;
    }
}
