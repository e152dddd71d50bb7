/*
 * Exercises the transport screens: the managed-order pages read through their fragments' lists,
 * the loop delivery screens and log, and the porter map. Orders are returned, taken, picked up and
 * delivered. Each scan is faked by starting the scanner with the wanted text and handing its
 * result back to the calling screen with receiveResult. Order ids come from the
 * TransNoneListResponse beans in an adapter, and an order's adapter position is taken as its index
 * among those ids plus one. Within a test, later steps depend on the server-side changes made by
 * earlier ones, so the step order matters.
 */
package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.leading.im.activity.message.qrcode.CaptureActivity;
import com.pm.enterprise.activity.TransBaiduMapActivity;
import com.pm.enterprise.activity.TransCancelActivity;
import com.pm.enterprise.activity.TransLoopActivity;
import com.pm.enterprise.activity.TransLoopDetailActivity;
import com.pm.enterprise.activity.TransLoopSecondActivity;
import com.pm.enterprise.activity.TransLoopSelectDetailActivity;
import com.pm.enterprise.activity.TransManDetailActivity;
import com.pm.enterprise.activity.TransManageActivity;
import com.pm.enterprise.activity.TransPeopleActivity;
import com.pm.enterprise.activity.TransSampleDetailActivity;
import com.pm.enterprise.activity.TransSelectDetailActivity;
import com.pm.enterprise.fragment.TransDoingFragment;
import com.pm.enterprise.fragment.TransDoneFragment;
import com.pm.enterprise.fragment.TransNoneFragment;
import com.pm.enterprise.fragment.TransReceiveFragment;
import com.pm.enterprise.response.TransLoopOrderResponse;
import com.pm.enterprise.response.TransNoneListResponse;
import com.pm.enterprise.response.TransSelectDetailResponse;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 23: a waiting transport order is returned with a reason, another is taken, picked up with the
 * scanned address, is in transport, and is delivered to done; a seed order waiting for transport starts;
 * a patient order takes an item and a tool, starts and is delivered with the item's scanned code; a loop
 * delivery is scanned, submitted and shows in the log with its stop's rows and time.
 */
@RunWith(RobolectricTestRunner.class)
public class Job23TransportTest {

