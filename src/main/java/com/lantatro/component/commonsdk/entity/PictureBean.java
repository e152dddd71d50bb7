package com.lantatro.component.commonsdk.entity;

import com.lantatro.component.commonsdk.base.BaseEntity;

/**
 * An attached file or picture: its file name and its address (a server path, or a local path
 * while it is being picked for upload).
 */
public class PictureBean implements BaseEntity {

    private String name;

    private String path;

    /** True once a file has been picked for this attachment slot. */
    private boolean hasFile;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isHasFile() {
        return hasFile;
    }

    public void setHasFile(boolean hasFile) {
        this.hasFile = hasFile;
    }
}
