/*
 * Groups a province, a city, two ids (prid and ciid) and one AddNoteBean from
 * PropertyProjectResponse's nested types. Each value is stored and returned exactly as given, with
 * no check linking the names to the ids.
 */
package com.pm.enterprise.bean;

import com.pm.enterprise.response.PropertyProjectResponse;

public class LiveAuthBean {
    /**
     * Province starts with a capital letter, so setProvince can assign it without this. while the
     * accessors keep the getProvince and setProvince names.
     */
    private String Province;
    private String prid;
    private String city;
    private String ciid;

    private PropertyProjectResponse.NoteBean.LeArrBean.AddNoteBean addNoteBean;

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getPrid() {
        return prid;
    }

    public void setPrid(String prid) {
        this.prid = prid;
    }

    public String getCiid() {
        return ciid;
    }

    public void setCiid(String ciid) {
        this.ciid = ciid;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public PropertyProjectResponse.NoteBean.LeArrBean.AddNoteBean getAddNoteBean() {
        return addNoteBean;
    }

    public void setAddNoteBean(PropertyProjectResponse.NoteBean.LeArrBean.AddNoteBean addNoteBean) {
        this.addNoteBean = addNoteBean;
    }
}
