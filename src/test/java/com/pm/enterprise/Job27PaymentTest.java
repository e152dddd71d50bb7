/*
 * Covers two resident payment paths. The fee log must list the resident's unit, the property fee
 * and its 300元 amount. A shop order paid by WeChat must end in the app's WeChat-pay error toast.
 * The second test goes from a product's detail through the cart to checkout, choosing payment and
 * delivery in the list screens those fields open.
 */
package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import com.pm.enterprise.activity.PaymentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 27: the resident's fee payment log; WeChat pay answers unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class Job27PaymentTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void paymentLogShowsTheResidentsFees() {
        PaymentActivity activity = ControlTab.start(UserTab.open(SignIn.RESIDENT, "zxjf"));
        View list = activity.findViewById(R.id.elv_list);
        // Waits for the fee rows to load before checking all three texts; the list's texts are
        // printed on failure.
        Screens.waitFor(() -> Screens.texts(list).contains("物业费"));
        assertTrue(Screens.texts(list).toString(), Screens.texts(list).containsAll(List.of("一期3栋201", "物业费", "300元")));
    }

    @Test
    public void weChatPayAnswersUnpaid() {
        Activity detail = UserTab.product("饮用水", "桶装饮用水 18.9L");
        Activity cart = ControlTab.start(ControlTab.open(detail, R.id.tv_to_buy));
        Screens.waitFor(() -> Screens.texts(cart.findViewById(R.id.cart_listview)).contains("桶装饮用水 18.9L"));
        Activity checkout = ControlTab.start(ControlTab.open(cart, R.id.tv_go_to_pay));
        // The balance name is filled once checkout's data has arrived, so the choices below act on
        // a loaded screen.
        Screens.waitFor(() -> ((TextView) checkout.findViewById(R.id.balance_name)).length() > 0);
        ControlTab.pick(ControlTab.start(ControlTab.open(checkout, R.id.balance_pay)), "微信支付");
        ControlTab.pick(ControlTab.start(ControlTab.open(checkout, R.id.balance_dis)), "快递");
        ControlTab.click(checkout, R.id.tv_order_submit);
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Confirming the order starts payment; with WeChat chosen, the screen answers with the
        // WeChat error rather than a paid state.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> true);
        assertEquals(checkout.getString(R.string.error_wx_pay), ShadowToast.getTextOfLatestToast());
    }
}
