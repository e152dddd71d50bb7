package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.lantatro.component.commonsdk.utils.ARouterUtils;
import com.lantatro.module_app.R;
import com.lantatro.module_app.mvp.model.entity.DepartmentOfficerBean;
import com.lantatro.module_app.mvp.model.entity.PunchingCardRecordBean;
import com.lantatro.module_app.mvp.ui.activity.SelectDepartment1Activity;
import com.lantatro.module_app.mvp.ui.activity.SelectDepartmentActivity;
import com.lantatro.module_app.mvp.ui.activity.SelectDepartmentalOfficerActivity;
import com.lantatro.module_app.mvp.ui.activity.SignInQueryActivity;
import com.lantatro.module_app.mvp.ui.activity.VideoConferenceActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 39: the department picker, down one level, filters the sign-in query; the video conference opens. */
@RunWith(RobolectricTestRunner.class)
public class Job39PickersTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void pickSubDepartmentFiltersSignInQuery() {
        SignIn.as(SignIn.STAFF);
        Robolectric.buildActivity(Activity.class).setup(); // the screen in front, that ARouter starts from
        ARouterUtils.navigation("/newApp/SignInQueryActivity");
        SignInQueryActivity query = Robolectric.buildActivity(SignInQueryActivity.class,
                ModuleScreens.started(SignInQueryActivity.class)).setup().get();
        RecyclerView list = query.findViewById(R.id.public_rlv);
        Screens.waitFor(() -> rows(list).equals(Arrays.asList("101", "102", "103")));

        query.findViewById(R.id.ll_select_department).performClick();
        Intent toPicker = ModuleScreens.started(SelectDepartmentActivity.class);
        SelectDepartmentActivity picker = Robolectric.buildActivity(SelectDepartmentActivity.class, toPicker).setup().get();
        Screens.waitFor(() -> Screens.texts(picker.getWindow().getDecorView()).contains("示例物业"));
        ModuleScreens.tapRow(picker.findViewById(R.id.public_rlv), 0);
        Intent toLevel = ModuleScreens.started(SelectDepartment1Activity.class);
        SelectDepartment1Activity level = Robolectric.buildActivity(SelectDepartment1Activity.class, toLevel).setup().get();
        Screens.waitFor(() -> Screens.texts(level.getWindow().getDecorView()).contains("客服部"));
        ModuleScreens.tapRow(level.findViewById(R.id.public_rlv), 0);
        Screens.waitFor(level::isFinishing);

        shadowOf(picker).receiveResult(toLevel, shadowOf(level).getResultCode(), shadowOf(level).getResultIntent());
        assertTrue(picker.isFinishing());
        shadowOf(query).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Screens.waitFor(() -> rows(list).equals(Arrays.asList("101", "102")));
        assertEquals("工程部", ((TextView) query.findViewById(R.id.tv_select_department)).getText().toString());

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment office = ARouterUtils.newFragment("/newApp/MobileOfficeFragment");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, office).commitNow();
        office.getView().findViewById(R.id.card_5).performClick();
        Robolectric.buildActivity(VideoConferenceActivity.class, ModuleScreens.started(VideoConferenceActivity.class)).setup();
        Screens.waitFor(() -> true);

        // No screen opens the officer picker: it is started with the two extras that it reads.
        SelectDepartmentalOfficerActivity officers = Robolectric.buildActivity(SelectDepartmentalOfficerActivity.class,
                new Intent(host, SelectDepartmentalOfficerActivity.class).putExtra("title", "选择人员").putExtra("deid", "000101")).setup().get();
        RecyclerView people = officers.findViewById(R.id.public_rlv);
        Screens.waitFor(() -> people.getAdapter() != null && ((BaseQuickAdapter<?, ?>) people.getAdapter()).getData().size() == 2);
        ModuleScreens.tapRow(people, 1);
        assertEquals(1, shadowOf(officers).getResultCode());
        assertEquals("王五", ((DepartmentOfficerBean) shadowOf(officers).getResultIntent().getSerializableExtra("DepartmentOfficerBean")).getUs_alias());
        Screens.waitFor(() -> true);
    }

    /** The people that the sign-in query lists. */
    private static List<String> rows(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(((PunchingCardRecordBean) row).getUsname());
        }
        return names;
    }
}
