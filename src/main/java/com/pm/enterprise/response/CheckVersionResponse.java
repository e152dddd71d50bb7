/*
 * Carries the version check reply: an int err_no, a message and one note with version, isForced,
 * upgradeLog and URL strings.
 */
package com.pm.enterprise.response;

/**
 * 版本检查
 */
public class CheckVersionResponse extends ECResponse {

    private int err_no;
    private String err_msg;
    private NoteBean note;

    public int getErr_no() {
        return err_no;
    }

    public String getErr_msg() {
        return err_msg;
    }

    public NoteBean getNote() {
        return note;
    }

    public static class NoteBean {

        private String version;
        /**
         * isForced is a string, not a boolean, so the caller decides which text means forced.
         */
        private String isForced;
        private String upgradeLog;
        private String URL;

        public String getVersion() {
            return version;
        }

        public String getIsForced() {
            return isForced;
        }

        public String getUpgradeLog() {
            return upgradeLog;
        }

        public String getURL() {
            return URL;
        }
    }
}
