/*
 * Holds err_no and err_msg as strings, unlike Common2Response's int err_no, so err_no must be
 * compared as text.
 */
package com.pm.enterprise.response;

/**
 * 只有处理结果的论坛接口响应
 */
public class Common4Response extends ECResponse {

    private String err_no;
    private String err_msg;

    public String getErr_no() {
        return err_no;
    }

    public String getErr_msg() {
        return err_msg;
    }
}
