/*
 * Holds a response made of an integer code, a message, an execution-time string and one DataBean
 * of seven string fields. The envelope accessors pass values through untouched, so msg, exe_time
 * and data can be null. Every DataBean getter and setter turns null into "".
 */
package com.ixrotra.bowl.business.model;

import com.ixrotra.bowl.business.baseclass.BaseModel;

public class WalletDetailFpModel2 extends BaseModel {

    private DataBean data;
    /**
     * A primitive int, so the code reads 0 until setCode is called.
     */
    private int code;
    private String msg;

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

    /**
     * Declared after its accessors and, like msg, it has no null default.
     */
    private String exe_time;

    /**
     * May return null if setData was never called, so check it before reading DataBean fields.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All seven fields are strings, including integral and the two time fields. Nothing parses
     * them, so an absent value reads as "", and a caller converting integral to a number must
     * handle that empty case first.
     */
    public static class DataBean {
        private String id;
        private String create_time;
        private String show_time;
        private String type;
        private String type_title;
        private String integral;
        private String remark;

        public String getCreate_time() {
            return create_time == null ? "" : create_time;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getIntegral() {
            return integral == null ? "" : integral;
        }

        public String getRemark() {
            return remark == null ? "" : remark;
        }

        public String getShow_time() {
            return show_time == null ? "" : show_time;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getType_title() {
            return type_title == null ? "" : type_title;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time == null ? "" : create_time;
        }

        public void setId(String id) {
            this.id = id == null ? "" : id;
        }

        public void setIntegral(String integral) {
            this.integral = integral == null ? "" : integral;
        }

        public void setRemark(String remark) {
            this.remark = remark == null ? "" : remark;
        }

        public void setShow_time(String show_time) {
            this.show_time = show_time == null ? "" : show_time;
        }

        public void setType(String type) {
            this.type = type == null ? "" : type;
        }

        public void setType_title(String type_title) {
            this.type_title = type_title == null ? "" : type_title;
        }
    }
}
