/*
 * Carries one inspection sheet as a CheckDetailBean under arr, with an error string as the
 * outcome.
 */
package com.pm.enterprise.response;

import com.pm.enterprise.bean.CheckDetailBean;

/**
 * 巡检单详情
 */
public class CheckLogDetailResponse extends ECResponse {

    private String error;
    private CheckDetailBean arr;

    public String getError() {
        return error;
    }

    public CheckDetailBean getArr() {
        return arr;
    }
}
