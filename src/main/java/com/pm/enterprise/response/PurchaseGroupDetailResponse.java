/*
 * Holds a detail reply: an error string, a list of line items and a list of WorkOrderAuditBean
 * audit records. Each line item stores request, item, stock, price and type values, all as
 * Strings. Nothing is computed or checked here. The sample shows sk_number 21 at sk_price 1.00
 * beside sk_Amount 21.00, but that agreement rests entirely on the incoming data.
 */
package com.pm.enterprise.response;

import com.pm.enterprise.bean.WorkOrderAuditBean;

import java.util.List;

/**
 * 集团采购 详情响应类
 */

public class PurchaseGroupDetailResponse extends ECResponse {

    /**
     * Null until set. This class never inspects it.
     */
    private String error;
    /**
     * Null until setArr is called. The getter returns this same list.
     */
    private List<ArrBean> arr;
    /**
     * Audit entries are held as WorkOrderAuditBean instances and returned as the same list object.
     */
    private List<WorkOrderAuditBean> audit;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public List<ArrBean> getArr() {
        return arr;
    }

    public void setArr(List<ArrBean> arr) {
        this.arr = arr;
    }

    public List<WorkOrderAuditBean> getAudit() {
        return audit;
    }

    public void setAudit(List<WorkOrderAuditBean> audit) {
        this.audit = audit;
    }

    /**
     * One line item. Every field, including counts and prices, is a String, so numeric use needs
     * parsing, and empty values such as me_old and SM_IID in the sample make parsing throw.
     */
    public static class ArrBean {
        /**
         * ap_memo : asd
         * apid : AP1701050007
         * meid : 2
         * me_old :
         * me_name : 水表
         * me_spec : 好的
         * me_unit : 米
         * mp_price : 0.00
         * me_curnum : 3
         * sk_number : 21
         * sk_price : 1.00
         * sk_Amount : 21.00
         * SM_IID :
         * usinfo : #x#
         * sk_type : 大型超市
         */

        private String ap_memo;
        private String apid;
        private String meid;
        private String me_old;
        private String me_name;
        private String me_spec;
        private String me_unit;
        private String mp_price;
        private String me_curnum;
        private String sk_number;
        private String sk_price;
        /**
         * The mixed-case names sk_Amount and SM_IID are kept exactly. A mapping keyed on field
         * names has to match that case.
         */
        private String sk_Amount;
        private String SM_IID;
        /**
         * Stored exactly as received. This class does not split or interpret it.
         */
        private String usinfo;
        private String sk_type;
        /**
         * ap_date and msgid do not appear in the sample above and stay null when a reply omits
         * them.
         */
        private String ap_date;
        /**
         * A String here, while PurchaseSelfListResponse keeps its msgid as an int. Moving a value
         * between the two needs parsing or formatting.
         */
        private String msgid;

        public String getAp_memo() {
            return ap_memo;
        }

        public void setAp_memo(String ap_memo) {
            this.ap_memo = ap_memo;
        }


        public String getApid() {
            return apid;
        }

        public void setApid(String apid) {
            this.apid = apid;
        }

        public String getMeid() {
            return meid;
        }

        public void setMeid(String meid) {
            this.meid = meid;
        }

        public String getMe_old() {
            return me_old;
        }

        public void setMe_old(String me_old) {
            this.me_old = me_old;
        }

        public String getMe_name() {
            return me_name;
        }

        public void setMe_name(String me_name) {
            this.me_name = me_name;
        }

        public String getMe_spec() {
            return me_spec;
        }

        public void setMe_spec(String me_spec) {
            this.me_spec = me_spec;
        }

        public String getMe_unit() {
            return me_unit;
        }

        public void setMe_unit(String me_unit) {
            this.me_unit = me_unit;
        }

        public String getMp_price() {
            return mp_price;
        }

        public void setMp_price(String mp_price) {
            this.mp_price = mp_price;
        }

        public String getMe_curnum() {
            return me_curnum;
        }

        public void setMe_curnum(String me_curnum) {
            this.me_curnum = me_curnum;
        }

        public String getSk_number() {
            return sk_number;
        }

        public void setSk_number(String sk_number) {
            this.sk_number = sk_number;
        }

        public String getSk_price() {
            return sk_price;
        }

        public void setSk_price(String sk_price) {
            this.sk_price = sk_price;
        }

        public String getSk_Amount() {
            return sk_Amount;
        }

        public void setSk_Amount(String sk_Amount) {
            this.sk_Amount = sk_Amount;
        }

        public String getSM_IID() {
            return SM_IID;
        }

        public void setSM_IID(String SM_IID) {
            this.SM_IID = SM_IID;
        }

        public String getUsinfo() {
            return usinfo;
        }

        public void setUsinfo(String usinfo) {
            this.usinfo = usinfo;
        }

        public String getSk_type() {
            return sk_type;
        }

        public void setSk_type(String sk_type) {
            this.sk_type = sk_type;
        }


        /**
         * Declared apart from the other fields and, unlike fk_type in the group list reply, starts
         * as null rather than an empty string.
         */
        private String fk_type;

        public String getFk_type() {
            return fk_type;
        }

        public void setFk_type(String fk_type) {
            this.fk_type = fk_type;
        }

        public String getAp_date() {
            return ap_date;
        }

        public void setAp_date(String ap_date) {
            this.ap_date = ap_date;
        }

        public String getMsgid() {
            return msgid;
        }

        public void setMsgid(String msgid) {
            this.msgid = msgid;
        }
    }
}