    /**
     * Used with String.matches, so the whole text must fit. The loop test puts a label before it.
     */
    private static final String TIME = "\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d";

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void returnedAndTakenOrdersMoveOnAndThePickupIsScanned() throws InterruptedException {
        // Granted before any screen starts, so the scan taps below can reach the scanner without a
        // permission prompt.
        grantCamera();
        TransManageActivity home = ControlTab.start(ControlTab.open("zyys"));
        ListView waiting = list(home, TransReceiveFragment.class);
        // the done list loads under the same request code as the return, so the return waits for it
        Screens.waitFor(() -> orids(waiting).contains("4") && orids(list(home, TransDoneFragment.class)).contains("3"));
        // The plus one assumes one leading adapter item that is not an order bean. For example,
        // ids [1, 4] put order 4 at adapter position 2.
        waiting.getAdapter().getView(1 + orids(waiting).indexOf("4"), null, waiting).findViewById(R.id.tv_cancel).performClick();
        // This intent is kept because receiveResult needs the same request intent later.
        Intent open = shadowOf(home).getNextStartedActivity();
        TransCancelActivity cancel = ControlTab.start(open);
        ListView reasons = cancel.findViewById(R.id.listview);
        Screens.waitFor(() -> reasons.getAdapter() != null);
        // Submitting before any reason is chosen must be refused.
        ControlTab.click(cancel, R.id.tv_submit);
        assertEquals("请选择退单原因", ShadowToast.getTextOfLatestToast());
        reasons.performItemClick(null, 0, 0);
        ControlTab.click(cancel, R.id.tv_submit);
        Screens.waitFor(() -> "退单成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Advances the main looper's clock by two seconds, so delayed work posted after the
        // success toast runs before the result code and intent are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The result is handed back by hand, using the original intent so the request matches.
        shadowOf(home).receiveResult(open, shadowOf(cancel).getResultCode(), shadowOf(cancel).getResultIntent());
        // Order 4 must leave the waiting list once home has received the result.
        Screens.waitFor(() -> !orids(waiting).contains("4"));
        View row = waiting.getAdapter().getView(1 + orids(waiting).indexOf("1"), null, waiting);
        row.findViewById(R.id.tv_accept).performClick();
        Screens.waitFor(() -> "接单成功！".equals(ShadowToast.getTextOfLatestToast()));

        // The order taken above is expected to move to this page.
        ListView toDeliver = list(home, TransNoneFragment.class);
        // An empty list keeps its rows hidden: the tab's number tells that it emptied.
        Screens.waitFor(() -> orids(toDeliver).contains("1") && "待接收".equals(((TextView) home.findViewById(R.id.tv_tab1)).getText().toString()));
        toDeliver.performItemClick(null, 1 + orids(toDeliver).indexOf("1"), 0);
        Screens.waitFor(() -> true);
        // Kept for the receiveResult call after the pickup is submitted.
        Intent start = shadowOf(home).getNextStartedActivity();
        TransSampleDetailActivity detail = ControlTab.start(start);
        TextView office = detail.findViewById(R.id.tv_get_office);
        // The pickup office has to load before the form is used, since the scan check below
        // compares against order data.
        Screens.waitFor(() -> "检验科".equals(office.getText().toString()));
        ControlTab.click(detail, R.id.ll_select_detail);
        TransSelectDetailActivity kinds = ControlTab.start(shadowOf(detail).getNextStartedActivity());
        ExpandableListView kind = kinds.findViewById(R.id.expandablelistview);
        Screens.waitFor(() -> kind.getExpandableListAdapter() != null);
        // Ticks the first group's checkbox on a group view built by the adapter. Submitting then
        // returns the chosen kind to the detail screen.
        kind.getExpandableListAdapter().getGroupView(0, false, null, kind).findViewById(R.id.cb_check).performClick();
        ControlTab.click(kinds, R.id.tv_submit);
        // Position 1 of the detail list holds the chosen kind's bean once the picker is submitted.
        assertEquals("标本", ((TransSelectDetailResponse.NoteBean) ((ListView) detail.findViewById(R.id.lv_detail)).getItemAtPosition(1)).getDo_class());
        ControlTab.click(detail, R.id.tv_accept);
        // Accepting before any pickup scan is refused.
        assertEquals("请扫描取件地址信息！", ShadowToast.getTextOfLatestToast());
        // Only the second code matches the order's pickup address, so the first scan gets the
        // mismatch toast.
        scan(detail, detail.findViewById(R.id.iv_scan_get), "ZY-1F");
        assertEquals("取件地址信息不符，请重新扫描！", ShadowToast.getTextOfLatestToast());
        scan(detail, detail.findViewById(R.id.iv_scan_get), "ZY-3F");
        ControlTab.click(detail, R.id.tv_accept);
        Screens.waitFor(() -> "提交成功！".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shadowOf(home).receiveResult(start, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        // After the result arrives, home is expected on page index 2.
        assertEquals(2, ((ViewPager) home.findViewById(R.id.vp_content)).getCurrentItem());

        ListView inTransport = list(home, TransDoingFragment.class);
        Screens.waitFor(() -> orids(inTransport).contains("1"));
        // While the order is in transport, it must not appear among the done orders yet.
        assertFalse(orids(list(home, TransDoneFragment.class)).contains("1"));
        TransSampleDetailActivity drop = openOrder(home, inTransport, "1");
        // On reopening, the order shows the pickup code scanned earlier and a pickup time in
        // TIME's shape.
        Screens.waitFor(() -> "ZY-3F".equals(((TextView) drop.findViewById(R.id.tv_code_get)).getText().toString()));
        assertTrue(((TextView) drop.findViewById(R.id.tv_get_time)).getText().toString().matches(TIME));
        // This scan goes through the drop-off row, not its icon. The next test covers the icon.
        scan(drop, drop.findViewById(R.id.ll_scan_put), "JYK");
        // The latest toast already holds the same success text from the pickup, so it is cleared
        // here. Without that, the wait below would pass at once.
        ShadowToast.reset();
        ControlTab.click(drop, R.id.tv_accept);
        Screens.waitFor(() -> "提交成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The delivery's TransStateBean has the screen count its tabs again at once.
        Screens.waitFor(() -> orids(list(home, TransDoneFragment.class)).contains("1"));
        // As with the first tab above, the bare label shows that the in-transport list has
        // emptied.
        Screens.waitFor(() -> "运送中".equals(((TextView) home.findViewById(R.id.tv_tab3)).getText().toString()));

        // the seed's order 2 starts with the code of its pick-up place
        Screens.waitFor(() -> orids(toDeliver).contains("2"));
        Thread.sleep(1100); // the list takes no second click within a second of the last
        TransSampleDetailActivity second = openOrder(home, toDeliver, "2");
        Screens.waitFor(() -> "检验科".equals(((TextView) second.findViewById(R.id.tv_get_office)).getText().toString()));
        scan(second, second.findViewById(R.id.iv_scan_get), "ZY-3F");
        // Cleared again, so the wait below sees only this submit's toast.
        ShadowToast.reset();
        ControlTab.click(second, R.id.tv_accept);
        Screens.waitFor(() -> "提交成功！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void deliveryIconOfAnOrderInTransportScansTheDropOff() {
        grantCamera();
        TransManageActivity home = ControlTab.start(ControlTab.open("zyys"));
        ListView toDeliver = list(home, TransNoneFragment.class);
        Screens.waitFor(() -> orids(toDeliver).contains("2"));
        TransSampleDetailActivity detail = openOrder(home, toDeliver, "2");
        Screens.waitFor(() -> "检验科".equals(((TextView) detail.findViewById(R.id.tv_get_office)).getText().toString()));
        scan(detail, detail.findViewById(R.id.iv_scan_get), "ZY-3F");
        ControlTab.click(detail, R.id.tv_accept);
        Screens.waitFor(() -> "提交成功！".equals(ShadowToast.getTextOfLatestToast()));
        // A new screen loads the order lists afresh, instead of routing the detail's result back.
        TransManageActivity again = ControlTab.start(ControlTab.open("zyys"));
        ListView inTransport = list(again, TransDoingFragment.class);
        Screens.waitFor(() -> orids(inTransport).contains("2"));
        TransSampleDetailActivity drop = openOrder(again, inTransport, "2");
        Screens.waitFor(() -> "ZY-3F".equals(((TextView) drop.findViewById(R.id.tv_code_get)).getText().toString()));
        scan(drop, drop.findViewById(R.id.iv_scan_put), "JYK"); // the icon, not its row
        // Scanning the icon adds exactly one drop-off entry.
        assertEquals(1, ((ListView) drop.findViewById(R.id.lv_put_info)).getAdapter().getCount());
    }

    @Test
    public void patientTransportTakesItemAndToolAndMovesToDone() {
        grantCamera();
        TransManageActivity home = ControlTab.start(ControlTab.open("zyys"));
        ListView toDeliver = list(home, TransNoneFragment.class);
        Screens.waitFor(() -> orids(toDeliver).contains("5"));
        TransManDetailActivity detail = openOrder(home, toDeliver, "5");
        TextView patient = detail.findViewById(R.id.tv_man_num);
        // The patient name has to load before the item and tool pickers are opened.
        Screens.waitFor(() -> "李四".equals(patient.getText().toString()));

        ControlTab.click(detail, R.id.ll_select_item);
        pick(ControlTab.start(shadowOf(detail).getNextStartedActivity()));
        ListView chosen = detail.findViewById(R.id.lv_item);
        // The first item ticked in the picker becomes row 0 of the detail's item list.
        assertEquals("药品", ((TextView) chosen.getAdapter().getView(0, null, chosen).findViewById(R.id.tv_item_name)).getText());
        ControlTab.click(detail, R.id.ll_select_tool);
        pick(ControlTab.start(shadowOf(detail).getNextStartedActivity()));
        // The tool text combines the tool's name with its count.
        assertEquals("轮椅 x 1", ((TextView) detail.findViewById(R.id.tv_tool)).getText().toString());

        ControlTab.click(detail, R.id.tv_accept);
        // Accepting before the patient department scan is refused.
        assertEquals("请扫描病人科室信息！", ShadowToast.getTextOfLatestToast());
        scan(detail, detail.findViewById(R.id.iv_scan_get), "ZY-5F");
        ControlTab.click(detail, R.id.tv_accept);
        Screens.waitFor(() -> "提交成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The in-transport state is read on a new screen, which loads its lists from the server.
        TransManageActivity last = ControlTab.start(ControlTab.open("zyys"));
        Screens.waitFor(() -> orids(list(last, TransDoingFragment.class)).contains("5"));

        // delivered: the item's drop-off code is scanned
        ListView inTransport = list(last, TransDoingFragment.class);
        TransManDetailActivity drop = openOrder(last, inTransport, "5");
        ListView items = drop.findViewById(R.id.lv_item);
        Screens.waitFor(() -> items.getAdapter() != null);
        // For patient orders, the drop-off is scanned on the item's row icon rather than on a
        // screen-wide button.
        scan(drop, items.getAdapter().getView(0, null, items).findViewById(R.id.iv_scan_put), "YF");
        // Cleared, so the success wait below responds to this submit and not the earlier one.
        ShadowToast.reset();
        ControlTab.click(drop, R.id.tv_accept);
        Screens.waitFor(() -> "提交成功！".equals(ShadowToast.getTextOfLatestToast()));
        TransManageActivity done = ControlTab.start(ControlTab.open("zyys"));
        Screens.waitFor(() -> orids(list(done, TransDoneFragment.class)).contains("5"));
    }

    @Test
    public void loopDeliveryIsScannedAndShowsInTheLog() {
        grantCamera();
        TransLoopActivity loop = ControlTab.start(ControlTab.open("xhys"));
        ListView routes = loop.findViewById(R.id.lv_order);
        // More than two rows are needed because route position 1 is clicked.
        Screens.waitFor(() -> routes.getAdapter() != null && routes.getAdapter().getCount() > 2);
        routes.performItemClick(null, 1, 1);
        Screens.waitFor(() -> true);
        TransLoopDetailActivity route = ControlTab.start(shadowOf(loop).getNextStartedActivity());
        ListView stops = route.findViewById(R.id.lv_check_path);
        // The first stop is opened by clicking its path text inside a row built by the adapter.
        stops.getAdapter().getView(0, null, stops).findViewById(R.id.tv_path).performClick();
        TransLoopSecondActivity stop = ControlTab.start(shadowOf(route).getNextStartedActivity());
        ControlTab.click(stop, R.id.tv_accept);
        // Accepting a stop with no delivery details chosen is refused.
        assertEquals("请选择运送明细！", ShadowToast.getTextOfLatestToast());

        ControlTab.click(stop, R.id.ll_select_detail);
        TransLoopSelectDetailActivity items = ControlTab.start(shadowOf(stop).getNextStartedActivity());
        ExpandableListView item = items.findViewById(R.id.expandablelistview);
        // Ticks the first group's checkbox and types a note into its first child. The note later
        // shows in the log row.
        item.getExpandableListAdapter().getGroupView(0, false, null, item).findViewById(R.id.cb_check).performClick();
        View note = item.getExpandableListAdapter().getChildView(0, 0, true, null, item);
        ((EditText) note.findViewById(R.id.detail_record_value)).setText("标本2份");
        ControlTab.click(items, R.id.tv_submit);

        // The first code does not match this stop's pickup address, but the second one does.
        scan(stop, stop.findViewById(R.id.iv_scan_get), "B9");
        assertEquals("取件地址信息不符，请重新扫描！", ShadowToast.getTextOfLatestToast());
        scan(stop, stop.findViewById(R.id.iv_scan_get), "A1");
        ExpandableListView chosen = stop.findViewById(R.id.expandablelistview);
        // The drop-off code is scanned from group 0's expanded view.
        scan(stop, chosen.getExpandableListAdapter().getGroupView(0, true, null, chosen).findViewById(R.id.iv_scan_code), "JYK");
        ((ViewGroup) stop.findViewById(R.id.rg_check_man)).getChildAt(0).performClick();
        ControlTab.click(stop, R.id.tv_accept);
        // The accept button being enabled again is the test's sign that the submit has returned.
        Screens.waitFor(() -> stop.findViewById(R.id.tv_accept).isEnabled());
        // Lets delayed work run before the success dialog's message is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("提交成功", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        TransLoopActivity again = ControlTab.start(ControlTab.open("xhys"));
        ControlTab.click(again, R.id.text_right);
        // The list is looked up again on each poll, and position 1 has to be the named route
        // before it is clicked.
        Screens.waitFor(() -> {
            ListView logs = again.findViewById(R.id.lv_order);
            return logs.getAdapter() != null && logs.getAdapter().getCount() > 2
                    && "循环运送A线".equals(((TransLoopOrderResponse.ArrBean) logs.getItemAtPosition(1)).getAr_name());
        });
        ((ListView) again.findViewById(R.id.lv_order)).performItemClick(null, 1, 1);
        Screens.waitFor(() -> true);
        TransLoopDetailActivity logged = ControlTab.start(shadowOf(again).getNextStartedActivity());
        ListView loggedStops = logged.findViewById(R.id.lv_check_path);
        loggedStops.getAdapter().getView(0, null, loggedStops).findViewById(R.id.tv_path).performClick();
        TransLoopSecondActivity loggedStop = ControlTab.start(shadowOf(logged).getNextStartedActivity());
        // The logged stop shows its pickup time in TIME's shape.
        assertTrue(((TextView) loggedStop.findViewById(R.id.tv_get_time)).getText().toString().matches(TIME));
        ListView rows = loggedStop.findViewById(R.id.lv_detail);
        // Row 1 holds the item text with the typed note after it in parentheses.
        assertEquals("收取标本(标本2份)", ((TextView) rows.getAdapter().getView(1, null, rows).findViewById(R.id.tv_name)).getText());
        ExpandableListView drops = loggedStop.findViewById(R.id.expandablelistview);
        View dropped = drops.getExpandableListAdapter().getChildView(0, 0, true, null, drops);
        assertEquals("JYK", ((TextView) dropped.findViewById(R.id.tv_put_code)).getText());
        // The drop-off time is shown after a fixed label, so the pattern includes that label.
        assertTrue(((TextView) dropped.findViewById(R.id.tv_put_time)).getText().toString().matches("送达时间：" + TIME));
    }

    @Test
    public void recycledRowShowsItsOwnOrderKind() {
        // Built through a controller so the test can take the screen through pause, stop and
        // destroy at the end.
        ActivityController<TransManageActivity> screen = Robolectric.buildActivity(TransManageActivity.class, ControlTab.open("zyys")).setup();
        TransManageActivity home = screen.get();
        ListView toDeliver = list(home, TransNoneFragment.class);
        Screens.waitFor(() -> orids(toDeliver).contains("5") && orids(toDeliver).contains("2"));
        // The patient order's row is built fresh first, so it starts out showing the patient kind.
        View row = toDeliver.getAdapter().getView(1 + orids(toDeliver).indexOf("5"), null, toDeliver);
        assertEquals("患者", ((TextView) row.findViewById(R.id.tv_trans_type)).getText().toString());
        // the patient order's row is scrolled away and shows the specimen order 2, whose kind is none of the listed
        toDeliver.getAdapter().getView(1 + orids(toDeliver).indexOf("2"), row, toDeliver);
        // The kind text must be cleared for an unlisted kind rather than keep the patient label
        // from before.
        assertEquals("", ((TextView) row.findViewById(R.id.tv_trans_type)).getText().toString());
        screen.pause().stop().destroy(); // left: its pages no longer hear the order events of the next test
    }

    @Test
    public void transportMapShowsThePorterPickedFromTheList() {
        TransBaiduMapActivity map = ControlTab.start(ControlTab.open("ysgj")); // 运送轨迹
        ControlTab.click(map, R.id.ll_people);
        Intent pick = shadowOf(map).getNextStartedActivity();
        TransPeopleActivity people = ControlTab.start(pick);
        RecyclerView rows = people.findViewById(R.id.rl_recycle_view);
        // More than one child row is needed because child 1 is clicked.
        Screens.waitFor(() -> rows.getAdapter() != null && rows.getChildCount() > 1);
        rows.getChildAt(1).performClick();
        Screens.waitFor(people::isFinishing);
        // The chosen porter comes back through the picker's result, which is handed to the map
        // screen by hand.
        shadowOf(map).receiveResult(pick, shadowOf(people).getResultCode(), shadowOf(people).getResultIntent());
        assertEquals("王五", ((TextView) map.findViewById(R.id.tv_people)).getText().toString());
    }

    private static void grantCamera() {
        // Both permissions are granted on the application's shadow and stay in place for the rest
        // of the test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Taps a scan button and hands the scanner's answer for the code back to the screen. */
    private static void scan(Activity screen, View button, String code) {
        // The scan button is tapped, and the scanner intent it starts is then popped from the
        // screen's queue.
        button.performClick();
        Screens.waitFor(() -> true);
        Intent scan = shadowOf(screen).getNextStartedActivity();
        // The Intent copy constructor leaves the original request intent unchanged, so
        // receiveResult can match it.
        CaptureActivity scanner = ControlTab.start(new Intent(scan).putExtra(CaptureActivity.EXTRA_SCAN_TEXT, code));
        shadowOf(screen).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /** Ticks the first row of an item or tool picker and confirms it. */
    private static ListView pick(Activity picker) {
        ListView rows = picker.findViewById(R.id.listview);
        Screens.waitFor(() -> rows.getAdapter() != null);
        // The checkbox is clicked on row 0 as built by the adapter, and the picker's submit
        // returns the choice.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.cb_check).performClick();
        ControlTab.click(picker, R.id.tv_submit);
        return rows;
    }

    /** Clicks the order with this id in a list of the transport screen and starts the screen that it opens. */
    private static <T extends Activity> T openOrder(Activity home, ListView orders, String orid) {
        orders.performItemClick(null, 1 + orids(orders).indexOf(orid), 0);
        Screens.waitFor(() -> true);
        return ControlTab.start(shadowOf(home).getNextStartedActivity());
    }

    /**
     * Returns an empty list while there is no adapter. Only TransNoneListResponse beans are added,
     * in adapter order, and any other item is skipped.
     */
    private static List<String> orids(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof TransNoneListResponse.NoteBean) {
                out.add(((TransNoneListResponse.NoteBean) item).getOrid());
            }
        }
        return out;
    }

    /**
     * Searches the fragments currently attached to the screen and returns the first one of the
     * given class. If none is attached, it throws an AssertionError that names the page.
     */
    private static ListView list(TransManageActivity activity, Class<? extends Fragment> page) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.lv_order);
            }
        }
        throw new AssertionError("no page " + page);
    }
}
