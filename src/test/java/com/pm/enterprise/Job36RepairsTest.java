package com.pm.enterprise;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lantatro.component.commonsdk.utils.ARouterUtils;
import com.lantatro.module_app.R;
import com.lantatro.module_app.mvp.ui.activity.LiveRepairDetailsActivity;
import com.lantatro.module_app.mvp.ui.activity.MaintainActivity;
import com.lantatro.module_app.mvp.ui.activity.RecordStateActivity;
import com.lantatro.module_app.mvp.ui.activity.RepairsActivity;
import com.lantatro.module_app.mvp.ui.activity.SecurityActivity;
import com.lantatro.module_app.mvp.ui.fragment.ListFragment;
import com.pm.enterprise.activity.CleanLogDetailActivity;
import com.pm.enterprise.activity.RepairOrderDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 36: the dashboard's repair records, a repair's detail and states, maintenance and security, whose records open the record shown. */
@RunWith(RobolectricTestRunner.class)
public class Job36RepairsTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void repairRecordsDetailStatesMaintenanceAndSecurity() {
        SignIn.as(SignIn.STAFF);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment dashboard = ARouterUtils.newFragment("/newApp/ManagementFragment");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, dashboard).commitNow();
        Screens.waitFor(() -> true);

        dashboard.getView().findViewById(R.id.clt_repair_record).performClick();
        RepairsActivity repairs = Robolectric.buildActivity(RepairsActivity.class,
                ModuleScreens.started(RepairsActivity.class)).setup().get();
        View screen = repairs.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.texts(screen).contains("报修内容：卫生间水管漏水"));
        ModuleScreens.tapRow(visibleList(screen), 0);
        assertEquals(1, ModuleScreens.started(RepairOrderDetailActivity.class).getIntExtra("type", 0));

        // As a live repair record's row opens it.
        LiveRepairDetailsActivity details = Robolectric.buildActivity(LiveRepairDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveRepairDetailsActivity.class).putExtra("orid", "2")).setup().get();
        TextView state = details.findViewById(R.id.tv_state);
        Screens.waitFor(() -> "入户门锁损坏".equals(((TextView) details.findViewById(R.id.tv_repair_des)).getText().toString()));
        state.performClick();
        RecordStateActivity states = Robolectric.buildActivity(RecordStateActivity.class,
                ModuleScreens.started(RecordStateActivity.class)).setup().get();
        Screens.waitFor(() -> Screens.texts(states.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("已派单")));

        dashboard.getView().findViewById(R.id.clt_equipment_maintenance).performClick();
        MaintainActivity maintain = Robolectric.buildActivity(MaintainActivity.class,
                ModuleScreens.started(MaintainActivity.class)).setup().get();
        Screens.waitFor(() -> Screens.texts(maintain.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("1号电梯")));

        dashboard.getView().findViewById(R.id.tv_be_on_duty).performClick();
        SecurityActivity security = Robolectric.buildActivity(SecurityActivity.class,
                ModuleScreens.started(SecurityActivity.class)).setup().get();
        Screens.waitFor(() -> Screens.texts(security.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("北门岗")));

        // a duty record's row opens the record that it shows
        ((ViewGroup) security.findViewById(R.id.segmentTabLayout)).getChildAt(1).performClick();
        Screens.waitFor(() -> Screens.texts(security.getWindow().getDecorView()).contains("夜间巡逻"));
        Fragment records = security.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ListFragment).findFirst().get();
        ModuleScreens.tapRow(records.getView().findViewById(R.id.public_rlv), 0);
        CleanLogDetailActivity record = ControlTab.start(ModuleScreens.started(CleanLogDetailActivity.class));
        assertEquals("夜间巡逻", ((TextView) record.findViewById(com.pm.enterprise.R.id.ta_name)).getText().toString());
        assertEquals("北门岗", ((TextView) record.findViewById(com.pm.enterprise.R.id.po_name)).getText().toString());
    }

    /** The list on the page that the screen shows. */
    private static RecyclerView visibleList(View view) {
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter().getItemCount() > 1) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = visibleList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
