/*
 * Adds nothing to OnlyStatusResponse for the add-to-cart reply and only nests CategoryBean, a
 * category tree node.
 */
package com.pm.enterprise.response;

import java.util.ArrayList;

/**
 * 加入购物车（只有 status）；CategoryBean 为商品分类节点
 */
public class CartCreateResponse extends OnlyStatusResponse {

    public static class CategoryBean {

        private String id;
        private String name;
        /**
         * Recursive type: each child is itself a CategoryBean, so walking the whole tree needs
         * recursion or a stack.
         */
        private ArrayList<CategoryBean> children;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public ArrayList<CategoryBean> getChildren() {
            return children;
        }
    }
}
