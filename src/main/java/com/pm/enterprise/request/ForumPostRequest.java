/*
 * Request body for a new forum post. It carries the login session, the post text and its category,
 * all as strings or the session object. Field names are the JSON keys.
 */
package com.pm.enterprise.request;

import com.pm.enterprise.response.LoginResponse;

/**
 * 发帖
 */
public class ForumPostRequest extends BaseRequest {

    private LoginResponse.DataBean.SessionBean session;
    private String content;
    private String category;

    public void setSession(LoginResponse.DataBean.SessionBean session) {
        this.session = session;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
