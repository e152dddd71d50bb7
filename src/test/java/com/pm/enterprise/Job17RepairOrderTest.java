/*
 * Runs Robolectric tests that take repair orders through the control tab's screens. The first test
 * opens an order from the in-progress page, records arrival, parts, fee and completion, and finds
 * it on the done page. The second files a new repair and returns orders with a reason, the third
 * checks that the photo grid keeps its add tile, and the fourth takes a public order from the
 * dashboard. Screens are started through ControlTab, UserTab or ModuleScreens, results are handed
 * between them with receiveResult, and Screens.waitFor polls until loaded data shows. The list
 * helper picks a page of the order home, descs reads its descriptions, and a description's row is
 * clicked at its descs index plus one.
 */
package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lantatro.module_app.mvp.ui.fragment.ManagementFragment;
import com.pm.enterprise.activity.LiveRepairActivity;
import com.pm.enterprise.activity.RepairActivity;
import com.pm.enterprise.activity.RepairCancelActivity;
import com.pm.enterprise.activity.RepairOrderDetailActivity;
import com.pm.enterprise.activity.RepairOrderHomeActivity;
import com.pm.enterprise.activity.RepairSampleActivity;
import com.pm.enterprise.bean.RepairOrderBean;
import com.pm.enterprise.response.LiveRepairLogResponse;
import com.pm.enterprise.response.RepairSampleResponse;
import com.pm.enterprise.view.NoScrollViewPager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 17: repair orders from the control tab: an order in progress gets its parts, is completed and
 * moves to done; a reported repair arrives as a new order; an order is returned with a reason; the
 * mobile office's 公共工单 card opens the grabbing mode, where a new order is taken.
 */
@RunWith(RobolectricTestRunner.class)
public class Job17RepairOrderTest {

