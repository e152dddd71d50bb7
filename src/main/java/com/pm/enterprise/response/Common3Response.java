/*
 * Holds error and date as strings, so an unset value reads as null rather than as a default.
 */
package com.pm.enterprise.response;

/**
 * 只有处理结果的 ERP 接口响应
 */
public class Common3Response extends ECResponse {

    private String error;
    private String date;

    public String getError() {
        return error;
    }

    public String getDate() {
        return date;
    }
}
