/*
 * Asks for one goods item's detail by its int goods id, together with the login session. Both
 * fields are public and also have setters.
 */
package com.pm.enterprise.request;

import com.pm.enterprise.response.LoginResponse;

public class GoodsDetailRequest extends BaseRequest {
    /**
     * session : {"sid":"laksdkfjbwe","uid":1}
     * goods_id : 23
     */

    public LoginResponse.DataBean.SessionBean session;
   /**
    * Reads as 0 if setGoods_id is never called.
    */
   public int goods_id;

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public void setSession(LoginResponse.DataBean.SessionBean session) {
        this.session = session;
    }
}
