/*
 * Asks for one supplier's information by a string supplier id, sent with the login session.
 */
package com.pm.enterprise.request;

import com.pm.enterprise.response.LoginResponse;

public class SuppliersInfoRequest extends BaseRequest {


    /**
     * session : {"sid":"as dasd asd ","uid":"1"}
     * suppliers_id : 213
     */

    public LoginResponse.DataBean.SessionBean session;

    public void setSession(LoginResponse.DataBean.SessionBean session) {
        this.session = session;
    }

    /**
     * Kept as a string, like the suppliers_id in GoodsSearchRequest; the sample value is 213.
     */
    private String suppliers_id;

    public void setSuppliers_id(String suppliers_id) {
        this.suppliers_id = suppliers_id;
    }

}
