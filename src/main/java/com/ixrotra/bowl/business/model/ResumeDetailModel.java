/*
 * Holds a status code, message and execution time around a single DataBean with one resume's
 * details. Those details are the applicant's name, age, sex and telephone, a video and a photo
 * URL, the job title, the creation time, a status and a lose_time_down value. Every detail is
 * stored as a String, including age and status, so nothing is parsed here. Screens that need a
 * number must convert the text and cope with null or malformed values. The class only stores what
 * it is given and applies no checks.
 */
package com.ixrotra.bowl.business.model;

import com.ixrotra.bowl.business.baseclass.BaseModel;

/**
 * Resume detail (legacy screen).
 */
public class ResumeDetailModel extends BaseModel {

    private int code;
    private String msg;
    private String exe_time;
    /**
     * Null when the body carries no data, so callers check it before reading any detail.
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
         * Age is text, not an int, so an absent age stays null instead of becoming 0.
         */
        private String age;
        private String sex;
        private String telephone;
        /**
         * Video and photo are separate URLs, and either may be null on its own.
         */
        private String video_url;
        private String photo_url;
        private String job_title;
        private String create_time;
        private String status;
        /**
         * Held as an opaque string; nothing in this class reads or converts it.
         */
        private String lose_time_down;

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public String getPhoto_url() {
            return photo_url;
        }

        public void setPhoto_url(String photo_url) {
            this.photo_url = photo_url;
        }

        public String getJob_title() {
            return job_title;
        }

        public void setJob_title(String job_title) {
            this.job_title = job_title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getLose_time_down() {
            return lose_time_down;
        }

        public void setLose_time_down(String lose_time_down) {
            this.lose_time_down = lose_time_down;
        }
    }
}
