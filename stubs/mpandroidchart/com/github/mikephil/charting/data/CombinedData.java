// Plain stand-in for MPAndroidChart (a renderer, not rebuilt): the data of a combined chart (its line data here).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class CombinedData extends ChartData<ILineDataSet> {
    private LineData lineData;

    public void setData(LineData data) {
        lineData = data;
        dataSets.clear();
        dataSets.addAll(data.getDataSets());
    }

    public LineData getLineData() {
        return lineData;
    }
}
