/*
 * Robolectric tests of the attendance screens, run with a StubServerRule in place. They cover
 * filling and submitting the application form, its validation toasts, clocking in, and the
 * battery-optimisation request. They also reject or approve an application from the module's
 * approvals list and read its state back in the applicant's records. The apply helper drives the
 * type picker screen and two time dialogs through pickTime, which gathers each dialog's
 * NumberPickers with collect and sets the fourth. Several tests call apply first, so the screens
 * they open later see a freshly submitted application.
 */
package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lantatro.module_app.mvp.ui.activity.ApplyForApprovalActivity;
import com.pm.enterprise.activity.AttCheckDetailActivity;
import com.pm.enterprise.activity.AttendCheckActivity;
import com.pm.enterprise.activity.AttendanceActivity;
import com.pm.enterprise.activity.SelectAttTypeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Job 12: an attendance application (type, times, hours, reason) shows in the records tab; one opened
 * from the approvals list is shown, needs an opinion to be rejected, and leaves the list once rejected,
 * and the applicant's records show it decided; a new one waits in its department head's approvals. */
@RunWith(RobolectricTestRunner.class)
public class Job12AttendanceTest {

    /**
     * JUnit builds a new test instance, and so a new rule, for each test method.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void applicationShowsInRecords() {
        // The screen comes from the office tab's kqsq entry, and apply submits the form on it
        // before the records are read.
        AttendanceActivity activity = ControlTab.start(OfficeTab.open("kqsq")); // 考勤申请
        apply(activity);

        ViewPager pager = activity.findViewById(R.id.viewpager);
        ListView records = activity.findViewById(R.id.lv_news);
        // The wait needs the pager on page index 1 and more than two records, because the row read
        // below is position 1, not position 0.
        Screens.waitFor(() -> pager.getCurrentItem() == 1 && records.getAdapter() != null
                && records.getAdapter().getCount() > 2);
        // getView with a null convertView inflates a fresh row, so the check does not depend on
        // which rows the ListView has laid out.
        View row = records.getAdapter().getView(1, null, records);
        assertEquals("事假", ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("待审核", ((TextView) row.findViewById(R.id.tv_state)).getText().toString());
        assertEquals("家中有事", ((TextView) row.findViewById(R.id.tv_desc)).getText().toString());
        // Only the hours are fixed: the dates and minutes stay as the dialogs defaulted them, so
        // the pattern requires hour 08 and hour 10 and accepts any digits elsewhere.
        assertTrue(((TextView) row.findViewById(R.id.tv_time)).getText().toString()
                .matches("\\d{4}-\\d\\d-\\d\\d 08:\\d\\d 至 \\d{4}-\\d\\d-\\d\\d 10:\\d\\d"));
    }

    @Test
    public void submissionStopsAtFirstMissingOrWrongField() {
        // Signs in directly and builds the activity without an intent, instead of going through
        // the office tab.
        SignIn.as(SignIn.STAFF);
        AttendanceActivity activity = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
        Screens.waitFor(() -> activity.findViewById(R.id.tv_apply_submit) != null);
        View submit = activity.findViewById(R.id.tv_apply_submit);

        // With nothing filled in, submission must stop at the type check first.
        submit.performClick();
        Screens.waitFor(() -> "请选择考勤类型".equals(ShadowToast.getTextOfLatestToast()));

        // The same type selection as apply, except that the list's size is not checked before the
        // first entry is clicked.
        activity.findViewById(R.id.ll_select_type).performClick();
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SelectAttTypeActivity types = Robolectric.buildActivity(SelectAttTypeActivity.class, pick).setup().get();
        ListView list = types.findViewById(R.id.lv_name);
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        list.performItemClick(list.getChildAt(0), 0, 0);
        // An end hour below the start hour while the other wheels stay at their defaults puts the
        // end before the start, so this submission must fail on the time order and no longer on
        // the type.
        pickTime(activity, R.id.ll_select_start, 10);
        pickTime(activity, R.id.ll_select_end, 9);
        submit.performClick();
        Screens.waitFor(() -> "结束时间需大于开始时间".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void clockInShowsAsTodaysStart() {
        SignIn.as(SignIn.STAFF);
        // The screen a server menu entry naming it opens (ClassJumpUtils: no extras).
        AttendCheckActivity clock = Robolectric.buildActivity(AttendCheckActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AttendCheckActivity.class)).setup().get();
        // Waiting for INVISIBLE, not GONE, is the sign that the screen shows no start clock-in
        // yet; only then is the start row pressed.
        TextView startTime = clock.findViewById(R.id.tv_start_time);
        Screens.waitFor(() -> startTime.getVisibility() == View.INVISIBLE);
        // Success is shown by three things together: the toast, the start time becoming visible,
        // and the start row going GONE.
        clock.findViewById(R.id.ll_start).performClick();
        Screens.waitFor(() -> "打卡成功".equals(ShadowToast.getTextOfLatestToast())
                && startTime.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, clock.findViewById(R.id.ll_start).getVisibility());
        // Two digits each for hours, minutes and seconds; the actual time is not checked.
        assertTrue(startTime.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void declinedBatteryRequestIsNotAskedAgainOnReturn() {
        SignIn.as(SignIn.STAFF);
        ActivityController<AttendCheckActivity> clock = Robolectric.buildActivity(AttendCheckActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AttendCheckActivity.class)).setup();
        // The request must have been fired exactly once across setup plus this pause and resume.
        clock.pause().resume(); // the user declines the system's request and is back on the screen
        int asked = 0;
        // getNextStartedActivity removes each intent it returns, so the loop drains every started
        // intent and ends on null; only the battery action is counted, so other screens started
        // along the way do not change the total.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            asked += Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS.equals(i.getAction()) ? 1 : 0;
        }
        assertEquals(1, asked);
    }

    /** Opens the picker behind the row, sets its hour wheel and confirms. */

