package com.pm.enterprise;

import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.List;

import com.pm.enterprise.activity.PaymentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 27: the resident's fee payment log. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class Job27PaymentTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void paymentLogShowsTheResidentsFees() {
        SignIn.as(SignIn.RESIDENT);
        // A0_PropertyFragment opens it for the "zxjf" menu entry with a plain intent.
        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        View list = activity.findViewById(R.id.elv_list);
        Screens.waitFor(() -> list.getVisibility() == View.VISIBLE);
        assertTrue(Screens.texts(list).toString(), Screens.texts(list).containsAll(List.of("一期3栋201", "物业费", "300元")));
    }
}
