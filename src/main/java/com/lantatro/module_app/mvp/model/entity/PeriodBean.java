/*
 * Holds the interval settings and an order count for periodic maintenance, stored exactly as set
 * with no parsing or checks.
 */
package com.lantatro.module_app.mvp.model.entity;

import com.lantatro.component.commonsdk.base.BaseEntity;

/**
 * @describe 季内另一份工单
 */

public class PeriodBean implements BaseEntity {
    //	申请状态
    private String states;
    //	保养间隔
    private String inteval;
    //	间隔单位：1-日;2-周;3-月
    private String intevalunit;
    //  即季内另一份工单
    private int baoyanggd_count;

    public String getStates() {
        return states;
    }

    public void setStates(String states) {
        this.states = states;
    }

    public String getInteval() {
        return inteval;
    }

    public void setInteval(String inteval) {
        this.inteval = inteval;
    }

    /**
     * The unit code is a String, so matching it against the codes in the field comment needs a
     * string comparison such as "3".equals(getIntevalunit()); any other value passes through
     * unchecked.
     */
    public String getIntevalunit() {
        return intevalunit;
    }

    public void setIntevalunit(String intevalunit) {
        this.intevalunit = intevalunit;
    }

    public int getBaoyanggd_count() {
        return baoyanggd_count;
    }

    public void setBaoyanggd_count(int baoyanggd_count) {
        this.baoyanggd_count = baoyanggd_count;
    }
}
