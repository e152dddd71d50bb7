/*
 * Pairs a StatusBean with a UserBean, both nested in LoginResponse, so any change to those nested
 * classes changes this reply's shape too.
 */
package com.pm.enterprise.response;

public class UserInfoResponse extends ECResponse{
    private LoginResponse.DataBean.UserBean data;
    private LoginResponse.StatusBean status;
    public LoginResponse.StatusBean getStatus() {
        return status;
    }

    public void setStatus(LoginResponse.StatusBean status) {
        this.status = status;
    }
    public LoginResponse.DataBean.UserBean getData() {
        return data;
    }

    public void setData(LoginResponse.DataBean.UserBean data) {
        this.data = data;
    }
}
