/*
 * Robolectric tests of the approval screens. They cover inspection reviews from the approval
 * centre's menu and from the module's approvals list, group and project purchases, and how each
 * decision shows up afterwards in its list. Each test reaches a detail screen by clicking a menu
 * entry or list row, takes the started intent, and starts that screen with ControlTab.start. Where
 * a rejection is tried, it must first be refused with a toast when no opinion is typed, and it
 * must finish the screen once one is given. One test reads the stub server's api.67 table to see
 * which inspection the review sent.
 */
package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lantatro.module_app.mvp.model.entity.CheckListBean;
import com.pm.enterprise.activity.CheckCheckDetailActivity;
import com.pm.enterprise.activity.CheckOrderNewDetailActivity;
import com.pm.enterprise.activity.OfficeMenuActivity;
import com.pm.enterprise.activity.OrderCheckActivity;
import com.pm.enterprise.activity.PurchaseGroupCheckActivity;
import com.pm.enterprise.activity.PurchaseSelfCheckActivity;
import com.pm.enterprise.activity.SpecCheckActivity;
import com.pm.enterprise.bean.MenuBean;
import com.pm.enterprise.fragment.PurchaseGroupFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** Job 13: a group purchase of the month is opened from its list and approved (a rejection needs an
 * opinion), after which the list shows it handled; the approvals list's purchases load the record
 * that their row names and an approved one leaves the list. Review approvals send a rejection with
 * its opinion; without one it is refused, and the inspection review names the inspection last opened.
 * A review opened from the module's approvals list loads its record by the id the list hands on and
 * hands the signature pad its file; once decided it leaves the list. */
@RunWith(RobolectricTestRunner.class)
public class Job13ApprovalTest {

