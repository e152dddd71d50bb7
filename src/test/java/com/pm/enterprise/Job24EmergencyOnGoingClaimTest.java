/*
 * Covers control-tab features and express notices under Robolectric. Emergency and profession
 * notices must open the notice detail screen, and the ongoing screen must show its title. An
 * express is posted from the user centre's express notices with an owner phone, a claim place and
 * a claim time. It then appears as pending until it is claimed. Each step waits for asynchronous
 * loads, toasts and finishing screens through Screens.waitFor. Picker results reach the posting
 * screen before its submit is tried.
 */
package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pm.enterprise.activity.ClaimedPosActivity;
import com.pm.enterprise.activity.ClaimedTimeActivity;
import com.pm.enterprise.activity.EmergencyActivity;
import com.pm.enterprise.activity.ExpressNotifyActivity;
import com.pm.enterprise.activity.NotifyDetailActivity;
import com.pm.enterprise.activity.OnGoingActivity;
import com.pm.enterprise.activity.PmMainActivity;
import com.pm.enterprise.activity.PostExpressActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Job 24: emergency notices and ongoing projects from the control tab; an express posted with its claim place and
 * time (job 28) is pending in the user centre's express notices until claimed. */
@RunWith(RobolectricTestRunner.class)
public class Job24EmergencyOnGoingClaimTest {

    /**
     * A fresh rule instance is applied around each test method.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void emergencyNoticeOpensAndOngoingShowsItsTitle() {
        EmergencyActivity emergency = ControlTab.start(ControlTab.open("yjya"));
        ListView notices = emergency.findViewById(R.id.notify_list);
        Screens.waitFor(() -> Screens.texts(notices).contains("寒潮紧急通知"));
        // The notice is clicked at position 1. Only the class of the started intent is checked,
        // and the detail screen is not launched.
        notices.performItemClick(null, 1, 1);
        Screens.waitFor(() -> true);
        Intent detail = shadowOf(emergency).getNextStartedActivity();
        assertEquals(NotifyDetailActivity.class.getName(), detail.getComponent().getClassName());

        OnGoingActivity ongoing = ControlTab.start(ControlTab.open("zzxm"));
        assertEquals("在建项目", ((TextView) ongoing.findViewById(R.id.top_view_text)).getText().toString());
    }

    @Test
    public void controlTabProfessionNoticeOpensItsDetail() {
        // The sign-in is set before the main screen is built, so the screen starts as that user.
        SignIn.as(SignIn.STAFF);
        PmMainActivity main = Robolectric.buildActivity(PmMainActivity.class).setup().get();
        ListView notices = ControlTab.tab(main).findViewById(R.id.lv_profession);
        Screens.waitFor(() -> notices.getAdapter() != null && notices.getAdapter().getCount() > 0);
        notices.performItemClick(null, 0, 0);
        Screens.waitFor(() -> true);
        Intent detail = shadowOf(main).getNextStartedActivity();
        // If the click started nothing, the assertion compares against null and fails, instead of
        // throwing a NullPointerException.
        assertEquals(NotifyDetailActivity.class.getName(), detail == null ? null : detail.getComponent().getClassName());
    }

    @Test
    public void expressPostedWithClaimPlaceAndTimeIsPendingUntilClaimed() {
        SignIn.as(SignIn.STAFF);
        PmMainActivity main = Robolectric.buildActivity(PmMainActivity.class).setup().get();
        main.findViewById(R.id.rb_tab5).performClick();
        AdapterView<?> services = main.findViewById(R.id.gv_owner);
        Screens.waitFor(() -> services.getAdapter() != null && services.getAdapter().getCount() > 2);
        services.performItemClick(null, 2, 2); // "kdds"
        // Built through a controller so the screen can later be paused and resumed to reload its
        // pending list.
        ActivityController<ExpressNotifyActivity> notices = Robolectric.buildActivity(ExpressNotifyActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        ExpressNotifyActivity notify = notices.get();
        // Before any express is posted, the screen shows its empty-data layout.
        Screens.waitFor(() -> notify.findViewById(R.id.layout_not_data).getVisibility() == View.VISIBLE);

        ControlTab.click(notify, R.id.tv_right_title);
        PostExpressActivity express = ControlTab.start(shadowOf(notify).getNextStartedActivity());
        // The wait until express.pd stops showing holds back the clicks until the screen's load
        // has ended.
        Screens.waitFor(() -> !express.pd.isShowing());
        ControlTab.click(express, R.id.iv_capture);
        // Tapping capture must include storage in its last permission request.
        assertTrue(Arrays.asList(shadowOf(express).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        ((EditText) express.findViewById(R.id.et_express_odd)).setText("SF1001");
        ((EditText) express.findViewById(R.id.et_phone)).setText("13800000009");
        Screens.waitFor(() -> !express.pd.isShowing());
        // A phone with no matching owner gives this toast, and the submit below is refused for the
        // same phone.
        assertEquals("没有找到相关信息", ShadowToast.getTextOfLatestToast());
        ControlTab.click(express, R.id.tv_submit);
        assertEquals("不是业主或未进行业主认证", ShadowToast.getTextOfLatestToast());
        ((EditText) express.findViewById(R.id.et_phone)).setText("13800000002");
        TextView owner = express.findViewById(R.id.tv_owner_info);
        // With a known owner's phone, the owner info loads before the submit is tried again.
        Screens.waitFor(() -> owner.getText().toString().startsWith("李四"));
        ControlTab.click(express, R.id.tv_submit);
        // With an owner but no claim time chosen, the submit is still refused.
        assertEquals("请选择领取时间", ShadowToast.getTextOfLatestToast());

        ControlTab.click(express, R.id.tv_claim_pos);
        ClaimedPosActivity place = ControlTab.start(shadowOf(express).getNextStartedActivity());
        ((ListView) place.findViewById(R.id.lv_name)).performItemClick(null, 0, 0);
        Screens.waitFor(place::isFinishing);
        ControlTab.click(express, R.id.tv_claim_time);
        ClaimedTimeActivity time = ControlTab.start(shadowOf(express).getNextStartedActivity());
        ((ListView) time.findViewById(R.id.lv_name)).performItemClick(null, 0, 0);
        Screens.waitFor(time::isFinishing);
        // Both picks have reached the posting screen, with their texts shown as chosen.
        assertEquals("物业中心前台", ((TextView) express.findViewById(R.id.tv_claim_pos)).getText().toString());
        assertEquals("9:00-18:00", ((TextView) express.findViewById(R.id.tv_claim_time)).getText().toString());
        ControlTab.click(express, R.id.tv_submit);
        Screens.waitFor(express::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming runs the screen's resume path again, and the wait below relies on
        // that to show the new pending notice.
        notices.pause().resume();
        ListView pending = notify.findViewById(R.id.unclaimed_list);
        // The pending text combines the owner name, the claim time and the claim place.
        Screens.waitFor(() -> Screens.texts(pending).contains("请 李四 9:00-18:00 在 物业中心前台 领取快递"));
        // The claim button is taken from visible child 1 of the pending list.
        pending.getChildAt(1).findViewById(R.id.btn_claim).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Once the express is claimed, the empty-data layout shows again.
        Screens.waitFor(() -> notify.findViewById(R.id.layout_not_data).getVisibility() == View.VISIBLE);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // Claiming also sets RESULT_OK on the notices screen.
        assertEquals(Activity.RESULT_OK, shadowOf(notify).getResultCode());
    }
}
