/*
 * Holds the reply describing the business's responsible person: status fields and a DataBean with
 * a real name, an id_code and a telephone.
 */
package com.ixrotra.bowl.business.model;

import com.ixrotra.bowl.business.baseclass.BaseModel;

/**
 * The business's manager (负责人).
 */
public class LeaderManagerModel extends BaseModel {

    private int code;
    private String msg;
    private String exe_time;
    /**
     * Null when the reply has no data object, so each read of the manager's fields goes through a
     * null check.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String realname;
        /**
         * Kept as a String, so any leading zeros or letters in it survive unchanged.
         */
        private String id_code;
        /**
         * The phone stays raw text; no formatting or masking is applied here.
         */
        private String telephone;

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getId_code() {
            return id_code;
        }

        public void setId_code(String id_code) {
            this.id_code = id_code;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }
    }
}
