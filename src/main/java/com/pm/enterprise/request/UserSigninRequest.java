/*
 * Request body for signing up, with name, password and email. Each field name is sent as the JSON
 * key.
 */
package com.pm.enterprise.request;

/**
 * 用户注册
 */
public class UserSigninRequest extends BaseRequest {

    private String name;
    private String password;
    private String email;

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
