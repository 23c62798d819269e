/*
 * Holds one resume detail response: a top-level code, msg and exe_time wrap a single DataBean with
 * the candidate record, which nests one EduInfoBean and a list of JobInfoBean rows. Callers reach
 * the record through getData() and then the DataBean getters. Every String getter in the nested
 * classes returns "" instead of null, and every String setter there stores "" for null, so those
 * text fields never reach a caller as null. The outer String getters, edu_info and all List fields
 * have no such guard and can yield null.
 */
package com.ixrotra.bowl.business.model;

import com.ixrotra.bowl.business.baseclass.BaseModel;

import java.util.List;

/**
 * The outer fields have plain accessors with no null handling: code stays 0 and msg, data and
 * exe_time stay null until set.
 */
public class ResumeDetailV2Model extends BaseModel {

    /**
     * Integer status kept exactly as set; nothing in this class interprets its value.
     */
    private int code;
    private String msg;
    private DataBean data;
    /**
     * Kept as text; no parsing or format check is done here.
     */
    private String exe_time;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns null when no DataBean has been set, so callers must check it before reading any
     * candidate field.
     */
    public DataBean getData() {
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

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setExe_time(String exe_time) {
        this.exe_time = exe_time;
    }

    /**
     * Flat candidate record in which all scalar values, including salaries, dates, codes and
     * counts, are Strings that are never parsed, so any numeric or date handling falls to the
     * caller.
     */
    public static class DataBean {

        private String id;
        private String nickname;
        private String age_des;
        private String cover;
        private String job_id;
        private String reward_type;
        private String status;
        private String show_time;
        private String sex;
        private String province_code;
        private String province_name;
        private String city_code;
        private String city_name;
        private String photo_url;
        private String telephone;
        private String video_url;
        private String setreward_day;
        private String reward;
        private String referee_realname;
        private String referee_uid;
        private String read_time;
        private String education;
        private String entry_time;
        private String birthday;
        private String jobyears;
        private String min_salary;
        private String max_salary;
        /**
         * Single nested education entry, stored apart from the education String above; the two are
         * set independently and nothing here keeps them in step.
         */
        private EduInfoBean edu_info;
        private String job_title;
        private String people_num;
        private String cover_img_id;
        private String wx_nickname;
        /**
         * county_code and county_name are paired only by name; no code here checks that their
         * sizes or order match.
         */
        private List<String> county_code;
        private List<String> county_name;
        private List<String> expect_job;
        private List<String> expect_other;
        /**
         * Work-history rows; the list may be null or empty, and its order is whatever was set.
         */
        private List<JobInfoBean> job_info;
        private String total_reward;

        /**
         * The null check here, as well as in setId, covers a field that was never set: a new
         * DataBean holds id as null, yet getId() returns "".
         */
        public String getId() {
            return id == null ? "" : id;
        }

        public String getNickname() {
            return nickname == null ? "" : nickname;
        }

        public String getAge_des() {
            return age_des == null ? "" : age_des;
        }

        public String getCover() {
            return cover == null ? "" : cover;
        }

        public String getJob_id() {
            return job_id == null ? "" : job_id;
        }

        public String getReward_type() {
            return reward_type == null ? "" : reward_type;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public String getShow_time() {
            return show_time == null ? "" : show_time;
        }

        public String getSex() {
            return sex == null ? "" : sex;
        }

        public String getProvince_code() {
            return province_code == null ? "" : province_code;
        }

        public String getProvince_name() {
            return province_name == null ? "" : province_name;
        }

        public String getCity_code() {
            return city_code == null ? "" : city_code;
        }

        public String getCity_name() {
            return city_name == null ? "" : city_name;
        }

        public String getPhoto_url() {
            return photo_url == null ? "" : photo_url;
        }

        public String getTelephone() {
            return telephone == null ? "" : telephone;
        }

        public String getVideo_url() {
            return video_url == null ? "" : video_url;
        }

        public String getSetreward_day() {
            return setreward_day == null ? "" : setreward_day;
        }

        public String getReward() {
            return reward == null ? "" : reward;
        }

        public String getReferee_realname() {
            return referee_realname == null ? "" : referee_realname;
        }

        public String getReferee_uid() {
            return referee_uid == null ? "" : referee_uid;
        }

        public String getRead_time() {
            return read_time == null ? "" : read_time;
        }

        public String getEducation() {
            return education == null ? "" : education;
        }

        public String getEntry_time() {
            return entry_time == null ? "" : entry_time;
        }

        public String getBirthday() {
            return birthday == null ? "" : birthday;
        }

        public String getJobyears() {
            return jobyears == null ? "" : jobyears;
        }

        /**
         * Raw text, "" when unset, so parsing it as a number needs an empty check first; nothing
         * compares it with max_salary.
         */
        public String getMin_salary() {
            return min_salary == null ? "" : min_salary;
        }

        public String getMax_salary() {
            return max_salary == null ? "" : max_salary;
        }

        /**
         * Unlike the String getters, this returns null when unset: a new DataBean gives
         * getEdu_info() == null.
         */
        public EduInfoBean getEdu_info() {
            return edu_info;
        }

        public String getJob_title() {
            return job_title == null ? "" : job_title;
        }

        public String getPeople_num() {
            return people_num == null ? "" : people_num;
        }

        public String getCover_img_id() {
            return cover_img_id == null ? "" : cover_img_id;
        }

        public String getWx_nickname() {
            return wx_nickname == null ? "" : wx_nickname;
        }

        /**
         * Returns the stored list itself, not a copy, so edits through it change this record; null
         * if never set.
         */
        public List<String> getCounty_code() {
            return county_code;
        }

        public List<String> getCounty_name() {
            return county_name;
        }

        public List<String> getExpect_job() {
            return expect_job;
        }

        public List<String> getExpect_other() {
            return expect_other;
        }

        public List<JobInfoBean> getJob_info() {
            return job_info;
        }

        public String getTotal_reward() {
            return total_reward == null ? "" : total_reward;
        }

        /**
         * Stores "" for null so the field and getId agree: setId(null) followed by getId() yields
         * "".
         */
        public void setId(String id) {
            this.id = id == null ? "" : id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname == null ? "" : nickname;
        }

        public void setAge_des(String age_des) {
            this.age_des = age_des == null ? "" : age_des;
        }

        public void setCover(String cover) {
            this.cover = cover == null ? "" : cover;
        }

        public void setJob_id(String job_id) {
            this.job_id = job_id == null ? "" : job_id;
        }

        public void setReward_type(String reward_type) {
            this.reward_type = reward_type == null ? "" : reward_type;
        }

        public void setStatus(String status) {
            this.status = status == null ? "" : status;
        }

        public void setShow_time(String show_time) {
            this.show_time = show_time == null ? "" : show_time;
        }

        public void setSex(String sex) {
            this.sex = sex == null ? "" : sex;
        }

        public void setProvince_code(String province_code) {
            this.province_code = province_code == null ? "" : province_code;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name == null ? "" : province_name;
        }

        public void setCity_code(String city_code) {
            this.city_code = city_code == null ? "" : city_code;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name == null ? "" : city_name;
        }

        public void setPhoto_url(String photo_url) {
            this.photo_url = photo_url == null ? "" : photo_url;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone == null ? "" : telephone;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url == null ? "" : video_url;
        }

        public void setSetreward_day(String setreward_day) {
            this.setreward_day = setreward_day == null ? "" : setreward_day;
        }

        public void setReward(String reward) {
            this.reward = reward == null ? "" : reward;
        }

        public void setReferee_realname(String referee_realname) {
            this.referee_realname = referee_realname == null ? "" : referee_realname;
        }

        public void setReferee_uid(String referee_uid) {
            this.referee_uid = referee_uid == null ? "" : referee_uid;
        }

        public void setRead_time(String read_time) {
            this.read_time = read_time == null ? "" : read_time;
        }

        public void setEducation(String education) {
            this.education = education == null ? "" : education;
        }

        public void setEntry_time(String entry_time) {
            this.entry_time = entry_time == null ? "" : entry_time;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday == null ? "" : birthday;
        }

        public void setJobyears(String jobyears) {
            this.jobyears = jobyears == null ? "" : jobyears;
        }

        public void setMin_salary(String min_salary) {
            this.min_salary = min_salary == null ? "" : min_salary;
        }

        public void setMax_salary(String max_salary) {
            this.max_salary = max_salary == null ? "" : max_salary;
        }

        /**
         * No null mapping here, so passing null makes getEdu_info() return null.
         */
        public void setEdu_info(EduInfoBean edu_info) {
            this.edu_info = edu_info;
        }

        public void setJob_title(String job_title) {
            this.job_title = job_title == null ? "" : job_title;
        }

        public void setPeople_num(String people_num) {
            this.people_num = people_num == null ? "" : people_num;
        }

        public void setCover_img_id(String cover_img_id) {
            this.cover_img_id = cover_img_id == null ? "" : cover_img_id;
        }

        public void setWx_nickname(String wx_nickname) {
            this.wx_nickname = wx_nickname == null ? "" : wx_nickname;
        }

        /**
         * Keeps the caller's list reference as is, including null; later changes to that list show
         * through getCounty_code().
         */
        public void setCounty_code(List<String> county_code) {
            this.county_code = county_code;
        }

        public void setCounty_name(List<String> county_name) {
            this.county_name = county_name;
        }

        public void setExpect_job(List<String> expect_job) {
            this.expect_job = expect_job;
        }

        public void setExpect_other(List<String> expect_other) {
            this.expect_other = expect_other;
        }

        /**
         * Stores the given list reference directly; null or an empty list are both accepted.
         */
        public void setJob_info(List<JobInfoBean> job_info) {
            this.job_info = job_info;
        }

        public void setTotal_reward(String total_reward) {
            this.total_reward = total_reward == null ? "" : total_reward;
        }

        /**
         * Education entry with start, end, school and level as text, following the same
         * null-to-empty rule on getters and setters.
         */
        public static class EduInfoBean {
            private String start_time;
            private String end_time;
            private String school;
            private String education;

            public String getStart_time() {
                return start_time == null ? "" : start_time;
            }

            public String getEnd_time() {
                return end_time == null ? "" : end_time;
            }

            public String getSchool() {
                return school == null ? "" : school;
            }

            /**
             * Independent of DataBean's getEducation; setting one does not change the other.
             */
            public String getEducation() {
                return education == null ? "" : education;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time == null ? "" : start_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time == null ? "" : end_time;
            }

            public void setSchool(String school) {
                this.school = school == null ? "" : school;
            }

            public void setEducation(String education) {
                this.education = education == null ? "" : education;
            }
        }

        /**
         * One row of job_info; its id is a separate field from DataBean's id and job_id.
         */
        public static class JobInfoBean {

            private String id;
            private String company;
            private String position;
            /**
             * start_time and end_time are plain text with no check that start precedes end.
             */
            private String start_time;
            private String end_time;

            public String getId() {
                return id == null ? "" : id;
            }

            public String getCompany() {
                return company == null ? "" : company;
            }

            public String getPosition() {
                return position == null ? "" : position;
            }

            public String getStart_time() {
                return start_time == null ? "" : start_time;
            }

            public String getEnd_time() {
                return end_time == null ? "" : end_time;
            }

            public void setId(String id) {
                this.id = id == null ? "" : id;
            }

            public void setCompany(String company) {
                this.company = company == null ? "" : company;
            }

            public void setPosition(String position) {
                this.position = position == null ? "" : position;
            }

            /**
             * Null becomes "", so an entry with no start date reads as "" rather than null.
             */
            public void setStart_time(String start_time) {
                this.start_time = start_time == null ? "" : start_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time == null ? "" : end_time;
            }
        }
    }
}
