/*
 * Pairs a StatusBean from LoginResponse with a TotalBean from CartListResponse, so this reply's
 * shape follows those two classes.
 */
package com.pm.enterprise.response;

public class UpdateGoodsResponse extends ECResponse {
    /**
     * Public as well as having accessors, so code may write it directly and bypass setData.
     */
    public CartListResponse.CartListBean.TotalBean data;
    private LoginResponse.StatusBean status;

    public LoginResponse.StatusBean getStatus() {
        return status;
    }

    public void setStatus(LoginResponse.StatusBean status) {
        this.status = status;
    }

    public CartListResponse.CartListBean.TotalBean getData() {
        return data;
    }

    public void setData(CartListResponse.CartListBean.TotalBean data) {
        this.data = data;
    }

}
