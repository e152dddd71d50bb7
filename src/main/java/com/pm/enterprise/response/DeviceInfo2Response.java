/*
 * Carries an error string and a list of NoteBean records with ten String fields. Each of those
 * fields starts as "", so an unset field reads as empty text rather than null. The outer error and
 * note start as null. Values, including ep_TotTime and ep_Curr, are stored as text and never
 * parsed, so any arithmetic on them is left to the caller.
 */
package com.pm.enterprise.response;

import java.util.List;

public class DeviceInfo2Response extends ECResponse {

    /**
     * as_name :
     * pm_name :
     * ep_bgDate :
     * ep_bgDate_new :
     * ep_states :
     * ep_WorkName :
     * ep_TotTime :
     * ep_Curr :
     * ep_sartup :
     * ep_ReUser :
     */

    private String error;
    /**
     * Null until setNote is called, so a missing list and an empty list are different states to a
     * caller.
     */
    private List<NoteBean> note;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    public void setNote(List<NoteBean> note) {
        this.note = note;
    }

    public static class NoteBean {
        private String as_name = "";
        private String pm_name = "";
        /**
         * ep_bgDate and ep_bgDate_new are independent strings; nothing here keeps them in step or
         * checks either as a date.
         */
        private String ep_bgDate = "";
        private String ep_bgDate_new = "";
        private String ep_states = "";
        /**
         * Mixed-case name, as are ep_TotTime, ep_Curr and ep_ReUser; the accessors keep that case,
         * for example getEp_WorkName.
         */
        private String ep_WorkName = "";
        private String ep_TotTime = "";
        private String ep_Curr = "";
        /**
         * Kept exactly as named in the key list above; renaming the field or its accessors would
         * break that one-to-one match.
         */
        private String ep_sartup = "";
        private String ep_ReUser = "";

        public String getAs_name() {
            return as_name;
        }

        public void setAs_name(String as_name) {
            this.as_name = as_name;
        }

        public String getPm_name() {
            return pm_name;
        }

        public void setPm_name(String pm_name) {
            this.pm_name = pm_name;
        }

        public String getEp_bgDate() {
            return ep_bgDate;
        }

        public void setEp_bgDate(String ep_bgDate) {
            this.ep_bgDate = ep_bgDate;
        }

        public String getEp_bgDate_new() {
            return ep_bgDate_new;
        }

        public void setEp_bgDate_new(String ep_bgDate_new) {
            this.ep_bgDate_new = ep_bgDate_new;
        }

        public String getEp_states() {
            return ep_states;
        }

        public void setEp_states(String ep_states) {
            this.ep_states = ep_states;
        }

        public String getEp_WorkName() {
            return ep_WorkName;
        }

        public void setEp_WorkName(String ep_WorkName) {
            this.ep_WorkName = ep_WorkName;
        }

        public String getEp_TotTime() {
            return ep_TotTime;
        }

        public void setEp_TotTime(String ep_TotTime) {
            this.ep_TotTime = ep_TotTime;
        }

        public String getEp_Curr() {
            return ep_Curr;
        }

        public void setEp_Curr(String ep_Curr) {
            this.ep_Curr = ep_Curr;
        }

        public String getEp_sartup() {
            return ep_sartup;
        }

        public void setEp_sartup(String ep_sartup) {
            this.ep_sartup = ep_sartup;
        }

        public String getEp_ReUser() {
            return ep_ReUser;
        }

        public void setEp_ReUser(String ep_ReUser) {
            this.ep_ReUser = ep_ReUser;
        }
    }
}
