/*
 * Mutable holder for a chosen region, filled one level at a time. Province, city and district each
 * have an id field and a separate display name, while country has only its id.
 */
package com.pm.enterprise.bean;

/**
 * 选择地区时逐级填写的地址（国家、省、市、区的 id 与名称）
 */
public class AddAddressBean {

    /**
     * This is the only level that has no matching name field.
     */
    private String country;
    private String province;
    /**
     * This is the display text paired with province. The two are set separately, so they can
     * disagree if only one of them is updated.
     */
    private String province_name;
    private String city;
    private String city_name;
    private String district;
    private String district_name;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }
}
