/*
 * Maps the reply listing vouchers usable for a job: status fields and a list of DataBean entries
 * with id, title and limit.
 */
package com.ixrotra.bowl.business.model;

import com.ixrotra.bowl.business.baseclass.BaseModel;

import java.util.ArrayList;

/**
 * Vouchers that can pay for a job.
 */
public class DjqSelectModel extends BaseModel {

    private int code;
    private String msg;
    private String exe_time;
    /**
     * Null, not empty, when the reply has no list, so a picker must guard it before counting
     * items.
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
         * Unlike DjqModel.DataBean, which has no id, this entry carries one, so a chosen voucher
         * can be referred to by it.
         */
        private String id;
        private String title;
        /**
         * Text as the server sends it; no parsing into a number happens here.
         */
        private String limit;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLimit() {
            return limit;
        }

        public void setLimit(String limit) {
            this.limit = limit;
        }
    }
}
