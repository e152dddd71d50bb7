/*
 * Gathers the values sent when an order flow is completed: the session, four invoice fields,
 * shipping and payment ids, bonus, integral, card text, a postscript, a surplus amount and three
 * reservation fields. Apart from the session, every value is a string, so numeric-looking entries
 * such as pay_id 3 or surplus 88.99 travel as text. Parsing them is left to the reader. Each field
 * is set on its own through a setter, and any field left unset stays null.
 */
package com.pm.enterprise.request;

import com.pm.enterprise.response.LoginResponse;

public class FlowDoneRequest extends BaseRequest {


    /**
     * session : {"sid":"klajflakjfjn","uid":"1"}
     * inv_type : adifj
     * inv_payee : klajfda
     * shipping_id : 34
     * inv_content : klajflj
     * bonus : 啊手动阀
     * pay_id : 3
     * integral : 34
     * how_oos : 3
     * card :
     * card_message : adfkkdjf
     * need_inv : 2
     * postscript : 准备周二
     * surplus: 88.99
     */

    private LoginResponse.DataBean.SessionBean session;
    /**
     * One of four invoice fields, with inv_payee, inv_content and need_inv, which is 2 in the
     * sample. None of them is checked against the others here.
     */
    private String inv_type;
    private String inv_payee;
    /**
     * The shipping id is kept as text, "34" in the sample, while the cart and goods requests use
     * int ids.
     */
    private String shipping_id;
    private String inv_content;
    private String bonus;
    /**
     * The payment id as a string, sample value 3.
     */
    private String pay_id;
    /**
     * The integral amount as a string, sample 34, so no range or sign is enforced.
     */
    private String integral;
    /**
     * how_oos is stored as a string, sample value 3; this class gives the value no meaning.
     */
    private String how_oos;
    /**
     * The sample leaves card empty next to a filled card_message, so an empty string is a normal
     * value here.
     */
    private String card;
    private String card_message;
    private String need_inv;
    private String postscript;
    /**
     * A decimal amount kept as text, so "88.99" keeps its exact digits with no float rounding.
     */
    private String surplus;
    //订座使用字段
    private String reserve_time;
    private String reserve_number;
    private String reserve_room;

    /**
     * The reservation setters store whatever string they are given, with no format check.
     */
    public void setReserve_time(String reserve_time) {
        this.reserve_time = reserve_time;
    }

    public void setReserve_number(String reserve_number) {
        this.reserve_number = reserve_number;
    }

    public void setReserve_room(String reserve_room) {
        this.reserve_room = reserve_room;
    }

    public LoginResponse.DataBean.SessionBean getSession() {
        return session;
    }

    /**
     * The session is the only field in this class that is not a string.
     */
    public void setSession(LoginResponse.DataBean.SessionBean session) {
        this.session = session;
    }

    public String getInv_type() {
        return inv_type;
    }

    public void setInv_type(String inv_type) {
        this.inv_type = inv_type;
    }

    public String getInv_payee() {
        return inv_payee;
    }

    public void setInv_payee(String inv_payee) {
        this.inv_payee = inv_payee;
    }

    public String getShipping_id() {
        return shipping_id;
    }

    public void setShipping_id(String shipping_id) {
        this.shipping_id = shipping_id;
    }

    public String getInv_content() {
        return inv_content;
    }

    public void setInv_content(String inv_content) {
        this.inv_content = inv_content;
    }

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public String getPay_id() {
        return pay_id;
    }

    public void setPay_id(String pay_id) {
        this.pay_id = pay_id;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getHow_oos() {
        return how_oos;
    }

    public void setHow_oos(String how_oos) {
        this.how_oos = how_oos;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getCard_message() {
        return card_message;
    }

    public void setCard_message(String card_message) {
        this.card_message = card_message;
    }

    public String getNeed_inv() {
        return need_inv;
    }

    public void setNeed_inv(String need_inv) {
        this.need_inv = need_inv;
    }

    public String getPostscript() {
        return postscript;
    }

    public void setPostscript(String postscript) {
        this.postscript = postscript;
    }

    public String getSurplus() {
        return surplus;
    }

    public void setSurplus(String surplus) {
        this.surplus = surplus;
    }
}
