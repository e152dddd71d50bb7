/*
 * Holds a detail reply: an int status, a message and one DataBean rather than a list. The DataBean
 * carries five text fields and a list of FoodBean items. Reading the items goes through getData,
 * then getFood, then each FoodBean in turn. Every value below the top level is a String, including
 * cate_discount, cate_read and food_price, so numeric use needs parsing first.
 */
package com.pm.enterprise.response;

import java.util.List;

public class RestDetailResponse extends ECResponse {

    /**
     * error : 1
     * msg : 餐厅详情
     * data : {"cate_name":"餐厅名字","cate_address":"餐厅地址","cate_discount":"折扣","cate_mobile":"联系方式","cate_read":"阅读次数","food":[{"food_image":"菜品图片","food_price":"菜品价格","food_unit":"单位","food_name":"菜品名称"}]}
     */

    private int error;
    private String msg;
    /**
     * One object, null until setData runs, so getData().getFood() needs a null check on getData()
     * first.
     */
    private DataBean data;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * cate_name : 餐厅名字
         * cate_address : 餐厅地址
         * cate_discount : 折扣
         * cate_mobile : 联系方式
         * cate_read : 阅读次数
         * food : [{"food_image":"菜品图片","food_price":"菜品价格","food_unit":"单位","food_name":"菜品名称"}]
         */

        private String cate_name;
        private String cate_address;
        private String cate_discount;
        private String cate_mobile;
        private String cate_read;
        /**
         * Null until setFood runs, which is a different case from an empty list.
         */
        private List<FoodBean> food;

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public String getCate_address() {
            return cate_address;
        }

        public void setCate_address(String cate_address) {
            this.cate_address = cate_address;
        }

        public String getCate_discount() {
            return cate_discount;
        }

        public void setCate_discount(String cate_discount) {
            this.cate_discount = cate_discount;
        }

        public String getCate_mobile() {
            return cate_mobile;
        }

        public void setCate_mobile(String cate_mobile) {
            this.cate_mobile = cate_mobile;
        }

        public String getCate_read() {
            return cate_read;
        }

        public void setCate_read(String cate_read) {
            this.cate_read = cate_read;
        }

        public List<FoodBean> getFood() {
            return food;
        }

        public void setFood(List<FoodBean> food) {
            this.food = food;
        }

        /**
         * One item; price and unit sit in separate Strings, so showing a price with its unit means
         * joining the two.
         */
        public static class FoodBean {
            /**
             * food_image : 菜品图片
             * food_price : 菜品价格
             * food_unit : 单位
             * food_name : 菜品名称
             */

            private String food_image;
            private String food_price;
            private String food_unit;
            private String food_name;

            public String getFood_image() {
                return food_image;
            }

            public void setFood_image(String food_image) {
                this.food_image = food_image;
            }

            public String getFood_price() {
                return food_price;
            }

            public void setFood_price(String food_price) {
                this.food_price = food_price;
            }

            public String getFood_unit() {
                return food_unit;
            }

            public void setFood_unit(String food_unit) {
                this.food_unit = food_unit;
            }

            public String getFood_name() {
                return food_name;
            }

            public void setFood_name(String food_name) {
                this.food_name = food_name;
            }
        }
    }
}
