// Plain stand-in for the Baidu trace SDK (contacts no service): asks for an entity's latest point.
package com.baidu.trace.api.track;

import com.baidu.trace.model.BaseRequest;
import com.baidu.trace.model.ProcessOption;

public class LatestPointRequest extends BaseRequest {
    private final String entityName;
    private ProcessOption processOption;

    public LatestPointRequest(int tag, long serviceId, String entityName) {
        super(tag, serviceId);
        this.entityName = entityName;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setProcessOption(ProcessOption processOption) {
        this.processOption = processOption;
    }

    public ProcessOption getProcessOption() {
        return processOption;
    }
}
