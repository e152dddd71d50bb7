/*
 * Walks the management page's repair and duty screens against the stub server, checking what each
 * list holds and what each row opens. The first test reads the customer and public-area repair
 * segments with their state pages, then the maintenance, security, cleaning and inspection
 * screens, and opens a detail from a row. The second test files two public-area reports through
 * the live repair form and takes order 1 from the public order pool. It then checks the
 * dashboard's monthly counts, the public segment's title count and the exact four orders its pages
 * list. Fragments are found by type and visibility through each screen's fragment managers,
 * because the state pages sit inside segment fragments.
 */
package com.pm.enterprise;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SegmentTabLayout;
import com.lantatro.module_app.R;
import com.lantatro.module_app.mvp.model.entity.WorkOrderBean;
import com.lantatro.module_app.mvp.ui.activity.MaintainActivity;
import com.lantatro.module_app.mvp.ui.activity.RepairsActivity;
import com.lantatro.module_app.mvp.ui.activity.SecurityActivity;
import com.lantatro.module_app.mvp.ui.fragment.ManagementFragment;
import com.lantatro.module_app.mvp.ui.fragment.ListFragment;
import com.lantatro.module_app.mvp.ui.fragment.ListLeftFragment;
import com.lantatro.module_app.mvp.ui.fragment.RecordFragment;
import com.lantatro.module_app.mvp.ui.fragment.RecordLeftFragment;
import com.pm.enterprise.activity.CheckOrderNewDetailActivity;
import com.pm.enterprise.activity.CleanLogDetailActivity;
import com.pm.enterprise.activity.LiveRepairActivity;
import com.pm.enterprise.activity.RepairOrderHomeActivity;
import com.pm.enterprise.activity.RepairOrderDetailActivity;
import com.pm.enterprise.activity.SecurityDetailActivity;
import com.pm.enterprise.bean.RepairOrderBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 36: the management page's repair records and a repair's detail, maintenance, and the
 * security, cleaning and inspection duties with their records, whose rows open the record shown.
 */
@RunWith(RobolectricTestRunner.class)
public class Job36RepairsTest {

