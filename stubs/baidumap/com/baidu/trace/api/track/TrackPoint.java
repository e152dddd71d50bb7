// Plain stand-in for the Baidu trace SDK (contacts no service): a gathered point with its accuracy radius (metres).
package com.baidu.trace.api.track;

import com.baidu.trace.model.LatLng;
import com.baidu.trace.model.Point;

public class TrackPoint extends Point {
    private final double radius;

    public TrackPoint(LatLng location, long locTime, double radius) {
        super(location, locTime);
        this.radius = radius;
    }

    public double getRadius() {
        return radius;
    }
}
