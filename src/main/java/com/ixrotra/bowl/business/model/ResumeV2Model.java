/*
 * Holds one page of a resume list response: an outer code, msg and exe_time wrap a DataBeanX that
 * carries pagination counters and a list of DataBean rows, each of which may nest one
 * DelivererUCBean with contact details. A caller goes from getData() to the DataBeanX list and
 * then to per-row getters. The outer and DataBeanX getters can return null for their object and
 * list fields. Every String getter and setter in DataBean and DelivererUCBean maps null to "",
 * while deliverer_u_c itself may be null.
 */
package com.ixrotra.bowl.business.model;

import com.ixrotra.bowl.business.baseclass.BaseModel;

import java.util.List;

/**
 * Outer accessors do no null handling: code defaults to 0, and msg, data and exe_time stay null
 * until set.
 */
public class ResumeV2Model extends BaseModel {

    private int code;
    private String msg;
    private DataBeanX data;
    private String exe_time;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Null when unset, so callers must check it before reading pagination or rows.
     */
    public DataBeanX getData() {
        return data;
    }

    public String getExe_time() {
        return exe_time;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public void setExe_time(String exe_time) {
        this.exe_time = exe_time;
    }

    /**
     * Pagination holder whose four int counters default to 0 and are stored exactly as set, with
     * no check that current_page is at most last_page or that data holds at most per_page rows.
     */
    public static class DataBeanX {

        private int current_page;
        private int last_page;
        private int per_page;
        private int total;
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public int getPer_page() {
            return per_page;
        }

        /**
         * Nothing is derived from this value: with total 45 and per_page 20, last_page still
         * returns whatever was set, since no code here recomputes it.
         */
        public int getTotal() {
            return total;
        }

        /**
         * Returns the stored list itself, or null if never set; an empty list and null are not
         * treated alike by this class.
         */
        public List<DataBean> getData() {
            return data;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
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

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * A separate type from ResumeDetailV2Model.DataBean even though the two share fields such
         * as job_title, reward and referee_uid; no conversion between them exists here.
         */
        public static class DataBean {

            private String id;
            private String job_title;
            private String status;
            private String entry_time;
            private String show_time;
            private String read_time;
            private String setreward_day;
            private String reward;
            private String referee_uid;
            private String referee_realname;
            private String people_num;
            private String reward_type;
            private String create_time;
            /**
             * Kept as text; this class does not interpret its value.
             */
            private String type;
            private String deliverer_age;
            /**
             * Nested contact details; deliverer_realname and deliverer_sex below are stored apart
             * from DelivererUCBean's realname and sex, and nothing keeps them in step.
             */
            private DelivererUCBean deliverer_u_c;
            private String deliverer_cover;
            private String deliverer_realname;
            private String deliverer_sex;
            private String total_reward;
            private String job_id;

            /**
             * A row that was never set still gives "" here rather than null.
             */
            public String getId() {
                return id == null ? "" : id;
            }

            public String getJob_title() {
                return job_title == null ? "" : job_title;
            }

            public String getStatus() {
                return status == null ? "" : status;
            }

            public String getEntry_time() {
                return entry_time == null ? "" : entry_time;
            }

            public String getShow_time() {
                return show_time == null ? "" : show_time;
            }

            public String getRead_time() {
                return read_time == null ? "" : read_time;
            }

            public String getSetreward_day() {
                return setreward_day == null ? "" : setreward_day;
            }

            public String getReward() {
                return reward == null ? "" : reward;
            }

            public String getReferee_uid() {
                return referee_uid == null ? "" : referee_uid;
            }

            public String getReferee_realname() {
                return referee_realname == null ? "" : referee_realname;
            }

            public String getPeople_num() {
                return people_num == null ? "" : people_num;
            }

            public String getReward_type() {
                return reward_type == null ? "" : reward_type;
            }

            public String getCreate_time() {
                return create_time == null ? "" : create_time;
            }

            public String getType() {
                return type == null ? "" : type;
            }

            public String getDeliverer_age() {
                return deliverer_age == null ? "" : deliverer_age;
            }

            /**
             * Not null-guarded, unlike the String getters; returns null when unset, so check
             * before calling getRealname() and the others.
             */
            public DelivererUCBean getDeliverer_u_c() {
                return deliverer_u_c;
            }

            public String getDeliverer_cover() {
                return deliverer_cover == null ? "" : deliverer_cover;
            }

            public String getDeliverer_realname() {
                return deliverer_realname == null ? "" : deliverer_realname;
            }

            public String getDeliverer_sex() {
                return deliverer_sex == null ? "" : deliverer_sex;
            }

            public String getTotal_reward() {
                return total_reward == null ? "" : total_reward;
            }

            public String getJob_id() {
                return job_id == null ? "" : job_id;
            }

            /**
             * Null becomes "": setId(null) then getId() returns "".
             */
            public void setId(String id) {
                this.id = id == null ? "" : id;
            }

            public void setJob_title(String job_title) {
                this.job_title = job_title == null ? "" : job_title;
            }

            public void setStatus(String status) {
                this.status = status == null ? "" : status;
            }

            public void setEntry_time(String entry_time) {
                this.entry_time = entry_time == null ? "" : entry_time;
            }

            public void setShow_time(String show_time) {
                this.show_time = show_time == null ? "" : show_time;
            }

            public void setRead_time(String read_time) {
                this.read_time = read_time == null ? "" : read_time;
            }

            public void setSetreward_day(String setreward_day) {
                this.setreward_day = setreward_day == null ? "" : setreward_day;
            }

            public void setReward(String reward) {
                this.reward = reward == null ? "" : reward;
            }

            public void setReferee_uid(String referee_uid) {
                this.referee_uid = referee_uid == null ? "" : referee_uid;
            }

            public void setReferee_realname(String referee_realname) {
                this.referee_realname = referee_realname == null ? "" : referee_realname;
            }

            public void setPeople_num(String people_num) {
                this.people_num = people_num == null ? "" : people_num;
            }

            public void setReward_type(String reward_type) {
                this.reward_type = reward_type == null ? "" : reward_type;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time == null ? "" : create_time;
            }

            public void setType(String type) {
                this.type = type == null ? "" : type;
            }

            public void setDeliverer_age(String deliverer_age) {
                this.deliverer_age = deliverer_age == null ? "" : deliverer_age;
            }

            /**
             * Stored as given, null included.
             */
            public void setDeliverer_u_c(DelivererUCBean deliverer_u_c) {
                this.deliverer_u_c = deliverer_u_c;
            }

            public void setDeliverer_cover(String deliverer_cover) {
                this.deliverer_cover = deliverer_cover == null ? "" : deliverer_cover;
            }

            public void setDeliverer_realname(String deliverer_realname) {
                this.deliverer_realname = deliverer_realname == null ? "" : deliverer_realname;
            }

            public void setDeliverer_sex(String deliverer_sex) {
                this.deliverer_sex = deliverer_sex == null ? "" : deliverer_sex;
            }

            public void setTotal_reward(String total_reward) {
                this.total_reward = total_reward == null ? "" : total_reward;
            }

            public void setJob_id(String job_id) {
                this.job_id = job_id == null ? "" : job_id;
            }

            /**
             * Contact details of the deliverer, all as text, with the same null-to-empty rule on
             * getters and setters.
             */
            public static class DelivererUCBean {

                private String realname;
                private String telephone;
                private String sex;
                private String id_code;
                private String uid;

                public String getRealname() {
                    return realname == null ? "" : realname;
                }

                public String getTelephone() {
                    return telephone == null ? "" : telephone;
                }

                public String getSex() {
                    return sex == null ? "" : sex;
                }

                /**
                 * Returned as text with no format check; "" when unset.
                 */
                public String getId_code() {
                    return id_code == null ? "" : id_code;
                }

                public String getUid() {
                    return uid == null ? "" : uid;
                }

                public void setRealname(String realname) {
                    this.realname = realname == null ? "" : realname;
                }

                public void setTelephone(String telephone) {
                    this.telephone = telephone == null ? "" : telephone;
                }

                public void setSex(String sex) {
                    this.sex = sex == null ? "" : sex;
                }

                public void setId_code(String id_code) {
                    this.id_code = id_code == null ? "" : id_code;
                }

                /**
                 * Normalises null to "", like the other setters in this class.
                 */
                public void setUid(String uid) {
                    this.uid = uid == null ? "" : uid;
                }
            }
        }
    }
}
