/*
 * Carries the inspection sheet list: an int err_no, a message and a note list of CheckDetailBean,
 * the same type that CheckLogDetailResponse returns singly.
 */
package com.pm.enterprise.response;

import com.pm.enterprise.bean.CheckDetailBean;
import java.util.List;

/**
 * 巡检单列表
 */
public class CheckListResponse extends ECResponse {

    private int err_no;
    private String err_msg;
    private List<CheckDetailBean> note;

    public int getErr_no() {
        return err_no;
    }

    public String getErr_msg() {
        return err_msg;
    }

    public List<CheckDetailBean> getNote() {
        return note;
    }
}
