/*
 * Holds one response string, inherited by every subclass and readable only through getResponse.
 */
package com.pm.enterprise.response;

/**
 * 所有网络响应的基类，HttpLoader 按此类型交给监听者
 */
public class ECResponse {

    private String response;

    public String getResponse() {
        return response;
    }
}
