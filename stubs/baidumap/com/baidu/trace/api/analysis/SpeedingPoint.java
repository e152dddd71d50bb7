// Plain stand-in for the Baidu trace SDK (contacts no service): analysis answers; the stand-in's client makes no analysis query, so none is produced.
package com.baidu.trace.api.analysis;

import com.baidu.trace.model.Point;

public class SpeedingPoint extends Point {
    private double actualSpeed;
    private double limitSpeed;

    public double getActualSpeed() {
        return actualSpeed;
    }

    public double getLimitSpeed() {
        return limitSpeed;
    }
}
