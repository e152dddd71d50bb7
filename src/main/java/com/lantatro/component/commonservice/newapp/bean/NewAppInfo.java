package com.lantatro.component.commonservice.newapp.bean;

/**
 * What the module's info service (NewAppInfoService) tells its callers about the module.
 */
public class NewAppInfo {
    private final String name;

    public NewAppInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