    /**
     * The rule is a public field so that JUnit can apply it around each test; the counts and texts
     * asserted below depend on the stub server's answers.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void repairRecordsMaintenanceSecurityCleaningAndInspection() {
        // The dashboard fragment is kept, and each later screen is opened by clicking another of
        // its views.
        ManagementFragment dashboard = ModuleScreens.page(ModuleScreens.mainPage(), R.id.rb_management, ManagementFragment.class);
        dashboard.getView().findViewById(R.id.clt_repair_record).performClick();
        // This screen is built with Robolectric.buildActivity(...).setup() from the started
        // intent, which takes it through create, start and resume before its views are read.
        RepairsActivity repairs = Robolectric.buildActivity(RepairsActivity.class,
                ModuleScreens.started(RepairsActivity.class)).setup().get();
        View screen = repairs.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.texts(screen).contains("报修内容：卫生间水管漏水"));
        // The customer segment is the RecordLeftFragment; its child manager holds the state pages,
        // and the isVisible filter picks the page on show.
        Fragment customers = repairs.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof RecordLeftFragment).findFirst().get();
        Fragment waiting = customers.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof ListLeftFragment && f.isVisible()).findFirst().get();
        RecyclerView waitingList = waiting.getView().findViewById(R.id.public_rlv);
        // each state page lists its segment's repairs in its state only: public order 2 is not a customer's
        assertEquals(1, waitingList.getAdapter().getItemCount());
        ModuleScreens.tapRow(waitingList, 0);
        // The row must open the detail with type 1; getIntExtra's default of 0 means a missing
        // extra fails the check too.
        assertEquals(1, ModuleScreens.started(RepairOrderDetailActivity.class).getIntExtra("type", 0));
        // the public-area tab's first page, 处理中(1), lists public order 2 alone, whose row opens it
        ((SegmentTabLayout) repairs.findViewById(R.id.segmentTabLayout)).getTitleView(1).performClick();
        // The public-area segment is a RecordFragment, looked up only after its tab has been
        // clicked.
        Fragment publicArea = repairs.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof RecordFragment).findFirst().get();
        Screens.waitFor(() -> Screens.texts(publicArea.getView()).contains("报修内容：入户门锁损坏"));
        Fragment states = publicArea.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof ListFragment && f.isVisible()).findFirst().get();
        RecyclerView doing = states.getView().findViewById(R.id.public_rlv);
        assertEquals(1, doing.getAdapter().getItemCount());
        ModuleScreens.tapRow(doing, 0);
        RepairOrderDetailActivity repair = ControlTab.start(ModuleScreens.started(RepairOrderDetailActivity.class));
        assertEquals("入户门锁损坏", ((TextView) repair.findViewById(com.pm.enterprise.R.id.tv_content)).getText().toString());
        // the second state page, 已完成(1), lists the finished public repair alone
        RecyclerView done = publicArea.getChildFragmentManager().getFragments().get(1).getView().findViewById(R.id.public_rlv);
        // This page is taken by its index in the child manager, because the visibility filter
        // would return the first page. The wait also needs row 0's content view to exist, since an
        // item count alone does not mean the row is bound.
        Screens.waitFor(() -> done.getAdapter().getItemCount() == 1 && ModuleScreens.row(done, 0).findViewById(R.id.tv_repair_content) != null);
        assertEquals("报修内容：大堂灯不亮", ((TextView) ModuleScreens.row(done, 0).findViewById(R.id.tv_repair_content)).getText().toString());

        dashboard.getView().findViewById(R.id.clt_equipment_maintenance).performClick();
        MaintainActivity maintain = Robolectric.buildActivity(MaintainActivity.class,
                ModuleScreens.started(MaintainActivity.class)).setup().get();
        // The row text is matched by substring because it holds more than the elevator's name.
        Screens.waitFor(() -> Screens.texts(maintain.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("1号电梯")));

        dashboard.getView().findViewById(R.id.tv_be_on_duty).performClick();
        SecurityActivity security = Robolectric.buildActivity(SecurityActivity.class,
                ModuleScreens.started(SecurityActivity.class)).setup().get();
        SegmentTabLayout securityTabs = security.findViewById(R.id.segmentTabLayout);
        // Both conditions must hold: the tab title shows the duty count in brackets, and the
        // duty's post must be on screen.
        Screens.waitFor(() -> "保安执勤(1)".equals(securityTabs.getTitleView(0).getText().toString())
                && Screens.texts(security.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("北门岗")));
        // a duty's row opens the duty that it shows
        Fragment duties = security.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ListLeftFragment && f.isVisible()).findFirst().get();
        ModuleScreens.tapRow(duties.getView().findViewById(R.id.public_rlv), 0);
        SecurityDetailActivity duty = ControlTab.start(ModuleScreens.started(SecurityDetailActivity.class));
        assertEquals("夜间巡逻", ((TextView) duty.findViewById(com.pm.enterprise.R.id.ta_name)).getText().toString());
        // The second tab holds the duty records, which are checked next.
        securityTabs.getTitleView(1).performClick();
        Screens.waitFor(() -> Screens.texts(security.getWindow().getDecorView()).contains("记录人：张三"));

        // a duty record's row opens the record that it shows
        Fragment records = security.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ListFragment && f.isVisible()).findFirst().get();
        ModuleScreens.tapRow(records.getView().findViewById(R.id.public_rlv), 0);
        // A duty record opens CleanLogDetailActivity rather than the security detail, and it must
        // show the same duty and post as the duty above.
        CleanLogDetailActivity record = ControlTab.start(ModuleScreens.started(CleanLogDetailActivity.class));
        assertEquals("夜间巡逻", ((TextView) record.findViewById(com.pm.enterprise.R.id.ta_name)).getText().toString());
        assertEquals("北门岗", ((TextView) record.findViewById(com.pm.enterprise.R.id.po_name)).getText().toString());

        // the counts of the cleaning duties and records, each on its own tab
        dashboard.getView().findViewById(R.id.tv_cleaning_work).performClick();
        // Cleaning reuses SecurityActivity, so only the tab titles tell this screen apart from the
        // security screen.
        SecurityActivity cleaning = Robolectric.buildActivity(SecurityActivity.class,
                ModuleScreens.started(SecurityActivity.class)).setup().get();
        SegmentTabLayout cleaningTabs = cleaning.findViewById(R.id.segmentTabLayout);
        // The wait is on the record tab's title; the work tab's title is then read once, without
        // waiting.
        Screens.waitFor(() -> "保洁记录(0)".equals(cleaningTabs.getTitleView(1).getText().toString()));
        assertEquals("保洁工作(1)", cleaningTabs.getTitleView(0).getText().toString());

        dashboard.getView().findViewById(R.id.clt_professional_inspection).performClick();
        // Inspection also reuses SecurityActivity; its records are on the second tab, clicked
        // next.
        SecurityActivity inspection = Robolectric.buildActivity(SecurityActivity.class,
                ModuleScreens.started(SecurityActivity.class)).setup().get();
        ((SegmentTabLayout) inspection.findViewById(R.id.segmentTabLayout)).getTitleView(1).performClick();
        Screens.waitFor(() -> Screens.texts(inspection.getWindow().getDecorView()).contains("审核人：王五"));
        // an inspection record's row opens the record filled
        Fragment checks = inspection.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ListFragment && f.isVisible()).findFirst().get();
        ModuleScreens.tapRow(checks.getView().findViewById(R.id.public_rlv), 0);
        CheckOrderNewDetailActivity check = ControlTab.start(ModuleScreens.started(CheckOrderNewDetailActivity.class));
        TextView asked = check.findViewById(com.pm.enterprise.R.id.check_time_value);
        // The check time is filled in after the detail starts, so the test waits for it before
        // asserting the name.
        Screens.waitFor(() -> "2026-11-01".equals(asked.getText().toString()));
        assertEquals("消防专项检查", ((TextView) check.findViewById(com.pm.enterprise.R.id.check_name_value)).getText().toString());
    }

    @Test
    public void ordersKeepTheirKindAndThePublicCountIsWhatItsPagesList() {
        // two staff reports (我要报修, 公区报修), then the resident's order 1 taken from 公共工单 (维修抢单)
        for (String fault : List.of("车库门禁失灵", "二期路灯不亮")) {
            // Each pass opens a fresh live repair form from the intent that
            // ControlTab.open("gqbx") gives, so the two reports are filed separately.
            LiveRepairActivity report = ControlTab.start(ControlTab.open("gqbx"));
            // The form is filled only after the default project shows and no request is in flight,
            // so the typed fields are not overwritten by the form's loading.
            Screens.waitFor(() -> "阳光花园一期".equals(((TextView) report.findViewById(com.pm.enterprise.R.id.repair_project_value)).getText().toString())
                    && StubServerRule.inFlight().isEmpty()); // the form's projects and classes have come
            ((EditText) report.findViewById(com.pm.enterprise.R.id.repair_content_value)).setText(fault);
            ((EditText) report.findViewById(com.pm.enterprise.R.id.repair_pos_value)).setText("一期车库");
            // The last dialog before the commit is kept so that the wait can tell a new dialog by
            // identity; on the second pass, before is the first pass's dialog.
            AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
            ControlTab.click(report, com.pm.enterprise.R.id.repair_commit);
            Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        }
        ManagementFragment dashboard = ModuleScreens.page(ModuleScreens.mainPage(), R.id.rb_management, ManagementFragment.class);
        dashboard.getView().findViewById(R.id.Grab_a_single).performClick(); // 公共工单
        RepairOrderHomeActivity grab = ControlTab.start(ModuleScreens.started(RepairOrderHomeActivity.class));
        // The waiting orders are in the ListView of the order home's first fragment.
        ListView waiting = grab.getSupportFragmentManager().getFragments().get(0).getView().findViewById(com.pm.enterprise.R.id.lv_order);
        Screens.waitFor(() -> waiting.getAdapter() != null && waiting.getAdapter().getCount() > 3);
        // The loop has no upper bound and relies on order 1 being in the list; it compares orid as
        // the string "1".
        int at = 1; // after the list's header, the row of order 1
        while (!"1".equals(((RepairOrderBean) waiting.getAdapter().getItem(at)).getOrid())) {
            at++;
        }
        // getView builds the row for position at directly from the adapter, so its rush button can
        // be clicked without that row being laid out on screen.
        waiting.getAdapter().getView(at, null, waiting).findViewById(com.pm.enterprise.R.id.tv_start_rush).performClick();
        Screens.waitFor(() -> "接单成功！".equals(ShadowToast.getTextOfLatestToast()));

        // the dashboard: the taken order stays the customers' (1 open), the reports are public (3 open, 1 done)
        dashboard = ModuleScreens.page(ModuleScreens.mainPage(), R.id.rb_management, ManagementFragment.class);
        TextView area = dashboard.getView().findViewById(R.id.rb_area_repair);
        // Public area 3/1: the seed's order 2 plus the two reports are open (1 + 2 = 3), and the
        // seed's order 3 is done; the taken order 1 stays under customers as 1 open.
        Screens.waitFor(() -> "公区报修 3/1(月)".equals(area.getText().toString()));
        assertEquals("客户报修 1/0(月)", ((TextView) dashboard.getView().findViewById(R.id.rb_customer_repair)).getText().toString());
        dashboard.getView().findViewById(R.id.clt_repair_record).performClick();
        RepairsActivity repairs = Robolectric.buildActivity(RepairsActivity.class,
                ModuleScreens.started(RepairsActivity.class)).setup().get();
        Screens.waitFor(() -> Screens.texts(repairs.getWindow().getDecorView()).contains("报修内容：卫生间水管漏水"));
        SegmentTabLayout segments = repairs.findViewById(R.id.segmentTabLayout);
        // The segment title counts open and done together: 3 + 1 = 4.
        assertEquals("公区报修(4)", segments.getTitleView(1).getText().toString());
        // 公区报修's pages list its 4 orders: the seed's 2 and 3 and the two reports
        segments.getTitleView(1).performClick();
        Fragment publicArea = repairs.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof RecordFragment).findFirst().get();
        Set<String> listed = new HashSet<>();
        Screens.waitFor(() -> {
            // The set is cleared on each poll so that it holds only what one pass over the pages
            // saw.
            listed.clear();
            for (Fragment page : publicArea.getChildFragmentManager().getFragments()) {
                // Pages whose view is not yet created are skipped instead of failing the poll.
                RecyclerView list = page.getView() == null ? null : page.getView().findViewById(R.id.public_rlv);
                for (Object row : list == null ? List.of() : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                    listed.add(((WorkOrderBean) row).getEr_desc());
                }
            }
            // Polling ends at four distinct descriptions; a set counts a repeated order once, and
            // the assert below checks which four they are.
            return listed.size() == 4;
        });
        assertEquals(Set.of("入户门锁损坏", "大堂灯不亮", "车库门禁失灵", "二期路灯不亮"), listed);
    }
}
