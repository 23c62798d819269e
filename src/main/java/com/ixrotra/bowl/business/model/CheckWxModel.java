/*
 * Holds the reply to a WeChat-binding check: status fields and a DataBean with a bind flag plus
 * the bound account's avatar URL and nickname.
 */
package com.ixrotra.bowl.business.model;

import com.ixrotra.bowl.business.baseclass.BaseModel;

/**
 * Response of the WeChat-binding check: is_bind is "1" when a WeChat account is bound,
 * with its avatar and nickname.
 */
public class CheckWxModel extends BaseModel {

    private int code;
    private String msg;
    private String exe_time;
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

        /**
         * A String, not a boolean, so a check must compare text with equals; an absent field is
         * null and matches no flag value.
         */
        private String is_bind;
        /**
         * wx_cover and wx_nickname stay null if the reply omits them, so a view showing them needs
         * a fallback for null.
         */
        private String wx_cover;
        private String wx_nickname;

        public String getIs_bind() {
            return is_bind;
        }

        public void setIs_bind(String is_bind) {
            this.is_bind = is_bind;
        }

        public String getWx_cover() {
            return wx_cover;
        }

        public void setWx_cover(String wx_cover) {
            this.wx_cover = wx_cover;
        }

        public String getWx_nickname() {
            return wx_nickname;
        }

        public void setWx_nickname(String wx_nickname) {
            this.wx_nickname = wx_nickname;
        }
    }
}
