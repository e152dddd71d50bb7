// Plain stand-in for the Baidu trace SDK (contacts no service): analysis answers; the stand-in's client makes no analysis query, so none is produced.
package com.baidu.trace.api.analysis;

import com.baidu.trace.model.Point;

public class HarshSteeringPoint extends Point {

    public enum TurnType {
        inward, outward
    }

    private double centripetalAcceleration;
    private TurnType turnType = TurnType.inward;
    private double turnSpeed;

    public double getCentripetalAcceleration() {
        return centripetalAcceleration;
    }

    public TurnType getTurnType() {
        return turnType;
    }

    public double getTurnSpeed() {
        return turnSpeed;
    }
}
