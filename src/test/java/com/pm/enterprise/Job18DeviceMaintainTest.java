/*
 * Runs Robolectric tests for device maintenance. One test opens the seeded 电梯月保 order from the
 * sbby entry, starts and finishes it, picks a feedback path and submits it. It then finds the
 * order in the maintenance records and opens the 1号电梯 archive from the office tab's data query,
 * checking each tab. The other test checks that declining the save dialog leaves a single tile in
 * the image grid. Results are handed back with receiveResult, and name reads order names so that
 * waits can poll the list before it loads.
 */
package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.pm.enterprise.activity.CheckDataHomeActivity;
import com.pm.enterprise.activity.CheckDataSecondActivity;
import com.pm.enterprise.activity.DeviceMaintainActivity;
import com.pm.enterprise.activity.DeviceRecordDetailActivity;
import com.pm.enterprise.activity.MainLogDetailActivity;
import com.pm.enterprise.activity.MainOrderDetailActivity;
import com.pm.enterprise.activity.SelectPathActivity;
import com.pm.enterprise.response.MaintainListResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 18: a maintenance order is started, finished and submitted, then shows in the records; the
 * device's archive shows its base data, maintenance, annual checks and repairs.
 */
@RunWith(RobolectricTestRunner.class)
public class Job18DeviceMaintainTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void orderIsSubmittedAndShowsInTheRecords() throws Exception {
        DeviceMaintainActivity home = ControlTab.start(ControlTab.open("sbby"));
        ListView orders = home.findViewById(R.id.lv_order);
        // The seeded order is expected at position 1; name returns null until the adapter has that
        // many entries.
        Screens.waitFor(() -> "电梯月保".equals(name(orders, 1)));
        orders.performItemClick(null, 1, 1);
        Screens.waitFor(() -> true);
        Intent open = shadowOf(home).getNextStartedActivity();
        MainOrderDetailActivity detail = ControlTab.start(open);

        ControlTab.click(detail, R.id.btn_main_start);
        // A real 1.1-second pause puts the start and done taps in different wall-clock seconds.
        Thread.sleep(1100);
        ControlTab.click(detail, R.id.btn_main_done);
        // Without a feedback path the submit is refused; tv_check_man then opens
        // SelectPathActivity to choose one.
        ControlTab.click(detail, R.id.repair_commit);
        assertEquals("请选择工作反馈路径", ShadowToast.getTextOfLatestToast());

