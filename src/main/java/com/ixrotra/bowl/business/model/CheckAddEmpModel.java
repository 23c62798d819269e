/*
 * Holds a response whose DataBean carries one is_exist string. Unlike most models here, neither
 * level guards against null, so getData() and getIs_exist() both return null when unset.
 */
package com.ixrotra.bowl.business.model;

import com.ixrotra.bowl.business.baseclass.BaseModel;

public class CheckAddEmpModel extends BaseModel {

    private int code;
    private DataBean data;
    private String exe_time;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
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

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setExe_time(String exe_time) {
        this.exe_time = exe_time;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private String is_exist;

        /**
         * Returned as stored, so it is null if setIs_exist was never called or was given null.
         */
        public String getIs_exist() {
            return is_exist;
        }

        public void setIs_exist(String is_exist) {
            this.is_exist = is_exist;
        }
    }
}
