/*
 * Holds an int err_no and a message; an unset err_no stays 0, so it cannot be told apart from a
 * returned 0.
 */
package com.pm.enterprise.response;

/**
 * 只有处理结果的物业接口响应
 */
public class Common2Response extends ECResponse {

    private int err_no;
    private String err_msg;

    public int getErr_no() {
        return err_no;
    }

    public String getErr_msg() {
        return err_msg;
    }
}
