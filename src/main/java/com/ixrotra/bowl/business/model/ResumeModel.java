/*
 * Holds a paged list response: a status code, message and execution time wrap a DataBeanX page.
 * That page holds the page counters and an ArrayList of resume rows. Each row gives an id, the job
 * title, a status, read and lose times, and the applicant's age, cover, real name and sex, all as
 * strings. Paging is described only by the counters, and the class does no arithmetic on them and
 * checks none of them against the others.
 */
package com.ixrotra.bowl.business.model;

import com.ixrotra.bowl.business.baseclass.BaseModel;

import java.util.ArrayList;

/**
 * Paged resume list (legacy screens).
 */
public class ResumeModel extends BaseModel {

    private int code;
    private String msg;
    private String exe_time;
    /**
     * Null when absent; the counters and rows are reached only through it, so check it first.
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
         * If a caller stops paging once current_page reaches last_page, a page without counters
         * looks like the last one, because both then compare equal.
         */
        private int current_page;
        private int last_page;
        /**
         * If a caller derives a page count as (total + per_page - 1) / per_page, 45 rows at 20 per
         * page gives 3. per_page can read 0, though, so that division needs a guard.
         */
        private int per_page;
        private int total;
        /**
         * Rows of this page only, not the whole list; null when the page carries none, so check it
         * before iterating.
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

        public static class DataBean {

            /**
             * Id held as a String, so compare it with equals, not ==.
             */
            private String id;
            private String job_title;
            private String status;
            /**
             * Read and lose times stay as the raw strings received; no parsing or time-zone
             * handling happens here.
             */
            private String read_time;
            private String lose_time;
            private String deliverer_age;
            /**
             * Cover reference as given; null if unset.
             */
            private String deliverer_cover;
            private String deliverer_realname;
            private String deliverer_sex;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getJob_title() {
                return job_title;
            }

            public void setJob_title(String job_title) {
                this.job_title = job_title;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getRead_time() {
                return read_time;
            }

            public void setRead_time(String read_time) {
                this.read_time = read_time;
            }

            public String getLose_time() {
                return lose_time;
            }

            public void setLose_time(String lose_time) {
                this.lose_time = lose_time;
            }

            public String getDeliverer_age() {
                return deliverer_age;
            }

            public void setDeliverer_age(String deliverer_age) {
                this.deliverer_age = deliverer_age;
            }

            public String getDeliverer_cover() {
                return deliverer_cover;
            }

            public void setDeliverer_cover(String deliverer_cover) {
                this.deliverer_cover = deliverer_cover;
            }

            public String getDeliverer_realname() {
                return deliverer_realname;
            }

            public void setDeliverer_realname(String deliverer_realname) {
                this.deliverer_realname = deliverer_realname;
            }

            public String getDeliverer_sex() {
                return deliverer_sex;
            }

            public void setDeliverer_sex(String deliverer_sex) {
                this.deliverer_sex = deliverer_sex;
            }
        }
    }
}
