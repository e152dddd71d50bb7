package com.pm.enterprise;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lantatro.module_app.R;
import com.lantatro.module_app.mvp.model.entity.CheckListBean;
import com.lantatro.module_app.mvp.ui.activity.ApplyForApprovalActivity;
import com.lantatro.module_app.mvp.ui.activity.MainActivity;
import com.lantatro.module_app.mvp.ui.fragment.MobileOfficeFragment;
import com.pm.enterprise.activity.OfficeMenuActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

/** The module's screens as the app opens them (its main screen, ARouter paths, menus and launchActivity). */
final class ModuleScreens {

    private ModuleScreens() {
    }

    /**
     * Waits for the intent that starts the screen (ARouter runs its interceptors on another thread
     * before it starts one), skipping the intents started before it.
     */
    static Intent started(Class<?> screen) {
        Intent[] found = new Intent[1];
        Screens.waitFor(() -> {
            for (Intent next; found[0] == null
                    && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * The module's main screen as the user reaches it: the staff member signs in, and the office
     * tab's entry 移动办公 (a seed menu that ClassJumpUtils opens) starts it.
     */
    static MainActivity mainPage() {
        return mainPage(SignIn.STAFF);
    }

    /** The same, signed in as this user. */
    static MainActivity mainPage(String user) {
        return ControlTab.start(OfficeTab.open(user, "ydbg"));
    }

    /** Taps the tab of the main screen and gives the page that it shows. */
    static <T extends Fragment> T page(MainActivity main, int tab, Class<T> type) {
        main.findViewById(tab).performClick();
        Screens.waitFor(() -> true);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isVisible()) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("the tab shows no " + type.getSimpleName());
    }

    /**
     * The module's approval list on its not-approved tab, signed in as staff, once its first page
     * is shown: the mobile office page's "more" row opens it.
     */
    static ApplyForApprovalActivity approvalList() {
        return approvalList(SignIn.STAFF);
    }

    /** The same, signed in as this user. */
    static ApplyForApprovalActivity approvalList(String user) {
        MobileOfficeFragment office = page(mainPage(user), R.id.rb_mobile_office, MobileOfficeFragment.class);
        RecyclerView preview = office.getView().findViewById(R.id.rlv_approved);
        Screens.waitFor(() -> preview.getAdapter().getItemCount() > 1);
        row(preview, preview.getAdapter().getItemCount() - 1).findViewById(R.id.tv_more).performClick();
        ApplyForApprovalActivity approvals = ControlTab.start(started(ApplyForApprovalActivity.class));
        RecyclerView list = approvals.findViewById(R.id.public_rlv);
        Screens.waitFor(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        return approvals;
    }

    /** The subjects of the rows in the approval list's pending tab as it opens (drawn or not). */
    static List<String> pendingSubjects() {
        RecyclerView list = approvalList().findViewById(R.id.public_rlv);
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().stream()
                .map(row -> ((CheckListBean) row).getMsg_subject()).collect(Collectors.toList());
    }

    /**
     * The record tab of a form of the mobile office's 办公 card, signed in as staff: the office menu's
     * entry at this position (0 用印申请, 1 公文呈报) opens the form, whose second tab lists its records.
     */
    static Activity officeRecords(int entry) {
        MobileOfficeFragment office = page(mainPage(), R.id.rb_mobile_office, MobileOfficeFragment.class);
        office.getView().findViewById(R.id.card_3).performClick();
        OfficeMenuActivity menu = ControlTab.start(started(OfficeMenuActivity.class));
        AdapterView<?> entries = menu.findViewById(com.pm.enterprise.R.id.gv_menu);
        Screens.waitFor(() -> entries.getAdapter() != null && entries.getAdapter().getCount() > entry);
        entries.performItemClick(null, entry, entry);
        Activity form = ControlTab.start(shadowOf(menu).getNextStartedActivity());
        ((ViewGroup) form.findViewById(R.id.segmentTabLayout)).getChildAt(1).performClick();
        return form;
    }

    /** Taps the row at the list position, as the user does. */
    static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    /** The view of the row at the list position, laid out as the screen shows it. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
