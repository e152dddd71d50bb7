/*
 * Requests orders for the session, narrowed by a type string and paged with the shared pagination
 * class.
 */
package com.pm.enterprise.request;

import com.pm.enterprise.response.LoginResponse;

public class OrderListRequest extends BaseRequest {
    public LoginResponse.DataBean.SessionBean session;
    /**
     * A free-form string, with no fixed set of allowed values in this class.
     */
    public String type;
    public GoodsSearchRequest.PaginationBean pagination;

    public void setSession(LoginResponse.DataBean.SessionBean session) {
        this.session = session;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPagination(GoodsSearchRequest.PaginationBean pagination) {
        this.pagination = pagination;
    }
}
