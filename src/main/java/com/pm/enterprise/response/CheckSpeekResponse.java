/*
 * Carries the result of matching a spoken command: a status plus data wrapping one
 * AndroidClassBean.
 */
package com.pm.enterprise.response;

import com.pm.enterprise.bean.AndroidClassBean;

/**
 * 语音指令识别结果
 */
public class CheckSpeekResponse extends ECResponse {

    private LoginResponse.StatusBean status;
    private DataBean data;

    public LoginResponse.StatusBean getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The result sits two levels down, at getData().getAndroid(), and either level can be
         * null.
         */
        private AndroidClassBean android;

        public AndroidClassBean getAndroid() {
            return android;
        }
    }
}
