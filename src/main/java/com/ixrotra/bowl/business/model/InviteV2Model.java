/*
 * Holds a response whose single DataBean carries an id, invite_code, nickname, three total_ fields
 * and a list of InviteListBean entries, each entry with six strings. Values enter only through
 * setters and leave through getters, and no method derives one value from another. No getter at
 * any level maps null to "", so data, the list and every string read back null until set. Callers
 * must null-check before use.
 */
package com.ixrotra.bowl.business.model;

import com.ixrotra.bowl.business.baseclass.BaseModel;

import java.util.List;

public class InviteV2Model extends BaseModel {

    private int code;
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

    public static class DataBean {

        private String id;
        private String invite_code;
        private String nickname;
        /**
         * The three totals are strings and are stored independently. Nothing checks that
         * total_invite matches the size of invite_list or that any total adds up.
         */
        private String total_integral;
        private String total_invite;
        private String total_reward;
        private List<InviteListBean> invite_list;

        public String getId() {
            return id;
        }

        public String getInvite_code() {
            return invite_code;
        }

        /**
         * Returns the stored list reference, so changes to it are visible through this DataBean.
         * It is null if setInvite_list was never called.
         */
        public List<InviteListBean> getInvite_list() {
            return invite_list;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTotal_integral() {
            return total_integral;
        }

        public String getTotal_invite() {
            return total_invite;
        }

        public String getTotal_reward() {
            return total_reward;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        /**
         * Keeps the caller's list as it is, including null or an empty list.
         */
        public void setInvite_list(List<InviteListBean> invite_list) {
            this.invite_list = invite_list;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setTotal_integral(String total_integral) {
            this.total_integral = total_integral;
        }

        public void setTotal_invite(String total_invite) {
            this.total_invite = total_invite;
        }

        public void setTotal_reward(String total_reward) {
            this.total_reward = total_reward;
        }

        /**
         * One entry of invite_list. Its fields are plain pass-through strings with no defaults.
         */
        public static class InviteListBean {

            private String id;
            private String nickname;
            private String show_time;
            private String status;
            private String type;
            private String type_des;

            public String getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getShow_time() {
                return show_time;
            }

            /**
             * status is raw text that this class attaches no meaning to, and an unset status reads
             * null.
             */
            public String getStatus() {
                return status;
            }

            public String getType() {
                return type;
            }

            /**
             * type and type_des are set separately, so nothing keeps a description consistent with
             * its type.
             */
            public String getType_des() {
                return type_des;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setShow_time(String show_time) {
                this.show_time = show_time;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setType_des(String type_des) {
                this.type_des = type_des;
            }
        }
    }
}
