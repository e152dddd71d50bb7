package com.lantatro.module_app.mvp.model;

import com.lantatro.component.commonsdk.base.BaseEntity;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.module_app.mvp.model.entity.LiveRepairStateBean;

import java.util.ArrayList;

/**
 * Answer of the repair state query (236): the same status as every ResultBean, and in data the
 * states of the customer repairs (khbx) and of the public-area repairs (gqbx), each state with its
 * count.
 */
public class ResultStateListBean extends ResultBean<ResultStateListBean.StatesBean> {

    public static class StatesBean implements BaseEntity {

        private ArrayList<LiveRepairStateBean> khbx;
        private ArrayList<LiveRepairStateBean> gqbx;

        public ArrayList<LiveRepairStateBean> getKhbx() {
            return khbx;
        }

        public void setKhbx(ArrayList<LiveRepairStateBean> khbx) {
            this.khbx = khbx;
        }

        public ArrayList<LiveRepairStateBean> getGqbx() {
            return gqbx;
        }

        public void setGqbx(ArrayList<LiveRepairStateBean> gqbx) {
            this.gqbx = gqbx;
        }
    }
}
