// Plain stand-in for the Baidu trace SDK (contacts no service): analysis answers; the stand-in's client makes no analysis query, so none is produced.
package com.baidu.trace.api.analysis;

import java.util.ArrayList;
import java.util.List;

public class SpeedingInfo {
    private final List<SpeedingPoint> points = new ArrayList<>();

    public List<SpeedingPoint> getPoints() {
        return points;
    }
}
