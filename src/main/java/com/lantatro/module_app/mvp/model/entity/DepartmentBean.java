/*
 * Department node whose id and name Gson can fill from either of two key names each. It may hold a
 * child list. equals and hashCode both use the id and the name, so matching instances behave as
 * one key in hash-based collections. contain checks, by id prefix and length, whether another node
 * sits one level directly below this one.
 */
package com.lantatro.module_app.mvp.model.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lantatro.component.commonsdk.base.BaseEntity;

import java.util.ArrayList;

public class DepartmentBean implements BaseEntity {


    /**
     * Filled from deid or deid1; de_name below likewise accepts de_name1.
     */
    @SerializedName(value="deid",alternate={"deid1"})
    private String deid;
    @SerializedName(value="de_name",alternate={"de_name1"})
    private String de_name;

    /**
     * This field is never written in the shown code; getLength computes its result from deid
     * instead.
     */
    private int length;

    public int getLength() {
        // Returns 0 for a null or empty id, otherwise the id's character count, for example 4 for
        // "0102".
        if(TextUtils.isEmpty(deid)) return 0;
        return deid.length();
    }

    private ArrayList<DepartmentBean> mDepartmentBeans;

    public ArrayList<DepartmentBean> getDepartmentBeans() {
        return mDepartmentBeans;
    }

    public String getDeid() {
        return deid;
    }

    public void setDeid(String deid) {
        this.deid = deid;
    }

    public String getDe_name() {
        return de_name;
    }

    public void setDe_name(String de_name) {
        this.de_name = de_name;
    }

    public void setDepartmentBeans(ArrayList<DepartmentBean> departmentBeans) {
        mDepartmentBeans = departmentBeans;
    }

    /**
     * TextUtils.equals treats two nulls as equal. Any other argument type falls back to
     * Object.equals, which is identity.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof DepartmentBean){
            DepartmentBean department =  (DepartmentBean) obj;
            return TextUtils.equals(deid, department.getDeid())&&TextUtils.equals(de_name, department.getDe_name());
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Mixes the same two fields that equals compares, so equal beans always hash the same.
        int result = deid != null ? deid.hashCode() : 0;
        return 31 * result + (de_name != null ? de_name.hashCode() : 0);
    }

    // true when obj is a direct child department: its id starts with this id and is two characters longer
    public boolean contain(Object obj) {
        if(obj instanceof DepartmentBean){
            DepartmentBean department =  (DepartmentBean) obj;
            // With deid "01", the id "0103" gives index 0 and a length gap of 2, so the result is
            // true. "010304" has a gap of 4 and "0201" has an index other than 0, so both give
            // false.
            int index = department.getDeid().indexOf(deid);
            if(index==0&&department.getDeid().length()-deid.length()==2){
                return true;
            }
          return false;
        }else {
            return false;
        }

    }
}
