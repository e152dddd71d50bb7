/*
 * Wraps an error string and a list of NoteBean records whose seven String fields start as "", so
 * unset values come back as empty text rather than null. The outer error and note read null until
 * their setters run. All values are stored as given, with no parsing or checks.
 */
package com.pm.enterprise.response;

import java.util.List;

public class DeviceInfo4Response extends ECResponse {

    /**
     * as_name :
     * orid :
     * ws_requesttime :
     * ws_otherdesc :
     * ws_over :
     * ws_worker :
     * ws_completetime :
     */

    private String error;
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
        /**
         * orid is a String here, as in ContactLogResponse.NoteBean, so values from the two can be
         * compared directly with equals.
         */
        private String orid = "";
        /**
         * ws_requesttime and ws_completetime are independent strings; nothing orders them or
         * requires the second to be set once the first is.
         */
        private String ws_requesttime = "";
        private String ws_otherdesc = "";
        /**
         * Text, not a boolean; no set of values is defined for it here.
         */
        private String ws_over = "";
        private String ws_worker = "";
        private String ws_completetime = "";

        public String getAs_name() {
            return as_name;
        }

        public void setAs_name(String as_name) {
            this.as_name = as_name;
        }

        public String getOrid() {
            return orid;
        }

        public void setOrid(String orid) {
            this.orid = orid;
        }

        public String getWs_requesttime() {
            return ws_requesttime;
        }

        public void setWs_requesttime(String ws_requesttime) {
            this.ws_requesttime = ws_requesttime;
        }

        public String getWs_otherdesc() {
            return ws_otherdesc;
        }

        public void setWs_otherdesc(String ws_otherdesc) {
            this.ws_otherdesc = ws_otherdesc;
        }

        public String getWs_over() {
            return ws_over;
        }

        public void setWs_over(String ws_over) {
            this.ws_over = ws_over;
        }

        public String getWs_worker() {
            return ws_worker;
        }

        public void setWs_worker(String ws_worker) {
            this.ws_worker = ws_worker;
        }

        public String getWs_completetime() {
            return ws_completetime;
        }

        public void setWs_completetime(String ws_completetime) {
            this.ws_completetime = ws_completetime;
        }
    }
}
