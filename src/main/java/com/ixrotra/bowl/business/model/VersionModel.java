/*
 * Wraps the latest-version response: the usual code, msg and exe_time envelope plus one DataBean
 * holding a numeric version, a link and release text.
 */
package com.ixrotra.bowl.business.model;

import com.ixrotra.bowl.business.baseclass.BaseModel;

/**
 * Latest app version.
 */
public class VersionModel extends BaseModel {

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
         * An int, compared numerically with AppUtils.getVersionCode(), whose comment names this
         * field. A missing value stays 0, which is below any positive build number, for example 0
         * against 12.
         */
        private int version_code;
        /**
         * If opened through AppUtils2.openDownloadLink, the string goes straight to Uri.parse with
         * no checks, so it has to be a complete link.
         */
        private String update_link;
        private String update_content;

        public int getVersion_code() {
            return version_code;
        }

        public void setVersion_code(int version_code) {
            this.version_code = version_code;
        }

        public String getUpdate_link() {
            return update_link;
        }

        public void setUpdate_link(String update_link) {
            this.update_link = update_link;
        }

        public String getUpdate_content() {
            return update_content;
        }

        public void setUpdate_content(String update_content) {
            this.update_content = update_content;
        }
    }
}
