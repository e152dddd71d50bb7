/*
 * Tracks one image-upload item: a grouping id, some text, the file records from
 * UploadFileResponse, an integer progress and a map of saved paths. Apart from savePaths, which
 * starts as an empty map, each field starts null or zero until set.
 */
package com.pm.enterprise.bean;

import com.pm.enterprise.response.UploadFileResponse;

import java.util.HashMap;
import java.util.List;

public class UploadCheckImgBean {
    //相同的saveId的标识是一个item
    private String saveId;
    private String saveText;
    //批量上传的bean
    private List<UploadFileResponse.DataBean> fileList;
    /**
     * A plain int starting at 0; nothing here bounds it to a range or keeps it in step with
     * fileList.
     */
    private int progress;
    //key为图片id
    private HashMap<String, String> savePaths = new HashMap<>();

    /**
     * Returns the live map, so callers can add paths keyed by image id directly; it begins empty
     * rather than null.
     */
    public HashMap<String, String> getSavePaths() {
        return savePaths;
    }

    public void setSavePaths(HashMap<String, String> savePaths) {
        this.savePaths = savePaths;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getSaveId() {
        return saveId;
    }

    public void setSaveId(String saveId) {
        this.saveId = saveId;
    }

    public String getSaveText() {
        return saveText;
    }

    public void setSaveText(String saveText) {
        this.saveText = saveText;
    }

    /**
     * Returns whatever list was last set, by reference; it is null before setFileList is called.
     */
    public List<UploadFileResponse.DataBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<UploadFileResponse.DataBean> fileList) {
        this.fileList = fileList;
    }
}
