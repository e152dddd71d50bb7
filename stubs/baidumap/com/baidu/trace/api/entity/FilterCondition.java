// Plain stand-in for the Baidu trace SDK (contacts no service): which entities a list request asks for.
// By name (none = all) and active since a time (seconds; 0 = any).
package com.baidu.trace.api.entity;

import java.util.ArrayList;
import java.util.List;

public class FilterCondition {
    private List<String> entityNames = new ArrayList<>();
    private long activeTime;

    public void setEntityNames(List<String> entityNames) {
        this.entityNames = entityNames;
    }

    public List<String> getEntityNames() {
        return entityNames;
    }

    public void setActiveTime(long activeTime) {
        this.activeTime = activeTime;
    }

    public long getActiveTime() {
        return activeTime;
    }
}
