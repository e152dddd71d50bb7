// Plain stand-in for the Baidu trace SDK (contacts no service): which service and entity a trace records for.
package com.baidu.trace;

import android.app.Notification;

public class Trace {
    private final long serviceId;
    private String entityName;
    private Notification notification;

    public Trace(long serviceId, String entityName) {
        this.serviceId = serviceId;
        this.entityName = entityName;
    }

    public long getServiceId() {
        return serviceId;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
    }
}
