// Plain stand-in for the Baidu trace SDK (contacts no service): analysis answers; the stand-in's client makes no analysis query, so none is produced.
package com.baidu.trace.api.analysis;

import com.baidu.trace.model.Point;

public class HarshBreakingPoint extends Point {
    private double acceleration;
    private double initialSpeed;
    private double endSpeed;

    public double getAcceleration() {
        return acceleration;
    }

    public double getInitialSpeed() {
        return initialSpeed;
    }

    public double getEndSpeed() {
        return endSpeed;
    }
}
