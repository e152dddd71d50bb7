/*
 * Wraps an ArrayList of TransLoopOrderResponse ArrBean NoteBean entries named note. It starts null
 * and is returned exactly as stored.
 */
package com.pm.enterprise.bean;

import com.pm.enterprise.response.TransLoopOrderResponse;

import java.util.ArrayList;

public class TransLoopSelectedBean {
    private ArrayList<TransLoopOrderResponse.ArrBean.NoteBean>note;

    public ArrayList<TransLoopOrderResponse.ArrBean.NoteBean> getNote() {
        return note;
    }

    public void setNote(ArrayList<TransLoopOrderResponse.ArrBean.NoteBean> note) {
        this.note = note;
    }
}
