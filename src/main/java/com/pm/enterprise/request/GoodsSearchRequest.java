/*
 * Describes a goods search with a pagination block, a filter block and a private supplier id. The
 * filter holds a price range inside it, giving the nesting request, then filter, then price_range,
 * as in the sample below. The static strings are the sort keys for FilterBean.sort_by.
 */
package com.pm.enterprise.request;

public class GoodsSearchRequest extends BaseRequest{
    /**
     * A fixed page size of 8. It is public and final, unlike the sort keys below.
     */
    public static final int PAGE_COUNT=8;

        /**
         * The sort keys are static but not final, so reassigning one changes the value for every
         * later search in the process.
         */
        public static String IS_HOT = "is_hot";//热门商品
        public static String PRICE_ASC = "price_asc";//价格从低到高
        public static String PRICE_DESC = "price_desc";//价格从高到低
        public static String SALE_ASC = "sale_asc";//销量从低到高
        public static String SALE_DESC = "sale_desc";//销量最高的
    /**
     * Also a sort_by value, next to the price and sale orders.
     */
    public static String SUPPLIERS_DESC = "suppliers_desc";//供应商

    /**
     * pagination : {"count":10,"page":2}
     * filter : {"keywords":"","sort_by":"price_asc","brand_id":"","category_id":"","price_range":{"price_min":"","price_max":""}}
     */

    public PaginationBean pagination;
    public FilterBean filter;



    /**
     * Kept at the top level beside pagination and filter rather than inside FilterBean, and set
     * only through its setter.
     */
    private String suppliers_id;

    public void setSuppliers_id(String suppliers_id) {
        this.suppliers_id = suppliers_id;
    }


    public void setPagination(PaginationBean pagination) {
        this.pagination = pagination;
    }

    public void setFilter(FilterBean filter) {
        this.filter = filter;
    }



    /**
     * Holds two ints, count and page, like the sample's count 10 and page 2. Both read 0 until
     * set. The forum, order, id, session and detail requests reuse this type for their own paging.
     */
    public static class PaginationBean {
        /**
         * count : 10
         * page : 2
         */

        public int count;
        public int page;

        public void setCount(int count) {
            this.count = count;
        }

        public void setPage(int page) {
            this.page = page;
        }
    }

    /**
     * Holds the search criteria. Each string field is null until set, while the sample shows empty
     * strings for criteria that are not used.
     */
    public static class FilterBean {
        /**
         * keywords :
         * sort_by : price_asc
         * brand_id :
         * category_id :
         * price_range : {"price_min":"","price_max":""}
         */

        public String keywords;
        /**
         * The sample value price_asc matches PRICE_ASC above.
         */
        public String sort_by;
        public String brand_id;
        public String category_id;
        public PriceRangeBean price_range;

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public void setSort_by(String sort_by) {
            this.sort_by = sort_by;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public void setPrice_range(PriceRangeBean price_range) {
            this.price_range = price_range;
        }

        /**
         * The bounds are ints, so an unset minimum or maximum reads as 0 rather than empty.
         */
        public static class PriceRangeBean {
            /**
             * price_min :
             * price_max :
             */

            public int price_min;
            public int price_max;

            public int getPrice_min() {
                return price_min;
            }

            public int getPrice_max() {
                return price_max;
            }

            public void setPrice_min(int price_min) {
                this.price_min = price_min;
            }

            public void setPrice_max(int price_max) {
                this.price_max = price_max;
            }
        }
    }
}
