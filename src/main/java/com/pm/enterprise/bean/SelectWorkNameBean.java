/*
 * Wraps one ArrayList of WorkInfoResponse NameBean entries. The list starts null and is returned
 * exactly as the setter stored it.
 */
package com.pm.enterprise.bean;

import com.pm.enterprise.response.WorkInfoResponse;

import java.util.ArrayList;

public class SelectWorkNameBean {
    private ArrayList<WorkInfoResponse.NoteBean.PersonnelBean.NameBean> selectList;

    public ArrayList<WorkInfoResponse.NoteBean.PersonnelBean.NameBean> getSelectList() {
        return selectList;
    }

    public void setSelectList(ArrayList<WorkInfoResponse.NoteBean.PersonnelBean.NameBean> selectList) {
        this.selectList = selectList;
    }
}
