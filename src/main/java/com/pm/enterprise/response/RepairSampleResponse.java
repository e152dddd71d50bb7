/*
 * Holds a reply listing materials: a status string and an ArrayList of NoteBean items. Both the
 * reply and each item implement Serializable, and declaring the field as the concrete ArrayList
 * rather than List keeps its declared type serializable too. Each item combines the values named
 * in the sample keys with extra fields (fu_feqty, isSelect, canChange, the two stuff-from strings
 * and show_num). Those extra fields carry their own starting values, and callers change them
 * through setters.
 */
package com.pm.enterprise.response;

import java.io.Serializable;
import java.util.ArrayList;

public class RepairSampleResponse extends ECResponse implements Serializable {
    /**
     * error : OK/不存在
     * note : [{"fe_name":"string","fe_price":"string","fe_type":"string","fe_unit":"string","feid":"string","leid":"string"}]
     */

    private String error;
    /**
     * Null until setNote runs; setNote stores the caller's list itself, so later edits to that
     * list show through getNote.
     */
    private ArrayList<RepairSampleResponse.NoteBean> note;


    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public ArrayList<RepairSampleResponse.NoteBean> getNote() {
        return note;
    }

    public void setNote(ArrayList<RepairSampleResponse.NoteBean> note) {
        this.note = note;
    }

    /**
     * Every field is a primitive or a String, so default Java serialization covers the whole item.
     */
    public static class NoteBean implements Serializable {
        /**
         * fe_name : string
         * fe_price : string
         * fe_type : 材料类型
         * fe_unit : 单位
         * feid : string
         * leid : string
         */
        private int feid;
        private String fe_name;
        private String fe_type;
        private String fe_unit;
        private String fe_price;
        private String leid;
        /**
         * Kept as a String like the other values, so a caller must parse it before doing
         * arithmetic.
         */
        private String fu_feqty;
        private boolean isSelect;
        /**
         * Starts true, so a new item allows change until setCanChange(false) is called.
         */
        private boolean canChange = true;
        /**
         * Both stuff-from strings start empty rather than null, so their getters return non-null
         * values until a setter stores null.
         */
        private String fu_stufffrom = "";
        private String all_stufffrom = "";
        /**
         * Starts at 1 and is read and written only through getNum and setNum; code that goes by
         * bean property names sees it as num, not show_num.
         */
        private int show_num = 1;

        public String getFu_feqty() {
            return fu_feqty;
        }

        public void setFu_feqty(String fu_feqty) {
            this.fu_feqty = fu_feqty;
        }

        public String getAll_stufffrom() {
            return all_stufffrom;
        }

        public void setAll_stufffrom(String all_stufffrom) {
            this.all_stufffrom = all_stufffrom;
        }

        public int getNum() {
            return show_num;
        }

        public void setNum(int num) {
            show_num = num;
        }

        public String getFu_stufffrom() {
            return fu_stufffrom;
        }

        public void setFu_stufffrom(String fu_stufffrom) {
            this.fu_stufffrom = fu_stufffrom;
        }

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Writes the isSelect field; a field and the isSelect() method may share a name in Java,
         * and both start false.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public boolean isCanChange() {
            return canChange;
        }

        public void setCanChange(boolean canChange) {
            this.canChange = canChange;
        }

        /**
         * feid is held as an int and reads 0 until setFeid runs.
         */
        public int getFeid() {
            return feid;
        }

        public void setFeid(int feid) {
            this.feid = feid;
        }

        public String getFe_name() {
            return fe_name;
        }

        public void setFe_name(String fe_name) {
            this.fe_name = fe_name;
        }

        public String getFe_type() {
            return fe_type;
        }

        public void setFe_type(String fe_type) {
            this.fe_type = fe_type;
        }

        public String getFe_unit() {
            return fe_unit;
        }

        public void setFe_unit(String fe_unit) {
            this.fe_unit = fe_unit;
        }

        public String getFe_price() {
            return fe_price;
        }

        public void setFe_price(String fe_price) {
            this.fe_price = fe_price;
        }

        public String getLeid() {
            return leid;
        }

        public void setLeid(String leid) {
            this.leid = leid;
        }
    }
}
