/*
 * Exercises three resident forms opened from the user tab: a repair request, a complaint and a
 * special-service request. Each is submitted and then checked in the log list it leads to. Choice
 * fields are filled through pick, which taps the field, builds the list screen the field started,
 * taps a row and waits for that screen to finish. classOf turns the started intent's class name
 * into a class Robolectric can build. openLogFromDialog accepts the dialog that follows a submit.
 */
package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import com.alrano.photopicker.PhotoPickerActivity;
import com.pm.enterprise.activity.ComplainActivity;
import com.pm.enterprise.activity.RepairActivity;
import com.pm.enterprise.activity.SpecServiceActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import static org.robolectric.Shadows.shadowOf;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 26: a resident's repair request, complaint and service request, each then shown in its log. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class Job26ResidentRepairTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void repairRequestShowsInTheLog() {
        RepairActivity activity = ControlTab.start(UserTab.open(SignIn.RESIDENT, "zxbx"));
        TextView name = activity.findViewById(R.id.repair_name_value);
        // The form fills the resident's name from a request, so this wait shows the form's data
        // has arrived.
        Screens.waitFor(() -> "李四".equals(name.getText().toString()));
        assertEquals("一期3栋201", ((TextView) activity.findViewById(R.id.repair_pos_value)).getText().toString());
        // Row 0 of the project list and row 1 of the position list are chosen.
        pick(activity, R.id.repair_project_value, 0);
        pick(activity, R.id.repair_pos_value, 1);
        GridView photos = activity.findViewById(R.id.gridView1);
        // Tapping the first photo cell must start the photo picker; the picker itself is never
        // run.
        photos.performItemClick(photos.getAdapter().getView(0, null, photos), 0, 0);
        assertEquals(PhotoPickerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        TextView commit = activity.findViewById(R.id.repair_commit);
        // Submitting with empty content must be refused with a toast.
        commit.performClick();
        Screens.waitFor(() -> true);
        assertEquals("请输入报修内容", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.repair_content_value)).setText("厨房水龙头漏水");
        commit.performClick();
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming the dialog leads on to the request log.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        ListView log = activity.findViewById(R.id.lv_news);
        // The wait needs more than two adapter rows before the log's texts are read.
        Screens.waitFor(() -> log.getAdapter() != null && log.getAdapter().getCount() > 2);
        assertTrue(Screens.texts(log).toString(), Screens.texts(log).contains("厨房水龙头漏水"));
        assertTrue(Screens.texts(log).containsAll(List.of("待接单", "一期3栋车位12", "卫生间水管漏水"))); // and seed order 1
        String time = ""; // the new repair's 服务时间, formatted as the seed's rows
        // Reads the service time from the laid-out row whose description is the new request. If no
        // such row is laid out, time stays empty, and the check below fails and prints it.
        for (int i = 0; i < log.getChildCount(); i++) {
            View row = log.getChildAt(i);
            TextView desc = row.findViewById(R.id.or_desc_value);
            if (desc != null && "厨房水龙头漏水".equals(desc.getText().toString())) {
                time = ((TextView) row.findViewById(R.id.or_servertime_value)).getText().toString();
            }
        }
        // The time has minutes but no seconds, unlike the records screen's completion time.
        assertTrue(time, time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
    }

    @Test
    public void complaintShowsInTheLog() {
        ComplainActivity activity = ControlTab.start(UserTab.open(SignIn.RESIDENT, "zxts"));
        TextView name = activity.findViewById(R.id.owner_name_value);
        TextView scope = activity.findViewById(R.id.repair_scope_value);
        // Waits until the name has loaded and the scope field no longer reads 報修's value 报修.
        Screens.waitFor(() -> "李四".equals(name.getText().toString()) && !"报修".equals(scope.getText().toString()));
        TextView commit = activity.findViewById(R.id.repair_commit);
        commit.performClick();
        // An empty complaint is refused before any request is sent.
        assertEquals("请输入投诉内容", ShadowToast.getTextOfLatestToast());

        // Scope row 0 must read back as 服务 in the field.
        pick(activity, R.id.repair_scope_value, 0);
        assertEquals("服务", ((TextView) activity.findViewById(R.id.repair_scope_value)).getText().toString());
        pick(activity, R.id.repair_type_value, 1);
        ((EditText) activity.findViewById(R.id.repair_content_value)).setText("保安态度差");
        commit.performClick();
        // Accepts the dialog that follows the submit, which opens the complaint log.
        openLogFromDialog();

        ListView log = activity.findViewById(R.id.lv_news);
        // The log's adapter must hold more than two rows before its texts are read.
        Screens.waitFor(() -> log.getAdapter() != null && log.getAdapter().getCount() > 2);
        assertTrue(Screens.texts(log).toString(), Screens.texts(log).contains("保安态度差"));
    }

    @Test
    public void serviceRequestsShowInTheLog() {
        SpecServiceActivity activity = ControlTab.start(UserTab.open(SignIn.RESIDENT, "tsfw"));
        // the screen's own submit button, not the one of the same id in the form's layout
        ViewGroup screen = (ViewGroup) activity.findViewById(R.id.fl_container).getParent();
        View commit = null;
        // Keeps the last direct child of the container's parent that has the submit id. If none
        // matches, commit stays null and the click below throws.
        for (int i = 0; i < screen.getChildCount(); i++) {
            commit = screen.getChildAt(i).getId() == R.id.repair_commit ? screen.getChildAt(i) : commit;
        }
        TextView name = activity.findViewById(R.id.owner_name_value);
        Screens.waitFor(() -> "李四".equals(name.getText().toString()));
        pick(activity, R.id.service_class_value, 0);
        pick(activity, R.id.service_project_value, 0);
        assertEquals("保洁", ((TextView) activity.findViewById(R.id.service_project_value)).getText().toString());
        ((EditText) activity.findViewById(R.id.service_desc_value)).setText("周六上午保洁");
        commit.performClick();
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        first.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // 取消: a new form, and a second request
        // The fresh form must reload the name and keep 保洁 as the project before the second request
        // is typed.
        Screens.waitFor(() -> "李四".equals(((TextView) activity.findViewById(R.id.owner_name_value)).getText().toString())
                && "保洁".equals(((TextView) activity.findViewById(R.id.service_project_value)).getText().toString()));
        ((EditText) activity.findViewById(R.id.service_desc_value)).setText("周日下午保洁");
        commit.performClick();
        // A dialog other than the first one shows that the second submit has been answered.
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != first);
        openLogFromDialog();

        // The log view is looked up on each poll because it only exists once the dialog has opened
        // the log. More than three rows leaves room for both new requests.
        Screens.waitFor(() -> activity.findViewById(R.id.lv_news) != null && ((ListView) activity.findViewById(R.id.lv_news)).getAdapter() != null
                && ((ListView) activity.findViewById(R.id.lv_news)).getAdapter().getCount() > 3);
        View log = activity.findViewById(R.id.lv_news);
        assertTrue(Screens.texts(log).toString(), Screens.texts(log).containsAll(List.of("周六上午保洁", "周日下午保洁")));
    }

    /** Taps a form field, picks the row of the list screen that it opens, and goes back. */
    private static void pick(Activity form, int field, int row) {
        // as a user, once the form has its lists: a field whose list has not come yet opens nothing
        Screens.waitFor(() -> StubServerRule.inFlight().isEmpty());
        // Tapping the field starts the list screen; the pause lets that start be recorded before
        // it is read.
        form.findViewById(field).performClick();
        Screens.waitFor(() -> true);
        Intent intent = shadowOf(form).getNextStartedActivity();
        // The picker is built from the same intent, so it gets whatever extras the form put in it,
        // and setup runs it up to showing its list.
        Activity picker = Robolectric.buildActivity(classOf(intent), intent).setup().get();
        ListView list = picker.findViewById(R.id.lv_name);
        // The row view comes from the adapter rather than from the list's children, so the row
        // need not be laid out to be picked.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        // Waiting until the picker is finishing shows that the tap was taken as a choice.
        Screens.waitFor(picker::isFinishing);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Presses the dialog's positive button, which leads to the log, then pauses so the resulting
     * work runs.
     */
    private static void openLogFromDialog() {
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> true);
    }
}
