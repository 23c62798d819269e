/*
 * Holds a response whose data is a DataBeanX with four int counters and a list of DataBean
 * records, each made of sixteen string fields. Values enter only through setters and leave through
 * getters, and no method checks anything beyond null. The outer level and DataBeanX return what
 * was stored, so data and the list can be null. Every DataBean string is guarded so that it reads
 * "" rather than null. Day counts, rewards and times are all strings here, so any comparison or
 * arithmetic on them falls to the caller.
 */
package com.ixrotra.bowl.business.model;

import com.ixrotra.bowl.business.baseclass.BaseModel;

import java.util.List;

public class EmployeeRecommendModel extends BaseModel {

    /**
     * Defaults to 0 if setCode is never called, so 0 cannot tell an unset code from one set to 0.
     */
    private int code;
    private DataBeanX data;
    private String exe_time;
    private String msg;

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored DataBeanX, which is null until setData runs, so chains like
     * getData().getData() need a null check at each step.
     */
    public DataBeanX getData() {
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

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public void setExe_time(String exe_time) {
        this.exe_time = exe_time;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBeanX {

        /**
         * The four int counters default to 0, so a DataBeanX never given these values reports
         * current_page 0, last_page 0, per_page 0 and total 0.
         */
        private int current_page;
        /**
         * The list reference is kept as handed to setData, so both null and an empty list are
         * possible and read back unchanged. getData does not substitute an empty list.
         */
        private List<DataBean> data;
        private int last_page;
        private int per_page;
        private int total;

        public int getCurrent_page() {
            return current_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public int getLast_page() {
            return last_page;
        }

        public int getPer_page() {
            return per_page;
        }

        public int getTotal() {
            return total;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Every getter here returns "" when its field is null, and every setter turns a null
         * argument into "" before storing. Both halves are needed: the setter guard covers
         * explicit nulls, and the getter guard covers fields that were never set at all.
         */
        public static class DataBean {

            private String confirm_time;
            private String deliverer_realname;
            private String desc;
            private String entry_days;
            private String id;
            private String job_id;
            private String job_title;
            private String leave_time;
            private String referee_realname;
            private String referee_uid;
            private String remain_days;
            private String reward;
            private String reward_time;
            private String s_status;
            private String setreward_time;
            private String uid;

            public String getConfirm_time() {
                if(null == confirm_time)
                    return "";
                return confirm_time;
            }

            public String getDeliverer_realname() {
                if(null == deliverer_realname)
                    return "";
                return deliverer_realname;
            }

            public String getDesc() {
                if(null == desc)
                    return "";
                return desc;
            }

            /**
             * entry_days and remain_days are text, and nothing here parses them. A blank value
             * comes back as "", so a caller computing with it must handle that case.
             */
            public String getEntry_days() {
                if(null == entry_days)
                    return "";
                return entry_days;
            }

            public String getId() {
                if(null == id)
                    return "";
                return id;
            }

            public String getJob_id() {
                if(null == job_id)
                    return "";
                return job_id;
            }

            public String getJob_title() {
                if(null == job_title)
                    return "";
                return job_title;
            }

            public String getLeave_time() {
                if(null == leave_time)
                    return "";
                return leave_time;
            }

            public String getReferee_realname() {
                if(null == referee_realname)
                    return "";
                return referee_realname;
            }

            public String getReferee_uid() {
                if(null == referee_uid)
                    return "";
                return referee_uid;
            }

            public String getRemain_days() {
                if(null == remain_days)
                    return "";
                return remain_days;
            }

            /**
             * reward is held as a string with no numeric check. It returns whatever text was set,
             * or "" when none was.
             */
            public String getReward() {
                if(null == reward)
                    return "";
                return reward;
            }

            public String getReward_time() {
                if(null == reward_time)
                    return "";
                return reward_time;
            }

            /**
             * s_status is returned as the raw string, and this class attaches no meaning to its
             * values.
             */
            public String getS_status() {
                if(null == s_status)
                    return "";
                return s_status;
            }

            public String getSetreward_time() {
                if(null == setreward_time)
                    return "";
                return setreward_time;
            }

            public String getUid() {
                if(null == uid)
                    return "";
                return uid;
            }

            /**
             * As with every setter in DataBean, a null argument is stored as "". After
             * setConfirm_time(null), getConfirm_time() returns "" and the field itself is no
             * longer null.
             */
            public void setConfirm_time(String confirm_time) {
                if(null == confirm_time)
                    confirm_time = "";
                this.confirm_time = confirm_time;
            }

            public void setDeliverer_realname(String deliverer_realname) {
                if(null == deliverer_realname)
                    deliverer_realname = "";
                this.deliverer_realname = deliverer_realname;
            }

            public void setDesc(String desc) {
                if(null == desc)
                    desc = "";
                this.desc = desc;
            }

            public void setEntry_days(String entry_days) {
                if(null == entry_days)
                    entry_days = "";
                this.entry_days = entry_days;
            }

            public void setId(String id) {
                if(null == id)
                    id = "";
                this.id = id;
            }

            public void setJob_id(String job_id) {
                if(null == job_id)
                    job_id = "";
                this.job_id = job_id;
            }

            public void setJob_title(String job_title) {
                if(null == job_title)
                    job_title = "";
                this.job_title = job_title;
            }

            public void setLeave_time(String leave_time) {
                if(null == leave_time)
                    leave_time = "";
                this.leave_time = leave_time;
            }

            public void setReferee_realname(String referee_realname) {
                if(null == referee_realname)
                    referee_realname = "";
                this.referee_realname = referee_realname;
            }

            public void setReferee_uid(String referee_uid) {
                if(null == referee_uid)
                    referee_uid = "";
                this.referee_uid = referee_uid;
            }

            public void setRemain_days(String remain_days) {
                if(null == remain_days)
                    remain_days = "";
                this.remain_days = remain_days;
            }

            public void setReward(String reward) {
                if(null == reward)
                    reward = "";
                this.reward = reward;
            }

            public void setReward_time(String reward_time) {
                if(null == reward_time)
                    reward_time = "";
                this.reward_time = reward_time;
            }

            public void setS_status(String s_status) {
                if(null == s_status)
                    s_status = "";
                this.s_status = s_status;
            }

            /**
             * setreward_time and reward_time are separate fields with separate setters, so setting
             * one leaves the other unchanged.
             */
            public void setSetreward_time(String setreward_time) {
                if(null == setreward_time)
                    setreward_time = "";
                this.setreward_time = setreward_time;
            }

            /**
             * uid, referee_uid and id are independent strings, and nothing here ties them together
             * or checks their format.
             */
            public void setUid(String uid) {
                if(null == uid)
                    uid = "";
                this.uid = uid;
            }
        }
    }
}
