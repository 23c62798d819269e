/*
 * Holds a response made of an int code, two strings and a DataBeanX, which in turn carries four
 * int counters and a list of DataBean entries. Values come in only through setters and go out only
 * through getters, and nothing is derived. The outer level and DataBeanX return values exactly as
 * stored, so data, the list and the outer strings can read back null. Every string in DataBean is
 * guarded to "" instead. Callers walking getData().getData() must therefore check both levels for
 * null before iterating.
 */
package com.ixrotra.bowl.business.model;

import com.ixrotra.bowl.business.baseclass.BaseModel;

import java.util.List;

public class AgentModel extends BaseModel{

    /**
     * An int field, so an object that never had setCode called reads 0.
     */
    private int code;
    private DataBeanX data;
    private String exe_time;
    private String msg;

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored reference, which is null until setData is called.
     */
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

    public static class DataBeanX {

        private int current_page;
        /**
         * setData keeps the caller's list reference, so later changes to that list show through
         * getData, and a null list stays null.
         */
        private List<DataBean> data;
        private int last_page;
        private int per_page;
        private int total;

        public int getCurrent_page() {
            return current_page;
        }

        public List<DataBean> getData() {
            return data;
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

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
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

        /**
         * Each string field uses the same pair of guards. The setter turns null into "" before
         * storing, and the getter returns "" while the field is still null because its setter
         * never ran. For example, getMobile() on a fresh DataBean yields "" rather than null.
         */
        public static class DataBean {

            private String apply_num;
            private String cover;
            private String entry_num;
            private String id;
            private String mobile;
            private String nickname;

            public String getApply_num() {
                if(null == apply_num)
                    return "";
                return apply_num;
            }

            public String getCover() {
                if(null == cover)
                    return "";
                return cover;
            }

            public String getEntry_num() {
                if(null == entry_num)
                    return "";
                return entry_num;
            }

            public String getId() {
                if(null == id)
                    return "";
                return id;
            }

            public String getMobile() {
                if(null == mobile)
                    return "";
                return mobile;
            }

            public String getNickname() {
                if(null == nickname)
                    return "";
                return nickname;
            }

            public void setApply_num(String apply_num) {
                if(null == apply_num)
                    apply_num = "";
                this.apply_num = apply_num;
            }

            public void setCover(String cover) {
                if(null == cover)
                    cover = "";
                this.cover = cover;
            }

            public void setEntry_num(String entry_num) {
                if(null == entry_num)
                    entry_num = "";
                this.entry_num = entry_num;
            }

            public void setId(String id) {
                if(null == id)
                    id = "";
                this.id = id;
            }

            public void setMobile(String mobile) {
                if(null == mobile)
                    mobile = "";
                this.mobile = mobile;
            }

            public void setNickname(String nickname) {
                if(null == nickname)
                    nickname = "";
                this.nickname = nickname;
            }
        }
    }
}
