// Plain stand-in for the Baidu trace SDK (contacts no service): the answer to UpdateEntityRequest.
package com.baidu.trace.api.entity;

import com.baidu.trace.model.BaseResponse;

public class UpdateEntityResponse extends BaseResponse {
    private final String entityName;

    public UpdateEntityResponse(int tag, int status, String message, String entityName) {
        super(tag, status, message);
        this.entityName = entityName;
    }

    public String getEntityName() {
        return entityName;
    }
}
