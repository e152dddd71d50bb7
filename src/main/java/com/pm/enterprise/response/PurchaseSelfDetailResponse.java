/*
 * Holds a detail reply: an error string, a list of line items and a list of WorkOrderAuditBean
 * audit records. Each line item carries a memo, an id, name, spec and unit text, minimum, maximum
 * and current counts, a price, an amount and a number, all as Strings. Nothing is computed or
 * range-checked here. Number formats vary: this sample has "1" and "21", while the group detail
 * sample has "1.00" and "21.00", so text comparisons across the two fail.
 */
package com.pm.enterprise.response;

import com.pm.enterprise.bean.WorkOrderAuditBean;

import java.util.List;

/**
 * 自行采购 详情响应类
 */

public class PurchaseSelfDetailResponse extends ECResponse{

    /**
     * arr : [{"ad_memo":"asd","meid":"2","me_name":"水表","me_spec":"好的","me_unit":"米","me_min":"5","me_max":"100","me_curnum":"3","sk_price":"1","sk_Amount":"21"}]
     * error :
     */

    private String error;
    /**
     * Null until setArr is called. The getter returns this same list.
     */
    private List<ArrBean> arr;
    /**
     * Kept as the same list object passed to setAudit.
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
     * One line item. sk_number is not in the sample above and stays null when absent.
     */
    public static class ArrBean {
        /**
         * ad_memo : asd
         * meid : 2
         * me_name : 水表
         * me_spec : 好的
         * me_unit : 米
         * me_min : 5
         * me_max : 100
         * me_curnum : 3
         * sk_price : 1
         * sk_Amount : 21
         */

        private String ad_memo;
        private String meid;
        private String me_name;
        private String me_spec;
        private String me_unit;
        /**
         * me_min and me_max are text, so string comparison misorders them: "5".compareTo("100") is
         * positive because '5' > '1'. They must be parsed before any range check against me_curnum
         * (3 in the sample).
         */
        private String me_min;
        private String me_max;
        private String me_curnum;
        private String sk_price;
        private String sk_Amount;
        /**
         * Declared after the sample fields. It may be null while sk_price and sk_Amount are set.
         */
        private String sk_number;

        public String getSk_number() {
            return sk_number;
        }

        public void setSk_number(String sk_number) {
            this.sk_number = sk_number;
        }


        public String getAd_memo() {
            return ad_memo;
        }

        public void setAd_memo(String ad_memo) {
            this.ad_memo = ad_memo;
        }

        public String getMeid() {
            return meid;
        }

        public void setMeid(String meid) {
            this.meid = meid;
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

        public String getMe_min() {
            return me_min;
        }

        public void setMe_min(String me_min) {
            this.me_min = me_min;
        }

        public String getMe_max() {
            return me_max;
        }

        public void setMe_max(String me_max) {
            this.me_max = me_max;
        }

        public String getMe_curnum() {
            return me_curnum;
        }

        public void setMe_curnum(String me_curnum) {
            this.me_curnum = me_curnum;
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
    }
}
