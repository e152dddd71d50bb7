// Plain stand-in for the Baidu trace SDK (contacts no service): the tag, status (0 = success) and message of an answer.
package com.baidu.trace.model;

public class BaseResponse {
    private int tag;
    private int status;
    private String message;

    protected BaseResponse() {
    }

    protected BaseResponse(int tag, int status, String message) {
        this.tag = tag;
        this.status = status;
        this.message = message;
    }

    public int getTag() {
        return tag;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
