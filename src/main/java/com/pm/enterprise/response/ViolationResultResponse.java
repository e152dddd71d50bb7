/*
 * Holds a violation lookup result: resultcode and reason as text, and one ResultBean with hphm and
 * a list of ListsBean entries. Each entry's date, area, act, fen, money and handled are all
 * strings. The fields are filled only by reflection because nothing sets them.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 违章查询结果
 */
public class ViolationResultResponse extends ECResponse {

    private String resultcode;
    private String reason;
    /**
     * A single object, unlike the list in ViolationCityResponse; null when the reply has no result
     * key.
     */
    private ResultBean result;

    public String getResultcode() {
        return resultcode;
    }

    public String getReason() {
        return reason;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String hphm;
        private List<ListsBean> lists;

        public String getHphm() {
            return hphm;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {

            private String date;
            private String area;
            private String act;
            private String fen;
            private String money;
            private String handled;

            public String getDate() {
                return date;
            }

            public String getArea() {
                return area;
            }

            public String getAct() {
                return act;
            }

            public String getFen() {
                return fen;
            }

            public String getMoney() {
                return money;
            }

            public String getHandled() {
                return handled;
            }
        }
    }
}
