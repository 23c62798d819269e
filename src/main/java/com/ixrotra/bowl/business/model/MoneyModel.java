/*
 * Holds a response made of an int status code, a message, an execution-time string and a nested
 * DataBean with the wallet figures. All three DataBean figures are kept as strings, so a caller
 * that computes with them has to parse them and handle null or non-numeric text itself.
 */
package com.ixrotra.bowl.business.model;

import com.ixrotra.bowl.business.baseclass.BaseModel;

/**
 * Wallet summary: cash, meal tickets (饭票) and voucher count.
 */
public class MoneyModel extends BaseModel {

    /**
     * Reads 0 when never set, so an absent code cannot be told apart from an explicit 0.
     */
    private int code;
    private String msg;
    private String exe_time;
    /**
     * Null until set, so check it before reading any wallet figure.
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

        private String money;
        private String integral;
        /**
         * A count, yet held as a String; parse it before comparing or adding.
         */
        private String voucher_num;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getVoucher_num() {
            return voucher_num;
        }

        public void setVoucher_num(String voucher_num) {
            this.voucher_num = voucher_num;
        }
    }
}
