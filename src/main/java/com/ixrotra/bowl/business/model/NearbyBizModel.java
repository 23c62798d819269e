/*
 * Holds a paged list of businesses. The outer object has a status code, a message, an exe_time
 * string and one DataBeanX page, and each DataBean entry on it carries text fields and a list of
 * JobListBean titles. Values are stored and returned as given, with one exception: an entry's uid
 * getter and setter turn null into "". Distance is kept as a String, so comparing two distances as
 * Strings orders them by characters, e.g. "10" sorts before "9".
 */
package com.ixrotra.bowl.business.model;

import com.ixrotra.bowl.business.baseclass.BaseModel;

import java.util.List;

public class NearbyBizModel extends BaseModel {

    private int code;
    private DataBeanX data;
    private String exe_time;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    public String getExe_time() {
        return exe_time;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public void setExe_time(String exe_time) {
        this.exe_time = exe_time;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * A separate type from MessageV2Model.DataBeanX despite the same counter fields, so the two
     * pages can't be swapped; the counters default to 0 and are not checked against each other or
     * against the list size.
     */
    public static class DataBeanX {

        private int current_page;
        private int last_page;
        private int per_page;
        private int total;
        /**
         * Null until set; the list is stored and returned by reference, so edits made through the
         * getter change this model.
         */
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public int getPer_page() {
            return per_page;
        }

        public int getTotal() {
            return total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String address;
            private String bid;
            private String cover;
            private String distance;
            private String industry;
            private String is_join;
            private String title;
            private String uid;
            /**
             * Null until set; each JobListBean in it holds only a title, which is returned as
             * stored and may itself be null.
             */
            private List<JobListBean> job_list;

            /**
             * Returned as stored, null included; unlike getUid, none of these plain getters turns
             * null into "".
             */
            public String getAddress() {
                return address;
            }

            public String getBid() {
                return bid;
            }

            public String getCover() {
                return cover;
            }

            public String getDistance() {
                return distance;
            }

            public String getIndustry() {
                return industry;
            }

            public String getIs_join() {
                return is_join;
            }

            public List<JobListBean> getJob_list() {
                return job_list;
            }

            public String getTitle() {
                return title;
            }

            /**
             * The one field in this model guarded against null: a fresh entry or setUid(null)
             * yields "" here, so uid can be compared or concatenated without a null check.
             */
            public String getUid() {
                return uid == null ? "" : uid;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setBid(String bid) {
                this.bid = bid;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public void setIndustry(String industry) {
                this.industry = industry;
            }

            public void setIs_join(String is_join) {
                this.is_join = is_join;
            }

            public void setJob_list(List<JobListBean> job_list) {
                this.job_list = job_list;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUid(String uid) {
                this.uid = uid == null ? "" : uid;
            }

            public static class JobListBean {

                private String title;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }
}
