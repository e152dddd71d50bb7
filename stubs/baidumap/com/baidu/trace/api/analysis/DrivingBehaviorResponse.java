// Plain stand-in for the Baidu trace SDK (contacts no service): analysis answers; the stand-in's client makes no analysis query, so none is produced.
package com.baidu.trace.api.analysis;

import com.baidu.trace.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class DrivingBehaviorResponse extends BaseResponse {
    private final List<SpeedingInfo> speedings = new ArrayList<>();
    private final List<HarshAccelerationPoint> harshAccelerationPoints = new ArrayList<>();
    private final List<HarshBreakingPoint> harshBreakingPoints = new ArrayList<>();
    private final List<HarshSteeringPoint> harshSteeringPoints = new ArrayList<>();

    /**
     * Always 0 here because these lists are never filled; in the trace SDK these counts come from
     * the service's analysis.
     */
    public int getSpeedingNum() {
        return speedings.size();
    }

    public int getHarshAccelerationNum() {
        return harshAccelerationPoints.size();
    }

    public int getHarshBreakingNum() {
        return harshBreakingPoints.size();
    }

    public int getHarshSteeringNum() {
        return harshSteeringPoints.size();
    }

    public List<SpeedingInfo> getSpeedings() {
        return speedings;
    }

    public List<HarshAccelerationPoint> getHarshAccelerationPoints() {
        return harshAccelerationPoints;
    }

    public List<HarshBreakingPoint> getHarshBreakingPoints() {
        return harshBreakingPoints;
    }

    public List<HarshSteeringPoint> getHarshSteeringPoints() {
        return harshSteeringPoints;
    }
}
