// Plain stand-in for the Baidu trace SDK (contacts no service): analysis answers; the stand-in's client makes no analysis query, so none is produced.
package com.baidu.trace.api.analysis;

import com.baidu.trace.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class StayPointResponse extends BaseResponse {
    private final List<StayPoint> stayPoints = new ArrayList<>();

    public int getStayPointNum() {
        return stayPoints.size();
    }

    public List<StayPoint> getStayPoints() {
        return stayPoints;
    }
}
