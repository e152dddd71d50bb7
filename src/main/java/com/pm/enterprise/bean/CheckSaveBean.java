/*
 * Keeps two maps keyed by Integer, posMap and methodMap, each created empty with the object. The
 * getters therefore return null only if a setter has replaced a map with null.
 */
package com.pm.enterprise.bean;

import java.util.HashMap;

public class CheckSaveBean {

    private HashMap<Integer, String> posMap =new HashMap<>();
    private HashMap<Integer, String> methodMap =new HashMap<>();

    public HashMap<Integer, String> getPosMap() {
        return posMap;
    }

    public void setPosMap(HashMap<Integer, String> posMap) {
        this.posMap = posMap;
    }

    public HashMap<Integer, String> getMethodMap() {
        return methodMap;
    }

    public void setMethodMap(HashMap<Integer, String> methodMap) {
        this.methodMap = methodMap;
    }
}
