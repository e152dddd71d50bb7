/*
 * Lays out recipients as a three-level tree: company name, then departments under second, then
 * people under per. Status comes back as a string error field rather than a numeric code. Only the
 * person level is mutable: each person has setters for both names and a boolean isChcked flag,
 * which starts false, so a caller can mark or rename people in place.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 收件人（部门、人员）
 */
public class ReceiverInfoResponse extends ECResponse {

    private String error;
    private List<NoteBean> note;

    public String getError() {
        return error;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    public static class NoteBean {

        private String co_name;
        private List<SecondBean> second;

        public String getCo_name() {
            return co_name;
        }

        public List<SecondBean> getSecond() {
            return second;
        }

        public static class SecondBean {

            private String de_name;
            private List<PerBean> per;

            public String getDe_name() {
                return de_name;
            }

            public List<PerBean> getPer() {
                return per;
            }

            public static class PerBean {

                private String us_name;
                private String us_alias;
                /**
                 * Unlike the string fields, this starts false and changes only through
                 * setIsChcked.
                 */
                private boolean isChcked;

                public boolean isChcked() {
                    return isChcked;
                }

                public void setIsChcked(boolean isChcked) {
                    this.isChcked = isChcked;
                }

                public String getUs_name() {
                    return us_name;
                }

                public void setUs_name(String us_name) {
                    this.us_name = us_name;
                }

                public String getUs_alias() {
                    return us_alias;
                }

                public void setUs_alias(String us_alias) {
                    this.us_alias = us_alias;
                }
            }
        }
    }
}
