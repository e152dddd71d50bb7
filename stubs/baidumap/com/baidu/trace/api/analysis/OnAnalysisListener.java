// Plain stand-in for the Baidu trace SDK (contacts no service): analysis answers; the stand-in's client makes no analysis query, so none is produced.
package com.baidu.trace.api.analysis;

public abstract class OnAnalysisListener {

    public void onStayPointCallback(StayPointResponse response) {
    }

    public void onDrivingBehaviorCallback(DrivingBehaviorResponse response) {
    }
}
