/*
 * Holds an upload result parsed by Gson: a status block of the type LoginResponse uses, and a list
 * of DataBean entries, each with key, name and file_url.
 */
package com.pm.enterprise.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * 文件上传结果
 */
public class UploadFileResponse extends ECResponse {

    private LoginResponse.StatusBean status;
    /**
     * Gson reads the JSON key data into dataX, so the field may be renamed but the annotation must
     * keep data.
     */
    @SerializedName("data")
    private List<DataBean> dataX;

    public LoginResponse.StatusBean getStatus() {
        return status;
    }

    public List<DataBean> getDataX() {
        return dataX;
    }

    public static class DataBean {

        private String key;
        private String name;
        private String file_url;

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public String getFile_url() {
            return file_url;
        }
    }
}
