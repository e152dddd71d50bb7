/*
 * Carries the forum search history as a plain list of strings, next to the login-style status.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 论坛搜索记录
 */
public class BbsSearchLogResponse extends ECResponse {

    private LoginResponse.StatusBean status;
    private List<String> data;

    public LoginResponse.StatusBean getStatus() {
        return status;
    }

    public List<String> getData() {
        return data;
    }
}
