/*
 * Generic reply wrapper holding a status object, a payload of caller-chosen type T and paging
 * data. It borrows the status type from LoginResponse and the paging type from
 * GoodsSearchResponse. It only stores values.
 */
package com.pm.enterprise.response;

/**
 * 商品列表响应类
 */

public class ProductListResponse<T> extends ECResponse {

    /**
     * data : [{"mt_name":"配电柜一","mtid":".m1016"},{"mt_name":"公共设备","mtid":".m1001"}]
     * paginated : {"more":false,"count":2}
     */

    private LoginResponse.StatusBean status;
    /**
     * Public as well as reachable through accessors, so it can be read or replaced directly. Type
     * erasure means the class records nothing about T at runtime, so whoever builds an instance
     * must supply the concrete type.
     */
    public T data;
    public GoodsSearchResponse.PaginatedBean paginated;

    public LoginResponse.StatusBean getStatus() {
        return status;
    }

    public void setStatus(LoginResponse.StatusBean status) {
        this.status = status;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public GoodsSearchResponse.PaginatedBean getPaginated() {
        return paginated;
    }

    public void setPaginated(GoodsSearchResponse.PaginatedBean paginated) {
        this.paginated = paginated;
    }
}
