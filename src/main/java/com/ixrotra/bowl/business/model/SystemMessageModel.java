/*
 * Holds a notice list response: a status code, message and execution time wrap an ArrayList of
 * DataBean entries. Each entry carries a creation time, the message text and a head value, all as
 * strings.
 */
package com.ixrotra.bowl.business.model;

import com.ixrotra.bowl.business.baseclass.BaseModel;

import java.util.ArrayList;

/**
 * System notice list.
 */
public class SystemMessageModel extends BaseModel {

    private int code;
    private String msg;
    private String exe_time;
    /**
     * Null until set; a null list and an empty list are distinct states, so a caller checks each
     * separately.
     */
    private ArrayList<DataBean> data;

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

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Creation time stays as the raw string; no parsing or sorting is done here, so entries
         * keep the order given.
         */
        private String create_time;
        private String message;
        /**
         * Held as text; nothing in this class interprets it.
         */
        private String head;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }
    }
}
