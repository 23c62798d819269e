/*
 * Holds one record under an outer object with a status code, a message and an exe_time string. The
 * DataBean carries thirteen String fields covering a paper type, code and photo, corporate and
 * duty names, id card and mobile values, a full title, an id and c_status. Every getter returns
 * the field as stored and every setter assigns the argument as given, so any field can be null and
 * no value is checked or trimmed here.
 */
package com.ixrotra.bowl.business.model;

import com.ixrotra.bowl.business.baseclass.BaseModel;

public class RZhBusInfoModel extends BaseModel{

    /**
     * Primitive, so it reads 0 until setCode is called.
     */
    private int code;
    /**
     * Independent of code: data can be null whatever code holds, so check it before calling its
     * getters.
     */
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

    /**
     * Unlike the entries in MessageV2Model, none of these getters turns null into "", so a fresh
     * DataBean returns null from all thirteen and callers must guard before calling String methods
     * on them.
     */
    public static class DataBean {

        private String c_status;
        private String corporate_idcard;
        private String corporate_name;
        private String duty_idcard;
        private String duty_mobile;
        private String duty_name;
        private String full_title;
        private String id;
        private String paper_code;
        /**
         * paper_photo_img_id and paper_photo_url are set separately and nothing links them, so
         * setting one leaves the other as it was.
         */
        private String paper_photo_img_id;
        private String paper_photo_url;
        /**
         * paper_type and paper_type_title are also independent: changing paper_type does not
         * update the title.
         */
        private String paper_type;
        private String paper_type_title;

        public String getC_status() {
            return c_status;
        }

        public String getCorporate_idcard() {
            return corporate_idcard;
        }

        public String getCorporate_name() {
            return corporate_name;
        }

        public String getDuty_idcard() {
            return duty_idcard;
        }

        public String getDuty_mobile() {
            return duty_mobile;
        }

        public String getDuty_name() {
            return duty_name;
        }

        public String getFull_title() {
            return full_title;
        }

        public String getId() {
            return id;
        }

        public String getPaper_code() {
            return paper_code;
        }

        public String getPaper_photo_img_id() {
            return paper_photo_img_id;
        }

        public String getPaper_photo_url() {
            return paper_photo_url;
        }

        public String getPaper_type() {
            return paper_type;
        }

        public String getPaper_type_title() {
            return paper_type_title;
        }

        public void setC_status(String c_status) {
            this.c_status = c_status;
        }

        public void setCorporate_idcard(String corporate_idcard) {
            this.corporate_idcard = corporate_idcard;
        }

        public void setCorporate_name(String corporate_name) {
            this.corporate_name = corporate_name;
        }

        public void setDuty_idcard(String duty_idcard) {
            this.duty_idcard = duty_idcard;
        }

        public void setDuty_mobile(String duty_mobile) {
            this.duty_mobile = duty_mobile;
        }

        public void setDuty_name(String duty_name) {
            this.duty_name = duty_name;
        }

        public void setFull_title(String full_title) {
            this.full_title = full_title;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPaper_code(String paper_code) {
            this.paper_code = paper_code;
        }

        public void setPaper_photo_img_id(String paper_photo_img_id) {
            this.paper_photo_img_id = paper_photo_img_id;
        }

        public void setPaper_photo_url(String paper_photo_url) {
            this.paper_photo_url = paper_photo_url;
        }

        public void setPaper_type(String paper_type) {
            this.paper_type = paper_type;
        }

        public void setPaper_type_title(String paper_type_title) {
            this.paper_type_title = paper_type_title;
        }
    }
}
