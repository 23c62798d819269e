/*
 * Holds an image-upload reply: status fields and a DataBean pairing the stored image's id with its
 * URL.
 */
package com.ixrotra.bowl.business.model;

import com.ixrotra.bowl.business.baseclass.BaseModel;

/**
 * Response of an image upload: the image id to submit and its URL to show.
 */
public class ImgUploadModel extends BaseModel {

    private int code;
    private String msg;
    private String exe_time;
    /**
     * Null when the reply carries no data object; id and url are usable only after checking it.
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

        /**
         * Kept apart from url; neither is derived from the other here, so both must be stored if
         * both are needed later.
         */
        private String id;
        private String url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
