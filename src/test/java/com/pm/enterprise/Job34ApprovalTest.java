/*
 * Exercises the mobile office approvals and the office menu forms against the stub server. The
 * approval tests open the pending list, either through the main page's preview or through
 * ModuleScreens.approvalList, tap rows by position, and build each detail activity from the intent
 * ModuleScreens.started returns. Row positions rest on the stub's order of records, which the
 * trailing comments name. The form test fills the seal and document forms, checks a validation
 * toast, submits, and switches the segment tab to find the new record. Resources come from two R
 * classes: the module's imported one, and com.pm.enterprise.R written out in full.
 */
package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lantatro.module_app.R;
import com.lantatro.module_app.mvp.ui.activity.ApplyForApprovalActivity;
import com.lantatro.module_app.mvp.ui.activity.MainActivity;
import com.lantatro.module_app.mvp.ui.activity.OfficialDocumentReportedActivity;
import com.lantatro.module_app.mvp.ui.activity.PrintApplicationFormActivity;
import com.lantatro.module_app.mvp.ui.fragment.MobileOfficeFragment;
import com.pm.enterprise.activity.DocumentDetailActivity;
import com.pm.enterprise.activity.MeetingDetailActivity;
import com.pm.enterprise.activity.OfficeMenuActivity;
import com.pm.enterprise.activity.SealCheckDetailActivity;
import com.pm.enterprise.activity.SuppliesDetailActivity;
import com.pm.enterprise.activity.WorkPlanDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

