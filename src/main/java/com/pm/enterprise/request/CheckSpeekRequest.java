/*
 * Holds one keywords string for a keyword check call, filled through setKeywords.
 */
package com.pm.enterprise.request;

public class CheckSpeekRequest extends BaseRequest {
    /**
     * keywords : 大众输入法
     */

    public String keywords;

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

}
