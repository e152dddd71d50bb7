/*
 * Carries the data for adding goods to the cart: the login session, an int goods id, a quantity
 * and a list of chosen spec ids. The fields are public and also have getters and setters.
 */
package com.pm.enterprise.request;

import com.pm.enterprise.response.LoginResponse;

import java.util.ArrayList;

public class CartCreateRequest extends BaseRequest {




    /**
     * session : {"sid":"asdhfjaklsdhflklsdfklsdflkj","uid":"123434"}
     * goods_id : 1334
     * number : 45
     */

    public LoginResponse.DataBean.SessionBean session;
    /**
     * A whole-number id, like the sample value 1334 above, and 0 if it is never set.
     */
    public int goods_id;
    /**
     * The quantity to add, 45 in the sample; as an int it reads 0 until setNumber runs.
     */
    public int number;

    /**
     * Starts as an empty list, so getSpec never returns null until setSpec passes one. setSpec
     * keeps the caller's own list, so later changes to that list show up here.
     */
    public ArrayList<Integer> spec=new ArrayList<>();

    public ArrayList<Integer> getSpec() {
        return spec;
    }

    public void setSpec(ArrayList<Integer> spec) {
        this.spec = spec;
    }

    public LoginResponse.DataBean.SessionBean getSession() {
        return session;
    }

    public void setSession(LoginResponse.DataBean.SessionBean session) {
        this.session = session;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
