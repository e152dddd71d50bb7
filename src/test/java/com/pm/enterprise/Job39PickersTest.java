/*
 * Drives the sign-in query's department filter end to end against the seeded stub server. It also
 * checks the video conference screen. The mobile office page leads through the work-query menu
 * into the sign-in query. The test then picks a department in two levels of picker. Each screen is
 * built from the intent that ModuleScreens.started catches, so the steps must follow the order of
 * the app's own clicks. Since each activity is built on its own, the test passes each picker's
 * result back by hand.
 */
package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.lantatro.module_app.R;
import com.lantatro.module_app.mvp.model.entity.PunchingCardRecordBean;
import com.lantatro.module_app.mvp.ui.activity.SelectDepartment1Activity;
import com.lantatro.module_app.mvp.ui.activity.SelectDepartmentActivity;
import com.lantatro.module_app.mvp.ui.activity.SignInQueryActivity;
import com.lantatro.module_app.mvp.ui.activity.VideoConferenceActivity;
import com.lantatro.module_app.mvp.ui.fragment.MobileOfficeFragment;
import com.pm.enterprise.activity.CheckDataHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Job 39: from the mobile office's work query, the department picker, down one level, filters the
 * sign-in query; the video conference shows the operator.
 */
@RunWith(RobolectricTestRunner.class)
public class Job39PickersTest {

    /**
     * Gives each test a fresh stub server with its seed data and clears HttpLoader's in-flight
     * requests afterwards, so the three seed rows below hold in every run.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void pickSubDepartmentFiltersSignInQuery() {
        // Signs in as SignIn.STAFF, opens the module's main screen and returns the visible mobile
        // office fragment; page throws if that tab shows none.
        MobileOfficeFragment office = ModuleScreens.page(ModuleScreens.mainPage(), R.id.rb_mobile_office, MobileOfficeFragment.class);
        office.getView().findViewById(R.id.tv_work_query).performClick();
        CheckDataHomeActivity home = ControlTab.start(ModuleScreens.started(CheckDataHomeActivity.class));
        ListView menu = home.findViewById(com.pm.enterprise.R.id.lv_menu);
        // Waits for exactly 15 rows, so that index 14 below is the last entry once the server's
        // menu has arrived.
        Screens.waitFor(() -> menu.getAdapter() != null && menu.getAdapter().getCount() == 15);
        // the last row, 移动轨迹查询, scrolled to
        menu.getAdapter().getView(14, null, menu).findViewById(android.R.id.text1).performClick();
        SignInQueryActivity query = Robolectric.buildActivity(SignInQueryActivity.class,
                ModuleScreens.started(SignInQueryActivity.class)).setup().get();
        RecyclerView list = query.findViewById(R.id.public_rlv);
        // Unfiltered, the query lists all three seed people; the comparison also checks their
        // order.
        Screens.waitFor(() -> rows(list).equals(Arrays.asList("101", "102", "103")));

        query.findViewById(R.id.ll_select_department).performClick();
        Intent toPicker = ModuleScreens.started(SelectDepartmentActivity.class);
        SelectDepartmentActivity picker = Robolectric.buildActivity(SelectDepartmentActivity.class, toPicker).setup().get();
        Screens.waitFor(() -> Screens.texts(picker.getWindow().getDecorView()).contains("示例物业"));
        // tapRow lays the list out at 1080x1920 first, so row 0 has a view holder to click.
        ModuleScreens.tapRow(picker.findViewById(R.id.public_rlv), 0);
        Intent toLevel = ModuleScreens.started(SelectDepartment1Activity.class);
        SelectDepartment1Activity level = Robolectric.buildActivity(SelectDepartment1Activity.class, toLevel).setup().get();
        Screens.waitFor(() -> Screens.texts(level.getWindow().getDecorView()).contains("客服部"));
        ModuleScreens.tapRow(level.findViewById(R.id.public_rlv), 0);
        // The second level finishes itself on the tap. Its result reaches no one until the test
        // hands it on below.
        Screens.waitFor(level::isFinishing);

        // Passes the level's result to the picker, with toLevel as the request intent; the picker
        // then finishes in turn.
        shadowOf(picker).receiveResult(toLevel, shadowOf(level).getResultCode(), shadowOf(level).getResultIntent());
        assertTrue(picker.isFinishing());
        // The query receives the picker's result and reloads, dropping 103 from the list.
        shadowOf(query).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Screens.waitFor(() -> rows(list).equals(Arrays.asList("101", "102")));
        assertEquals("工程部", ((TextView) query.findViewById(R.id.tv_select_department)).getText().toString());

        // The same office page is still live, and its card_5 starts the conference screen.
        office.getView().findViewById(R.id.card_5).performClick();
        VideoConferenceActivity conference = Robolectric.buildActivity(VideoConferenceActivity.class,
                ModuleScreens.started(VideoConferenceActivity.class)).setup().get();
        EditText user = conference.findViewById(R.id.edtUserName);
        Screens.waitFor(() -> "张三".equals(user.getText().toString())); // the operator
    }

    /** The people that the sign-in query lists. */
    private static List<String> rows(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Reads the adapter's data rather than drawn views, so rows not laid out still count.
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(((PunchingCardRecordBean) row).getUsname());
        }
        return names;
    }
}
