/*
 * Drives the live-records screen against the stub server. It opens the first client record, checks
 * that an empty reason is refused and submits a filled form, then switches to firm records and
 * submits one there too. openRecord and submitRecord both act on the same list activity. Each form
 * runs as its own Robolectric activity, so submitRecord hands the finished form's result back to
 * the list by hand. The power-records part finds its list and log fragments among the activity's
 * fragments, types a reading of 850 for one meter and waits for that meter's row in the log.
 */
package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pm.enterprise.activity.ClientRecordManaActivity;
import com.pm.enterprise.activity.LiveRecordActivity;
import com.pm.enterprise.activity.PowerRecordActivity;
import com.pm.enterprise.activity.RecordManaActivity;
import com.pm.enterprise.fragment.PowerListFragment;
import com.pm.enterprise.fragment.PowerLogFragment;
import com.pm.enterprise.response.PowerListResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 25: the client and firm records lists open their record forms, whose submissions show in the
 * lists; a meter reading taken in the power records shows in their log.
 */
@RunWith(RobolectricTestRunner.class)
public class Job25RecordsTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void recordFormsAndPowerReadings() {
        LiveRecordActivity records = ControlTab.start(ControlTab.open("xcjl"));
        // The list fills from a request, so the wait for the seeded unit 一期3栋201 must pass before
        // any row is tapped.
        Screens.waitFor(() -> Screens.texts(records.findViewById(R.id.fl_container)).contains("一期3栋201"));
        ClientRecordManaActivity client = openRecord(records);
        assertEquals("回访维修情况", ((TextView) client.findViewById(R.id.record_desc)).getText().toString());
        // Submitting with no reason entered must be refused with a toast asking for one.
        ControlTab.click(client, R.id.repair_commit);
        assertEquals("请输入原因", ShadowToast.getTextOfLatestToast());
        submitRecord(records, client);
        ListView clients = records.findViewById(R.id.lv_news);
        // Position 1 is the row openRecord tapped, the first record after position 0.
        TextView completed = clients.getAdapter().getView(1, null, clients).findViewById(R.id.or_servertime_value);
        // The pattern checks only the yyyy-MM-dd HH:mm:ss shape, because the value is the moment
        // of submission.
        assertTrue(completed.getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")); // the completion time sent

        // The title's right-hand text switches the list from client to firm records; the wait for
        // the garage row shows that the switch has loaded.
        ControlTab.click(records, R.id.text_right);
        Screens.waitFor(() -> Screens.texts(records.findViewById(R.id.fl_container)).contains("一期车库"));
        // The same first-row tap now starts the firm form, so the generic return type is inferred
        // as RecordManaActivity.
        RecordManaActivity firm = openRecord(records);
        assertEquals("车库积水", ((TextView) firm.findViewById(R.id.record_desc)).getText().toString());
        submitRecord(records, firm);

        PowerRecordActivity power = ControlTab.start(ControlTab.open("dbcb"));
        View list = null;
        PowerLogFragment log = null;
        // Keeps the list fragment's view and the log fragment. If either is not attached, the
        // later lookups throw a NullPointerException.
        for (Fragment f : power.getSupportFragmentManager().getFragments()) {
            if (f instanceof PowerListFragment) {
                list = f.getView();
            } else if (f instanceof PowerLogFragment) {
                log = (PowerLogFragment) f;
            }
        }
        ListView meters = list.findViewById(R.id.lv_order);
        Screens.waitFor(() -> Screens.texts(meters).contains("2栋总表"));
        // Submitting before any meter has a new reading must be refused.
        ControlTab.click(power, R.id.tv_submit);
        assertEquals("请输入本次读数", ShadowToast.getTextOfLatestToast());
        // Only rows the ListView has laid out are its children, so the meter's row must be on
        // screen to get its typed reading.
        for (int i = 0; i < meters.getChildCount(); i++) {
            View row = meters.getChildAt(i);
            TextView name = row.findViewById(R.id.tv_name);
            if (name != null && "2栋总表".equals(name.getText().toString())) {
                ((EditText) row.findViewById(R.id.et_new_num)).setText("850");
            }
        }
        ControlTab.click(power, R.id.tv_submit);
        Screens.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful submit checks the second radio button, the log's tab.
        assertTrue(((RadioButton) power.findViewById(R.id.rb2)).isChecked());
        ListView readings = log.getView().findViewById(R.id.lv_order);
        // The pager scrolls to the log only when drawn, so the log's rows are read from its list.
        Screens.waitFor(() -> {
            for (int i = 0; i < readings.getCount(); i++) {
                Object item = readings.getItemAtPosition(i);
                if (item instanceof PowerListResponse.PowerOrderBean && "2栋总表".equals(((PowerListResponse.PowerOrderBean) item).getMe_name())) {
                    PowerListResponse.PowerOrderBean reading = (PowerListResponse.PowerOrderBean) item;
                    // With the previous reading 800 and the new one 850, the use is 850 - 800 =
                    // 50. Current and use come back as decimals, the previous reading as stored.
                    return "850.0".equals(reading.getEg_curr()) && "50.0".equals(reading.getEg_use()) && "800".equals(reading.getEg_priv());
                }
            }
            // The wait keeps polling while the log has no row for this meter yet.
            return false;
        });
    }

    /** Taps the list's first record, as the user does, and starts the form it opens. */
    private static <T extends Activity> T openRecord(LiveRecordActivity records) {
        ((ListView) records.findViewById(R.id.lv_news)).performItemClick(null, 1, 1);
        // A wait on a condition that is already true acts as a pause, so the click's effects are
        // in place before the started intent is read.
        Screens.waitFor(() -> true);
        // The intent the tapped row started is built into a running activity of whatever type the
        // caller expects.
        return ControlTab.start(shadowOf(records).getNextStartedActivity());
    }

    /** Fills the form's reason and record, submits it, confirms, and sees the list show it done. */
    private static void submitRecord(LiveRecordActivity records, Activity form) {
        ((EditText) form.findViewById(R.id.record_reason_value)).setText("按时到场");
        ((EditText) form.findViewById(R.id.record_record_value)).setText("已处理完毕");
        // Submitting a filled form must raise a confirm dialog before the record is sent.
        ControlTab.click(form, R.id.repair_commit);
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Confirming sends the record, and the form then finishes.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(form::isFinishing);
        // The form's request intent, result code and result data are passed to the list as its
        // activity result.
        shadowOf(records).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // The refreshed list must show the record's state as completed.
        Screens.waitFor(() -> Screens.texts(records.findViewById(R.id.fl_container)).contains("已完成"));
    }
}
