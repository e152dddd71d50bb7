/*
 * Holds a decoded list reply: an error string and a list of records. Each record carries date,
 * usage, reading and type text, an id, a name, a location name and a rate as Strings. Each also
 * has two doubles and a selected flag. The list lives in the field arr but is reached through
 * getNote and setNote, so bean-property access sees the name note while field access sees arr. The
 * record type is a non-static inner class, so each record belongs to an enclosing
 * PowerListResponse instance.
 */
package com.pm.enterprise.response;

import java.util.List;

public class PowerListResponse extends ECResponse {

    /**
     * Null until setError is called.
     */
    private String error;

    public String getError() {
        return error;
    }

    /**
     * Returns the arr field itself, the only list this class holds. It is null until setNote runs
     * or arr is otherwise filled.
     */
    public List<PowerOrderBean> getNote() {
        return arr;
    }

    public void setNote(List<PowerOrderBean> arr) {
        this.arr = arr;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * Declared after its accessors, and named differently from them. Renaming either side changes
     * which name a field-based or a property-based mapping matches.
     */
    private List<PowerOrderBean> arr;

    /**
     * Not static, so creating one needs an existing PowerListResponse, for example outer.new
     * PowerOrderBean().
     */
    public class PowerOrderBean{

        private String eg_date;

        public String getEg_date() {
            return eg_date;
        }

        public void setEg_date(String eg_date) {
            this.eg_date = eg_date;
        }

        public String getEg_use() {
            return eg_use;
        }

        public void setEg_use(String eg_use) {
            this.eg_use = eg_use;
        }

        private String eg_use;
            /**
             * currentNum and useNum default to 0.0. This class never derives them from the text
             * fields eg_curr or eg_use; they change only through their setters.
             */
            private double currentNum;
            private double useNum;
        public double getCurrentNum() {
            return currentNum;
        }

        public void setCurrentNum(double currentNum) {
            this.currentNum = currentNum;
        }

        public double getUseNum() {
            return useNum;
        }

        public void setUseNum(double useNum) {
            this.useNum = useNum;
        }
        private String eg_priv;
        private String eg_curr;
        private String eg_chec;
        private String eg_types;
        /**
         * Defaults to false and is independent of every other field. It is mutable state kept on
         * the record itself.
         */
        private boolean selected;
        private String meid;
        private String me_name;
        private String me_po_lname;
        /**
         * A rate kept as text. Any arithmetic with it needs parsing first.
         */
        private String me_rate;

        public String getEg_priv() {
            return eg_priv;
        }

        public void setEg_priv(String eg_priv) {
            this.eg_priv = eg_priv;
        }

        public String getEg_curr() {
            return eg_curr;
        }

        public void setEg_curr(String eg_curr) {
            this.eg_curr = eg_curr;
        }

        public String getEg_chec() {
            return eg_chec;
        }

        public void setEg_chec(String eg_chec) {
            this.eg_chec = eg_chec;
        }

        public String getEg_types() {
            return eg_types;
        }

        public void setEg_types(String eg_types) {
            this.eg_types = eg_types;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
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

        public String getMe_po_lname() {
            return me_po_lname;
        }

        public void setMe_po_lname(String me_po_lname) {
            this.me_po_lname = me_po_lname;
        }

        public String getMe_rate() {
            return me_rate;
        }

        public void setMe_rate(String me_rate) {
            this.me_rate = me_rate;
        }
    }
}
