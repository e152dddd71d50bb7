/*
 * Pair of text values, msg_type and prc_type, with plain accessors; both stay null until set.
 */
package com.lantatro.module_app.mvp.model.entity;

public class CheckTabBean {
    private String msg_type;
    private String prc_type;

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public String getPrc_type() {
        return prc_type;
    }

    public void setPrc_type(String prc_type) {
        this.prc_type = prc_type;
    }
}
