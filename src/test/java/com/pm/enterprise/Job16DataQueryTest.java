/*
 * Robolectric tests of the data query screens. A query is chosen from the home menu, a project and
 * month are set through picker dialogs, and the query is run. The tests then check the listed
 * rows, one row's detail, the empty state for a month without data, and the repair statistics
 * chart. menu opens a query from a menu row and waits for the project list to load; pick clicks a
 * row, gathers the dialog's NumberPickers with collect, sets them in order and confirms.
 */
package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.LineData;
import com.pm.enterprise.activity.CheckDataDetailActivity;
import com.pm.enterprise.activity.CheckDataHomeActivity;
import com.pm.enterprise.activity.CheckDataSecondActivity;
import com.pm.enterprise.activity.RepairStatisActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** Job 16: a data query (customer complaints of a property) lists its rows and opens one. */
@RunWith(RobolectricTestRunner.class)
public class Job16DataQueryTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void complaintQueryOpensItsDetail() {
        CheckDataHomeActivity home = ControlTab.start(OfficeTab.open("sjcx")); // 数据查询
        ListView menu = home.findViewById(R.id.lv_menu);
        // getChildAt(3) needs the ListView to have laid out at least four children, which is why
        // the wait checks the child count and not only the adapter.
        Screens.waitFor(() -> menu.getAdapter() != null && menu.getChildCount() > 3);
        menu.getChildAt(3).findViewById(android.R.id.text1).performClick(); // 客户投诉
        CheckDataSecondActivity query = ControlTab.start(shadowOf(home).getNextStartedActivity());
        View decor = query.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.texts(decor).contains("阳光花园一期"));

        // The wheels are set to 2026 and 12, and the query must then list the complaint.
        pick(query, R.id.ll_check_date, 2026, 12);
        ControlTab.click(query, R.id.tv_check);
        ListView rows = query.findViewById(R.id.XListView);
        Screens.waitFor(() -> Screens.texts(rows).contains("保安态度问题"));
        // Position 2 is the complaint row that is opened.
        rows.performItemClick(null, 2, 2);
        CheckDataDetailActivity detail = ControlTab.start(shadowOf(query).getNextStartedActivity());
        List<String> shown = Screens.texts(detail.getWindow().getDecorView());
        // The shown texts serve as the failure message, so a failure prints what the detail
        // actually showed.
        assertTrue(shown.toString(), shown.containsAll(List.of("保安态度问题", "一期3栋201", "已回访")));
    }

    @Test
    public void repairQueryAndStatisticsTakeTheProjectAndMonth() {
        CheckDataSecondActivity query = menu(2); // 客户报修
        pick(query, R.id.ll_check_property, 2); // 滨江大厦
        pick(query, R.id.ll_check_date, 2026, 12);
        ControlTab.click(query, R.id.tv_check);
        ListView rows = query.findViewById(R.id.XListView);
        Screens.waitFor(() -> Screens.texts(rows).contains("大堂灯不亮"));
        // The filters must leave out 卫生间水管漏水.
        assertFalse(Screens.texts(rows).contains("卫生间水管漏水"));
        // A month with no repairs must show layout_not_data.
        pick(query, R.id.ll_check_date, 2025, 3);
        ControlTab.click(query, R.id.tv_check);
        Screens.waitFor(() -> query.findViewById(R.id.layout_not_data).getVisibility() == View.VISIBLE);

        CheckDataSecondActivity statistics = menu(8); // 维修工单统计
        pick(statistics, R.id.ll_check_property, 2);
        pick(statistics, R.id.ll_check_date, 2026, 12);
        ControlTab.click(statistics, R.id.tv_check);
        // Running the statistics query starts the chart screen instead of filling a list.
        RepairStatisActivity chart = ControlTab.start(shadowOf(statistics).getNextStartedActivity());
        CombinedChart lines = chart.findViewById(R.id.lineChart);
        Screens.waitFor(() -> lines.getData() != null);
        // the one order of 滨江大厦 in December: completed, on time and satisfied
        LineData data = lines.getData().getLineData();
        // Each of the first four line data sets must hold exactly one entry with value 1.
        for (int set = 0; set < 4; set++) {
            assertEquals(1, data.getDataSets().get(set).getEntryCount());
            assertEquals(1f, data.getDataSets().get(set).getEntryForIndex(0).getY(), 0f);
        }
    }

    /** The data query of the menu's row. */
    private static CheckDataSecondActivity menu(int row) {
        CheckDataHomeActivity home = ControlTab.start(OfficeTab.open("sjcx"));
        ListView menu = home.findViewById(R.id.lv_menu);
        Screens.waitFor(() -> menu.getAdapter() != null && menu.getAdapter().getCount() > row);
        // getView with a null convertView renders the row even if the ListView has not laid it
        // out, so any row below the adapter's count can be clicked.
        menu.getAdapter().getView(row, null, menu).findViewById(android.R.id.text1).performClick();
        CheckDataSecondActivity query = ControlTab.start(shadowOf(home).getNextStartedActivity());
        // The first project's name appearing shows the query's project list has loaded.
        Screens.waitFor(() -> Screens.texts(query.getWindow().getDecorView()).contains("阳光花园一期"));
        return query;
    }

    /** Opens the picker behind the row, sets its wheels in order and confirms. */
    private static void pick(Activity activity, int row, int... values) {
        activity.findViewById(row).performClick();
        // The dialog must be showing, not merely exist, so a dialog closed earlier does not
        // satisfy the wait.
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), wheels);
        for (int i = 0; i < values.length; i++) {
            // The values fill the wheels in layout order; fewer values leave the later wheels as
            // they were, and more values than wheels throw IndexOutOfBoundsException.
            wheels.get(i).setValue(values[i]);
        }
        // No wait for the dialog to close follows the confirm.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /**
     * Walks depth-first in child order, so the first value goes to the first wheel in the layout;
     * the children of a NumberPicker are never searched.
     */
    private static void collect(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
