/*
 * Names one record to delete by its int rec_id, together with the login session. Both fields are
 * private and are written only through their setters.
 */
package com.pm.enterprise.request;

import com.pm.enterprise.response.LoginResponse;

public class DeleteGoodsRequest extends BaseRequest{


    /**
     * session : {"sid":"kaldjfsdnfkqndfklj","uid":"1"}
     * rec_id : 23
     */



    private LoginResponse.DataBean.SessionBean session;
    /**
     * An int, so an unset record id reads as 0, not null.
     */
    private int rec_id;

    public void setSession(LoginResponse.DataBean.SessionBean session) {
        this.session = session;
    }

    public void setRec_id(int rec_id) {
        this.rec_id = rec_id;
    }
}
