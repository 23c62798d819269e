/*
 * Describes one transaction as a single DataBean in the code/msg/exe_time envelope. Its fields
 * repeat those of a WalletModel2 row (id, money, show_time, type, type_title) and add create_time
 * and remark.
 */
package com.ixrotra.bowl.business.model;

import com.ixrotra.bowl.business.baseclass.BaseModel;

/**
 * One cash transaction in detail.
 */
public class WalletDetailModel2 extends BaseModel {

    private int code;
    private String msg;
    private String exe_time;
    /**
     * A single object, not a list. It is null when the response carries no data.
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

        private String id;
        private String create_time;
        /**
         * create_time and show_time are kept separately, and neither is derived from the other
         * here.
         */
        private String show_time;
        private String type;
        /**
         * type and type_title are separate strings, one suited to matching on and one to display.
         * Nothing here keeps the two consistent.
         */
        private String type_title;
        private String money;
        /**
         * Optional free text that can be null or empty.
         */
        private String remark;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getShow_time() {
            return show_time;
        }

        public void setShow_time(String show_time) {
            this.show_time = show_time;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType_title() {
            return type_title;
        }

        public void setType_title(String type_title) {
            this.type_title = type_title;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
