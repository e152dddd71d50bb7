// Plain stand-in for the Baidu trace SDK (contacts no service): a message the service pushes (none is pushed here).
package com.baidu.trace.model;

public class PushMessage {
    private String message;

    public String getMessage() {
        return message;
    }
}
