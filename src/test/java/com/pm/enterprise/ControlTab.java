package com.pm.enterprise;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.pm.enterprise.activity.PmMainActivity;
import com.pm.enterprise.fragment.D0_ControlFragment;
import com.pm.enterprise.response.OfficeMenuResponse;

import org.robolectric.Robolectric;

/** The control tab as the user reaches it: signs the staff member in and opens its menu entries. */
final class ControlTab {

    private ControlTab() {
    }

    /** Signs in as staff, opens the main screen and clicks the control-tab entry with this keyword. */
    static Intent open(String keyword) {
        SignIn.as(SignIn.STAFF);
        PmMainActivity main = Robolectric.buildActivity(PmMainActivity.class).setup().get();
        View control = tab(main);
        AdapterView<?>[] grids = {control.findViewById(R.id.gv_control), control.findViewById(R.id.gv_service)};
        int[] at = new int[2];
        Screens.waitFor(() -> {
            for (int g = 0; g < 2; g++) {
                ListAdapter adapter = (ListAdapter) grids[g].getAdapter();
                for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                    if (keyword.equals(((OfficeMenuResponse.DataBean) adapter.getItem(i)).getKeyword())) {
                        at[0] = g;
                        at[1] = i;
                        return true;
                    }
                }
            }
            return false;
        });
        grids[at[0]].performItemClick(null, at[1], at[1]);
        Screens.waitFor(() -> true);
        return shadowOf(main).getNextStartedActivity();
    }

    /** The control tab's view on the main screen. */
    static View tab(PmMainActivity main) {
        View tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof D0_ControlFragment) {
                tab = f.getView();
            }
        }
        return tab;
    }

    /** Clicks a view as the user does, and lets the click debouncer re-enable clicks. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Screens.waitFor(() -> true);
    }

    /** Clicks a view and waits for the screen that it opens. */
    static Intent open(Activity activity, int id) {
        click(activity, id);
        Screens.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps the row of a picker list that shows the text; the picker posts it back and closes. */
    static void pick(Activity picker, String text) {
        ListView list = picker.findViewById(R.id.payment_list);
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).toString().contains(text)) {
                list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        Screens.waitFor(picker::isFinishing);
    }

    /** Starts the screen that an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
