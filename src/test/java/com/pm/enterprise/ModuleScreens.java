package com.pm.enterprise;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lantatro.module_app.mvp.ui.activity.ApplyForApprovalActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The module's screens as the app opens them (ARouter paths, menus and launchActivity). */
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
     * The module's approval list on its not-approved tab, signed in as staff, once its first page
     * is shown. Opened as the mobile office's "more" row opens it (it has no route) until the
     * module's pages are reached from the launcher.
     */
    static ApplyForApprovalActivity approvalList() {
        SignIn.as(SignIn.STAFF);
        ApplyForApprovalActivity approvals = Robolectric.buildActivity(ApplyForApprovalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApplyForApprovalActivity.class).putExtra("inb_over", 0)).setup().get();
        RecyclerView list = approvals.findViewById(com.lantatro.module_app.R.id.public_rlv);
        Screens.waitFor(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        return approvals;
    }

    /** Taps the row at the list position, as the user does. */
    static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
