package com.pm.enterprise.request;

import com.pm.enterprise.response.LoginResponse;

public class OrderInfoRequest extends BaseRequest {


    /**
     * session : {"sid":"af sdf as dasd f asd asdfj asdl fjsl kd fl dls","uid":"1"}
     * order_id : 21
     */

    public LoginResponse.DataBean.SessionBean session;

    public void setSession(LoginResponse.DataBean.SessionBean session) {
        this.session = session;
    }

    /**
     * order_id is a String though the sample shows a number. It stays null until setOrder_id runs.
     */
    private String order_id;


    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
