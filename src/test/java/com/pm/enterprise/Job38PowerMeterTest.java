/*
 * Exercises the power meter screens against the stub server, reached from the management
 * dashboard's meter reading card. The main test picks a meter through the search screen, saves a
 * reading and submits it from the log's edit mode. It then has a lower reading refused and a
 * higher one submitted, and reopens the record screen to see both readings. Last, it opens a meter
 * with no readings and finds an empty chart labelled with the current year. The second test saves
 * a lone dot and expects the refusal toast at once; the helpers open the record screen, pick a
 * meter by building and find the log fragment.
 */
package com.pm.enterprise;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.LineChart;
import com.lantatro.component.commonsdk.utils.ACache;
import com.lantatro.module_app.R;
import com.lantatro.module_app.mvp.ui.activity.PowerRecordActivity;
import com.lantatro.module_app.mvp.ui.activity.PowerSearchActivity;
import com.lantatro.module_app.mvp.ui.fragment.ManagementFragment;
import com.lantatro.module_app.mvp.ui.fragment.PowerLogFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 38: find a meter and save a reading; the log submits it; a reading below the last is refused;
 * the log lists the submitted readings; a meter without readings shows an empty chart.
 */
@RunWith(RobolectricTestRunner.class)
public class Job38PowerMeterTest {

    /**
     * The rule is a public field so that JUnit can apply it around each test; meters and readings
     * depend on the stub server's answers.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void searchMeterSubmitReadingAndSeeItInLog() {
        ManagementFragment dashboard = ModuleScreens.page(ModuleScreens.mainPage(), R.id.rb_management, ManagementFragment.class);
        PowerRecordActivity record = openRecord(dashboard);
        Screens.waitFor(() -> true);

        PowerSearchActivity search = pickMeter(record, "1栋");
        TextView meter = record.findViewById(R.id.tv_energy_meter);
        // The pick counts once the search screen is finishing and the record screen shows the
        // picked meter's name.
        Screens.waitFor(() -> search.isFinishing() && "1栋总表".equals(meter.getText().toString()));

        // tv_type is the reading input here, cast to EditText.
        EditText reading = record.findViewById(R.id.tv_type);
        reading.setText("1400");
        record.findViewById(R.id.tv_save).performClick();
        Screens.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // the saved reading heads the log, stamped now
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        com.flyco.tablayout.SegmentTabLayout tabs = record.findViewById(R.id.segmentTabLayout);
        // The saved reading's log entry must start with today's date, built with the yyyy-MM-dd
        // pattern in the JVM's default time zone.
        tabs.getTitleView(1).performClick();
        Screens.waitFor(() -> {
            // The view is looked up on every poll because the log's rows are created only after
            // the tab switch.
            TextView details = record.findViewById(R.id.tv_details);
            return details != null && details.getText().toString().startsWith("查表时间：" + today);
        });
        // ticked in the log's edit mode, the saved reading is submitted
        record.findViewById(R.id.public_toolbar_right).performClick(); // 编辑
        View log = logPage(record).getView();
        // Edit mode is in place once the log's submit button is shown.
        Screens.waitFor(() -> log.findViewById(R.id.tv_submit).isShown());
        // Row 0's checkbox ticks the reading at the head of the log, which is the one just saved.
        ModuleScreens.row(log.findViewById(R.id.public_rlv), 0).findViewById(R.id.checkBox).performClick();
        log.findViewById(R.id.tv_submit).performClick();
        Screens.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // Resetting drops the toasts seen so far, so later waits match only toasts raised after
        // this point.
        ShadowToast.reset();
        tabs.getTitleView(0).performClick();
        // 1300 is below the 1400 submitted above, so the record screen's own submit must refuse
        // it.
        reading.setText("1300");
        record.findViewById(R.id.tv_submit).performClick();
        Screens.waitFor(() -> "本次读数不能小于上次读数".equals(ShadowToast.getTextOfLatestToast()));
        // 1450 is above 1400, so this submit is accepted.
        reading.setText("1450");
        record.findViewById(R.id.tv_submit).performClick();
        Screens.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));

        PowerRecordActivity again = openRecord(dashboard);
        ((com.flyco.tablayout.SegmentTabLayout) again.findViewById(R.id.segmentTabLayout)).getTitleView(1).performClick();
        // Both readings must appear as whole texts on the reopened log: the 1450 just submitted
        // and the earlier 1400.
        Screens.waitFor(() -> Screens.texts(again.getWindow().getDecorView()).containsAll(java.util.List.of("1450", "1400")));

        // a meter without readings opens with this year's chart, empty
        pickMeter(again, "2栋");
        LineChart chart = again.findViewById(R.id.chart);
        Screens.waitFor(() -> chart.getData() != null);
        // The chart's single data set is labelled with the current year followed by 年, and its
        // entry count must be 0.
        assertEquals(new java.text.SimpleDateFormat("yyyy").format(new java.util.Date()) + "年", chart.getData().getDataSets().get(0).getLabel());
        assertEquals(0, chart.getData().getEntryCount());
    }

    @Test
    public void readingThatIsNoNumberIsRefusedOnSave() {
        ManagementFragment dashboard = ModuleScreens.page(ModuleScreens.mainPage(), R.id.rb_management, ManagementFragment.class);
        PowerRecordActivity record = openRecord(dashboard);
        Screens.waitFor(() -> true);
        PowerSearchActivity search = pickMeter(record, "1栋");
        Screens.waitFor(() -> search.isFinishing());
        ((EditText) record.findViewById(R.id.tv_type)).setText(".");
        record.findViewById(R.id.tv_save).performClick();
        // The toast is read straight after the click with no wait, so the refusal must be raised
        // synchronously by the save click.
        assertEquals("本期读数不能为空或零", ShadowToast.getTextOfLatestToast());
    }

    /** The dashboard's meter-reading card opens the power record screen. */
    private static PowerRecordActivity openRecord(ManagementFragment dashboard) {
        dashboard.getView().findViewById(R.id.tv_energy_meter_reading).performClick();
        return Robolectric.buildActivity(PowerRecordActivity.class,
                ModuleScreens.started(PowerRecordActivity.class)).setup().get();
    }

    /** The screen's search finds the building's meter, and its first row is picked. */
    private static PowerSearchActivity pickMeter(PowerRecordActivity record, String building) {
        // the search filters the meters that the record screen has cached from its query
        Screens.waitFor(() -> ACache.get(record).getAsObject("CACHE_POWERRECORDACTIVITY") != null);
        // Opening the search before that cache key is set would leave it no cached meters to
        // filter.
        record.findViewById(R.id.ll_search).performClick();
        PowerSearchActivity search = Robolectric.buildActivity(PowerSearchActivity.class,
                ModuleScreens.started(PowerSearchActivity.class)).setup().get();
        EditText query = search.findViewById(R.id.public_toolbar_title);
        query.setText(building);
        // The search is triggered through onEditorAction with IME_ACTION_SEARCH, as if from the
        // keyboard's search key.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A building's meter is named the building plus 总表; for example, 1栋 gives 1栋总表.
        Screens.waitFor(() -> Screens.texts(search.getWindow().getDecorView()).contains(building + "总表"));
        ModuleScreens.tapRow(search.findViewById(R.id.public_rlv), 0);
        return search;
    }

    /** The log page of the screen. */
    private static Fragment logPage(PowerRecordActivity record) {
        // The first PowerLogFragment among the screen's fragments is returned; if there is none,
        // the test fails with an AssertionError.
        for (Fragment fragment : record.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PowerLogFragment) {
                return fragment;
            }
        }
        throw new AssertionError("no log page");
    }
}