    /**
     * reviewNamesTheInspectionLastOpened reads this rule's api.67 table after the review is
     * committed.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void reviewIsRejectedWithOpinion() {
        OfficeMenuActivity centre = ControlTab.start(OfficeTab.open("sp")); // 审批中心
        assertEquals("审批中心", ((TextView) centre.findViewById(R.id.top_view_text)).getText().toString());
        GridView menu = centre.findViewById(R.id.gv_menu);
        Screens.waitFor(() -> menu.getAdapter() != null);
        // performItemClick with a null view still runs the grid's item listener for that position,
        // and position finds jcsh by its keyword rather than by a fixed index.
        menu.performItemClick(null, position(menu.getAdapter(), "jcsh"), 0); // 检查审核
        OrderCheckActivity check = ControlTab.start(shadowOf(centre).getNextStartedActivity());

        check.findViewById(R.id.rb_opinion_no).performClick();
        ((EditText) check.findViewById(R.id.opinion_value)).setText("灭火器压力不足");
        check.findViewById(R.id.check_commit).performClick();
        Screens.waitFor(check::isFinishing);
        assertEquals("处理成功！", ShadowToast.getTextOfLatestToast());
        // The review screen must finish with result code 300, not RESULT_OK.
        assertEquals(300, shadowOf(check).getResultCode());
    }

    @Test
    public void reviewNamesTheInspectionLastOpened() {
        SpecCheckActivity home = ControlTab.start(ControlTab.open("zyjc")); // 专业检查
        ListView orders = home.findViewById(R.id.lv_order);
        Screens.waitFor(() -> orders.getAdapter() != null && orders.getAdapter().getCount() > 1);
        // Opening the inspection at position 1 and then one of its check positions is what the
        // review later has to name.
        orders.performItemClick(null, 1, 1); // 消防专项检查, paid 1
        Screens.waitFor(() -> true);
        CheckOrderNewDetailActivity detail = ControlTab.start(shadowOf(home).getNextStartedActivity());
        ListView positions = detail.findViewById(R.id.lv_check_path);
        Screens.waitFor(() -> positions.getAdapter() != null && positions.getAdapter().getCount() > 0);
        // A fresh row from getView is used for the click; clicking its path text is the step that
        // makes this inspection the last one opened.
        positions.getAdapter().getView(0, null, positions).findViewById(R.id.tv_path).performClick();

        OfficeMenuActivity centre = ControlTab.start(OfficeTab.open("sp")); // 审批中心
        GridView menu = centre.findViewById(R.id.gv_menu);
        Screens.waitFor(() -> menu.getAdapter() != null);
        menu.performItemClick(null, position(menu.getAdapter(), "jcsh"), 0); // 检查审核
        OrderCheckActivity check = ControlTab.start(shadowOf(centre).getNextStartedActivity());
        // Commit is pressed with no opinion chosen; what matters here is the record it sends.
        check.findViewById(R.id.check_commit).performClick();
        Screens.waitFor(check::isFinishing);
        // The first row of the api.67 table must hold paid "1", the value of the inspection opened
        // at position 1.
        assertEquals("1", server.table("api.67").get(0).get("paid"));
    }

    @Test
    public void rejectionNeedsAnOpinion() {
        RecyclerView list = ModuleScreens.approvalList().findViewById(com.lantatro.module_app.R.id.public_rlv);
        ModuleScreens.tapRow(list, 1); // 专业检查：消防专项检查
        CheckCheckDetailActivity check = ControlTab.start(ModuleScreens.started(CheckCheckDetailActivity.class));
        // The title is checked before any of the detail's data has arrived.
        assertEquals("专业检查审批", ((TextView) check.findViewById(R.id.top_view_text)).getText().toString());
        Screens.waitFor(() -> { // the detail's answers come in turn, some of them shown after a delay
            // Each round advances the main looper by 100 ms so the delayed display steps run, and
            // the wait ends once the inspection's name is among the shown texts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return Screens.texts(check.getWindow().getDecorView()).contains("消防专项检查");
        });
        // the signature pad is handed the file that it saves the signature to
        ControlTab.click(check, R.id.iv_sign_img);
        // Only the file name at the end of the signImgPath extra is fixed; the directory is not
        // checked.
        assertTrue(shadowOf(check).getNextStartedActivity().getStringExtra("signImgPath").endsWith("sign.png"));

        check.findViewById(R.id.rb_opinion_no).performClick();
        ControlTab.click(check, R.id.apply_commit);
        assertEquals("请填写处理意见", ShadowToast.getTextOfLatestToast());
        // The refusal must leave the screen open.
        assertFalse(check.isFinishing());

        ((EditText) check.findViewById(R.id.opinion_value)).setText("记录不全");
        check.findViewById(R.id.apply_commit).performClick();
        Screens.waitFor(check::isFinishing);
        assertEquals("处理成功！", ShadowToast.getTextOfLatestToast());
        RecyclerView pending = ModuleScreens.approvalList().findViewById(com.lantatro.module_app.R.id.public_rlv);
        // The adapter's data is checked instead of the rendered texts, so rows scrolled off screen
        // count too; no row may still have msg_type 专业检查.
        assertFalse(((BaseQuickAdapter<?, ?>) pending.getAdapter()).getData().stream()
                .anyMatch(row -> "专业检查".equals(((CheckListBean) row).getMsg_type())));
    }

    @Test
    public void purchasesAreApproved() {
        SignIn.as(SignIn.STAFF);
        // nothing in the app holds the group purchase list: it is shown in a plain host, for December 2026
        PurchaseGroupFragment fragment = new PurchaseGroupFragment();
        Bundle args = new Bundle();
        // search_date selects the month whose purchases the fragment lists.
        args.putString("search_date", "2026-12");
        fragment.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views exist for the findViewById below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ListView list = host.findViewById(R.id.document_list);
        // Both the item and its 未处理 state must be shown before the row is tapped.
        Screens.waitFor(() -> Screens.texts(list).containsAll(List.of("打印纸20箱", "未处理")));
        list.performItemClick(null, 1, 1);
        Intent opened = shadowOf(host).getNextStartedActivity();
        PurchaseGroupCheckActivity group = ControlTab.start(opened);
        TextView sum = group.findViewById(R.id.tv_sum);
        Screens.waitFor(() -> "2400".equals(sum.getText().toString()));
        group.findViewById(R.id.rb_opinion_no).performClick();
        ControlTab.click(group, R.id.apply_commit);
        assertEquals("请填写处理意见", ShadowToast.getTextOfLatestToast());
        // After switching to approval, no opinion is needed, so the same commit now succeeds.
        group.findViewById(R.id.rb_opinion_ok).performClick();
        group.findViewById(R.id.apply_commit).performClick();
        Screens.waitFor(() -> "处理成功！".equals(ShadowToast.getTextOfLatestToast()));
        // One second of looper time lets the delayed finish run, and the screen must be finishing
        // afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(group.isFinishing());
        // Robolectric does not pass results between activities, so the group screen's result code
        // and intent are handed to the host by hand; after that the list must show 已处理.
        shadowOf(host).receiveResult(opened, shadowOf(group).getResultCode(), shadowOf(group).getResultIntent());
        Screens.waitFor(() -> Screens.texts(list).contains("已处理"));

        // a project's own purchase, from the approvals list
        RecyclerView rows = ModuleScreens.approvalList().findViewById(com.lantatro.module_app.R.id.public_rlv);
        ModuleScreens.tapRow(rows, 3); // 项目自采：大堂更换灯管
        PurchaseSelfCheckActivity self = ControlTab.start(ModuleScreens.started(PurchaseSelfCheckActivity.class));
        TextView selfSum = self.findViewById(R.id.tv_sum);
        Screens.waitFor(() -> "300".equals(selfSum.getText().toString()));
        // its header: the applicant, date and memo of the purchase that the row names
        assertEquals("张三", ((TextView) self.findViewById(R.id.tv_man)).getText().toString());
        assertEquals("2026-12-15", ((TextView) self.findViewById(R.id.tv_date)).getText().toString());
        assertEquals("大堂更换灯管", ((TextView) self.findViewById(R.id.tv_remark)).getText().toString());
        TextView commit = self.findViewById(R.id.apply_commit);
        commit.performClick();
        Screens.waitFor(commit::isEnabled); // disabled until the answer comes
        // The success toast is checked once the commit button is enabled again.
        assertEquals("处理成功！", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the delay, the self-purchase screen must have set RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(self).getResultCode());
    }

    @Test
    public void purchasesFromApprovalsListLoadTheirRecord() {
        RecyclerView rows = ModuleScreens.approvalList().findViewById(com.lantatro.module_app.R.id.public_rlv);
        ModuleScreens.tapRow(rows, 4); // 总部集采：消防器材补充
        PurchaseSelfCheckActivity headquarters = ControlTab.start(ModuleScreens.started(PurchaseSelfCheckActivity.class));
        // The headquarters purchase opens the same PurchaseSelfCheckActivity as a project
        // purchase, and only the title tells them apart.
        assertEquals("总部集采审批", ((TextView) headquarters.findViewById(R.id.top_view_text)).getText().toString());
        TextView sum = headquarters.findViewById(R.id.tv_sum);
        Screens.waitFor(() -> "900".equals(sum.getText().toString()));

        // The same RecyclerView reference is tapped again, now for position 5.
        ModuleScreens.tapRow(rows, 5); // 项目集采：打印纸20箱
        PurchaseGroupCheckActivity group = ControlTab.start(ModuleScreens.started(PurchaseGroupCheckActivity.class));
        TextView groupSum = group.findViewById(R.id.tv_sum);
        Screens.waitFor(() -> "2400".equals(groupSum.getText().toString()));
        // On this screen tv_man must show the purchase's item text.
        assertEquals("打印纸20箱", ((TextView) group.findViewById(R.id.tv_man)).getText().toString());
        group.findViewById(R.id.apply_commit).performClick();
        Screens.waitFor(() -> "处理成功！".equals(ShadowToast.getTextOfLatestToast()));
        // pendingSubjects must no longer include the approved purchase's subject.
        assertFalse(ModuleScreens.pendingSubjects().contains("项目集采：打印纸20箱"));
    }

    /**
     * A linear search by MenuBean keyword that returns the first match; a missing keyword throws
     * AssertionError instead of returning an index, so no click lands on an unrelated entry.
     */
    private static int position(ListAdapter adapter, String keyword) {
        for (int i = 0; i < adapter.getCount(); i++) {
            if (keyword.equals(((MenuBean) adapter.getItem(i)).getKeyword())) {
                return i;
            }
        }
        throw new AssertionError("no menu entry " + keyword);
    }
}
