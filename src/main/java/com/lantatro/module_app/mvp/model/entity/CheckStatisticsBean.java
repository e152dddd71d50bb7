/*
 * Counter holder whose first two fields are filled by Gson from any one of several JSON key names,
 * so one class can read differently keyed responses. The other three counters use their field
 * names as keys. Every counter is a primitive int, so a key that is absent leaves the count at 0
 * instead of null.
 */
package com.lantatro.module_app.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class CheckStatisticsBean {
    /**
     * On parsing, the value may come from dealcount, bazq or bjgz. On output, Gson writes it under
     * dealcount only.
     */
    @SerializedName(value="dealcount",alternate={"bazq","bjgz"})
    private int dealcount;
    /**
     * Accepts nodealcount, zqjl or bjjl on input and writes nodealcount on output.
     */
    @SerializedName(value="nodealcount",alternate={"zqjl","bjjl"})
    private int nodealcount;
    private int planWork;
    private int AwokeWork;
    private int noreadMail;

    public int getNodealcount() {
        return nodealcount;
    }

    public void setNodealcount(int nodealcount) {
        this.nodealcount = nodealcount;
    }

    public int getDealcount() {
        return dealcount;
    }

    public void setDealcount(int dealcount) {
        this.dealcount = dealcount;
    }


    public int getPlanWork() {
        return planWork;
    }

    public void setPlanWork(int planWork) {
        this.planWork = planWork;
    }

    public int getAwokeWork() {
        return AwokeWork;
    }

    public void setAwokeWork(int awokeWork) {
        AwokeWork = awokeWork;
    }

    public int getNoreadMail() {
        return noreadMail;
    }

    public void setNoreadMail(int noreadMail) {
        this.noreadMail = noreadMail;
    }
}
