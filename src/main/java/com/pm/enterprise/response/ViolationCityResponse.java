/*
 * Holds the city list for violation lookup, nested as ResultBean provinces that each contain
 * CitysBean cities. Alongside the list come resultcode and reason, both kept as text. Nothing sets
 * the fields, so they come only from reflection-based parsing.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 违章查询城市
 */
public class ViolationCityResponse extends ECResponse {

    private String resultcode;
    private String reason;
    private List<ResultBean> result;

    public String getResultcode() {
        return resultcode;
    }

    public String getReason() {
        return reason;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String province;
        /**
         * Null when a province entry lacks citys, so check it before iterating.
         */
        private List<CitysBean> citys;

        public String getProvince() {
            return province;
        }

        public List<CitysBean> getCitys() {
            return citys;
        }

        /**
         * One city entry. Its engine, engineno, classa and classno are strings as received, so any
         * number or flag in them must be parsed by the caller.
         */
        public static class CitysBean {

            private String city_name;
            private String city_code;
            private String abbr;
            private String engine;
            private String engineno;
            private String classa;
            private String classno;

            public String getCity_name() {
                return city_name;
            }

            public String getCity_code() {
                return city_code;
            }

            public String getAbbr() {
                return abbr;
            }

            public String getEngine() {
                return engine;
            }

            public String getEngineno() {
                return engineno;
            }

            public String getClassa() {
                return classa;
            }

            public String getClassno() {
                return classno;
            }
        }
    }
}
