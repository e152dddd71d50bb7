/*
 * Mutable record of one scan in a delivery: the department reached, its time, and show_time as a
 * second time field. All three are plain strings that start as null.
 */
package com.pm.enterprise.bean;

/**
 * 运送扫码记录（送达科室与时间）
 */
public class ScanInfoBean {

    private String sd_name;
    private String sd_time;
    private String show_time;

    public String getSd_name() {
        return sd_name;
    }

    public void setSd_name(String sd_name) {
        this.sd_name = sd_name;
    }

    public String getSd_time() {
        return sd_time;
    }

    public void setSd_time(String sd_time) {
        this.sd_time = sd_time;
    }

    public String getShow_time() {
        return show_time;
    }

    public void setShow_time(String show_time) {
        this.show_time = show_time;
    }
}
