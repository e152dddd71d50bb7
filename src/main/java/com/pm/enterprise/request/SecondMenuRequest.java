/*
 * Carries the login session and one string id, sample 11, for a second menu call.
 */
package com.pm.enterprise.request;

import com.pm.enterprise.response.LoginResponse;

public class SecondMenuRequest extends BaseRequest {


    /**
     * session : {"sid":"laksdfj","uid":"1"}
     * id : 11
     */

    public LoginResponse.DataBean.SessionBean session;
    /**
     * Private and written only through setId.
     */
    private String id;

    public void setSession(LoginResponse.DataBean.SessionBean session) {
        this.session = session;
    }

    public void setId(String id) {
        this.id = id;
    }
}