/**
 * Job 34: the mobile office's "more" opens the approvals waiting for the user, and one of them its
 * detail; work plan, document, supplies and meeting approvals show the record their row names (the
 * last two on the list's second page), and a handled one leaves the list; the office menu's seal
 * application and document report forms list what they submit in their record tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class Job34ApprovalTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void moreOpensPendingApprovalsAndOneOpensItsDetail() {
        MainActivity main = ModuleScreens.mainPage();
        MobileOfficeFragment office = ModuleScreens.page(main, R.id.rb_mobile_office, MobileOfficeFragment.class);
        RecyclerView preview = office.getView().findViewById(R.id.rlv_approved);
        // More than one item means at least one approval row besides the footer, which is the last
        // item.
        Screens.waitFor(() -> preview.getAdapter().getItemCount() > 1);
        // the footer row "more"; the preview starts on the not-approved tab, and so does the list
        ModuleScreens.row(preview, preview.getAdapter().getItemCount() - 1).findViewById(R.id.tv_more).performClick();
        // inb_over 0 is the not-approved tab; the default -1 makes a missing extra fail.
        Intent more = ModuleScreens.started(ApplyForApprovalActivity.class);
        assertEquals(0, more.getIntExtra("inb_over", -1));
        ApplyForApprovalActivity approvals = ControlTab.start(more);
        Screens.waitFor(() -> Screens.texts(approvals.getWindow().getDecorView()).contains("用印申请：合同盖章"));
        assertTrue(Screens.texts(approvals.getWindow().getDecorView()).contains("未处理"));
        // The vehicle application must not be on this tab, although the seal one is.
        assertFalse(Screens.texts(approvals.getWindow().getDecorView()).contains("用车申请：外出采购"));
        ModuleScreens.tapRow(approvals.findViewById(R.id.public_rlv), 0);
        Intent detail = ModuleScreens.started(SealCheckDetailActivity.class);
        assertEquals("1", detail.getStringExtra("paid"));
        // The default true means only an extra set explicitly to false passes.
        assertFalse(detail.getBooleanExtra("fromDataCheck", true));
    }

    @Test
    public void planAndDocumentApprovalsShowTheirRecordAndLeaveTheList() {
        RecyclerView rows = ModuleScreens.approvalList().findViewById(R.id.public_rlv);
        // Position 8 is the ninth row of the first page.
        ModuleScreens.tapRow(rows, 8); // 工作计划：年度消防检查
        WorkPlanDetailActivity plan = Robolectric.buildActivity(WorkPlanDetailActivity.class,
                ModuleScreens.started(WorkPlanDetailActivity.class)).setup().get();
        TextView content = plan.findViewById(com.pm.enterprise.R.id.tv_content);
        Screens.waitFor(() -> "检查各楼栋灭火器与消防栓".equals(content.getText().toString()));
        plan.findViewById(com.pm.enterprise.R.id.apply_commit).performClick();
        // Committing the plan closes its screen once the answer arrives.
        Screens.waitFor(plan::isFinishing);

        ModuleScreens.tapRow(rows, 9); // 公文审批：关于春节值班安排的通知
        DocumentDetailActivity document = Robolectric.buildActivity(DocumentDetailActivity.class,
                ModuleScreens.started(DocumentDetailActivity.class)).setup().get();
        TextView summary = document.findViewById(com.pm.enterprise.R.id.tv_summary);
        Screens.waitFor(() -> "春节期间各部门安排值班人员".equals(summary.getText().toString()));
        // Choosing "no" comes with an opinion text, typed before commit.
        document.findViewById(com.pm.enterprise.R.id.rb_opinion_no).performClick();
        ((EditText) document.findViewById(com.pm.enterprise.R.id.opinion_value)).setText("请补充值班表");
        document.findViewById(com.pm.enterprise.R.id.apply_commit).performClick();
        Screens.waitFor(document::isFinishing);
        assertEquals("处理成功！", ShadowToast.getTextOfLatestToast());
        // The pending subjects are read afresh, and neither handled record may remain.
        List<String> pending = ModuleScreens.pendingSubjects();
        assertFalse(pending.contains("工作计划：年度消防检查") || pending.contains("公文审批：关于春节值班安排的通知"));
    }

    @Test
    public void suppliesAndMeetingOnTheSecondPageShowTheirRecord() {
        RecyclerView rows = ModuleScreens.approvalList().findViewById(R.id.public_rlv);
        // Position 9 is the tenth row; after the next page arrives, the adapter holds 13 items, so
        // positions 11 and 12 are the last two.
        rows.scrollToPosition(9); // the end of the first page asks for the next
        // The cast to BaseQuickAdapter gives getData, the loaded records rather than the rows laid
        // out.
        Screens.waitFor(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 13);
        ModuleScreens.tapRow(rows, 11); // 总部领用：办公电脑
        SuppliesDetailActivity supplies = Robolectric.buildActivity(SuppliesDetailActivity.class,
                ModuleScreens.started(SuppliesDetailActivity.class)).setup().get();
        // The title shows the headquarters requisition approval.
        assertEquals("总部领用审批", ((TextView) supplies.findViewById(com.pm.enterprise.R.id.top_view_text)).getText().toString());
        TextView items = supplies.findViewById(com.pm.enterprise.R.id.tv_items);
        Screens.waitFor(() -> "笔记本电脑（14寸）×1台".equals(items.getText().toString()));

        ModuleScreens.tapRow(rows, 12); // 会议审批：年终总结会
        MeetingDetailActivity meeting = Robolectric.buildActivity(MeetingDetailActivity.class,
                ModuleScreens.started(MeetingDetailActivity.class)).setup().get();
        // The meeting screen reuses the tv_items id for its agenda.
        TextView agenda = meeting.findViewById(com.pm.enterprise.R.id.tv_items);
        Screens.waitFor(() -> "工程部汇报（30分钟）".equals(agenda.getText().toString()));
        assertEquals("一号会议室", ((TextView) meeting.findViewById(com.pm.enterprise.R.id.tv_huiyi)).getText().toString());
    }

    @Test
    public void sealAndDocumentFormsListTheirSubmissionsInTheRecordTab() {
        MainActivity main = ModuleScreens.mainPage();
        MobileOfficeFragment office = ModuleScreens.page(main, R.id.rb_mobile_office, MobileOfficeFragment.class);
        office.getView().findViewById(R.id.card_3).performClick();
        OfficeMenuActivity menu = ControlTab.start(ModuleScreens.started(OfficeMenuActivity.class));
        AdapterView<?> entries = menu.findViewById(com.pm.enterprise.R.id.gv_menu);
        // Both menu entries must be loaded, since positions 0 and 1 are clicked below.
        Screens.waitFor(() -> entries.getAdapter() != null && entries.getAdapter().getCount() >= 2);

        entries.performItemClick(null, 0, 0); // 用印申请
        // The menu starts the form itself, so the intent is taken from the menu's shadow.
        PrintApplicationFormActivity print = ControlTab.start(shadowOf(menu).getNextStartedActivity());
        TextView path = print.findViewById(com.pm.enterprise.R.id.tv_path);
        TextView seal = print.findViewById(com.pm.enterprise.R.id.tv_seal_name);
        // The approver path and the seal name come from the server and are waited for before the
        // form is filled.
        Screens.waitFor(() -> "王五".equals(path.getText().toString()) && "公章".equals(seal.getText().toString()));
        ((EditText) print.findViewById(com.pm.enterprise.R.id.et_num)).setText("3");
        print.findViewById(com.pm.enterprise.R.id.apply_commit).performClick();
        // With only the count filled, commit is refused with the toast asking for the seal reason.
        Screens.waitFor(() -> "请输入用印事由".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) print.findViewById(com.pm.enterprise.R.id.et_reason)).setText("年度审计报告盖章");
        print.findViewById(com.pm.enterprise.R.id.apply_commit).performClick();
        Screens.waitFor(() -> "用印申请成功！".equals(ShadowToast.getTextOfLatestToast()));
        ((ViewGroup) print.findViewById(R.id.segmentTabLayout)).getChildAt(1).performClick();
        View printRoot = print.getWindow().getDecorView();
        Screens.waitFor(() -> Collections.frequency(Screens.texts(printRoot), "公章") == 2); // the seed's and this one

        entries.performItemClick(null, 1, 1); // 公文呈报
        OfficialDocumentReportedActivity report = ControlTab.start(shadowOf(menu).getNextStartedActivity());
        TextView docPath = report.findViewById(com.pm.enterprise.R.id.tv_path);
        // The document form's approver path is waited for before the caption is typed.
        Screens.waitFor(() -> "赵六".equals(docPath.getText().toString()));
        ((EditText) report.findViewById(com.pm.enterprise.R.id.et_ma_caption)).setText("关于年终考核的请示");
        report.findViewById(com.pm.enterprise.R.id.apply_commit).performClick();
        Screens.waitFor(() -> "公文呈报成功！".equals(ShadowToast.getTextOfLatestToast()));
        ((ViewGroup) report.findViewById(R.id.segmentTabLayout)).getChildAt(1).performClick();
        View commit = report.findViewById(com.pm.enterprise.R.id.apply_commit);
        // On the record tab the commit button is hidden, and the caption just reported is listed.
        Screens.waitFor(() -> !commit.isShown() && Screens.texts(report.getWindow().getDecorView()).contains("关于年终考核的请示"));
    }
}
