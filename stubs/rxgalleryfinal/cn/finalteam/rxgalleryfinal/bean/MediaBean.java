// Small working replacement of rxgalleryfinal, written from this project's callers.
package cn.finalteam.rxgalleryfinal.bean;

import java.io.Serializable;

/** A picked image: the path of its file. */
public class MediaBean implements Serializable {

    private String originalPath;

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }
}
