/*
 * One scanned stop in a looping delivery, holding the scanned code, a time and a timestamp, all as
 * strings. Because it is Serializable, it can travel in Intent extras or a Bundle.
 */
package com.pm.enterprise.bean;

import java.io.Serializable;

/**
 * 循环运送中一次扫码送达的记录
 */
public class TransChildBean implements Serializable {

    private String qr_code;
    private String time;
    private String timestamp;

    public String getQr_code() {
        return qr_code;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
