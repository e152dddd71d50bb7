/*
 * Pairs a status object with a single address object; both fields stay null until set, and the
 * getters return the stored references without copying.
 */
package com.pm.enterprise.response;

public class AddressInfoResponse extends ECResponse {

  private LoginResponse.StatusBean status;

  private AddressListResponse.AddressBean data;

  public LoginResponse.StatusBean getStatus() {
    return status;
  }

  public void setStatus(LoginResponse.StatusBean status) {
    this.status = status;
  }

  public AddressListResponse.AddressBean getData() {
    return data;
  }

  public void setData(AddressListResponse.AddressBean data) {
    this.data = data;
  }
}
