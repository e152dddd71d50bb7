package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantatro.module_app.mvp.ui.activity.ApplyForApprovalActivity;
import com.pm.enterprise.activity.ContactDealDetailActivity;
import com.pm.enterprise.activity.HostInfoActivity;
import com.pm.enterprise.activity.InnerContactActivity;
import com.pm.enterprise.activity.InnerCtSecondActivity;
import com.pm.enterprise.activity.WorkContactActivity;
import com.pm.enterprise.activity.WorkFirmActivity;
import com.pm.enterprise.activity.WorkNameActivity;
import com.pm.enterprise.activity.WorkPropertyActivity;
import com.pm.enterprise.activity.WorkUnitActivity;
import com.pm.enterprise.response.ContactLogResponse;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 7: the address book by department, a post author's page, and a work contact sent to picked colleagues, then in the log
 * and in the receivers' approvals, whose replies the sender's log row shows;
 * a work contact opened from the approvals list is replied to and leaves the list; a receiver's reply leaves it pending for the others. */
@RunWith(RobolectricTestRunner.class)
public class Job07ContactsTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void addressBookAndWorkContact() {
        InnerContactActivity book = ControlTab.start(OfficeTab.open("txl"));
        ListView firms = book.findViewById(R.id.contact_list);
        Screens.waitFor(() -> Screens.texts(firms).contains("示例物业"));
        firms.performItemClick(null, 1, 1);
        InnerCtSecondActivity second = ControlTab.start(shadowOf(book).getNextStartedActivity());
        Screens.waitFor(() -> Screens.texts(second.getWindow().getDecorView()).contains("维修工（王五）"));
        assertEquals("工程部", ((TextView) second.findViewById(R.id.tv_type_name)).getText().toString());

        // a forum post's author, opened as the post's detail screen opens it
        Intent author = new Intent(RuntimeEnvironment.getApplication(), HostInfoActivity.class).putExtra("userid", "2");
        HostInfoActivity host = ControlTab.start(author);
        Screens.waitFor(() -> Screens.texts(host.getWindow().getDecorView()).contains("谁家有梯子借用一下"));
        assertTrue(Screens.texts(host.getWindow().getDecorView()).contains("13800000002"));

        // the office tab's 工作联系单
        WorkContactActivity contact = ControlTab.start(OfficeTab.open("gzlxd"));
        Screens.waitFor(() -> contact.findViewById(R.id.repair_commit) != null);
        contact.findViewById(R.id.repair_commit).performClick();
        Screens.waitFor(() -> "请选择工作项目".equals(ShadowToast.getTextOfLatestToast()));
        contact.findViewById(R.id.iv_select_project).performClick();
        WorkPropertyActivity property = ControlTab.start(shadowOf(contact).getNextStartedActivity());
        ListView works = property.findViewById(R.id.lv_name);
        Screens.waitFor(() -> works.getAdapter() != null);
        works.performItemClick(null, 0, 0); // 维修
        Screens.waitFor(() -> true);
        assertEquals(List.of("张三", "王五"), pickReceiver(contact, 0)); // 工程部: 张三
        // a second receiver, 赵六 of 客服部, is added through the picker again
        assertEquals(List.of("赵六"), pickReceiver(contact, 1));
        assertEquals("张三;赵六;", ((TextView) contact.findViewById(R.id.emailtextarea)).getText().toString());

