/*
 * Carries a string id plus optional pagination, session and a stfctype string. Each field starts
 * null, so only the values a caller sets are filled.
 */
package com.pm.enterprise.request;

import com.pm.enterprise.response.LoginResponse;

public class OnlyIdRequest extends BaseRequest {


    /**
     * pagination : {"count":100,"page":1}
     * id : 45
     */
    public String stfctype;

    /**
     * The same paging type as goods search; the sample uses count 100 and page 1.
     */
    public GoodsSearchRequest.PaginationBean pagination;
    private String id;

    public void setStfctype(String stfctype) {
        this.stfctype = stfctype;
    }

    public void setId(String id) {
        this.id = id;
    }
    /**
     * Declared after the setters, but it behaves like any other field.
     */
    public LoginResponse.DataBean.SessionBean session;

    public void setPagination(GoodsSearchRequest.PaginationBean pagination) {
        this.pagination = pagination;
    }

    public void setSession(LoginResponse.DataBean.SessionBean session) {
        this.session = session;
    }
}
