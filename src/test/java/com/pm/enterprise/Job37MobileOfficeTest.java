/*
 * Checks the module's main screen against the stub server: on the mobile office tab, the approval
 * preview and the planning screen; on the personal tab, the user's name and entries. The first
 * test reads the first approval row, opens planning, checks that one plan is shown and another is
 * absent, then checks the name and the clock-in entry. The second test clicks each personal entry
 * from a table of view id and expected activity class, checking the started screen after each
 * click.
 */
package com.pm.enterprise;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantatro.module_app.R;
import com.lantatro.module_app.mvp.ui.activity.ClockInActivity;
import com.lantatro.module_app.mvp.ui.activity.MainActivity;
import com.lantatro.module_app.mvp.ui.activity.PlanningActivity;
import com.lantatro.module_app.mvp.ui.fragment.MobileOfficeFragment;
import com.lantatro.module_app.mvp.ui.fragment.PersonalFragment;
import com.pm.enterprise.activity.E6_MyNoteActivity;
import com.pm.enterprise.activity.FirmNewsActivity;
import com.pm.enterprise.activity.G0_SettingActivity;
import com.pm.enterprise.activity.IndustryNewsActivity;
import com.pm.enterprise.activity.InnerContactActivity;
import com.pm.enterprise.activity.LiveAuthInfoActivity;
import com.pm.enterprise.activity.RegularActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 37: the module's main screen: the mobile office opens planning; the personal page shows the
 * user and opens the app's screen for each of its entries.
 */
@RunWith(RobolectricTestRunner.class)
public class Job37MobileOfficeTest {

    /**
     * The rule is a public field so that JUnit can apply it around each test; the texts asserted
     * below depend on the stub server's answers.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void mobileOfficeOpensPlanningAndPersonalPageShowsUser() {
        // One main activity is kept, and its personal tab is switched to later on the same
        // instance.
        MainActivity main = ModuleScreens.mainPage();
        MobileOfficeFragment office = ModuleScreens.page(main, R.id.rb_mobile_office, MobileOfficeFragment.class);
        RecyclerView approvals = office.getView().findViewById(R.id.rlv_approved);
        // The preview lists the approvals waiting for the user (below the fold of the page).
        Screens.waitFor(() -> approvals.getChildCount() > 1 && "用印申请：合同盖章".equals(
                ((TextView) approvals.getChildAt(0).findViewById(R.id.tv_title)).getText().toString()));
        office.getView().findViewById(R.id.tv_planning).performClick();
        PlanningActivity planning = Robolectric.buildActivity(PlanningActivity.class,
                ModuleScreens.started(PlanningActivity.class)).setup().get();
        View screen = planning.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.texts(screen).contains("完成 1 号楼电梯年检"));
        // The absence is checked once, only after the shown plan has appeared, so it is checked on
        // the loaded list rather than an empty one.
        assertEquals(false, Screens.texts(screen).contains("提交月度能耗报表"));

        PersonalFragment personal = ModuleScreens.page(main, R.id.rb_personal, PersonalFragment.class);
        TextView name = personal.getView().findViewById(R.id.tv_name);
        // The name shown must equal SignIn.STAFF.
        Screens.waitFor(() -> SignIn.STAFF.equals(name.getText().toString()));
        personal.getView().findViewById(R.id.tv_clock_in).performClick();
        // The return value of started is not used here.
        ModuleScreens.started(ClockInActivity.class);
    }

    @Test
    public void personalEntriesOpenTheAppScreens() {
        PersonalFragment personal = ModuleScreens.page(ModuleScreens.mainPage(), R.id.rb_personal, PersonalFragment.class);
        // Each row pairs a view id on the personal page with the activity class its click must
        // start; the ids are stored as Objects, so they are cast back to Integer below.
        Object[][] entries = {
                {R.id.tv_identity, LiveAuthInfoActivity.class}, {R.id.iv_setting, G0_SettingActivity.class},
                {R.id.tv_address_book, InnerContactActivity.class}, {R.id.tv_rule, RegularActivity.class},
                {R.id.tv_my_post, E6_MyNoteActivity.class},
                // the whole lists of the two notice kinds that the page shows: firm (n_type 4) and industry (6) news
                {R.id.tv_more, FirmNewsActivity.class}, {R.id.tv_advisory_more, IndustryNewsActivity.class},
        };
        for (Object[] entry : entries) {
            personal.getView().findViewById((Integer) entry[0]).performClick();
            ModuleScreens.started((Class<?>) entry[1]);
            // This wait's condition is true at once, so it ends on its first check before the next
            // entry is clicked.
            Screens.waitFor(() -> true);
        }
    }
}
