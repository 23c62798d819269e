/*
 * Holds a response with an int code, exe_time, msg, a flag string and a DataBean of three unread
 * counts. Every field passes through unchanged: no getter maps null to "", so getData() and each
 * string return null until set.
 */
package com.ixrotra.bowl.business.model;

import com.ixrotra.bowl.business.baseclass.BaseModel;

public class MessageHintModel extends BaseModel {

    private int code;
    private DataBean data;
    private String exe_time;
    private String msg;
    /**
     * Set and read independently of code; no method here links the two.
     */
    private String flag;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getExe_time() {
        return exe_time;
    }

    public String getFlag() {
        return flag;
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

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        /**
         * The three counts are strings. total_unread is stored on its own, and nothing here checks
         * that it equals job_unread plus system_unread.
         */
        private String job_unread;
        private String system_unread;
        private String total_unread;

        public String getJob_unread() {
            return job_unread;
        }

        public String getSystem_unread() {
            return system_unread;
        }

        public String getTotal_unread() {
            return total_unread;
        }

        public void setJob_unread(String job_unread) {
            this.job_unread = job_unread;
        }

        public void setSystem_unread(String system_unread) {
            this.system_unread = system_unread;
        }

        public void setTotal_unread(String total_unread) {
            this.total_unread = total_unread;
        }
    }
}
