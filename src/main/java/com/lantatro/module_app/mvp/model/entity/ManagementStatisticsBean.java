/*
 * Carries a set of statistics counters as plain int fields with getters and setters: work-order
 * counts split by type and stage, two inspection-point counts, and maintenance counts broken down
 * by period. No field is derived from another and none is range-checked, so a negative value is
 * stored as given. An int field that is never set stays 0, so a zero here cannot tell "no orders"
 * apart from "value not supplied".
 */
package com.lantatro.module_app.mvp.model.entity;

import com.lantatro.component.commonsdk.base.BaseEntity;

/**
 * @describe 管理统计
 */

public class ManagementStatisticsBean implements BaseEntity {
    //--------工单统计
    //保养待处理工单数
    private int baoyangdeal;
    //保养待验工单数
    private int baoyangnodeal;
    //告修复工单数
    private int gbxdeal;
    //告修待验收工单数
    private int gbxnodeal;
    //告修待评价数
    private int gbxdeal_ywc;
    //告修待指派工单数
    private int gbxdeal_rwzz;
    //告修待接单数
    private int gbxdeal_yap;


    //维修记录待处理工单数
    private int wxjldeal;
    //维修记录待验工单数
    private int wxjlnodeal;
    //客户报修待指派工单数
    private int khbxdeal_rwzz;
    //客户报修待接单数
    private int khbxdeal_yap;
    //客户报修待处理工单数
    private int khbxdeal;
    //客户报修待验工单数
    private int khbxnodeal;

    //告修待指派工单数
    private int gqbxdeal_rwzz;
    //告修待接单数
    private int gqbxdeal_yap;
    //告修待处理工单数
    private int gqbxdeal;
    //告修待验工单数
    private int gqbxnodeal;
    //告修待评价数
    private int gqbxdeal_ywc;

    //客户报修待评价数
    private int khbxdeal_ywc;

    /**
     * The gqbx counters use the same suffixes as the gbx counters plus an extra _yjd one, but they
     * are separate fields, so setting one group leaves the other unchanged.
     */
    public int getGqbxnodeal() {
        return gqbxnodeal;
    }

    public void setGqbxnodeal(int gqbxnodeal) {
        this.gqbxnodeal = gqbxnodeal;
    }

    public int getGqbxdeal() {
        return gqbxdeal;
    }

    public void setGqbxdeal(int gqbxdeal) {
        this.gqbxdeal = gqbxdeal;
    }

    /**
     * The field this returns is declared further down, after these accessors; Java allows that
     * because field order inside a class does not limit where members can be used.
     */
    public int getGqbxdeal_yjd() {
        return gqbxdeal_yjd;
    }

    public void setGqbxdeal_yjd(int gqbxdeal_yjd) {
        this.gqbxdeal_yjd = gqbxdeal_yjd;
    }

    public int getGqbxdeal_yap() {
        return gqbxdeal_yap;
    }

    public void setGqbxdeal_yap(int gqbxdeal_yap) {
        this.gqbxdeal_yap = gqbxdeal_yap;
    }

    public int getGqbxdeal_rwzz() {
        return gqbxdeal_rwzz;
    }

    public void setGqbxdeal_rwzz(int gqbxdeal_rwzz) {
        this.gqbxdeal_rwzz = gqbxdeal_rwzz;
    }

    public int getGqbxdeal_ywc() {
        return gqbxdeal_ywc;
    }

    public void setGqbxdeal_ywc(int gqbxdeal_ywc) {
        this.gqbxdeal_ywc = gqbxdeal_ywc;
    }

    //告修待验证工单数
    private int gqbxdeal_yjd;

    public int getWxjlnodeal() {
        return wxjlnodeal;
    }

    public void setWxjlnodeal(int wxjlnodeal) {
        this.wxjlnodeal = wxjlnodeal;
    }

    public int getWxjldeal() {
        return wxjldeal;
    }

    public void setWxjldeal(int wxjldeal) {
        this.wxjldeal = wxjldeal;
    }

    public int getBaoyangnodeal() {
        return baoyangnodeal;
    }

    public void setBaoyangnodeal(int baoyangnodeal) {
        this.baoyangnodeal = baoyangnodeal;
    }

    public int getBaoyangdeal() {
        return baoyangdeal;
    }

    public void setBaoyangdeal(int baoyangdeal) {
        this.baoyangdeal = baoyangdeal;
    }

    /**
     * The khbx counters have no _yjd member, unlike the gqbx group, so code that walks the groups
     * in parallel must handle that gap.
     */
    public int getKhbxnodeal() {
        return khbxnodeal;
    }

    public void setKhbxnodeal(int khbxnodeal) {
        this.khbxnodeal = khbxnodeal;
    }

    public int getKhbxdeal() {
        return khbxdeal;
    }

    public void setKhbxdeal(int khbxdeal) {
        this.khbxdeal = khbxdeal;
    }

    public int getKhbxdeal_yap() {
        return khbxdeal_yap;
    }

    public void setKhbxdeal_yap(int khbxdeal_yap) {
        this.khbxdeal_yap = khbxdeal_yap;
    }

    public int getKhbxdeal_ywc() {
        return khbxdeal_ywc;
    }

    public void setKhbxdeal_ywc(int khbxdeal_ywc) {
        this.khbxdeal_ywc = khbxdeal_ywc;
    }

    public int getKhbxdeal_rwzz() {
        return khbxdeal_rwzz;
    }

    public void setKhbxdeal_rwzz(int khbxdeal_rwzz) {
        this.khbxdeal_rwzz = khbxdeal_rwzz;
    }

