// Plain stand-in for the Baidu trace SDK (contacts no service): the answer to AddEntityRequest.
package com.baidu.trace.api.entity;

import com.baidu.trace.model.BaseResponse;

public class AddEntityResponse extends BaseResponse {
    private final String entityName;

    public AddEntityResponse(int tag, int status, String message, String entityName) {
        super(tag, status, message);
        this.entityName = entityName;
    }

    public String getEntityName() {
        return entityName;
    }
}
