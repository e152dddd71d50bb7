/*
 * Returns a goods description as one raw String in data, alongside the shared StatusBean status.
 */
package com.pm.enterprise.response;

/**
 * 商品描述（HTML）
 */
public class GoodsDescriptResponse extends ECResponse {

    private LoginResponse.StatusBean status;
    private String data;

    public LoginResponse.StatusBean getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
