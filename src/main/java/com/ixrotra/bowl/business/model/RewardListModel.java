/*
 * Holds one page of a reward list response: an outer code, msg and exe_time wrap a DataBeanX with
 * pagination counters and a list of DataBean rows. Unlike the resume models, DataBean here has
 * plain accessors with no null-to-empty mapping, so any of its String getters can return null.
 */
package com.ixrotra.bowl.business.model;

import com.ixrotra.bowl.business.baseclass.BaseModel;

import java.util.List;

public class RewardListModel extends BaseModel {

    private int code;
    private String msg;
    private DataBeanX data;
    private String exe_time;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public String getExe_time() {
        return exe_time;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public void setExe_time(String exe_time) {
        this.exe_time = exe_time;
    }

    /**
     * Counters default to 0 and are stored exactly as set, with no consistency check among them or
     * against the size of data.
     */
    public static class DataBeanX {

        private int current_page;
        private int last_page;
        private int per_page;
        private int total;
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

        /**
         * Returns the stored list reference, or null if never set.
         */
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

        /**
         * One reward row, with every field kept as raw text or null.
         */
        public static class DataBean {

            private String id;
            private String cover;
            private String reward_uid;
            private String reward;
            private String show_time;
            private String title;
            private String desc;

            public String getId() {
                // May return null, unlike the getters in the resume models, so callers must check
                // before using it.
                return id;
            }

            public String getCover() {
                return cover;
            }

            public String getReward_uid() {
                return reward_uid;
            }

            /**
             * Raw text or null; a caller formatting it as an amount must handle both null and
             * non-numeric content.
             */
            public String getReward() {
                return reward;
            }

            public String getShow_time() {
                return show_time;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setReward_uid(String reward_uid) {
                this.reward_uid = reward_uid;
            }

            public void setReward(String reward) {
                this.reward = reward;
            }

            public void setShow_time(String show_time) {
                this.show_time = show_time;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Like every setter in this class, keeps null as null.
             */
            public void setDesc(String desc) {
                this.desc = desc;
            }
        }
    }
}
