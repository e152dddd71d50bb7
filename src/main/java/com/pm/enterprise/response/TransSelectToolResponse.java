/*
 * Models a reply with an error string and a list of NoteBean rows, each holding eqid, equip,
 * equip_count and equip_unit plus the isSelect and canChange flags. The outer class and its rows
 * are Serializable, so any field added must be serializable too.
 */
package com.pm.enterprise.response;

import java.io.Serializable;
import java.util.ArrayList;

public class TransSelectToolResponse extends ECResponse implements Serializable {

    private String error;
    /**
     * Null when absent; check before iterating.
     */
    private ArrayList<NoteBean> note ;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public ArrayList<NoteBean> getNote() {
        return note;
    }

    public void setNote(ArrayList<NoteBean> note) {
        this.note = note;
    }

    public static class NoteBean implements Serializable{

        /**
         * Starts false, while canChange below starts true for each row built by the no-arg
         * constructor.
         */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        private boolean canChange = true;

        public boolean isCanChange() {
            return canChange;
        }

        public void setCanChange(boolean canChange) {
            this.canChange = canChange;
        }

        /**
         * eqid and equip_count are ints, so a missing key gives 0, the same as a real zero.
         */
        private int eqid;
        private String equip;
        private int equip_count;
        private String equip_unit;

        public int getEqid() {
            return eqid;
        }

        public void setEqid(int eqid) {
            this.eqid = eqid;
        }

        public String getEquip() {
            return equip;
        }

        public void setEquip(String equip) {
            this.equip = equip;
        }

        public int getEquip_count() {
            return equip_count;
        }

        public void setEquip_count(int equip_count) {
            this.equip_count = equip_count;
        }

        public String getEquip_unit() {
            return equip_unit;
        }

        public void setEquip_unit(String equip_unit) {
            this.equip_unit = equip_unit;
        }
    }
}
