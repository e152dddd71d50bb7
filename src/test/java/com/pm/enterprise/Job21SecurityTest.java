/*
 * Drives the security duty flow under Robolectric, from the duty list opened by a control-tab
 * entry code, through the duty detail form and its submit dialog, to the duty records list on a
 * fresh screen. Lists, toasts and dialogs arrive asynchronously, so each read sits behind a
 * Screens.waitFor. A screen opened by a click is taken from the shadow's next started intent and
 * launched with ControlTab.start. The name helper reads the task name from either response bean a
 * row may hold.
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

import com.pm.enterprise.activity.SecurityActivity;
import com.pm.enterprise.activity.SecurityDetailActivity;
import com.pm.enterprise.response.SecurityListResponse;
import com.pm.enterprise.response.SecurityLogResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 21: a security duty is recorded with its shift and guard, then shows in the duty records. */
@RunWith(RobolectricTestRunner.class)
public class Job21SecurityTest {

    /**
     * JUnit 4 makes a new test instance for each test, so this rule is created afresh and applied
     * around every test method.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void dutyIsRecordedAndShowsInTheRecords() {
        SecurityActivity home = ControlTab.start(ControlTab.open("bazqjl"));
        ListView duties = home.findViewById(R.id.lv_order);
        // The test uses adapter position 1 for the duty, both here and in the click below, so it
        // waits until that position holds the named duty.
        Screens.waitFor(() -> "夜间巡逻".equals(name(duties, 1)));
        // A null view is enough here, because performItemClick only passes the position and id to
        // the list's item click listener.
        duties.performItemClick(null, 1, 1);
        Screens.waitFor(() -> true);
        // getNextStartedActivity removes the intent from the shadow's queue, so it can be read
        // only once per click.
        SecurityDetailActivity detail = ControlTab.start(shadowOf(home).getNextStartedActivity());

        // the task fills in the feedback path and the shift; a guard must be picked
        ((EditText) detail.findViewById(R.id.stid)).setText("");
        // The shift is cleared first, so this submit must stop at the shift check before the guard
        // check is ever reached.
        ControlTab.click(detail, R.id.apply_commit);
        assertEquals("请输入班次", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.stid)).setText("夜班");
        // With a shift set but no guard picked, the next rule in order rejects the submit.
        ControlTab.click(detail, R.id.apply_commit);
        assertEquals("请选择执勤人", ShadowToast.getTextOfLatestToast());
        ((ViewGroup) detail.findViewById(R.id.st_name)).getChildAt(0).performClick();
        // Row 0 is built with no convertView. The record checked at the end shows that text typed
        // into this row reaches the submit.
        ListView tasks = detail.findViewById(R.id.listview);
        ((EditText) tasks.getAdapter().getView(0, null, tasks).findViewById(R.id.et_value)).setText("各楼栋正常");
        ControlTab.click(detail, R.id.apply_commit);
        Screens.waitFor(() -> "提交成功，是否查看执勤记录？".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button is expected to close the detail screen. The records are then reached
        // from a new screen rather than through the dialog.
        Screens.waitFor(detail::isFinishing);

        SecurityActivity again = ControlTab.start(ControlTab.open("bazqjl"));
        ControlTab.click(again, R.id.text_right);
        ListView logs = again.findViewById(R.id.lv_order);
        // A count above three is the test's sign that the records list, new record included, has
        // loaded.
        Screens.waitFor(() -> logs.getAdapter() != null && logs.getAdapter().getCount() > 3);
        // the new record's row shows the shift sent and the time it was sent; it opens with the typed feedback
        View row = logs.getAdapter().getView(1, null, logs);
        assertEquals("夜班", ((TextView) row.findViewById(R.id.or_state)).getText().toString());
        // Only the shape is checked: four digits, then two and two separated by dashes, a space,
        // then three pairs of digits separated by colons.
        assertTrue(((TextView) row.findViewById(R.id.log_done)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        logs.performItemClick(null, 1, 1);
        Screens.waitFor(() -> true);
        Activity log = ControlTab.start(shadowOf(again).getNextStartedActivity());
        assertTrue(Screens.texts(log.getWindow().getDecorView()).contains("夜间巡逻"));
        ListView feedback = log.findViewById(R.id.listview);
        assertEquals("各楼栋正常", ((TextView) feedback.getAdapter().getView(0, null, feedback).findViewById(R.id.sc_detail)).getText().toString());
    }

    /**
     * Returns null while there is no adapter or the list is too short, so a wait keeps polling.
     * For example, one row and position 1 gives a count of 1, which is not above 1, so null comes
     * back. Items of any other type also give null.
     */
    private static String name(ListView list, int position) {
        Object item = list.getAdapter() == null || list.getAdapter().getCount() <= position ? null : list.getItemAtPosition(position);
        if (item instanceof SecurityLogResponse.NoteBean) {
            return ((SecurityLogResponse.NoteBean) item).getTa_name();
        }
        return item instanceof SecurityListResponse.NoteBean ? ((SecurityListResponse.NoteBean) item).getTa_name() : null;
    }
}
