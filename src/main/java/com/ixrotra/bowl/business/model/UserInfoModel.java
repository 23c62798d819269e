/*
 * Maps the account response in three levels: an envelope of code, msg and exe_time, then one
 * DataBean, then an optional BusinessBean inside it. Readers go envelope, then data, then
 * business, and each level can be null, so each step needs a null check before it is dereferenced.
 * All status values are kept as strings, so they must be compared as strings and not as numbers.
 */
package com.ixrotra.bowl.business.model;

import com.ixrotra.bowl.business.baseclass.BaseModel;

/**
 * The Mine tab data; business is null for a user without a business.
 */
public class UserInfoModel extends BaseModel {

    /**
     * A primitive int defaults to 0, so an absent code cannot be told apart from a code of 0.
     */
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

    /**
     * Person-level fields. mobile and telephone are separate values, and either can be null
     * independently.
     */
    public static class DataBean {

        /**
         * Held as a String like the other status fields, so compare it with equals, not == and not
         * as a number.
         */
        private String p_status;
        private String wx_nickname;
        private String mobile;
        private String telephone;
        private String realname;
        /**
         * Guard every getBusiness() call, because any BusinessBean getter called through it
         * dereferences it directly.
         */
        private BusinessBean business;

        public String getP_status() {
            return p_status;
        }

        public void setP_status(String p_status) {
            this.p_status = p_status;
        }

        public String getWx_nickname() {
            return wx_nickname;
        }

        public void setWx_nickname(String wx_nickname) {
            this.wx_nickname = wx_nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public BusinessBean getBusiness() {
            return business;
        }

        public void setBusiness(BusinessBean business) {
            this.business = business;
        }

        /**
         * Business details: two separate status strings, an id, a reason text and three display
         * fields. No field is derived from another.
         */
        public static class BusinessBean {

            /**
             * a_status and c_status are independent strings, and this class imposes no relation or
             * ordering between them.
             */
            private String a_status;
            private String c_status;
            private String reason;
            private String bid;
            /**
             * qr_code and cover are stored as plain strings, and nothing here checks them as URLs
             * or paths.
             */
            private String qr_code;
            private String cover;
            private String title;

            public String getA_status() {
                return a_status;
            }

            public void setA_status(String a_status) {
                this.a_status = a_status;
            }

            public String getC_status() {
                return c_status;
            }

            public void setC_status(String c_status) {
                this.c_status = c_status;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getBid() {
                return bid;
            }

            public void setBid(String bid) {
                this.bid = bid;
            }

            public String getQr_code() {
                return qr_code;
            }

            public void setQr_code(String qr_code) {
                this.qr_code = qr_code;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