    @Test
    public void applicationFromApprovalsIsRejectedWithOpinion() {
        // Position 7 is the row named in the trailing comment, so the index has to change if the
        // list's order does.
        RecyclerView rows = ModuleScreens.approvalList().findViewById(com.lantatro.module_app.R.id.public_rlv);
        ModuleScreens.tapRow(rows, 7); // 考勤审批：王五 年假
        AttCheckDetailActivity check = ControlTab.start(ModuleScreens.started(AttCheckDetailActivity.class));
        TextView desc = check.findViewById(R.id.tv_ov_desc);
        // The description arriving marks the record as loaded, so the type and hours asserted next
        // are the loaded values.
        Screens.waitFor(() -> "回乡探亲".equals(desc.getText().toString()));
        assertEquals("年假", ((TextView) check.findViewById(R.id.tv_lt_name)).getText().toString());
        assertEquals("16小时", ((TextView) check.findViewById(R.id.tv_ov_hj)).getText().toString());
        // With rejection chosen and no opinion typed, commit must be refused; the toast is
        // asserted without a wait, so the refusal has to happen within the click.
        check.findViewById(R.id.rb_opinion_no).performClick();
        check.findViewById(R.id.apply_commit).performClick();
        assertEquals("请填写处理意见", ShadowToast.getTextOfLatestToast());
        ((EditText) check.findViewById(R.id.opinion_value)).setText("年底人手不足");
        // Once the opinion is typed, the same commit must finish the screen, and the rejected row
        // must be gone from the list's rendered texts.
        check.findViewById(R.id.apply_commit).performClick();
        Screens.waitFor(check::isFinishing);
        assertEquals("处理成功！", ShadowToast.getTextOfLatestToast());
        assertFalse(Screens.texts(ModuleScreens.approvalList().getWindow().getDecorView()).contains("考勤审批：王五 年假"));

        // 王五 (the resident, authenticated as staff 102 on the way) finds the decision in his records
        UserTab.open(SignIn.RESIDENT, "kqdk");
        // The records are fetched as the resident, who is the applicant of the rejected record.
        AttendanceActivity activity = ControlTab.start(OfficeTab.open(SignIn.RESIDENT, "kqsq"));
        ListView records = activity.findViewById(R.id.lv_news);
        // Position 1 is again the row that is checked; its state must now read 已审核.
        Screens.waitFor(() -> records.getAdapter() != null && records.getAdapter().getCount() > 2);
        View row = records.getAdapter().getView(1, null, records);
        assertEquals("回乡探亲", ((TextView) row.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals("已审核", ((TextView) row.findViewById(R.id.tv_state)).getText().toString());
    }

    @Test
    public void applicationWaitsForDepartmentHead() {
        // 王五 (the resident, authenticated as staff 102 of 工程部) applies; 工程部's head 张三 approves
        UserTab.open(SignIn.RESIDENT, "kqdk");
        // apply runs as the resident, so the new application is his and must be listed under his
        // name in the approvals list.
        apply(ControlTab.start(OfficeTab.open(SignIn.RESIDENT, "kqsq")));
        ApplyForApprovalActivity approvals = ModuleScreens.approvalList();
        assertTrue(Screens.texts(approvals.getWindow().getDecorView()).contains("考勤审批：王五 事假"));
        // Position 0 is taken to be the new application whose subject was just asserted.
        ModuleScreens.tapRow(approvals.findViewById(com.lantatro.module_app.R.id.public_rlv), 0);
        AttCheckDetailActivity check = ControlTab.start(ModuleScreens.started(AttCheckDetailActivity.class));
        TextView desc = check.findViewById(R.id.tv_ov_desc);
        Screens.waitFor(() -> "家中有事".equals(desc.getText().toString()));
        // Neither opinion radio is touched and no opinion is typed, and commit still has to finish
        // the screen.
        check.findViewById(R.id.apply_commit).performClick();
        Screens.waitFor(check::isFinishing);

        AttendanceActivity activity = ControlTab.start(OfficeTab.open(SignIn.RESIDENT, "kqsq"));
        // The wait re-renders row 1 on each check until it reads 已审核, and it also needs more than
        // three rows.
        ListView records = activity.findViewById(R.id.lv_news);
        // the cached list (both 待审核) may come before the server's
        Screens.waitFor(() -> records.getAdapter() != null && records.getAdapter().getCount() > 3 && "已审核".equals(
                ((TextView) records.getAdapter().getView(1, null, records).findViewById(R.id.tv_state)).getText().toString()));
        // Row 1 must carry the reason that apply typed.
        View row = records.getAdapter().getView(1, null, records);
        assertEquals("家中有事", ((TextView) row.findViewById(R.id.tv_desc)).getText().toString());
    }

    /** Fills the form (the first type, 08:00 to 10:00, 家中有事) and submits it. */
    private static void apply(AttendanceActivity activity) {
        // Robolectric records started activities without running them, so the type picker is built
        // from the recorded intent and driven by hand.
        activity.findViewById(R.id.ll_select_type).performClick();
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SelectAttTypeActivity.class.getName(), pick.getComponent().getClassName());
        SelectAttTypeActivity types = Robolectric.buildActivity(SelectAttTypeActivity.class, pick).setup().get();
        ListView list = types.findViewById(R.id.lv_name);
        // Exactly three types are required, so a change in the type list fails here instead of at
        // a later step.
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Waiting for the picker to finish confirms that the item click closed it.
        Screens.waitFor(types::isFinishing);

        // Hours 8 and 10 with the dates untouched should give 2 hours, which the form must fill
        // into et_hour by itself.
        pickTime(activity, R.id.ll_select_start, 8);
        pickTime(activity, R.id.ll_select_end, 10);
        assertEquals("2", ((EditText) activity.findViewById(R.id.et_hour)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_apply_state)).setText("家中有事");
        activity.findViewById(R.id.tv_apply_submit).performClick();
        Screens.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the success toast, the main looper's clock is advanced by 1.5 seconds, so delayed
        // work queued by the submission runs before the caller continues.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    /**
     * Gathers the dialog's NumberPickers depth-first and sets only the fourth one; the wheels
     * before it keep their defaults.
     */
    private static void pickTime(AttendanceActivity activity, int row, int hour) {
        activity.findViewById(row).performClick();
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), wheels);
        wheels.get(3).setValue(hour);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waiting until the dialog stops showing makes sure the positive button has closed it
        // before the next pick opens another.
        Screens.waitFor(() -> !dialog.isShowing());
    }

    /**
     * Walks depth-first in child order, so list indices follow the dialog's layout order; the
     * children of a NumberPicker are never searched.
     */
    private static void collect(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
