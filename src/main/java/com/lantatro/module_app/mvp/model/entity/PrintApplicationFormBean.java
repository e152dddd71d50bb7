/*
 * Carries four string fields of one row, each with a plain getter and setter and no checks or
 * conversions.
 */
package com.lantatro.module_app.mvp.model.entity;

import com.lantatro.component.commonsdk.base.BaseEntity;

/**
 * One seal application of the print application list (89).
 */
public class PrintApplicationFormBean implements BaseEntity {

    /**
     * All four fields start null; YY_date stays a string, so any parsing or sorting by it falls to
     * the caller.
     */
    private String YYID;
    private String yinzhang;
    private String YY_state;
    private String YY_date;

    public String getYYID() {
        return YYID;
    }

    public void setYYID(String YYID) {
        this.YYID = YYID;
    }

    public String getYinzhang() {
        return yinzhang;
    }

    public void setYinzhang(String yinzhang) {
        this.yinzhang = yinzhang;
    }

    public String getYY_state() {
        return YY_state;
    }

    public void setYY_state(String YY_state) {
        this.YY_state = YY_state;
    }

    public String getYY_date() {
        return YY_date;
    }

    public void setYY_date(String YY_date) {
        this.YY_date = YY_date;
    }
}
