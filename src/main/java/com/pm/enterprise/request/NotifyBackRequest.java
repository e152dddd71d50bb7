/*
 * Carries the login session and a log id, the id kept as a private string; the sample shows log_id
 * 3.
 */
package com.pm.enterprise.request;

import com.pm.enterprise.response.LoginResponse;

public class NotifyBackRequest extends BaseRequest {


    /**
     * session : {"sid":"alsdhfjakhdf","uid":"1"}
     * log_id : 3
     */

    public LoginResponse.DataBean.SessionBean session;

    public void setSession(LoginResponse.DataBean.SessionBean session) {
        this.session = session;
    }

    /**
     * Declared after the session setter, but it acts like any other field and is null until
     * setLog_id runs.
     */
    private String log_id;


    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }
}
