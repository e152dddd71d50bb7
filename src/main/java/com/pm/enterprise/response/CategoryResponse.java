/*
 * Wraps a status object and a list of category beans. data starts as an empty ArrayList rather
 * than null, though setData can replace it with any list, including null.
 */
package com.pm.enterprise.response;

import java.util.ArrayList;

/** 获取商品分类
 */
public class CategoryResponse extends ECResponse {

  private LoginResponse.StatusBean status;

  private ArrayList<CartCreateResponse.CategoryBean> data = new ArrayList<CartCreateResponse.CategoryBean>();

  public LoginResponse.StatusBean getStatus() {
    return status;
  }

  public void setStatus(LoginResponse.StatusBean status) {
    this.status = status;
  }

  public ArrayList<CartCreateResponse.CategoryBean> getData() {
    return data;
  }

  public void setData(ArrayList<CartCreateResponse.CategoryBean> data) {
    this.data = data;
  }
}
