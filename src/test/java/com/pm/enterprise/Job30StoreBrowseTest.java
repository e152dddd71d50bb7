/*
 * Drives the store screens under Robolectric, with a StubServerRule answering requests. Each test
 * acts on one screen, then builds the next activity from the intent the previous one recorded as
 * started, checking its extras on the way. Server answers arrive after setup, so checks go through
 * Screens.waitFor with a condition on what the screen shows. The tests cover category and keyword
 * search to a product's description, a menu answer that arrives while the screen is stopped, a
 * product's params tab, and a product bought out of stock that then refuses a typed quantity. The
 * h1200dp qualifier gives a tall screen, so lists lay out more rows as child views that getChildAt
 * and findViewById can reach.
 */
package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pm.enterprise.activity.B1_ProductListActivity;
import com.pm.enterprise.activity.B2_ProductDetailActivity;
import com.pm.enterprise.activity.SecondSearchActivity;
import com.pm.enterprise.activity.StoreMenuActivity;
import com.pm.enterprise.activity.StoreSearchActivity;
import com.pm.enterprise.fragment.ProductParamsFragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Job 30: searching the store or its menu, then a product's detail and params. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class Job30StoreBrowseTest {

    /**
     * JUnit requires a rule field to be public; a new StubServerRule wraps each test method.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void searchFindsAProductAndOpensItsDetail() {
        StoreSearchActivity search = ControlTab.start(UserTab.open(SignIn.RESIDENT, "scss"));
        // a category with sub-categories opens them, and one of them opens its goods list
        ListView categories = search.findViewById(R.id.parent_list);
        // The category list fills from a server answer, so its text is waited for before any row
        // is clicked.
        Screens.waitFor(() -> Screens.texts(categories).contains("食品饮料"));
        // Position and id 1 pick the second row of the category list.
        categories.performItemClick(null, 1, 1);
        // Robolectric records a started activity but does not run it. getNextStartedActivity takes
        // the intent off the search screen's queue, and setup() runs SecondSearchActivity through
        // create, start and resume.
        SecondSearchActivity sub = Robolectric.buildActivity(SecondSearchActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        ListView children = sub.findViewById(R.id.children_list);
        Screens.waitFor(() -> Screens.texts(children).contains("粮油"));
        // Position 2 is the third sub-category; the stub data gives its goods list the category_id
        // "12".
        children.performItemClick(null, 2, 2);
        assertEquals("12", shadowOf(sub).getNextStartedActivity().getStringExtra("category_id"));

        EditText input = search.findViewById(R.id.search_input);
        input.setText("大米");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The SecondSearchActivity intent was already taken off this queue, so the next intent
        // here is the one the keyword search started.
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals("大米", intent.getStringExtra("keyword"));

        B1_ProductListActivity list = Robolectric.buildActivity(B1_ProductListActivity.class, intent).setup().get();
        View goods = list.findViewById(R.id.goods_listview);
        // The texts are joined with toString, so a substring of a row's text matches; contains on
        // the collection itself only matches a whole text.
        Screens.waitFor(() -> Screens.texts(goods).toString().contains("东北大米 5kg"));
        // findViewById on the list returns the first rl_item_pro, so the first goods row is
        // clicked; its good_id is "2".
        list.findViewById(R.id.rl_item_pro).performClick();
        intent = shadowOf(list).getNextStartedActivity();
        assertEquals("2", intent.getStringExtra("good_id"));

        B2_ProductDetailActivity detail = Robolectric.buildActivity(B2_ProductDetailActivity.class, intent).setup().get();
        TextView name = detail.findViewById(R.id.tv_goods_name);
        Screens.waitFor(() -> "东北大米 5kg".equals(name.getText().toString()));
        // the description tab (ProductDescFragment) shows the product's text
        WebView desc = detail.findViewById(R.id.webview);
        // getLastLoadDataWithBaseURL stays null until loadDataWithBaseURL is called on the
        // WebView, so this waits for the description to be loaded.
        Screens.waitFor(() -> shadowOf(desc).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(desc).getLastLoadDataWithBaseURL().data.contains("当季新米"));
    }

    @Test
    public void menuAnswerArrivingAfterTheUserLeftIsShownOnReturn() {
        // Kept as an ActivityController rather than started through a helper, so the test can
        // drive pause, stop, restart and resume itself.
        ActivityController<StoreMenuActivity> screen = Robolectric.buildActivity(StoreMenuActivity.class, UserTab.open(SignIn.RESIDENT, "scfl")).setup();
        StoreMenuActivity menu = screen.get();
        ListView top = menu.findViewById(R.id.menu_listView);
        // The grid is looked up through the activity inside the condition because it can be null
        // until the first answer.
        Screens.waitFor(() -> Screens.texts(top).contains("日用百货") && menu.findViewById(R.id.gridview_second) != null);
        // The second row's label is read before the click, so the title check compares with
        // whatever the stub served.
        String second = ((TextView) top.getChildAt(1).findViewById(android.R.id.text1)).getText().toString();
        top.performItemClick(top.getChildAt(1), 1, 1);
        screen.pause().saveInstanceState(new Bundle()).stop(); // home pressed before the answer
        TextView title = menu.findViewById(R.id.menu_container).findViewById(R.id.tv_name);
        // While the activity is stopped, only the title in the menu container is checked; the
        // grid's contents are checked after the return.
        Screens.waitFor(() -> second.equals(title.getText().toString()));
        // restart then resume brings the activity back; the grid is looked up again rather than
        // kept from before.
        screen.restart().resume();
        Screens.waitFor(() -> Screens.texts(menu.findViewById(R.id.gridview_second)).contains("清洁用品"));
    }

    @Test
    public void menuCategoryListsGoodsWithTheirParams() {
        StoreMenuActivity menu = ControlTab.start(UserTab.open(SignIn.RESIDENT, "scfl"));
        ListView top = menu.findViewById(R.id.menu_listView);
        Screens.waitFor(() -> Screens.texts(top).contains("日用百货") && menu.findViewById(R.id.gridview_second) != null);
        top.performItemClick(top.getChildAt(1), 1, 1);
        // Both the null check and the contents are evaluated inside the condition, so a grid that
        // appears only after the chosen category's answer is still found.
        Screens.waitFor(() -> menu.findViewById(R.id.gridview_second) != null
                && Screens.texts(menu.findViewById(R.id.gridview_second)).contains("清洁用品"));
        ((AdapterView<?>) menu.findViewById(R.id.gridview_second)).performItemClick(null, 0, 0);
        B1_ProductListActivity list = Robolectric.buildActivity(B1_ProductListActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        ListView goods = list.findViewById(R.id.goods_listview);
        Screens.waitFor(() -> Screens.texts(goods).toString().contains("洗衣液 2kg"));
        list.findViewById(R.id.rl_item_pro).performClick();
        B2_ProductDetailActivity detail = Robolectric.buildActivity(B2_ProductDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ViewPager tabs = detail.findViewById(R.id.viewpager_attr);
        Screens.waitFor(() -> tabs.getAdapter() != null);
        // With smooth scroll off, the switch happens without animation.
        tabs.setCurrentItem(1, false); // 基本参数
        Screens.waitFor(() -> true);
        ListView params = null;
        // The loop keeps the last ProductParamsFragment among the detail's fragments; if there is
        // none, params stays null and the assertion below throws a NullPointerException.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            params = f instanceof ProductParamsFragment ? (ListView) f.getView() : params;
        }
        assertEquals("香型：薰衣草、柠檬", params.getAdapter().getItem(0));
    }

    @Test
    public void soldOutProductTakesATypedQuantity() {
        // all three packs are bought (cash on delivery), so the product has no stock left
        Activity detail = UserTab.product("抽纸", "抽纸 10包");
        ((EditText) detail.findViewById(R.id.et_product_edit_num)).setText("3");
        // ControlTab.open gives the intent that clicking the buy view started, and
        // ControlTab.start turns it into the cart screen.
        Activity cart = ControlTab.start(ControlTab.open(detail, R.id.tv_to_buy));
        Screens.waitFor(() -> Screens.texts(cart.findViewById(R.id.cart_listview)).contains("抽纸 10包"));
        Activity checkout = ControlTab.start(ControlTab.open(cart, R.id.tv_go_to_pay));
        Screens.waitFor(() -> "张三".equals(((TextView) checkout.findViewById(R.id.balance_name)).getText().toString()));
        ControlTab.pick(ControlTab.start(ControlTab.open(checkout, R.id.balance_pay)), "货到付款");
        ControlTab.pick(ControlTab.start(ControlTab.open(checkout, R.id.balance_dis)), "社区配送");
        ControlTab.click(checkout, R.id.tv_order_submit);
        // isFinishing turning true marks the checkout closing after the order was submitted.
        Screens.waitFor(checkout::isFinishing);

        // Opened again, the detail reads the stock afresh; three of three packs were bought, so it
        // shows 0.
        Activity soldOut = UserTab.product("抽纸", "抽纸 10包");
        assertEquals("（库存：0）", ((TextView) soldOut.findViewById(R.id.tv_goods_number)).getText().toString());
        EditText number = soldOut.findViewById(R.id.et_product_edit_num);
        number.setText("1");
        // With no stock, the typed "1" is replaced by "0", so the quantity field is held at the
        // stock.
        assertEquals("0", number.getText().toString());
        WebView desc = soldOut.findViewById(R.id.webview);
        Screens.waitFor(() -> shadowOf(desc).getLastLoadDataWithBaseURL() != null); // no description request is left to the next test
    }
}
