package com.pm.enterprise;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lantatro.component.commonsdk.utils.ARouterUtils;
import com.lantatro.module_app.R;
import com.lantatro.module_app.mvp.ui.activity.ClockInActivity;
import com.lantatro.module_app.mvp.ui.activity.PlanningActivity;
import com.lantatro.module_app.mvp.ui.activity.WorkQueryActivity;
import com.pm.enterprise.activity.CheckDataDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 37: the mobile office opens planning; the personal page shows the user; the work query lists records. */
@RunWith(RobolectricTestRunner.class)
public class Job37MobileOfficeTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void mobileOfficeOpensPlanningAndPersonalPageShowsUser() {
        SignIn.as(SignIn.STAFF);
        Fragment office = show("/newApp/MobileOfficeFragment");
        RecyclerView approvals = office.getView().findViewById(R.id.rlv_approved);
        // The preview lists the approvals waiting for the user (below the fold of the page).
        Screens.waitFor(() -> approvals.getChildCount() > 1 && "用印申请：合同盖章".equals(
                ((TextView) approvals.getChildAt(0).findViewById(R.id.tv_title)).getText().toString()));
        office.getView().findViewById(R.id.tv_planning).performClick();
        PlanningActivity planning = Robolectric.buildActivity(PlanningActivity.class,
                ModuleScreens.started(PlanningActivity.class)).setup().get();
        View screen = planning.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.texts(screen).contains("完成 1 号楼电梯年检"));
        assertEquals(false, Screens.texts(screen).contains("提交月度能耗报表"));

        Fragment personal = show("/newApp/PersonalFragment");
        TextView name = personal.getView().findViewById(R.id.tv_name);
        Screens.waitFor(() -> SignIn.STAFF.equals(name.getText().toString()));
        personal.getView().findViewById(R.id.tv_clock_in).performClick();
        ModuleScreens.started(ClockInActivity.class);

        // The work query takes the extras that the data query home gives its second screen.
        Bundle query = new Bundle();
        query.putString("name", "客户报修");
        query.putString("keyword", "sjcx_khbx");
        ARouterUtils.navigation("/newApp/WorkQueryActivity", query);
        WorkQueryActivity work = Robolectric.buildActivity(WorkQueryActivity.class,
                ModuleScreens.started(WorkQueryActivity.class)).setup().get();
        Screens.waitFor(() -> Screens.texts(work.getWindow().getDecorView()).contains("卫生间水管漏水"));
        ModuleScreens.tapRow(work.findViewById(R.id.public_rlv), 0);
        assertEquals("sjcx_khbx", ModuleScreens.started(CheckDataDetailActivity.class).getStringExtra("keyword"));
    }

    /** The routed fragment in a screen of its own, as a host shows it. */
    private static Fragment show(String path) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment fragment = ARouterUtils.newFragment(path);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }
}
