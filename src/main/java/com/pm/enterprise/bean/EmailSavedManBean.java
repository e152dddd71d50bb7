/*
 * Wraps a single ArrayList of ReceiverInfoResponse PerBean entries. The list starts null, and the
 * getter returns whatever reference the setter last stored.
 */
package com.pm.enterprise.bean;

import com.pm.enterprise.response.ReceiverInfoResponse;

import java.util.ArrayList;

public class EmailSavedManBean {
    private ArrayList<ReceiverInfoResponse.NoteBean.SecondBean.PerBean> saveList;

    public ArrayList<ReceiverInfoResponse.NoteBean.SecondBean.PerBean> getSaveList() {
        return saveList;
    }

    public void setSaveList(ArrayList<ReceiverInfoResponse.NoteBean.SecondBean.PerBean> saveList) {
        this.saveList = saveList;
    }
}
