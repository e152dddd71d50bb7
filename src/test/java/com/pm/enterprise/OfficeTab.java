package com.pm.enterprise;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pm.enterprise.activity.PmMainActivity;
import com.pm.enterprise.fragment.A1_OfficeFragment;
import com.pm.enterprise.response.OfficeMenuResponse;

import org.robolectric.Robolectric;

/** The office tab as the user reaches it: signs the staff member in and opens its menu entries. */
final class OfficeTab {

    private OfficeTab() {
    }

    /** Signs in as staff, opens the main screen and clicks the office-tab entry with this keyword. */
    static Intent open(String keyword) {
        return open(SignIn.STAFF, keyword);
    }

    /** The same, signed in as this user. */
    static Intent open(String user, String keyword) {
        SignIn.as(user);
        PmMainActivity main = Robolectric.buildActivity(PmMainActivity.class).setup().get();
        View tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof A1_OfficeFragment) {
                tab = f.getView();
            }
        }
        View office = tab;
        AdapterView<?>[] grids = {office.findViewById(R.id.gv_office_menu), office.findViewById(R.id.gv_work_deal)};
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
        // as a user, it opens the entry once the tabs have their answers: a code still in flight drops the
        // entry's request of the same code (the user tab's clean path and the document number are both 677)
        Screens.waitFor(() -> StubServerRule.inFlight().isEmpty());
        grids[at[0]].performItemClick(null, at[1], at[1]);
        Screens.waitFor(() -> true);
        return shadowOf(main).getNextStartedActivity();
    }

    /** The office tab's unread count on this main screen. */
    static TextView count(PmMainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof A1_OfficeFragment) {
                return f.getView().findViewById(R.id.notify_num);
            }
        }
        throw new AssertionError("no office tab");
    }
}
