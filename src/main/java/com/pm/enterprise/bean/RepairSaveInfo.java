/*
 * Mutable draft of a repair order being handled. It holds times, money, record text, completion
 * state, reason, an image list and chosen samples. Every field starts as null, and all scalar
 * values are strings, so callers parse them and check for null themselves.
 */
package com.pm.enterprise.bean;

import com.pm.enterprise.response.RepairSampleResponse;
import java.util.ArrayList;

/**
 * 维修单处理中暂存的填写内容
 */
public class RepairSaveInfo {

    private String arrivetime;
    private String begintime;
    private String completetime;
    /**
     * Money is kept as text, so any number checks happen where the value is read.
     */
    private String money;
    private String record;
    private String ws_over;
    private String reason;
    /**
     * The setters store the lists they are given, so later changes to the caller's list also show
     * up here.
     */
    private ArrayList<String> imgList;
    /**
     * This uses the response's own NoteBean type, which ties the draft to RepairSampleResponse.
     */
    private ArrayList<RepairSampleResponse.NoteBean> sampleList;

    public String getArrivetime() {
        return arrivetime;
    }

    public void setArrivetime(String arrivetime) {
        this.arrivetime = arrivetime;
    }

    public String getBegintime() {
        return begintime;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public String getCompletetime() {
        return completetime;
    }

    public void setCompletetime(String completetime) {
        this.completetime = completetime;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public String getWs_over() {
        return ws_over;
    }

    public void setWs_over(String ws_over) {
        this.ws_over = ws_over;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public ArrayList<String> getImgList() {
        return imgList;
    }

    public void setImgList(ArrayList<String> imgList) {
        this.imgList = imgList;
    }

    public ArrayList<RepairSampleResponse.NoteBean> getSampleList() {
        return sampleList;
    }

    public void setSampleList(ArrayList<RepairSampleResponse.NoteBean> sampleList) {
        this.sampleList = sampleList;
    }
}