    public int getGbxnodeal() {
        return gbxnodeal;
    }

    public void setGbxnodeal(int gbxnodeal) {
        this.gbxnodeal = gbxnodeal;
    }

    public int getGbxdeal() {
        return gbxdeal;
    }

    public void setGbxdeal(int gbxdeal) {
        this.gbxdeal = gbxdeal;
    }

    public int getGbxdeal_yap() {
        return gbxdeal_yap;
    }

    public void setGbxdeal_yap(int gbxdeal_yap) {
        this.gbxdeal_yap = gbxdeal_yap;
    }

    public int getGbxdeal_ywc() {
        return gbxdeal_ywc;
    }

    public void setGbxdeal_ywc(int gbxdeal_ywc) {
        this.gbxdeal_ywc = gbxdeal_ywc;
    }

    public int getGbxdeal_rwzz() {
        return gbxdeal_rwzz;
    }

    public void setGbxdeal_rwzz(int gbxdeal_rwzz) {
        this.gbxdeal_rwzz = gbxdeal_rwzz;
    }

    //------------巡检
    //	巡检点
    private int jcd;
    //已经巡检点
    private int havejc;

    /**
     * jcd and havejc are stored independently; nothing ties havejc to stay at or below jcd, so any
     * ratio or progress value built from them depends on what the setter received.
     */
    public int getJcd() {
        return jcd;
    }

    public void setJcd(int jcd) {
        this.jcd = jcd;
    }

    public int getHavejc() {
        return havejc;
    }

    public void setHavejc(int havejc) {
        this.havejc = havejc;
    }

    //半月维保
    private int baoyanggd_halfmonth;
    //月度保养
    private int baoyanggd_month;
    //季度保养
    private int baoyanggd_quater;
    //半年度保养
    private int baoyanggd_halfyear;
    //年度保养
    private int baoyanggd_year;
    //全部保养
    private int baoyanggd_all;

    //半月计划
    private int baoyangjl_halfmonth;
    //月度计划
    private int baoyangjl_month;
    //季度计划
    private int baoyangjl_quater;
    //半年度计划
    private int baoyangjl_halfyear;
    //年度计划
    private int baoyangjl_year;
    //全部计划
    private int baoyangjl_all;

    /**
     * The baoyanggd_ and baoyangjl_ sets are two parallel groups of six counters sharing the same
     * period suffixes; each is set on its own and neither is computed from the other.
     */
    public int getBaoyanggd_halfmonth() {
        return baoyanggd_halfmonth;
    }

    public void setBaoyanggd_halfmonth(int baoyanggd_halfmonth) {
        this.baoyanggd_halfmonth = baoyanggd_halfmonth;
    }

    public int getBaoyanggd_month() {
        return baoyanggd_month;
    }

    public void setBaoyanggd_month(int baoyanggd_month) {
        this.baoyanggd_month = baoyanggd_month;
    }

    /**
     * The accessor names keep the quater spelling of the field, so any name-based mapping onto
     * these fields must use that spelling as written.
     */
    public int getBaoyanggd_quater() {
        return baoyanggd_quater;
    }

    public void setBaoyanggd_quater(int baoyanggd_quater) {
        this.baoyanggd_quater = baoyanggd_quater;
    }

    public int getBaoyanggd_halfyear() {
        return baoyanggd_halfyear;
    }

    public void setBaoyanggd_halfyear(int baoyanggd_halfyear) {
        this.baoyanggd_halfyear = baoyanggd_halfyear;
    }

    public int getBaoyanggd_year() {
        return baoyanggd_year;
    }

    public void setBaoyanggd_year(int baoyanggd_year) {
        this.baoyanggd_year = baoyanggd_year;
    }

    /**
     * baoyanggd_all is its own field, not a sum of the five period counters: after setting
     * halfmonth to 2, month to 3, the rest to 0 and all to 4, this still returns 4, not 5.
     */
    public int getBaoyanggd_all() {
        return baoyanggd_all;
    }

    public void setBaoyanggd_all(int baoyanggd_all) {
        this.baoyanggd_all = baoyanggd_all;
    }

    public int getBaoyangjl_halfmonth() {
        return baoyangjl_halfmonth;
    }

    public void setBaoyangjl_halfmonth(int baoyangjl_halfmonth) {
        this.baoyangjl_halfmonth = baoyangjl_halfmonth;
    }

    public int getBaoyangjl_month() {
        return baoyangjl_month;
    }

    public void setBaoyangjl_month(int baoyangjl_month) {
        this.baoyangjl_month = baoyangjl_month;
    }

    public int getBaoyangjl_quater() {
        return baoyangjl_quater;
    }

    public void setBaoyangjl_quater(int baoyangjl_quater) {
        this.baoyangjl_quater = baoyangjl_quater;
    }

    public int getBaoyangjl_halfyear() {
        return baoyangjl_halfyear;
    }

    public void setBaoyangjl_halfyear(int baoyangjl_halfyear) {
        this.baoyangjl_halfyear = baoyangjl_halfyear;
    }

    public int getBaoyangjl_year() {
        return baoyangjl_year;
    }

    public void setBaoyangjl_year(int baoyangjl_year) {
        this.baoyangjl_year = baoyangjl_year;
    }

    /**
     * Like baoyanggd_all, this total is stored as given and need not match the five baoyangjl_
     * period counts.
     */
    public int getBaoyangjl_all() {
        return baoyangjl_all;
    }

    public void setBaoyangjl_all(int baoyangjl_all) {
        this.baoyangjl_all = baoyangjl_all;
    }
}
