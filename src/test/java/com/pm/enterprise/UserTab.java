package com.pm.enterprise;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.lantatro.component.commonsdk.utils.SpUtils;
import com.pm.enterprise.activity.LiveAuthActivity;
import com.pm.enterprise.activity.PmMainActivity;
import com.pm.enterprise.response.OfficeMenuResponse;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.smssdk.SMSSDK;

/**
 * The user tab as the user reaches it: signs the user in, opens the main screen's user tab and clicks
 * the entries of its grid (the server's home/personal/gr menu, opened by ClassJumpUtils).
 */
final class UserTab {

    private final PmMainActivity main;
    private final AdapterView<?> grid;

    UserTab(String user) {
        SignIn.as(user);
        main = Robolectric.buildActivity(PmMainActivity.class).setup().get();
        main.findViewById(R.id.rb_tab5).performClick();
        // the tab first offers the server's new version: "稍后再说", and it loads the user's info
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && Screens.texts(
                ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()).contains("稍后再说"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.waitFor(() -> !ShadowAlertDialog.getLatestAlertDialog().isShowing()); // its progress dialog
        ShadowAlertDialog.reset(); // the screens' own dialogs come next
        grid = main.findViewById(R.id.gv_owner);
    }

    /** Signs the user in and opens the grid entry with this keyword: the intent that it starts. */
    static Intent open(String user, String keyword) {
        return new UserTab(user).open(keyword);
    }

    /**
     * The store's product detail as staff reach it: the grid's 商城搜索, a search for the keyword, and
     * the first row of the products found, once it shows the product's name.
     */
    static Activity product(String keyword, String name) {
        Activity search = ControlTab.start(open(SignIn.STAFF, "scss"));
        EditText input = search.findViewById(R.id.search_input);
        input.setText(keyword);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity list = ControlTab.start(shadowOf(search).getNextStartedActivity());
        Screens.waitFor(() -> Screens.texts(list.findViewById(R.id.goods_listview)).toString().contains(name));
        Activity detail = ControlTab.start(ControlTab.open(list, R.id.rl_item_pro));
        Screens.waitFor(() -> name.equals(((TextView) detail.findViewById(R.id.tv_goods_name)).getText().toString()));
        return detail;
    }

    /**
     * Clicks the grid entry with this keyword and gives the intent of the screen that it starts. The
     * grid opens its entries only for a user authenticated as staff and otherwise starts the staff
     * authentication: a resident gives it there (staff id 102) and clicks the entry again.
     */
    Intent open(String keyword) {
        int[] at = {-1};
        Screens.waitFor(() -> (at[0] = position(grid.getAdapter(), keyword)) >= 0);
        grid.performItemClick(null, at[0], at[0]);
        Screens.waitFor(() -> true);
        Intent intent = shadowOf(main).getNextStartedActivity();
        if (LiveAuthActivity.class.getName().equals(intent.getComponent().getClassName())) {
            ActivityController<LiveAuthActivity> auth = Robolectric.buildActivity(LiveAuthActivity.class, intent).setup();
            authenticate(auth.get());
            auth.pause().stop().destroy(); // as the system does after finish(): it stops hearing the SMS service
            grid.performItemClick(null, at[0], at[0]);
            Screens.waitFor(() -> true);
            intent = shadowOf(main).getNextStartedActivity();
        }
        return intent;
    }

    private static int position(Object adapter, String keyword) {
        ListAdapter items = (ListAdapter) adapter;
        for (int i = 0; items != null && i < items.getCount(); i++) {
            if (keyword.equals(((OfficeMenuResponse.DataBean) items.getItem(i)).getKeyword())) {
                return i;
            }
        }
        return -1;
    }

    private static void authenticate(LiveAuthActivity auth) {
        auth.findViewById(R.id.auth_obtain_project).performClick();
        Screens.waitFor(() -> true);
        Activity projects = ControlTab.start(shadowOf(auth).getNextStartedActivity());
        for (int step = 0; step < 3; step++) { // province, city, project
            AdapterView<?> list = projects.findViewById(R.id.lv_name);
            Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
            list.performItemClick(null, 0, 0);
        }
        String mobile = "13800000003";
        ((EditText) auth.findViewById(R.id.auth_erpid_value)).setText("102");
        ((EditText) auth.findViewById(R.id.auth_erppsw_value)).setText(SignIn.PASSWORD);
        ((EditText) auth.findViewById(R.id.auth_phone_value)).setText(mobile);
        auth.findViewById(R.id.auth_obtain_code).performClick();
        Screens.waitFor(() -> SMSSDK.sentCode("86", mobile) != null);
        ((EditText) auth.findViewById(R.id.auth_code_value)).setText(SMSSDK.sentCode("86", mobile));
        auth.findViewById(R.id.auth_commit).performClick();
        Screens.waitFor(auth::isFinishing);
        ControlTab.start(shadowOf(auth).getNextStartedActivity()); // LiveAuthInfoActivity keeps the staff identity
        Screens.waitFor(() -> !SpUtils.getString("usid", "").isEmpty());
    }
}
