/*
 * Runs a Robolectric test for a special inspection opened from the zyjc entry. Submitting checks
 * first for a feedback path, then for an inspector, then for the checked positions, and each
 * refusal shows as a toast. The test supplies each in turn, saves the first position with a
 * scanned code and reopens it to see the code reloaded, then submits. It then opens the new record
 * from the records view, and finally a professional notice from the zyzl entry. Results pass
 * between screens with receiveResult, and name reads a row's ar_name from either bean type the
 * list can hold.
 */
package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.pm.enterprise.activity.CheckOrderNewDetailActivity;
import com.pm.enterprise.activity.CheckSecondActivity;
import com.pm.enterprise.activity.ProfessionActivity;
import com.pm.enterprise.activity.SelectPathActivity;
import com.pm.enterprise.activity.SpecCheckActivity;
import com.pm.enterprise.bean.CheckDetailBean;
import com.pm.enterprise.response.CheckLogListResponse;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 19: a special inspection asks for path, inspector and every position, is submitted and its records open; the professional notices open. */
@RunWith(RobolectricTestRunner.class)
public class Job19SpecCheckTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void inspectionChecksItsFieldsAndRecordsOpen() {
        SpecCheckActivity home = ControlTab.start(ControlTab.open("zyjc"));
        ListView orders = home.findViewById(R.id.lv_order);
        // The seeded 消防专项检查 order is expected at position 1.
        Screens.waitFor(() -> "消防专项检查".equals(name(orders, 1)));
        orders.performItemClick(null, 1, 1);
        Screens.waitFor(() -> true);
        CheckOrderNewDetailActivity detail = ControlTab.start(shadowOf(home).getNextStartedActivity());

        ControlTab.click(detail, R.id.repair_commit);
        assertEquals("请选择工作反馈路径", ShadowToast.getTextOfLatestToast());
        // The first path in the picker is taken and its result fed back before the inspector check
        // is reached.
        ControlTab.click(detail, R.id.tv_check_man);
        Intent pick = shadowOf(detail).getNextStartedActivity();
        SelectPathActivity picker = ControlTab.start(pick);
        ListView paths = picker.findViewById(R.id.lv_name);
        Screens.waitFor(() -> paths.getAdapter() != null && paths.getAdapter().getCount() > 0);
        paths.performItemClick(null, 0, 0);
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        ControlTab.click(detail, R.id.repair_commit);
        assertEquals("请选择检查人", ShadowToast.getTextOfLatestToast());
        ((ViewGroup) detail.findViewById(R.id.rg_check_man)).getChildAt(0).performClick();
        // The first child of rg_check_man has just been clicked as the inspector, so this submit
        // fails only for the unchecked positions.
        ControlTab.click(detail, R.id.repair_commit);
        // every position of the path must be checked before the inspection can be submitted
        Screens.waitFor(() -> "您的巡检还没有完成，请继续检查！".equals(ShadowToast.getTextOfLatestToast()));
        ListView positions = detail.findViewById(R.id.lv_check_path);
        // Row 0 of lv_check_path is built from the adapter, and its tv_path opens
        // CheckSecondActivity for that position.
        positions.getAdapter().getView(0, null, positions).findViewById(R.id.tv_path).performClick();
        Intent open = shadowOf(detail).getNextStartedActivity();
        CheckSecondActivity position = ControlTab.start(open);
        // a scanned code with a query string keeps its "=" and "&" through the saved file
        String code = "http://q.cn/p?id=1&f=2";
        ((TextView) position.findViewById(R.id.maintain_device_info)).setText(code);
        ControlTab.click(position, R.id.repair_commit);
        Screens.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The two-second looper advance lets work posted with a delay after 保存成功 run before the
        // result is passed back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shadowOf(detail).receiveResult(open, Activity.RESULT_OK, shadowOf(position).getResultIntent());
        // Opening the same row again starts a new CheckSecondActivity, whose maintain_device_info
        // must come back equal to code.
        positions.getAdapter().getView(0, null, positions).findViewById(R.id.tv_path).performClick();
        TextView reloaded = ControlTab.start(shadowOf(detail).getNextStartedActivity()).findViewById(R.id.maintain_device_info);
        Screens.waitFor(() -> code.equals(reloaded.getText().toString()));
        // With every field given, the submit succeeds and the success dialog appears; the dialog
        // is left open.
        ControlTab.click(detail, R.id.repair_commit);
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "提交成功，是否查看检查记录？".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));

        SpecCheckActivity again = ControlTab.start(ControlTab.open("zyjc"));
        ControlTab.click(again, R.id.text_right);
        ListView logs = again.findViewById(R.id.lv_order);
        // the seed's record and the one just submitted
        Screens.waitFor(() -> logs.getAdapter() != null && logs.getAdapter().getCount() > 3);
        // Position 1 of the records is the 消防专项检查 record.
        assertEquals("消防专项检查", name(logs, 1));
        logs.performItemClick(null, 1, 1);
        Screens.waitFor(() -> true);
        Intent log = shadowOf(again).getNextStartedActivity();
        CheckOrderNewDetailActivity record = ControlTab.start(log);
        assertTrue(Screens.texts(record.getWindow().getDecorView()).contains("消防专项检查"));
        // the record's times come back as the date and time that the screen parses
        TextView start = record.findViewById(R.id.maintain_startdate_value);
        Screens.waitFor(() -> start.getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        ProfessionActivity notes = ControlTab.start(ControlTab.open("zyzl"));
        ListView notices = notes.findViewById(R.id.notify_list);
        // The notices list needs more than two entries before position 1 is opened, and the
        // started screen must show 电梯年检专业通知.
        Screens.waitFor(() -> notices.getAdapter() != null && notices.getAdapter().getCount() > 2);
        notices.performItemClick(null, 1, 1);
        Screens.waitFor(() -> true);
        Intent note = shadowOf(notes).getNextStartedActivity();
        assertTrue(Screens.texts(ControlTab.start(note).getWindow().getDecorView()).contains("电梯年检专业通知"));
    }

    /**
     * Gives ar_name from a CheckLogListResponse.NoteBean or a CheckDetailBean, and null for other
     * items, a missing adapter or a position past the count; this serves lv_order both before and
     * after text_right.
     */
    private static String name(ListView list, int position) {
        Object item = list.getAdapter() == null || list.getAdapter().getCount() <= position ? null : list.getItemAtPosition(position);
        if (item instanceof CheckLogListResponse.NoteBean) {
            return ((CheckLogListResponse.NoteBean) item).getAr_name();
        }
        return item instanceof CheckDetailBean ? ((CheckDetailBean) item).getAr_name() : null;
    }
}