    /**
     * JUnit applies the rule around every test method, so each test gets its own instance.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void orderInProgressIsRecordedAndShowsAsDone() {
        // The same intent is started again further down, giving a second home screen that loads
        // the lists after the order was completed.
        Intent home = ControlTab.open("wxjl");
        RepairOrderHomeActivity orders = ControlTab.start(home);
        ListView doing = list(orders, 1);
        // More than two entries are awaited before clicking position 1, where the tests find the
        // first order row; descs indexes are shifted by one to reach the same rows.
        Screens.waitFor(() -> doing.getAdapter() != null && doing.getAdapter().getCount() > 2);
        doing.performItemClick(null, 1, 1);
        Intent open = shadowOf(orders).getNextStartedActivity();
        // The started intent carries type 1, the same number as the page the row came from.
        assertEquals(1, open.getIntExtra("type", -1));
        RepairOrderDetailActivity detail = ControlTab.start(open);
        assertEquals("入户门锁损坏", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());

        // Submitting before the arrival tap is refused with a toast; the test then goes arrive,
        // begin, parts and end before the real submit.
        ControlTab.click(detail, R.id.tv_submit);
        assertEquals("请点击到场按钮", ShadowToast.getTextOfLatestToast());
        ControlTab.click(detail, R.id.tv_arrive);
        ControlTab.click(detail, R.id.tv_begin);
        ControlTab.click(detail, R.id.ll_select_detail);
        Intent pick = shadowOf(detail).getNextStartedActivity();
        RepairSampleActivity samples = ControlTab.start(pick);
        ListView parts = samples.findViewById(R.id.listview);
        Screens.waitFor(() -> parts.getAdapter() != null && parts.getAdapter().getCount() > 0);
        // The first row view is built straight from the adapter to tick its checkbox, and
        // tv_manage then sets the picker's result.
        parts.getAdapter().getView(0, null, parts).findViewById(R.id.cb_check).performClick();
        ControlTab.click(samples, R.id.tv_manage);
        // The picker's result intent is handed to the detail screen by hand, because Robolectric
        // does not pass it between the two activities by itself.
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, shadowOf(samples).getResultIntent());
        ListView chosen = detail.findViewById(R.id.lv_sample);
        assertEquals("水龙头", ((RepairSampleResponse.NoteBean) chosen.getAdapter().getItem(0)).getFe_name());
        ((EditText) detail.findViewById(R.id.et_input_money)).setText("20");
        ((EditText) detail.findViewById(R.id.et_record)).setText("更换门锁");
        ControlTab.click(detail, R.id.tv_end);
        ControlTab.click(detail, R.id.tv_submit);
        Screens.waitFor(() -> "提交成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Advancing the paused main looper by two seconds runs work the screen posted with a delay
        // after the success toast; only then is the detail expected to be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(detail.isFinishing());

        // A new home screen from the same intent loads the lists again; rb3 shows the done page,
        // which list finds under type 2.
        RepairOrderHomeActivity again = ControlTab.start(home);
        ControlTab.click(again, R.id.rb3);
        ListView done = list(again, 2);
        Screens.waitFor(() -> descs(done).contains("入户门锁损坏"));
        // The completed order must also have left the in-progress page of that new screen.
        assertFalse(descs(list(again, 1)).contains("入户门锁损坏"));

        // the done order's detail shows the result, fee, times and parts that were submitted
        done.performItemClick(null, descs(done).indexOf("入户门锁损坏") + 1, 0);
        RepairOrderDetailActivity record = ControlTab.start(shadowOf(again).getNextStartedActivity());
        assertEquals("已完成", ((TextView) record.findViewById(R.id.tv_result)).getText().toString());
        assertEquals("20", ((TextView) record.findViewById(R.id.tv_money)).getText().toString());
        // Arrival and end times are checked only for shape (a four-digit year, two-digit month and
        // day, then hours, minutes and seconds), since they come from the moment of the taps.
        assertTrue(((TextView) record.findViewById(R.id.tv_arrive_time)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertTrue(((TextView) record.findViewById(R.id.tv_end_time)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals("水龙头", ((RepairSampleResponse.NoteBean) ((ListView) record.findViewById(R.id.lv_sample)).getAdapter().getItem(0)).getFe_name());
    }

    @Test
    public void reportedRepairArrivesAndAnOrderIsReturnedWithAReason() {
        // The report screen is ready once its project field shows the seeded project name; filling
        // in only the content then gets the missing-position toast.
        LiveRepairActivity report = ControlTab.start(ControlTab.open("gqbx"));
        TextView project = report.findViewById(R.id.repair_project_value);
        Screens.waitFor(() -> "阳光花园一期".equals(project.getText().toString()));
        ((EditText) report.findViewById(R.id.repair_content_value)).setText("车库门禁失灵");
        ControlTab.click(report, R.id.repair_commit);
        assertEquals("请输入报修位置", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.repair_pos_value)).setText("一期车库");
        ControlTab.click(report, R.id.repair_commit);
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "提交成功，是否查看报修记录？".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        // Confirming the dialog switches the same screen to its log list; lv_news may not exist
        // until then, so the wait is for the view itself before it is read.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> report.findViewById(R.id.lv_news) != null);
        ListView log = report.findViewById(R.id.lv_news);
        Screens.waitFor(() -> log.getAdapter() != null && log.getAdapter().getCount() > 3);
        // Position 1 holds the newest report here: its description, linkman and phone must be the
        // ones just sent.
        LiveRepairLogResponse.NoteBean reported = (LiveRepairLogResponse.NoteBean) log.getItemAtPosition(1);
        assertEquals("车库门禁失灵", reported.getEr_desc());
        assertEquals("张三 13800000001", reported.getOr_linkman() + " " + reported.getOr_tel());
        assertNotEquals("4", reported.getOrid()); // the seed's report holds 4

        // The new report must reach page 0 of the order home, while the seeded order in progress
        // is still on page 1.
        RepairOrderHomeActivity orders = ControlTab.start(ControlTab.open("wxjl"));
        Screens.waitFor(() -> descs(list(orders, 0)).contains("车库门禁失灵"));
        ListView doing = list(orders, 1);
        Screens.waitFor(() -> descs(doing).contains("入户门锁损坏"));
        doing.performItemClick(null, 1, 1);
        Intent details = shadowOf(orders).getNextStartedActivity();
        RepairOrderDetailActivity detail = ControlTab.start(details);
        // tv_manage opens RepairCancelActivity; an OK result with an empty intent makes the detail
        // finish, and the detail's own result is then passed on to the home screen that launched
        // it.
        ControlTab.click(detail, R.id.tv_manage);
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(RepairCancelActivity.class.getName(), open.getComponent().getClassName());
        shadowOf(detail).receiveResult(open, Activity.RESULT_OK, new Intent()); // as the cancel screen answers
        assertTrue(detail.isFinishing());
        shadowOf(orders).receiveResult(details, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());

        // the row's own 退单 opens the same screen for its order
        doing.getAdapter().getView(1, null, doing).findViewById(R.id.tv_start_rush).performClick();
        // The row's tv_start_rush launches the cancel screen with that row's orid, which is "2"
        // for the seeded order.
        Intent rowCancel = shadowOf(orders).getNextStartedActivity();
        assertEquals("2", rowCancel.getStringExtra("orid"));
        RepairCancelActivity cancel = ControlTab.start(rowCancel);
        // With no reasons to choose from and an empty text field the submit is refused; after a
        // reason is typed, the same button succeeds.
        ControlTab.click(cancel, R.id.tv_submit);
        assertEquals("没有可以选择的退单原因", ShadowToast.getTextOfLatestToast());
        ((EditText) cancel.findViewById(R.id.et_reason)).setText("业主已自行修好");
        ControlTab.click(cancel, R.id.tv_submit);
        Screens.waitFor(() -> "退单成功！".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The home screen receives the cancel screen's result code and intent, as it would from
        // the system.
        shadowOf(orders).receiveResult(rowCancel, shadowOf(cancel).getResultCode(), shadowOf(cancel).getResultIntent());
        // the list reloads: the only order in progress is gone, and the list gives way to the empty page
        Screens.waitFor(() -> doing.getVisibility() == View.INVISIBLE);
    }

    @Test
    public void photoPreviewLeftWithBackKeepsTheAddTile() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        RepairOrderHomeActivity orders = ControlTab.start(ControlTab.open("wxjl"));
        ListView doing = list(orders, 1);
        Screens.waitFor(() -> doing.getAdapter() != null && doing.getAdapter().getCount() > 2);
        doing.performItemClick(null, 1, 1);
        RepairOrderDetailActivity detail = ControlTab.start(shadowOf(orders).getNextStartedActivity());
        GridView photos = detail.findViewById(R.id.gridView_post);
        photos.performItemClick(null, 0, 0); // the add tile opens the picker
        Intent pick = shadowOf(detail).getNextStartedActivity();
        ArrayList<String> picked = new ArrayList<>(List.of("/sdcard/DCIM/door.jpg"));
        // The picked path comes back under the select_result key, as a picker result would; the
        // photo then sits at grid position 0.
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        photos.performItemClick(null, 0, 0); // the photo opens its preview, left with back
        // The preview is left with RESULT_CANCELED and no data; afterwards the grid must still
        // hold two entries, the photo and an item equal to "000000" after it.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertEquals(2, photos.getAdapter().getCount());
        assertEquals("000000", photos.getAdapter().getItem(1));
    }

    @Test
    public void publicOrdersCardOpensGrabbingWhereANewOrderIsTaken() {
        // A resident first files 厨房水龙头漏水 through UserTab; the test waits for the form to show the
        // name 李四 before filling it.
        RepairActivity repair = ControlTab.start(UserTab.open(SignIn.RESIDENT, "zxbx")); // the resident's 在线报修
        Screens.waitFor(() -> "李四".equals(((TextView) repair.findViewById(R.id.repair_name_value)).getText().toString()));
        ((EditText) repair.findViewById(R.id.repair_content_value)).setText("厨房水龙头漏水");
        ControlTab.click(repair, R.id.repair_commit);
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The dashboard is reached in the module's main screen through rb_management; its
        // Grab_a_single view starts RepairOrderHomeActivity, which ModuleScreens.started looks up.
        ManagementFragment dashboard = ModuleScreens.page(ModuleScreens.mainPage(),
                com.lantatro.module_app.R.id.rb_management, ManagementFragment.class);
        dashboard.getView().findViewById(com.lantatro.module_app.R.id.Grab_a_single).performClick();
        RepairOrderHomeActivity orders = ControlTab.start(ModuleScreens.started(RepairOrderHomeActivity.class));
        // Opened this way, the home screen is titled 维修抢单 and starts on page 0.
        assertEquals("维修抢单", ((TextView) orders.findViewById(R.id.top_view_text)).getText().toString());
        assertEquals(0, ((NoScrollViewPager) orders.findViewById(R.id.vp_content)).getCurrentItem()); // 新任务
        ListView fresh = list(orders, 0);
        Screens.waitFor(() -> descs(fresh).containsAll(List.of("卫生间水管漏水", "厨房水龙头漏水")));
        // The resident's new order row shows 李四 as its contact; its view is built from the adapter
        // at the description's index plus one.
        assertEquals("李四", ((TextView) fresh.getAdapter().getView(descs(fresh).indexOf("厨房水龙头漏水") + 1, null, fresh)
                .findViewById(R.id.tv_name)).getText().toString()); // its contact: the resident
        // Taking the seeded 卫生间水管漏水 through its row's tv_start_rush must, after the toast and the
        // two-second looper advance, place it on page 1.
        fresh.getAdapter().getView(descs(fresh).indexOf("卫生间水管漏水") + 1, null, fresh)
                .findViewById(R.id.tv_start_rush).performClick();
        Screens.waitFor(() -> "接单成功！".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Screens.waitFor(() -> descs(list(orders, 1)).contains("卫生间水管漏水"));
    }

    /**
     * Collects er_desc from each RepairOrderBean item and skips the others, so the tests can poll
     * before loading. With no adapter the loop condition stops at once and the list is empty. For
     * a page holding one non-order item and then one order, the result is that order's single
     * description at index 0, which the tests click at position 1.
     */
    private static List<String> descs(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof RepairOrderBean) {
                out.add(((RepairOrderBean) list.getAdapter().getItem(i)).getEr_desc());
            }
        }
        return out;
    }

    /**
     * Returns the lv_order list of the fragment whose "type" argument equals page; the tests use 0
     * for new, 1 for in progress and 2 for done. If no fragment matches, it throws an
     * AssertionError that names the page.
     */
    private static ListView list(RepairOrderHomeActivity activity, int page) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments().getInt("type") == page) {
                return fragment.getView().findViewById(R.id.lv_order);
            }
        }
        throw new AssertionError("no page " + page);
    }
}
