// Plain stand-in for the Baidu trace SDK (contacts no service): a real-time location request.
package com.baidu.trace.api.entity;

import com.baidu.trace.model.BaseRequest;

public class LocRequest extends BaseRequest {

    public LocRequest(long serviceId) {
        super(0, serviceId);
    }
}
