/*
 * Holds only the login session and, when set, a pagination block. Both are public and have
 * setters.
 */
package com.pm.enterprise.request;

import com.pm.enterprise.response.LoginResponse;

public class OnlySessionRequest extends BaseRequest {
    public LoginResponse.DataBean.SessionBean session;
    /**
     * Null unless setPagination is called; the session also stays null until set.
     */
    public GoodsSearchRequest.PaginationBean pagination;

    public void setPagination(GoodsSearchRequest.PaginationBean pagination) {
        this.pagination = pagination;
    }

    public void setSession(LoginResponse.DataBean.SessionBean session) {
        this.session = session;
    }
}
