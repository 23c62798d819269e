/*
 * Holds a response with an int code, exe_time, msg and a single DataBean of nine string fields.
 * Setters put values in and getters read them out, and nothing is computed. The outer fields are
 * not guarded, so getData() and the outer strings can read null, while every DataBean string reads
 * "" instead of null. integral and ratio are plain strings here, and nothing in this class parses
 * them.
 */
package com.ixrotra.bowl.business.model;

import com.ixrotra.bowl.business.baseclass.BaseModel;

public class BusStationInfoModel extends BaseModel {

    private int code;
    private DataBean data;
    private String exe_time;
    private String msg;

    public int getCode() {
        return code;
    }

    /**
     * Null until setData is called, so check it before reading DataBean fields.
     */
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

    /**
     * A single object rather than a list, unlike the paged models. A DataBean that was given
     * setTelephone(null) and one that was never given a telephone both return "" from
     * getTelephone().
     */
    public static class DataBean {

        private String address;
        private String bid;
        private String city_code;
        private String county_code;
        private String integral;
        private String province_code;
        private String ratio;
        private String region;
        private String telephone;

        public String getAddress() {
            if(null == address)
                return "";
            return address;
        }

        public String getBid() {
            if(null == bid)
                return "";
            return bid;
        }

        public String getCity_code() {
            if(null == city_code)
                return "";
            return city_code;
        }

        public String getCounty_code() {
            if(null == county_code)
                return "";
            return county_code;
        }

        /**
         * Returned as stored text, or "" when unset. Integer.parseInt("") throws
         * NumberFormatException, so any caller parsing this must handle the blank case.
         */
        public String getIntegral() {
            if(null == integral)
                return "";
            return integral;
        }

        public String getProvince_code() {
            if(null == province_code)
                return "";
            return province_code;
        }

        public String getRatio() {
            if(null == ratio)
                return "";
            return ratio;
        }

        public String getRegion() {
            if(null == region)
                return "";
            return region;
        }

        public String getTelephone() {
            if(null == telephone)
                return "";
            return telephone;
        }

        public void setAddress(String address) {
            if(null == address)
                address = "";
            this.address = address;
        }

        public void setBid(String bid) {
            if(null == bid)
                bid = "";
            this.bid = bid;
        }

        public void setCity_code(String city_code) {
            if(null == city_code)
                city_code = "";
            this.city_code = city_code;
        }

        public void setCounty_code(String county_code) {
            if(null == county_code)
                county_code = "";
            this.county_code = county_code;
        }

        public void setIntegral(String integral) {
            if(null == integral)
                integral = "";
            this.integral = integral;
        }

        public void setProvince_code(String province_code) {
            if(null == province_code)
                province_code = "";
            this.province_code = province_code;
        }

        /**
         * setRatio(null) stores "", so ratio is never null after any call to this setter.
         */
        public void setRatio(String ratio) {
            if(null == ratio)
                ratio = "";
            this.ratio = ratio;
        }

        public void setRegion(String region) {
            if(null == region)
                region = "";
            this.region = region;
        }

        public void setTelephone(String telephone) {
            if(null == telephone)
                telephone = "";
            this.telephone = telephone;
        }
    }
}
