/*
 * Request body for logging in; the field names name and password are the JSON keys.
 */
package com.pm.enterprise.request;

/**
 * 用户登录
 */
public class UserLoginRequest extends BaseRequest {

    private String name;
    private String password;

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
