// Plain stand-in for the Baidu trace SDK (contacts no service): one page of an entity's points.
// It carries the total count, the distance (metres) and the first and last points of the whole range.
package com.baidu.trace.api.track;

import com.baidu.trace.model.BaseResponse;
import com.baidu.trace.model.Point;

import java.util.List;

public class HistoryTrackResponse extends BaseResponse {
    private final String entityName;
    private final int total;
    private final double distance;
    private final List<TrackPoint> trackPoints;
    private final Point startPoint;
    private final Point endPoint;

    public HistoryTrackResponse(int tag, int status, String message, String entityName, int total,
                                double distance, List<TrackPoint> trackPoints, Point startPoint,
                                Point endPoint) {
        super(tag, status, message);
        this.entityName = entityName;
        this.total = total;
        this.distance = distance;
        this.trackPoints = trackPoints;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }

    public String getEntityName() {
        return entityName;
    }

    public int getTotal() {
        return total;
    }

    public int getSize() {
        return trackPoints.size();
    }

    public double getDistance() {
        return distance;
    }

    public List<TrackPoint> getTrackPoints() {
        return trackPoints;
    }

    public Point getStartPoint() {
        return startPoint;
    }

    public Point getEndPoint() {
        return endPoint;
    }
}
