/*
 * Holds the reply to a login or registration. It has a status block and a data block with the
 * session's uid and sid plus the user's name, email and not_read count. Its StatusBean is the
 * status type that many other response classes here reuse, so changing it affects all of them.
 */
package com.pm.enterprise.response;

/**
 * 登录、注册响应
 */
public class LoginResponse extends ECResponse {

    private StatusBean status;
    private DataBean data;

    public StatusBean getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * succeed and error_code are ints and error_desc is a String; the class only exposes them and
     * decides nothing from their values.
     */
    public static class StatusBean {

        private int succeed;
        private int error_code;
        private String error_desc;

        public int getSucceed() {
            return succeed;
        }

        public int getError_code() {
            return error_code;
        }

        public String getError_desc() {
            return error_desc;
        }
    }

    public static class DataBean {

        private SessionBean session;
        private UserBean user;

        public SessionBean getSession() {
            return session;
        }

        public UserBean getUser() {
            return user;
        }

        public static class SessionBean {

            private String uid;
            private String sid;

            /**
             * SessionBean is the only bean in this file with a constructor, so code can build a
             * session directly from a uid and sid.
             */
            public SessionBean(String uid, String sid) {
                this.uid = uid;
                this.sid = sid;
            }

            public String getUid() {
                return uid;
            }

            public String getSid() {
                return sid;
            }
        }

        public static class UserBean {

            private String name;
            private String email;
            /**
             * not_read is an int, so an unassigned value reads 0 rather than null.
             */
            private int not_read;

            public String getName() {
                return name;
            }

            public String getEmail() {
                return email;
            }

            public int getNot_read() {
                return not_read;
            }
        }
    }
}
