// Plain stand-in for MPAndroidChart (a renderer, not rebuilt): a data set drawn as a line.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet extends IDataSet {
}
