package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.pm.enterprise.activity.B1_ProductListActivity;
import com.pm.enterprise.activity.B2_ProductDetailActivity;
import com.pm.enterprise.activity.StoreSearchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 30: searching the store, then a product's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class Job30StoreBrowseTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void searchFindsAProductAndOpensItsDetail() {
        SignIn.as(SignIn.RESIDENT);
        // B0_StoreFragment's search icon opens it with a plain intent.
        StoreSearchActivity search = Robolectric.buildActivity(StoreSearchActivity.class).setup().get();
        EditText input = search.findViewById(R.id.search_input);
        input.setText("大米");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals("大米", intent.getStringExtra("keyword"));

        B1_ProductListActivity list = Robolectric.buildActivity(B1_ProductListActivity.class, intent).setup().get();
        View goods = list.findViewById(R.id.goods_listview);
        Screens.waitFor(() -> Screens.texts(goods).toString().contains("东北大米 5kg"));
        list.findViewById(R.id.rl_item_pro).performClick();
        intent = shadowOf(list).getNextStartedActivity();
        assertEquals("2", intent.getStringExtra("good_id"));

        B2_ProductDetailActivity detail = Robolectric.buildActivity(B2_ProductDetailActivity.class, intent).setup().get();
        TextView name = detail.findViewById(R.id.tv_goods_name);
        Screens.waitFor(() -> "东北大米 5kg".equals(name.getText().toString()));
        // the description tab (ProductDescFragment) shows the product's text
        WebView desc = detail.findViewById(R.id.webview);
        Screens.waitFor(() -> shadowOf(desc).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(desc).getLastLoadDataWithBaseURL().data.contains("当季新米"));
    }
}
