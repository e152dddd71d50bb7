/*
 * Request body for saving an address. It has only setters: the fields are read by serialization,
 * so each field name becomes a JSON key, and renaming a field changes what the server receives.
 * Fields that were never set keep null. The address details travel as one nested object under
 * addressBean rather than as top-level keys.
 */
package com.pm.enterprise.request;

import com.pm.enterprise.response.LoginResponse;

/**
 * 新增/修改收货地址
 */
public class AddAddressRequest extends BaseRequest {

    /**
     * The session object from the login response, sent as it is.
     */
    private LoginResponse.DataBean.SessionBean session;
    private String address_id;
    /**
     * Set to an AddAddressRequestBean filled in through its setters.
     */
    private AddAddressRequestBean addressBean;

    public void setSession(LoginResponse.DataBean.SessionBean session) {
        this.session = session;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public void setAddressBean(AddAddressRequestBean addressBean) {
        this.addressBean = addressBean;
    }

    /**
     * Nested object with contact and place fields. All of them are strings, so numeric region
     * values must be converted to text before they are set.
     */
    public static class AddAddressRequestBean {

        private String consignee;
        private String tel;
        private String mobile;
        private String email;
        private String address;
        private String country;
        private String province;
        private String city;
        private String district;

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistrict(String district) {
            this.district = district;
        }
    }
}
