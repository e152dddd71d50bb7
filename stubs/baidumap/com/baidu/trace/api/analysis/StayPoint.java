// Plain stand-in for the Baidu trace SDK (contacts no service): analysis answers; the stand-in's client makes no analysis query, so none is produced.
package com.baidu.trace.api.analysis;

import com.baidu.trace.model.Point;

public class StayPoint extends Point {
    private long startTime;
    private long endTime;
    private int duration;

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getDuration() {
        return duration;
    }
}
