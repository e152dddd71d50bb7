/*
 * Sets new_number for the record named by rec_id, along with the session. All three fields are
 * private and are set only through their setters.
 */
package com.pm.enterprise.request;

import com.pm.enterprise.response.LoginResponse;

public class UpdateGoodsRequest extends BaseRequest {


    /**
     * session : {"sid":"kldjfklsdjkf","uid":"1"}
     * new_number : 3
     * rec_id : 4
     */

    private LoginResponse.DataBean.SessionBean session;
    /**
     * An int, so the sample value 3 is a whole number and an unset value reads as 0.
     */
    private int new_number;
    /**
     * The record id, 4 in the sample; like the one in DeleteGoodsRequest, it is an int.
     */
    private int rec_id;

    public void setSession(LoginResponse.DataBean.SessionBean session) {
        this.session = session;
    }

    public void setNew_number(int new_number) {
        this.new_number = new_number;
    }

    public void setRec_id(int rec_id) {
        this.rec_id = rec_id;
    }
}
