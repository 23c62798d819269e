/*
 * Models one page of transactions. The code/msg/exe_time envelope wraps DataBeanX, a page wrapper
 * whose own data field holds the rows as DataBean items. Both levels have a field called data, so
 * getData().getData() is the list of rows. A caller pages by comparing current_page with last_page
 * and asking for the next page while the first is lower.
 */
package com.ixrotra.bowl.business.model;

import com.ixrotra.bowl.business.baseclass.BaseModel;

import java.util.ArrayList;

/**
 * Paged cash transactions.
 */
public class WalletModel2 extends BaseModel {

    private int code;
    private String msg;
    private String exe_time;
    /**
     * Null if the response has no data object, so check it before reading any counter.
     */
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getExe_time() {
        return exe_time;
    }

    public void setExe_time(String exe_time) {
        this.exe_time = exe_time;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Page wrapper: the counters read 0 when absent; data holds the rows of this page.
     */
    public static class DataBeanX {

        /**
         * Paging bounds, taken as sent. For example, current_page 2 with last_page 5 leaves three
         * more pages, and current_page equal to last_page means the last page is loaded.
         */
        private int current_page;
        private int last_page;
        /**
         * per_page and total are stored as received, and nothing here recomputes last_page from
         * them.
         */
        private int per_page;
        private int total;
        /**
         * Holds only this page's rows. Earlier pages must be kept by the caller if a combined list
         * is shown.
         */
        private ArrayList<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public int getPer_page() {
            return per_page;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public ArrayList<DataBean> getData() {
            return data;
        }

        public void setData(ArrayList<DataBean> data) {
            this.data = data;
        }

        /**
         * One row: id, amount and display time as strings, plus a type and its title.
         */
        public static class DataBean {

            private String id;
            private String money;
            private String show_time;
            private String type;
            private String type_title;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getShow_time() {
                return show_time;
            }

            public void setShow_time(String show_time) {
                this.show_time = show_time;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getType_title() {
                return type_title;
            }

            public void setType_title(String type_title) {
                this.type_title = type_title;
            }
        }
    }
}
