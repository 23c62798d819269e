/*
 * Holds a response with a status code, message and execution time, plus one DataBean describing a
 * business's certification. That DataBean gives the full name, the paper photo as both a URL and
 * an image id, and a status. Everything in DataBean is text, including the status, so callers
 * compare it as a String rather than a number.
 */
package com.ixrotra.bowl.business.model;

import com.ixrotra.bowl.business.baseclass.BaseModel;

/**
 * Certification info of a business.
 */
public class RenzhInfoModel extends BaseModel {

    private int code;
    private String msg;
    private String exe_time;
    /**
     * Null when the response has no data; check it before reading the certification fields.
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

        private String full_title;
        /**
         * The same paper photo is kept both as a display URL and as an image id; setting one
         * leaves the other unchanged.
         */
        private String paper_photo_url;
        private String paper_photo_img_id;
        /**
         * Status held as text; this class defines none of its values and converts nothing.
         */
        private String c_status;

        public String getFull_title() {
            return full_title;
        }

        public void setFull_title(String full_title) {
            this.full_title = full_title;
        }

        public String getPaper_photo_url() {
            return paper_photo_url;
        }

        public void setPaper_photo_url(String paper_photo_url) {
            this.paper_photo_url = paper_photo_url;
        }

        public String getPaper_photo_img_id() {
            return paper_photo_img_id;
        }

        public void setPaper_photo_img_id(String paper_photo_img_id) {
            this.paper_photo_img_id = paper_photo_img_id;
        }

        public String getC_status() {
            return c_status;
        }

        public void setC_status(String c_status) {
            this.c_status = c_status;
        }
    }
}
