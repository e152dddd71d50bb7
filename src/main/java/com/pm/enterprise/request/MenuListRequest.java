/*
 * Requests a menu list for one string type id, sent with the login session. type_id is private and
 * set only through its setter.
 */
package com.pm.enterprise.request;

import com.pm.enterprise.response.LoginResponse;

public class MenuListRequest extends BaseRequest {


    /**
     * session : {"sid":"laksdfj","uid":"1"}
     * type_id : 11
     */

    public LoginResponse.DataBean.SessionBean session;
    /**
     * Sample value 11, held as text.
     */
    private String type_id;

    public void setSession(LoginResponse.DataBean.SessionBean session) {
        this.session = session;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }
}