        ControlTab.click(detail, R.id.tv_check_man);
        Intent pick = shadowOf(detail).getNextStartedActivity();
        SelectPathActivity picker = ControlTab.start(pick);
        ListView paths = picker.findViewById(R.id.lv_name);
        Screens.waitFor(() -> paths.getAdapter() != null && paths.getAdapter().getCount() > 0);
        // Clicking the first path sets RESULT_OK at once, and that result is fed back so the
        // detail shows the chosen name 王五.
        paths.performItemClick(null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("王五", ((TextView) detail.findViewById(R.id.tv_check_man)).getText().toString());
        ControlTab.click(detail, R.id.repair_commit);
        Screens.waitFor(() -> "提交成功，是否查看保养记录？".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        // The success dialog's positive button ends with the detail finishing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.waitFor(detail::isFinishing);

        DeviceMaintainActivity again = ControlTab.start(ControlTab.open("sbby"));
        // text_right switches lv_order to the records, and the wait needs more than three entries
        // before position 1 is opened.
        ControlTab.click(again, R.id.text_right);
        ListView logs = again.findViewById(R.id.lv_order);
        Screens.waitFor(() -> logs.getAdapter() != null && logs.getAdapter().getCount() > 3);
        logs.performItemClick(null, 1, 1);
        Screens.waitFor(() -> true);
        Intent log = shadowOf(again).getNextStartedActivity();
        // The record row starts MainLogDetailActivity, which must show the device name, the
        // finished state and a begin time in date-time form.
        assertEquals(MainLogDetailActivity.class.getName(), log.getComponent().getClassName());
        Activity record = ControlTab.start(log);
        assertTrue(Screens.texts(record.getWindow().getDecorView()).contains("1号电梯"));
        assertEquals("已完成", ((TextView) record.findViewById(R.id.log_states_value)).getText().toString());
        assertTrue(((TextView) record.findViewById(R.id.or_betime_value)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        // the device's archive, from the office tab's data query: its tabs load base data and repairs
        CheckDataHomeActivity query = ControlTab.start(OfficeTab.open("sjcx"));
        ListView menu = query.findViewById(R.id.lv_menu);
        // Row 13 is built from the adapter and its text1 view is clicked, so the menu needs at
        // least fourteen entries first.
        Screens.waitFor(() -> menu.getAdapter() != null && menu.getAdapter().getCount() > 13);
        menu.getAdapter().getView(13, null, menu).findViewById(android.R.id.text1).performClick(); // 设备档案
        CheckDataSecondActivity devices = ControlTab.start(shadowOf(query).getNextStartedActivity());
        TextView form = devices.findViewById(R.id.tv_sys_form);
        // The device list is ready when the project name shows and tv_sys_form reads "1"; tv_check
        // then loads the rows that are searched for 1号电梯.
        Screens.waitFor(() -> Screens.texts(devices.getWindow().getDecorView()).contains("阳光花园一期")
                && "1".equals(form.getText().toString()));
        ControlTab.click(devices, R.id.tv_check);
        ListView rows = devices.findViewById(R.id.XListView);
        Screens.waitFor(() -> Screens.texts(rows).contains("1号电梯"));
        rows.performItemClick(null, 2, 2);
        DeviceRecordDetailActivity device = ControlTab.start(shadowOf(devices).getNextStartedActivity());
        View shown = device.getWindow().getDecorView();
        // Each tab is checked by waiting for its text anywhere in the window: the code on the base
        // data, the fault under repairs, the order name under maintenance and the next check date
        // under inspections.
        Screens.waitFor(() -> Screens.texts(shown).contains("DT-001"));
        ControlTab.click(device, R.id.rb_repair);
        Screens.waitFor(() -> Screens.texts(shown).contains("困人故障"));
        ControlTab.click(device, R.id.rb_main);
        Screens.waitFor(() -> Screens.texts(shown).contains("电梯月保"));
        ControlTab.click(device, R.id.rb_inspect);
        Screens.waitFor(() -> Screens.texts(shown).contains("2027-06-01"));
    }

    @Test
    public void declinedSaveKeepsTheAddImageTile() {
        DeviceMaintainActivity home = ControlTab.start(ControlTab.open("sbby"));
        ListView orders = home.findViewById(R.id.lv_order);
        Screens.waitFor(() -> "电梯月保".equals(name(orders, 1)));
        orders.performItemClick(null, 1, 1);
        Screens.waitFor(() -> true);
        MainOrderDetailActivity detail = ControlTab.start(shadowOf(home).getNextStartedActivity());
        // repair_save first asks 是否保存本次提交？, and the negative button declines.
        ControlTab.click(detail, R.id.repair_save);
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "是否保存本次提交？".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // After declining, gridView1 must hold only one entry, which the test's name takes as the
        // add-image tile.
        assertEquals(1, ((AdapterView<?>) detail.findViewById(R.id.gridView1)).getAdapter().getCount());
    }

    /**
     * Returns pm_name of the item at position, or null when no adapter is set, the position is at
     * or past the count, or the item is not a MaintainListResponse.NoteBean.
     */
    private static String name(ListView list, int position) {
        Object item = list.getAdapter() == null || list.getAdapter().getCount() <= position ? null : list.getItemAtPosition(position);
        return item instanceof MaintainListResponse.NoteBean ? ((MaintainListResponse.NoteBean) item).getPm_name() : null;
    }
}
