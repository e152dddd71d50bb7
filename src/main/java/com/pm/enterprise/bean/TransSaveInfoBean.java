/*
 * Exposes a public, initially null list of ScanInfoBean entries, with no accessors.
 */
package com.pm.enterprise.bean;

import java.util.ArrayList;

public class TransSaveInfoBean {
    public ArrayList<ScanInfoBean> scanCodeList;

    public TransSaveInfoBean() {
    }
}
