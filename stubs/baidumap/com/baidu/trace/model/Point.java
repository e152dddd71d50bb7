// Plain stand-in for the Baidu trace SDK (contacts no service): a located point with its time (seconds).
package com.baidu.trace.model;

public class Point {
    private LatLng location;
    private long locTime;

    protected Point() {
    }

    public Point(LatLng location, long locTime) {
        this.location = location;
        this.locTime = locTime;
    }

    public LatLng getLocation() {
        return location;
    }

    public long getLocTime() {
        return locTime;
    }
}
