/*
 * Bundles a category id, article id, item id, comment id and comment text, free content, a report
 * type, an ip address, pagination and the session into one request. Each setter fills one field
 * without any check. Fields that are never set stay null.
 */
package com.pm.enterprise.request;

import com.pm.enterprise.response.LoginResponse;

public class RegulDetailHandleRequest extends BaseRequest {
    /**
     * cat_id : 1
     * session : {"sid":"laksjdflkjsdf","uid":"1"}
     * ip_address :
     * content : akdfhashdflkashdflkh dlksh dfklah
     * report_type : 1
     * pagination : {"count":100,"page":1}
     * id : 1
     * comment_id : 0
     * comment_content :
     * article_id : 1
     *
     */

    private String cat_id;
    /**
     * The session and pagination are public while the other fields are private, but every field
     * has a setter.
     */
    public LoginResponse.DataBean.SessionBean session;
    private String ip_address;
    private String content;
    /**
     * Kept as a string; the sample value is 1.
     */
    private String report_type;
    public GoodsSearchRequest.PaginationBean pagination;
    private String id;
    /**
     * The sample uses comment_id 0; as a string, "0" and an unset null are different values.
     */
    private String comment_id;
    private String comment_content;
    /**
     * The sample value is 1, kept as text like the other ids here.
     */
    private String article_id;

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReport_type(String report_type) {
        this.report_type = report_type;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public void setPagination(GoodsSearchRequest.PaginationBean pagination) {
        this.pagination = pagination;
    }

    public void setIp_address(String ip_address) {
        this.ip_address = ip_address;
    }

    public void setSession(LoginResponse.DataBean.SessionBean session) {
        this.session = session;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

}
