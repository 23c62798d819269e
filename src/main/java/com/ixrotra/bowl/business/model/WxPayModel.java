/*
 * Holds a prepay response whose DataBean carries the values a client-side payment request is built
 * from: partner id, prepay id, package, nonce, timestamp and sign. They are all strings and are
 * meant to be copied over unchanged, with no trimming or number conversion.
 */
package com.ixrotra.bowl.business.model;

import com.google.gson.annotations.SerializedName;
import com.ixrotra.bowl.business.baseclass.BaseModel;

/**
 * WeChat Pay prepay response: the fields of the PayReq.
 */
public class WxPayModel extends BaseModel {

    private int code;
    private String msg;
    private String exe_time;
    /**
     * Null when the response has no data. Check both code and this field before building a payment
     * request.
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

        private String partnerid;
        private String prepayid;
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        /**
         * Kept as a string rather than a number, so it is copied exactly as received, with no
         * change of format.
         */
        private String timestamp;
        private String sign;

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
