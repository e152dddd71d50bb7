/*
 * Stores a begin time and a complete time as plain strings; no format is enforced, and nothing
 * checks that completion follows the start.
 */
package com.pm.enterprise.bean;

public class MainSaveInfo {

    private String begintime;

    private String completetime;


    public String getBegintime() {
        return begintime;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public String getCompletetime() {
        return completetime;
    }

    public void setCompletetime(String completetime) {
        this.completetime = completetime;
    }
}
