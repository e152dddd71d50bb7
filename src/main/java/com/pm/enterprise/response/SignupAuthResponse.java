/*
 * Extends Common4Response with one read-only note string that nothing here assigns.
 */
package com.pm.enterprise.response;

/**
 * 注册验证（Common4Response 加 note）
 */
public class SignupAuthResponse extends Common4Response {

    private String note;

    public String getNote() {
        return note;
    }
}
