/*
 * Holds a response whose DataBeanX carries four int counters and a list of DataBean entries, each
 * with six string fields. Values go in through setters and come out through getters with no
 * computation. Unlike the other paged models here, DataBean guards only show_time: its getter and
 * setter map null to "". create_time, id, integral, type and type_title are returned exactly as
 * stored and may be null.
 */
package com.ixrotra.bowl.business.model;

import com.ixrotra.bowl.business.baseclass.BaseModel;

import java.util.List;

public class FanpiaoListModel extends BaseModel {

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

    public static class DataBeanX {

        private int current_page;
        /**
         * The stored reference is kept as given, so null and an empty list both pass through
         * unchanged.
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

        public static class DataBean {

            private String create_time;

            private String id;
            private String integral;
            private String show_time;

            /**
             * Returns type as stored, which is null if setType was never called; there is no ""
             * default here.
             */
            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            private String type;

            private String type_title;

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getId() {
                return id;
            }

            /**
             * integral is plain text with no null guard or parsing. A caller doing arithmetic must
             * handle null as well as non-numeric text.
             */
            public String getIntegral() {
                return integral;
            }

            /**
             * The one guarded getter in DataBean: an unset show_time reads "", so it can be
             * displayed without a null check, unlike create_time.
             */
            public String getShow_time() {
                if(null == show_time)
                    return "";
                return show_time;
            }

            public String getType_title() {
                return type_title;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }

            /**
             * Stores null as "", keeping show_time non-null after any call to this setter.
             */
            public void setShow_time(String show_time) {
                if(null == show_time)
                    show_time = "";
                this.show_time = show_time;
            }

            public void setType_title(String type_title) {
                this.type_title = type_title;
            }
        }
    }
}
