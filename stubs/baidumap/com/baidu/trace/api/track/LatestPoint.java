// Plain stand-in for the Baidu trace SDK (contacts no service): an entity's latest gathered point.
package com.baidu.trace.api.track;

import com.baidu.trace.model.LatLng;
import com.baidu.trace.model.Point;

public class LatestPoint extends Point {

    public LatestPoint(LatLng location, long locTime) {
        super(location, locTime);
    }
}
