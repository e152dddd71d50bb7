/*
 * Carries only an int goods id for a goods description call.
 */
package com.pm.enterprise.request;

public class GoodsDescRequest extends BaseRequest {


    /**
     * goods_id : 21
     */

    public int goods_id;

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }


}
