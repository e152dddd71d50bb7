/*
 * Wraps a List of ReceiverInfoResponse PerBean entries. The field has package access rather than
 * private, so classes in this package can read or replace it directly.
 */
package com.pm.enterprise.bean;

import com.pm.enterprise.response.ReceiverInfoResponse;

import java.util.List;

public class SelectedReceiverBean {
    List<ReceiverInfoResponse.NoteBean.SecondBean.PerBean>selectList;

    public List<ReceiverInfoResponse.NoteBean.SecondBean.PerBean> getSelectList() {
        return selectList;
    }

    public void setSelectList(List<ReceiverInfoResponse.NoteBean.SecondBean.PerBean> selectList) {
        this.selectList = selectList;
    }
}
