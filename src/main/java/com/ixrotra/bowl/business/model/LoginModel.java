/*
 * Maps the login reply: status fields wrap a DataBean with the user's id, phone, binding and
 * certification flags, business id, company, invite code and session token. Because the stored
 * login uses this same class, a field added or renamed here also changes the shape of what is
 * saved and read back.
 */
package com.ixrotra.bowl.business.model;

import com.ixrotra.bowl.business.baseclass.BaseModel;

/**
 * Login response; also the stored login (Gson JSON in SharedPreferences).
 */
public class LoginModel extends BaseModel {

    private int code;
    private String msg;
    private String exe_time;
    /**
     * Null when the login reply carries no data object, so the token and ids are readable only
     * after checking it.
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

    /**
     * has_mobile "1": a phone is bound; c_status "1": certified; bid empty or "0": no business yet;
     * token is the session token sent in the token header.
     */
    public static class DataBean {

        private String user_id;
        private String mobile;
        /**
         * The flags are strings, so tests must use equals, e.g. "1".equals(has_mobile); a null
         * flag fails that test and reads as not bound.
         */
        private String has_mobile;
        private String c_status;
        /**
         * A missing bid is null, which is neither empty nor "0"; calling bid.isEmpty() on it would
         * throw, so null must be tested first.
         */
        private String bid;
        private String company;
        private String invite_code;
        /**
         * This class holds no expiry or refresh data, only the token string itself.
         */
        private String token;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getHas_mobile() {
            return has_mobile;
        }

        public void setHas_mobile(String has_mobile) {
            this.has_mobile = has_mobile;
        }

        public String getC_status() {
            return c_status;
        }

        public void setC_status(String c_status) {
            this.c_status = c_status;
        }

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
