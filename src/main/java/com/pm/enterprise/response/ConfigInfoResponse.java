/*
 * Carries app configuration: the login-style status and a data block with a site URL and a service
 * phone number, both strings.
 */
package com.pm.enterprise.response;

/**
 * 应用配置信息
 */
public class ConfigInfoResponse extends ECResponse {

    private LoginResponse.StatusBean status;
    private ConfigBean data;

    public LoginResponse.StatusBean getStatus() {
        return status;
    }

    public ConfigBean getData() {
        return data;
    }

    public static class ConfigBean {

        private String site_url;
        private String service_phone;

        public String getSite_url() {
            return site_url;
        }

        public String getService_phone() {
            return service_phone;
        }
    }
}
