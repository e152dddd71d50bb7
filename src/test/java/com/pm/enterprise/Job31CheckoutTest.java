/*
 * Walks one purchase through cart and checkout, and checks that a chosen specification reaches the
 * cart, against the stub server. Robolectric neither runs a started activity nor returns its
 * result, so each child screen is built from its recorded intent, and its result is handed back
 * with receiveResult. The first test checks that submitting without a payment method only raises a
 * toast, then sets payment, delivery and invoice, and ends in the pay-failed dialog after the
 * Alipay screen answers.
 */
package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.pm.enterprise.activity.AlixPayActivity;
import com.pm.enterprise.activity.C2_CheckOutActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 31: buying a product: cart (with its chosen specification), checkout with payment, delivery and invoice, Alipay answering unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class Job31CheckoutTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void checkoutPaysByAlipayWhichAnswersUnpaid() {
        Activity detail = UserTab.product("饮用水", "桶装饮用水 18.9L");
        Activity cart = ControlTab.start(ControlTab.open(detail, R.id.tv_to_buy));

        ListView rows = cart.findViewById(R.id.cart_listview);
        Screens.waitFor(() -> Screens.texts(rows).contains("桶装饮用水 18.9L"));
        C2_CheckOutActivity checkout = (C2_CheckOutActivity) ControlTab.start(ControlTab.open(cart, R.id.tv_go_to_pay));
        Screens.waitFor(() -> "张三".equals(((TextView) checkout.findViewById(R.id.balance_name)).getText().toString()));
        ControlTab.click(checkout, R.id.tv_order_submit);
        // With no payment method picked, submitting is refused with the warn_no_pay toast.
        assertEquals(checkout.getString(R.string.warn_no_pay), ShadowToast.getTextOfLatestToast());

        ControlTab.pick(ControlTab.start(ControlTab.open(checkout, R.id.balance_pay)), "支付宝");
        assertEquals("支付宝", ((TextView) checkout.findViewById(R.id.balance_pay_type)).getText().toString());
        ControlTab.pick(ControlTab.start(ControlTab.open(checkout, R.id.balance_dis)), "快递");
        // Picking express delivery changes the total shown to ￥26.00.
        assertEquals("￥26.00", ((TextView) checkout.findViewById(R.id.balance_rental)).getText().toString());
        // The invoice intent is kept so the invoice screen's result can be delivered against the
        // same intent.
        Intent invoiceIntent = ControlTab.open(checkout, R.id.balance_invoice);
        Activity invoice = ControlTab.start(invoiceIntent);
        ((EditText) invoice.findViewById(R.id.et_taitou)).setText("示例物业");
        ControlTab.click(invoice, R.id.inv_save);
        // receiveResult calls the checkout's onActivityResult with the invoice screen's result
        // code and data, as a return from that screen would.
        shadowOf(checkout).receiveResult(invoiceIntent, shadowOf(invoice).getResultCode(), shadowOf(invoice).getResultIntent());
        assertEquals("示例物业", ((TextView) checkout.findViewById(R.id.balance_invoice_message)).getText().toString());

        ControlTab.click(checkout, R.id.tv_order_submit);
        // The confirm dialog is matched by its pay_or_not message, so an earlier dialog does not
        // satisfy the wait.
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && checkout.getString(R.string.pay_or_not).equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> shadowOf(checkout).peekNextStartedActivity() != null);
        Intent payIntent = shadowOf(checkout).getNextStartedActivity();
        assertEquals(AlixPayActivity.class.getName(), payIntent.getComponent().getClassName());
        // setup() runs AlixPayActivity; its result code and intent are then read from its shadow
        // and handed back to checkout.
        ActivityController<AlixPayActivity> pay = Robolectric.buildActivity(AlixPayActivity.class, payIntent).setup();
        shadowOf(checkout).receiveResult(payIntent, shadowOf(pay.get()).getResultCode(), shadowOf(pay.get()).getResultIntent());
        Screens.waitFor(() -> true);
        AlertDialog failed = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(failed.isShowing());
        assertEquals(checkout.getString(R.string.pay_failed), shadowOf(failed).getMessage().toString());
    }

    @Test
    public void chosenSpecificationShowsInTheCart() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true); // a finger, so no list row is selected
        Activity detail = UserTab.product("洗衣液", "洗衣液 2kg");
        ControlTab.click(detail, R.id.ll_select_attr);
        ViewGroup types = ShadowDialog.getLatestDialog().findViewById(R.id.lv_goods_type);
        Screens.waitFor(() -> types.getChildCount() > 0);
        ((ViewGroup) types.getChildAt(0).findViewById(R.id.flow_layout)).getChildAt(1).performClick(); // 柠檬
        // Clicking the second option of the first specification group changes the detail's price
        // to ￥31.90 before the product is added.
        assertEquals("￥31.90", ((TextView) detail.findViewById(R.id.tv_shop_price)).getText().toString());
        Activity cart = ControlTab.start(ControlTab.open(detail, R.id.tv_to_buy));
        ListView rows = cart.findViewById(R.id.cart_listview);
        Screens.waitFor(() -> Screens.texts(rows).contains("洗衣液 2kg"));
        // findViewById on the list returns the attr view of the first row, the only product waited
        // for.
        TextView attr = rows.findViewById(R.id.tv_goods_attr);
        assertEquals("柠檬", attr.getText().toString());
        assertEquals(View.VISIBLE, attr.getVisibility());
        assertTrue(Screens.texts(rows).toString().contains("31.90"));
    }
}
