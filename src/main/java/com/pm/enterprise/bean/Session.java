/*
 * Keeps one shared holder for the login SessionBean from LoginResponse. getInstance creates the
 * holder on its first call, and the holder returns null until setSession stores a value.
 */
package com.pm.enterprise.bean;

import com.pm.enterprise.response.LoginResponse;

public class Session {
    private LoginResponse.DataBean.SessionBean session;
    private static Session instance;

    public static Session getInstance() {
        if(instance == null) {
            instance = new Session();
        }
        return instance;
    }

    public LoginResponse.DataBean.SessionBean getSession() {
        return session;
    }

    public void setSession(LoginResponse.DataBean.SessionBean session) {
        this.session = session;
    }

}
