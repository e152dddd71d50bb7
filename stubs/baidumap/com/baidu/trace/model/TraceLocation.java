// Plain stand-in for the Baidu trace SDK (contacts no service): a real-time location answer (status 0 = located).
package com.baidu.trace.model;

public class TraceLocation extends BaseResponse {
    private final double latitude;
    private final double longitude;
    private final double radius;
    private final long locTime;

    public TraceLocation(int tag, int status, String message, double latitude, double longitude,
                         double radius, long locTime) {
        super(tag, status, message);
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.locTime = locTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getRadius() {
        return radius;
    }

    public long getLocTime() {
        return locTime;
    }
}
