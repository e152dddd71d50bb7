// Plain stand-in for the Baidu trace SDK (contacts no service): an entity (a tracked person) with its description and columns.
package com.baidu.trace.api.entity;

import com.baidu.trace.model.BaseRequest;

import java.util.Map;

public class AddEntityRequest extends BaseRequest {
    private final String entityName;
    private final String entityDesc;
    private final Map<String, String> columns;

    public AddEntityRequest(int tag, long serviceId, String entityName, String entityDesc,
              Map<String, String> columns) {
        super(tag, serviceId);
        this.entityName = entityName;
        this.entityDesc = entityDesc;
        this.columns = columns;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getEntityDesc() {
        return entityDesc;
    }

    public Map<String, String> getColumns() {
        return columns;
    }
}
