/*
 * Checks the order and address screens against the stub server. One test confirms receipt of a
 * shipped order and finds it on the finished tab of a newly opened orders screen. The other adds
 * an address, picks its area over three list levels, then edits it through the address manager.
 * listOf finds a tab's list by its OrderFragment's flag argument, click performs a view click
 * followed by an always-true wait, and each next activity is built from the intent the previous
 * one recorded.
 */
package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.pm.enterprise.activity.E5_MyOrderActivity;
import com.pm.enterprise.activity.F0_AddressSelectActivity;
import com.pm.enterprise.activity.F1_AddressManagerActivity;
import com.pm.enterprise.activity.F2_AddAddressActivity;
import com.pm.enterprise.activity.F3_SelectAreaActivity;
import com.pm.enterprise.activity.F4_EditAddressActivity;
import com.pm.enterprise.fragment.OrderFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 32: my orders (a shipped order confirmed as received) and a new delivery address, then edited. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class Job32OrdersTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void confirmingReceiptMovesTheOrderToFinished() {
        SignIn.as(SignIn.STAFF);
        // E0_UserFragment's "my orders" entry opens it on page 0.
        E5_MyOrderActivity orders = Robolectric.buildActivity(E5_MyOrderActivity.class, new Intent().putExtra("page", 0)).setup().get();
        // a swipe to the third tab (a tab tap scrolls smoothly, which needs drawing)
        ViewPager pages = orders.findViewById(R.id.viewpager_order);
        pages.setCurrentItem(2, false);
        // The flag given to listOf matches the page index here: 2 for the shipped tab, and 3 for
        // the finished tab below.
        View shipped = listOf(orders, 2);
        Screens.waitFor(() -> Screens.texts(shipped).contains("桶装饮用水 18.9L"));

        // findViewById on the list reaches the first row's button, the shipped water order.
        shipped.findViewById(R.id.tv_order_go).performClick();
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> "确认收货成功".equals(ShadowToast.getTextOfLatestToast()));
        // The same list view is read again until the confirmed order no longer appears in it.
        Screens.waitFor(() -> !Screens.texts(shipped).contains("桶装饮用水 18.9L"));

        // opened again, the finished tab lists it
        E5_MyOrderActivity again = Robolectric.buildActivity(E5_MyOrderActivity.class, new Intent().putExtra("page", 0)).setup().get();
        ((ViewPager) again.findViewById(R.id.viewpager_order)).setCurrentItem(3, false);
        View finished = listOf(again, 3);
        Screens.waitFor(() -> Screens.texts(finished).contains("桶装饮用水 18.9L"));
    }

    /** The order list of the tab whose flag is given, once its fragment is shown. */
    private static View listOf(E5_MyOrderActivity orders, int flag) {
        // A one-element array lets the lambda, which can only capture effectively final locals,
        // hand the found view back.
        View[] list = new View[1];
        Screens.waitFor(() -> {
            for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
                // A fragment without a view is skipped, so a tab still building is found on a
                // later check; if several fragments share the flag, the last one wins.
                if (f instanceof OrderFragment && f.getArguments().getInt("flag") == flag && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.order_listview);
                }
            }
            return list[0] != null;
        });
        return list[0];
    }

    @Test
    public void newAddressShowsInTheAddressList() {
        SignIn.as(SignIn.RESIDENT);
        // The cart opens it with a plain intent when the user has no address yet.
        F2_AddAddressActivity add = Robolectric.buildActivity(F2_AddAddressActivity.class).setup().get();
        // Saving the empty form is refused with the add_name toast.
        click(add, R.id.add_address_add);
        assertEquals(add.getString(R.string.add_name), ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.add_address_name)).setText("李四");
        ((EditText) add.findViewById(R.id.add_address_telNum)).setText("13800000002");
        ((EditText) add.findViewById(R.id.add_address_detail)).setText("阳光花园一期3栋201");
        click(add, R.id.add_address_area);
        Intent intent = shadowOf(add).getNextStartedActivity();
        F3_SelectAreaActivity area = Robolectric.buildActivity(F3_SelectAreaActivity.class, intent).setup().get();
        // Three levels are picked in turn; the list is looked up again each round, and each place
        // must be shown before it is clicked.
        for (String place : new String[]{"广东省", "广州市", "天河区"}) {
            Screens.waitFor(() -> {
                ListView list = area.findViewById(R.id.lv_area);
                return list != null && list.isShown() && Screens.texts(list).contains(place);
            });
            ListView list = area.findViewById(R.id.lv_area);
            // Position 0 is clicked, so each waited-for place has to be the first row of its
            // level.
            list.performItemClick(list.getChildAt(0), 0, 0);
        }
        Screens.waitFor(area::isFinishing);
        // The three chosen places are joined with single spaces in the address field.
        assertEquals("广东省 广州市 天河区", ((TextView) add.findViewById(R.id.add_address_address)).getText().toString());
        click(add, R.id.add_address_add);
        Screens.waitFor(add::isFinishing);
        assertEquals("添加地址成功", ShadowToast.getTextOfLatestToast());

        // C2_CheckOutActivity opens the address list with flag 1
        F0_AddressSelectActivity select = Robolectric.buildActivity(F0_AddressSelectActivity.class,
                new Intent().putExtra("flag", 1)).setup().get();
        View list = select.findViewById(R.id.address_list);
        Screens.waitFor(() -> Screens.texts(list).toString().contains("阳光花园一期3栋201"));

        // its manage button lists them for editing; the edit is saved and listed
        click(select, R.id.tv_manage);
        F1_AddressManagerActivity manager = Robolectric.buildActivity(F1_AddressManagerActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
        ListView managed = manager.findViewById(R.id.address_list);
        Screens.waitFor(() -> Screens.texts(managed).toString().contains("阳光花园一期3栋201"));
        // Every row whose texts contain the new address has its edit icon clicked; if several
        // match, getNextStartedActivity takes the first intent started.
        for (int i = 0; i < managed.getChildCount(); i++) {
            if (Screens.texts(managed.getChildAt(i)).toString().contains("阳光花园一期3栋201")) {
                managed.getChildAt(i).findViewById(R.id.iv_address_edit).performClick();
            }
        }
        F4_EditAddressActivity edit = Robolectric.buildActivity(F4_EditAddressActivity.class, shadowOf(manager).getNextStartedActivity()).setup().get();
        EditText detail = edit.findViewById(R.id.add_address_detail);
        // The edit form fills from the server, so the old detail is waited for before the new one
        // is typed.
        Screens.waitFor(() -> "阳光花园一期3栋201".equals(detail.getText().toString()));
        detail.setText("阳光花园一期3栋202");
        click(edit, R.id.add_address_add);
        Screens.waitFor(edit::isFinishing);
        assertEquals("修改地址成功", ShadowToast.getTextOfLatestToast());
        // A fresh address list with flag 1 shows the edited detail.
        View again = Robolectric.buildActivity(F0_AddressSelectActivity.class, new Intent().putExtra("flag", 1)).setup().get().findViewById(R.id.address_list);
        Screens.waitFor(() -> Screens.texts(again).toString().contains("阳光花园一期3栋202"));
    }

    /**
     * Clicks the view, then calls Screens.waitFor with a condition that is true at once before the
     * test reads the screen.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Screens.waitFor(() -> true);
    }
}
