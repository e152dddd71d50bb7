// Plain stand-in for the Baidu trace SDK (contacts no service): an entity as listed, with its latest location.
package com.baidu.trace.api.entity;

import java.util.Map;

public class EntityInfo {
    private final String entityName;
    private String entityDesc;
    private Map<String, String> columns;
    private final LatestLocation latestLocation;

    public EntityInfo(String entityName, String entityDesc, Map<String, String> columns,
                      LatestLocation latestLocation) {
        this.entityName = entityName;
        this.entityDesc = entityDesc;
        this.columns = columns;
        this.latestLocation = latestLocation;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getEntityDesc() {
        return entityDesc;
    }

    public void setEntityDesc(String entityDesc) {
        this.entityDesc = entityDesc;
    }

    public Map<String, String> getColumns() {
        return columns;
    }

    public void setColumns(Map<String, String> columns) {
        this.columns = columns;
    }

    public LatestLocation getLatestLocation() {
        return latestLocation;
    }
}