        ((EditText) contact.findViewById(R.id.work_content_value)).setText("三号楼电梯异响，请安排检修。");
        contact.findViewById(R.id.repair_commit).performClick();
        // the success dialog itself: an earlier dialog may be the latest one first
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && Screens.texts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()).contains("提交成功，是否查看记录？"));
        assertEquals("", ((TextView) contact.findViewById(R.id.emailtextarea)).getText().toString());

        // 查看记录: the contact log lists the contact just sent
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ListView log = contact.findViewById(R.id.lv_news);
        Screens.waitFor(() -> Screens.texts(log).contains("三号楼电梯异响，请安排检修。"));
        assertTrue(Screens.texts(log).contains("维修"));

        // it waits first in 张三's approvals, and opens with its kind's name
        RecyclerView rows = ModuleScreens.approvalList().findViewById(com.lantatro.module_app.R.id.public_rlv);
        ModuleScreens.tapRow(rows, 0);
        ContactDealDetailActivity deal = ControlTab.start(ModuleScreens.started(ContactDealDetailActivity.class));
        TextView content = deal.findViewById(R.id.tv_pl_end_time);
        Screens.waitFor(() -> "三号楼电梯异响，请安排检修。".equals(content.getText().toString()));
        assertEquals("维修", ((TextView) deal.findViewById(R.id.tv_work_class)).getText().toString());

        // 张三 replies; the contact stays pending in 赵六's approvals, and 赵六 replies too
        ((EditText) deal.findViewById(R.id.txtmsg)).setText("已安排检修");
        deal.findViewById(R.id.apply_commit).performClick();
        Screens.waitFor(() -> "处理成功！".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        ApplyForApprovalActivity colleague = ModuleScreens.approvalList(SignIn.COLLEAGUE);
        assertTrue(Screens.texts(colleague.getWindow().getDecorView()).contains("工作联系单：三号楼电梯异响，请安排检修。"));
        ModuleScreens.tapRow(colleague.findViewById(com.lantatro.module_app.R.id.public_rlv), 0);
        ContactDealDetailActivity deal2 = ControlTab.start(ModuleScreens.started(ContactDealDetailActivity.class));
        Screens.waitFor(() -> "三号楼电梯异响，请安排检修。".equals(((TextView) deal2.findViewById(R.id.tv_pl_end_time)).getText().toString()));
        ((EditText) deal2.findViewById(R.id.txtmsg)).setText("已通知住户");
        deal2.findViewById(R.id.apply_commit).performClick();
        Screens.waitFor(() -> "处理成功！".equals(ShadowToast.getTextOfLatestToast()));

        // the sender's contact log (office tab -> 工作联系单 -> 联系记录) loads the contact with the replies in its steps,
        // and its row shows each replier and reply under the content
        WorkContactActivity sender = ControlTab.start(OfficeTab.open("gzlxd"));
        sender.findViewById(R.id.text_right).performClick();
        ListView records = sender.findViewById(R.id.lv_news);
        // the log's cached answer comes first, the server's after it
        Screens.waitFor(() -> records.getCount() > 1 && "已安排检修".equals(step(records).getPrc_note()));
        assertEquals("张三", step(records).getPrc_owner());
        assertFalse(step(records).getPrc_donetime().isEmpty());
        Screens.waitFor(() -> Screens.texts(records).contains("三号楼电梯异响，请安排检修。\n张三回复：已安排检修\n赵六回复：已通知住户"));
    }

    @Test
    public void contactFromApprovalsIsReplied() {
        RecyclerView rows = ModuleScreens.approvalList().findViewById(com.lantatro.module_app.R.id.public_rlv);
        ModuleScreens.tapRow(rows, 6); // 工作联系单：3栋外墙渗水
        ContactDealDetailActivity deal = ControlTab.start(ModuleScreens.started(ContactDealDetailActivity.class));
        TextView content = deal.findViewById(R.id.tv_pl_end_time);
        Screens.waitFor(() -> "3栋外墙渗水，请协助处理".equals(content.getText().toString()));
        assertEquals("王五", ((TextView) deal.findViewById(R.id.tv_apply_man)).getText().toString());
        assertEquals("张三", ((TextView) deal.findViewById(R.id.tv_prc_owner)).getText().toString());
        ((EditText) deal.findViewById(R.id.txtmsg)).setText("已安排维修班组");
        deal.findViewById(R.id.apply_commit).performClick();
        Screens.waitFor(() -> "处理成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Screens.texts(ModuleScreens.approvalList().getWindow().getDecorView()).contains("工作联系单：3栋外墙渗水"));
    }

    /** Picks through 接收人 the first person of the department at dept; answers the department's names. */
    private static List<String> pickReceiver(WorkContactActivity contact, int dept) {
        contact.findViewById(R.id.iv_select_receiver).performClick();
        WorkFirmActivity firm = ControlTab.start(shadowOf(contact).getNextStartedActivity());
        ListView firmList = firm.findViewById(R.id.lv_name);
        Screens.waitFor(() -> firmList.getAdapter() != null && firmList.getAdapter().getCount() > 0);
        firmList.performItemClick(null, 0, 0);
        WorkUnitActivity unit = ControlTab.start(shadowOf(firm).getNextStartedActivity());
        ((ListView) unit.findViewById(R.id.lv_name)).performItemClick(null, dept, dept);
        WorkNameActivity name = ControlTab.start(shadowOf(unit).getNextStartedActivity());
        ListView names = name.findViewById(R.id.lv_name);
        List<String> shown = Screens.texts(names);
        names.setItemChecked(0, true);
        name.findViewById(R.id.tv_manage).performClick();
        Screens.waitFor(() -> true);
        return shown;
    }

    /** The first step of the first contact that the contact log lists. */
    private static ContactLogResponse.NoteBean.WorkNoteBean step(ListView log) {
        return ((ContactLogResponse.NoteBean) log.getItemAtPosition(1)).getNote().get(0);
    }
}
