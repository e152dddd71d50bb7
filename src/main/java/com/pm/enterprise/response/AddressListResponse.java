/*
 * Gson maps each element of data to an AddressBean by field name. status reuses LoginResponse's
 * status type.
 */
package com.pm.enterprise.response;

import java.util.ArrayList;

/**
 * 收货地址列表
 */
public class AddressListResponse extends ECResponse {

    private LoginResponse.StatusBean status;
    /**
     * null when the reply has no data key, as opposed to an empty list.
     */
    private ArrayList<AddressBean> data;

    public LoginResponse.StatusBean getStatus() {
        return status;
    }

    public ArrayList<AddressBean> getData() {
        return data;
    }

    public static class AddressBean {

        /**
         * The id is an int here, while AddAddressRequest sends address_id as a string, so callers
         * convert between the two.
         */
        private int id;
        private String consignee;
        private String tel;
        private String mobile;
        private String country;
        private String province;
        private String city;
        private String district;
        /**
         * province, city and district are separate keys from their _name counterparts, so a screen
         * can read either one.
         */
        private String province_name;
        private String city_name;
        private String district_name;
        private String address;
        /**
         * An int; a reply without this key leaves it 0.
         */
        private int default_address;

        public int getId() {
            return id;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getTel() {
            return tel;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCountry() {
            return country;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public String getAddress() {
            return address;
        }

        public int getDefault_address() {
            return default_address;
        }
    }
}
