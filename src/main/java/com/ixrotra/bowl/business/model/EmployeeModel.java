/*
 * Maps one page of the staff list: status fields wrap a DataBeanX page object whose counters
 * describe the paging and whose inner list holds DataBean rows with id, cover, realname, mobile
 * and r_status.
 */
package com.ixrotra.bowl.business.model;

import com.ixrotra.bowl.business.baseclass.BaseModel;

import java.util.ArrayList;

/**
 * Paged employee (staff) list.
 */
public class EmployeeModel extends BaseModel {

    private int code;
    private String msg;
    private String exe_time;
    /**
     * The page object is DataBeanX and its rows are DataBeanX.DataBean, so both levels carry a
     * field named data.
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
         * total and per_page are independent fields; nothing here checks that data.size() fits
         * per_page or that current_page is at most last_page.
         */
        private int current_page;
        private int last_page;
        private int per_page;
        private int total;
        /**
         * Null, not empty, when the page has no list.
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
         * One employee; r_status "0" means not yet confirmed.
         */
        public static class DataBean {

            private String id;
            private String cover;
            /**
             * realname and mobile are plain strings with no formatting or validation applied here.
             */
            private String realname;
            private String mobile;
            /**
             * A String flag, so a test against "0" must use equals; a missing status is null and
             * matches no value.
             */
            private String r_status;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getR_status() {
                return r_status;
            }

            public void setR_status(String r_status) {
                this.r_status = r_status;
            }
        }
    }
}
