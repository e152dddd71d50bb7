/*
 * Gson-mapped record for one audit step of a work order, holding only strings with getters and
 * setters. Field names follow the snake_case JSON keys so that Gson maps them by name. The actual
 * handler alone also accepts a second JSON key.
 */
package com.lantatro.component.commonres.entity;

import com.google.gson.annotations.SerializedName;
import com.lantatro.component.commonsdk.base.BaseEntity;

/**
 * 审核工单
 *
 */

public class WorkOrderAuditBean implements BaseEntity {

    /**
     * 处理节点名称
     */
    private String node_name;

    /**
     * 实际处理人
     */
    @SerializedName(value = "pu_man", alternate = {"prc_owner"})
    private String pu_man;

    /**
     * No annotation, so Gson fills this only from a JSON key of exactly this name.
     */
    private String us_alias;

    /**
     * 实际处理时间
     */
    private String prc_donetime;

    /**
     * 处理结果
     */
    private String prc_result;

    private String prc_note;

    private String prc_over;

    /**
     * The value comes from either "pu_man" or "prc_owner"; if both keys are present, Gson keeps
     * the one that appears last.
     */
    public String getPu_man() {
        return pu_man;
    }

    public void setPu_man(String pu_man) {
        this.pu_man = pu_man;
    }

    public String getUs_alias() {
        return us_alias;
    }

    public void setUs_alias(String us_alias) {
        this.us_alias = us_alias;
    }

    public String getPrc_donetime() {
        return prc_donetime;
    }

    public void setPrc_donetime(String prc_donetime) {
        this.prc_donetime = prc_donetime;
    }

    public String getPrc_result() {
        return prc_result;
    }

    public void setPrc_result(String prc_result) {
        this.prc_result = prc_result;
    }

    public String getPrc_note() {
        return prc_note;
    }

    public void setPrc_note(String prc_note) {
        this.prc_note = prc_note;
    }

    public String getPrc_over() {
        return prc_over;
    }

    public void setPrc_over(String prc_over) {
        this.prc_over = prc_over;
    }

    public String getNode_name() {
        return node_name;
    }

    public void setNode_name(String node_name) {
        this.node_name = node_name;
    }
}
