package com.pm.enterprise.mpchart.utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

/**
 * Sets up the statistics line charts: one x label per entry index, counts on the left axis from
 * zero, no right axis and no description.
 */
public class MPChartUtils {

    /**
     * @param xAxisValue the label of each x index (a day, say)
     * @param yMax       the left axis's top; when it is not above yMin the top follows the data
     * @param yMin       the left axis's bottom
     * @param showLegend whether the chart draws its own legend (the screens show one beside it)
     */
    public static void configChart(CombinedChart chart, final List<String> xAxisValue, float yMax,
                                   float yMin, boolean showLegend) {
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        if (xAxisValue != null && !xAxisValue.isEmpty()) {
            xAxis.setLabelCount(xAxisValue.size());
            xAxis.setAxisMinimum(0f);
            xAxis.setAxisMaximum(xAxisValue.size() - 1);
        }
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int index = Math.round(value);
                if (xAxisValue == null || index < 0 || index >= xAxisValue.size()) {
                    return "";
                }
                return xAxisValue.get(index);
            }
        });

        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setDrawAxisLine(false);
        axisLeft.setAxisMinimum(yMin);
        if (yMax > yMin) {
            axisLeft.setAxisMaximum(yMax);
        }
        chart.getAxisRight().setEnabled(false);

        Legend legend = chart.getLegend();
        legend.setEnabled(showLegend);
        legend.setForm(Legend.LegendForm.LINE);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
    }

    /**
     * One line of the chart.
     *
     * @param textColor the colour of the values written at the points
     * @param lineColor the colour of the line and its points
     * @param isFill    whether the area under the line is filled
     */
    public static LineDataSet getLineData(List<Entry> entries, String label, int textColor,
                                          int lineColor, boolean isFill) {
        LineDataSet dataSet = new LineDataSet(entries, label);
        dataSet.setColor(lineColor);
        dataSet.setCircleColor(lineColor);
        dataSet.setValueTextColor(textColor);
        dataSet.setLineWidth(1.5f);
        dataSet.setDrawCircleHole(false);
        dataSet.setDrawValues(true);
        dataSet.setValueTextSize(10f);
        dataSet.setDrawFilled(isFill);
        dataSet.setForm(Legend.LegendForm.LINE);
        return dataSet;
    }

    /** Shows the lines in the chart. */
    public static void initData(CombinedChart chart, LineData lineData) {
        CombinedData combinedData = new CombinedData();
        combinedData.setData(lineData);
        chart.setData(combinedData);
        chart.invalidate();
    }

    /** Empties the chart and hides its no-data text (the screen shows its own empty picture). */
    public static void NotShowNoDataText(CombinedChart chart) {
        chart.setNoDataText("");
        chart.setData(null);
        chart.invalidate();
    }
}
