/*
 * Holds one page of notifications: the shared StatusBean status, GoodsSearchResponse's paginated
 * block and a list of entries. Each entry has display fields (title, desc, add_time, index_img,
 * is_read), type fields (type, type_id, attribute), android_class as a String, android as an
 * AndroidClassBean, and open_type, open_url and open_title. The class chooses none of these; the
 * code that reads an entry decides which fields apply.
 */
package com.pm.enterprise.response;

import com.pm.enterprise.bean.AndroidClassBean;
import java.util.List;

/**
 * 通知列表
 */
public class NotifyListResponse extends ECResponse {

    private LoginResponse.StatusBean status;
    /**
     * Paging uses GoodsSearchResponse.PaginatedBean, so a change to that bean changes notification
     * paging too.
     */
    private GoodsSearchResponse.PaginatedBean paginated;
    private List<DataBean> data;

    public LoginResponse.StatusBean getStatus() {
        return status;
    }

    public GoodsSearchResponse.PaginatedBean getPaginated() {
        return paginated;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String log_id;
        private String title;
        private String desc;
        private String add_time;
        private String index_img;
        /**
         * is_read is the only int on an entry; an unassigned value reads 0.
         */
        private int is_read;
        private String type;
        private String type_id;
        /**
         * android_class holds text while android holds a structured AndroidClassBean. Both can be
         * present, and this class does not reconcile them.
         */
        private String android_class;
        private String attribute;
        private AndroidClassBean android;
        private String open_type;
        private String open_url;
        private String open_title;

        public String getLog_id() {
            return log_id;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getIndex_img() {
            return index_img;
        }

        public int getIs_read() {
            return is_read;
        }

        public String getType() {
            return type;
        }

        public String getType_id() {
            return type_id;
        }

        public String getAndroid_class() {
            return android_class;
        }

        public String getAttribute() {
            return attribute;
        }

        public AndroidClassBean getAndroid() {
            return android;
        }

        public String getOpen_type() {
            return open_type;
        }

        public String getOpen_url() {
            return open_url;
        }

        public String getOpen_title() {
            return open_title;
        }
    }
}
