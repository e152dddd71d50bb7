/*
 * Walks several resident services against the stub server, each test opening a screen from the
 * user or office tab and driving it as a user would. Screens that another screen starts do not run
 * by themselves under Robolectric, so each is built from its recorded intent with
 * Robolectric.buildActivity or ControlTab.start. Waits poll for text that loads asynchronously.
 * openQuestionnaire is shared by the two questionnaire tests and returns a sheet already showing
 * the first of its two pages.
 */
package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import com.pm.enterprise.activity.ActiveDetailActivity;
import com.pm.enterprise.activity.CommActActivity;
import com.pm.enterprise.activity.HotLineActivity;
import com.pm.enterprise.activity.HouseDetailActivity;
import com.pm.enterprise.activity.HouseRentActivity;
import com.pm.enterprise.activity.MeetingReserveDetailActivity;
import com.pm.enterprise.activity.MeetingRoomReserveActivity;
import com.pm.enterprise.activity.QuestionListActivity;
import com.pm.enterprise.activity.QuestionNaireActivity;
import com.pm.enterprise.activity.QuestionStatActivity;
import com.pm.enterprise.activity.RestaurantActivity;
import com.pm.enterprise.activity.VehicleViolationActivity;
import com.pm.enterprise.activity.ViolationResultActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 28: signing up for a community activity, answering a questionnaire, house rents and the hotline,
 * the restaurant, a vehicle-violation query and a meeting-room reservation (express: Job24's test). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class Job28ResidentServicesTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void signUpForACommunityActivity() {
        // The same UserTab opens the activity list twice, before and after the sign-up.
        UserTab user = new UserTab(SignIn.RESIDENT);
        CommActActivity list = ControlTab.start(user.open("llhd"));
        ListView rows = list.findViewById(R.id.community_list);
        // Waits until the adapter holds more than two rows, so the child tapped at position 1
        // exists.
        Screens.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 2);
        assertTrue(Screens.texts(rows).contains("元旦联欢会"));
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        Intent intent = shadowOf(list).getNextStartedActivity();
        // The row at position 1 carries activity id 1 in its intent.
        assertEquals("1", intent.getStringExtra("id"));

        ActiveDetailActivity detail = Robolectric.buildActivity(ActiveDetailActivity.class, intent).setup().get();
        TextView title = detail.findViewById(R.id.tv_active_title);
        Screens.waitFor(() -> "元旦联欢会".equals(title.getText().toString()));
        View submit = detail.findViewById(R.id.tv_apply_submit);
        submit.performClick();
        // Submitting with no contact name is refused first.
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) detail.findViewById(R.id.et_apply_name)).setText("李四");
        ((EditText) detail.findViewById(R.id.et_apply_phone)).setText("13800000002");
        ((EditText) detail.findViewById(R.id.et_apply_people)).setText("2");
        submit.performClick();
        TextView count = detail.findViewById(R.id.tv_apply_count);
        // The count reads one sign-up even though 2 people were entered, so it counts sign-ups,
        // not people.
        Screens.waitFor(() -> "1人已报名成功".equals(count.getText().toString()));
        assertEquals("您已成功报名此活动", ShadowToast.getTextOfLatestToast());
        // After the sign-up, the signed-up tip shows and the new name appears in the applicants
        // list.
        Screens.waitFor(() -> detail.findViewById(R.id.tv_tip_applyed).getVisibility() == View.VISIBLE);
        assertTrue(Screens.texts(detail.findViewById(R.id.lv_apply_list)).contains("李四"));

        // reopened, the activity counts the sign-up and shows the tip, not the form
        CommActActivity again = ControlTab.start(user.open("llhd"));
        ListView reopened = again.findViewById(R.id.community_list);
        // The list now reads 已有1人参加 for the activity.
        Screens.waitFor(() -> Screens.texts(reopened).contains("已有1人参加"));
        reopened.performItemClick(reopened.getChildAt(1), 1, 1);
        ActiveDetailActivity signedUp = ControlTab.start(shadowOf(again).getNextStartedActivity());
        View form = signedUp.findViewById(R.id.ll_active_apply);
        // The whole form is hidden, so the submit inside it is not shown either.
        Screens.waitFor(() -> form.getVisibility() == View.GONE);
        assertTrue(Screens.texts(signedUp.findViewById(R.id.tv_tip_applyed)).contains("您已报名此活动"));
        assertFalse(signedUp.findViewById(R.id.tv_apply_submit).isShown());
    }

    @Test
    public void answerAQuestionnaire() {
        QuestionNaireActivity sheet = openQuestionnaire();
        // Submitting before any answer is refused with a toast.
        sheet.findViewById(R.id.btn_submit).performClick();
        assertEquals("您好！您有未完成的题目", ShadowToast.getTextOfLatestToast());
        Screens.waitFor(() -> true);

        ViewGroup pages = sheet.findViewById(R.id.vp_question);
        // Each page the pager has attached as a child gets option a and checkbox b;
        // openQuestionnaire has already waited for 1/2.
        for (int i = 0; i < pages.getChildCount(); i++) {
            View subject = pages.getChildAt(i);
            subject.findViewById(R.id.rb_state_a).performClick();
            subject.findViewById(R.id.cb_b).performClick();
        }
        sheet.findViewById(R.id.btn_submit).performClick();
        // A complete sheet finishes itself and starts the statistics screen.
        Screens.waitFor(sheet::isFinishing);
        assertEquals("提交成功！感谢您！", ShadowToast.getTextOfLatestToast());
        Intent stat = shadowOf(sheet).getNextStartedActivity();
        assertEquals(QuestionStatActivity.class.getName(), stat.getComponent().getClassName());
    }

    @Test
    public void changedSingleChoiceAnswerCountsOnlyTheLastOption() {
        QuestionNaireActivity sheet = openQuestionnaire();
        ViewGroup pages = sheet.findViewById(R.id.vp_question);
        pages.getChildAt(0).findViewById(R.id.rb_state_a).performClick(); // 满意, then changed to 一般
        pages.getChildAt(0).findViewById(R.id.rb_state_b).performClick();
        // The second page's question gets checkbox b, so the sheet is complete.
        pages.getChildAt(1).findViewById(R.id.cb_b).performClick();
        sheet.findViewById(R.id.btn_submit).performClick();
        Screens.waitFor(sheet::isFinishing);

        QuestionStatActivity stat = Robolectric.buildActivity(QuestionStatActivity.class, shadowOf(sheet).getNextStartedActivity()).setup().get();
        View counts = stat.findViewById(R.id.stat_list);
        // The third option's row shows the counts have loaded. Each count is the text right after
        // its option's label.
        Screens.waitFor(() -> Screens.texts(counts).contains("3. 不满意"));
        List<String> texts = Screens.texts(counts);
        // 满意 was replaced by 一般, so 满意 counts 0 and 一般 counts 1.
        assertEquals("0", texts.get(texts.indexOf("1. 满意") + 1));
        assertEquals("1", texts.get(texts.indexOf("2. 一般") + 1));
    }

    /** Opens the resident's first questionnaire from the user tab and waits for its first page. */
    private static QuestionNaireActivity openQuestionnaire() {
        QuestionListActivity list = ControlTab.start(UserTab.open(SignIn.RESIDENT, "wjdc"));
        ListView rows = list.findViewById(R.id.lv_name);
        // The first row can be tapped only once the adapter has at least one questionnaire.
        Screens.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Intent intent = shadowOf(list).getNextStartedActivity();

        QuestionNaireActivity sheet = Robolectric.buildActivity(QuestionNaireActivity.class, intent).setup().get();
        TextView page = sheet.findViewById(R.id.tv_current_page);
        // The indicator reads 1/2 once both pages have loaded and the first is shown.
        Screens.waitFor(() -> "1/2".equals(page.getText().toString()));
        return sheet;
    }

    @Test
    public void houseRentDetailAndHotline() {
        UserTab user = new UserTab(SignIn.RESIDENT);
        HouseRentActivity rents = ControlTab.start(user.open("fwzl"));
        ListView rows = rents.findViewById(R.id.rent_list);
        Screens.waitFor(() -> Screens.texts(rows).contains("阳光花园两室一厅出租"));
        // Taps the laid-out child at position 1 and passes position 1 to the listener.
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        Intent intent = shadowOf(rents).getNextStartedActivity();
        HouseDetailActivity house = Robolectric.buildActivity(HouseDetailActivity.class, intent).setup().get();
        TextView price = house.findViewById(R.id.tv_price);
        // The price 3000元/月 shows that the detail loaded for the tapped rent.
        Screens.waitFor(() -> "3000元/月".equals(price.getText().toString()));

        HotLineActivity hotline = ControlTab.start(user.open("fwrx"));
        ListView lines = hotline.findViewById(R.id.lv_name);
        // Each hotline row shows its name and number separated by two spaces.
        Screens.waitFor(() -> Screens.texts(lines).contains("维修热线  0571-80000009"));
        lines.performItemClick(lines.getChildAt(1), 1, 1);
        // Tapping a line starts an intent whose data is a tel: URI of the number alone.
        assertEquals("tel:0571-80000009", shadowOf(hotline).getNextStartedActivity().getDataString());
    }

    @Test
    public void restaurantAndVehicleViolationQuery() {
        UserTab user = new UserTab(SignIn.RESIDENT);
        RestaurantActivity restaurant = ControlTab.start(user.open("ct"));
        TextView name = restaurant.findViewById(R.id.tv_name);
        Screens.waitFor(() -> "阳光食堂".equals(name.getText().toString()));
        // Each dish row shows its name and price per portion, separated by two spaces.
        assertTrue(Screens.texts(restaurant.findViewById(R.id.lv_content)).contains("红烧肉  ￥18/份"));

        VehicleViolationActivity form = ControlTab.start(user.open("wzcx"));
        // The wait for the engine field's hint shows the form has loaded.
        Screens.waitFor(() -> ((EditText) form.findViewById(R.id.et_engine_num)).getHint() != null);
        ((EditText) form.findViewById(R.id.et_car_num)).setText("A1234");
        form.findViewById(R.id.tv_check).performClick();
        Screens.waitFor(() -> true);
        // Five characters are refused, because the plate needs its last six.
        assertEquals("请输入车牌号后6位", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_car_num)).setText("A12345");
        ((EditText) form.findViewById(R.id.et_engine_num)).setText("123456");
        ((EditText) form.findViewById(R.id.et_class_num)).setText("654321");
        form.findViewById(R.id.tv_check).performClick();
        Screens.waitFor(() -> true);
        Intent intent = shadowOf(form).getNextStartedActivity();
        // The query's hphm extra is 浙A12345, a 浙 prefix before the six typed characters.
        assertEquals("浙A12345", intent.getStringExtra("hphm"));
        ViolationResultActivity result = Robolectric.buildActivity(ViolationResultActivity.class, intent).setup().get();
        View root = result.getWindow().getDecorView();
        // The results are searched across the whole window, because their views are not looked up
        // by id.
        Screens.waitFor(() -> Screens.texts(root).toString().contains("闯红灯"));
    }

    @Test
    public void reserveAMeetingRoom() {
        MeetingRoomReserveActivity rooms = ControlTab.start(OfficeTab.open("hys"));
        ListView list = rooms.findViewById(R.id.document_list);
        Screens.waitFor(() -> Screens.texts(list).contains("一号会议室"));
        list.performItemClick(list.getChildAt(1), 1, 1); // below the pull-to-refresh header
        // The tap shows the room's details, such as 带投影, in its row.
        assertTrue(Screens.texts(list).contains("带投影"));
        list.getChildAt(1).findViewById(R.id.tv_deal).performClick();
        Screens.waitFor(() -> true);
        MeetingReserveDetailActivity form = ControlTab.start(shadowOf(rooms).getNextStartedActivity());
        assertEquals("一号会议室", ((TextView) form.findViewById(R.id.tv_meeting_room)).getText().toString());

        EditText people = form.findViewById(R.id.et_divan_number);
        people.setText("30");
        // A count above 20 is refused at once with a toast, and the field is cleared.
        assertEquals("您好，预定人数最多20人，请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals("", people.getText().toString());
        people.setText("123456789012");
        // A twelve-digit count is cleared as well.
        assertEquals("", people.getText().toString());
        ControlTab.click(form, R.id.apply_commit);
        // With no meeting service name, submitting is refused.
        assertEquals("请输入会议服务名称", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.et_divan_content)).setText("季度例会");
        // 12 is within the limit of 20 and stays in the field.
        people.setText("12");
        ((EditText) form.findViewById(R.id.et_op_num)).setText("2");
        ((EditText) form.findViewById(R.id.et_tel)).setText("13800000001");
        ControlTab.click(form, R.id.apply_commit);
        // Waits for a dialog whose window shows 提交成功, so an earlier dialog without that text does
        // not count.
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && Screens.texts(
                ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()).contains("提交成功"));
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the success dialog closes the form.
        Screens.waitFor(form::isFinishing);
    }
}
