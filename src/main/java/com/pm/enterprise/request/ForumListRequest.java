/*
 * Requests forum entries filtered by a string category id and a keyword, with the login session.
 * Paging uses the pagination class from the goods search request.
 */
package com.pm.enterprise.request;

import com.pm.enterprise.response.LoginResponse;

public class ForumListRequest extends BaseRequest {




    /**
     * session : {"sid":"laksdfj","uid":"1"}
     * cat_id : 1
     * keyword : hedr
     */

    public LoginResponse.DataBean.SessionBean session;
    /**
     * Reuses GoodsSearchRequest.PaginationBean, so count and page take the same shape as in goods
     * search. It is null until setPagination is called.
     */
    public GoodsSearchRequest.PaginationBean pagination;

    public void setPagination(GoodsSearchRequest.PaginationBean pagination) {
        this.pagination = pagination;
    }
    /**
     * The category as a string, sample 1; the keyword below is sample hedr.
     */
    public String cat_id;
    public String keyword;

    public void setSession(LoginResponse.DataBean.SessionBean session) {
        this.session = session;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
