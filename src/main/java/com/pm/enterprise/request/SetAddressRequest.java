/*
 * Selects one address by its string id for the session. Unlike most requests here, both fields
 * also have getters.
 */
package com.pm.enterprise.request;

import com.pm.enterprise.response.LoginResponse;

public class SetAddressRequest extends BaseRequest {


    /**
     * session : {"sid":"sf sdf d dh g dhfg dhg d","uid":"1"}
     * address_id : 1
     */

    public LoginResponse.DataBean.SessionBean session;

    public LoginResponse.DataBean.SessionBean getSession() {
        return session;
    }

    public void setSession(LoginResponse.DataBean.SessionBean session) {
        this.session = session;
    }

    /**
     * The id is text, sample 1, and null until setAddress_id runs.
     */
    private String address_id;

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }


}
