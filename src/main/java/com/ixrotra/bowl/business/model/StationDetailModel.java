/*
 * Holds a job detail response: a status code, message and execution time wrap a DataBean
 * describing one job. The DataBean gives the title, salary range, reward, reward type, pay status,
 * headcount, sex, total reward, age range, region, address, welfare tags, description and
 * enrollment count. It also holds a list of reward-rate rows and the province, city and county
 * codes. Nearly every value is a String, so ranges such as min_salary to max_salary are neither
 * parsed nor checked here. Only the welfare tags differ: treat is held as an Object and getTreat
 * turns it into text on each read.
 */
package com.ixrotra.bowl.business.model;

import com.ixrotra.bowl.business.baseclass.BaseModel;

import java.util.ArrayList;

/**
 * Job detail (legacy screens).
 */
public class StationDetailModel extends BaseModel {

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

        private String title;
        /**
         * The salary bounds are separate strings; nothing here ensures that min_salary is not
         * above max_salary, or that either one is numeric.
         */
        private String min_salary;
        private String max_salary;
        private String reward;
        /**
         * Reward type and pay status are strings, so a caller that checks them compares with
         * equals against a String value, not an int.
         */
        private String reward_type;
        private String pay_status;
        private String people_num;
        private String sex;
        /**
         * Stored as given; nothing here computes it from reward and people_num.
         */
        private String total_reward;
        /**
         * The age bounds, like the salary bounds, are unparsed strings with no ordering check.
         */
        private String min_age;
        private String max_age;
        /**
         * Free-text region, kept apart from the three codes below; setting one does not update the
         * others.
         */
        private String region;
        private String address;
        /** The server sends the welfare tags as a list; the legacy screens show them as one text. */
        private Object treat;
        private String illustrate;
        private String enroll_num;
        /**
         * Reward-rate rows; null when absent, so check before iterating.
         */
        private ArrayList<RateListBean> rate_list;
        /**
         * Region codes at three levels, each a String set and read independently.
         */
        private String province_code;
        private String city_code;
        private String county_code;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMin_salary() {
            return min_salary;
        }

        public void setMin_salary(String min_salary) {
            this.min_salary = min_salary;
        }

        public String getMax_salary() {
            return max_salary;
        }

        public void setMax_salary(String max_salary) {
            this.max_salary = max_salary;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public String getReward_type() {
            return reward_type;
        }

        public void setReward_type(String reward_type) {
            this.reward_type = reward_type;
        }

        public String getPay_status() {
            return pay_status;
        }

        public void setPay_status(String pay_status) {
            this.pay_status = pay_status;
        }

        public String getPeople_num() {
            return people_num;
        }

        public void setPeople_num(String people_num) {
            this.people_num = people_num;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getTotal_reward() {
            return total_reward;
        }

        public void setTotal_reward(String total_reward) {
            this.total_reward = total_reward;
        }

        public String getMin_age() {
            return min_age;
        }

        public void setMin_age(String min_age) {
            this.min_age = min_age;
        }

        public String getMax_age() {
            return max_age;
        }

        public void setMax_age(String max_age) {
            this.max_age = max_age;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * When treat holds a List, returns its elements joined by commas: ["meals", "housing"]
         * becomes "meals,housing", and an empty list gives "". Otherwise the value is cast to
         * String, so a null treat returns null.
         */
        public String getTreat() {
            return treat instanceof java.util.List ? android.text.TextUtils.join(",", (java.util.List<?>) treat) : (String) treat;
        }

        /**
         * Stores the text form as is, so a later getTreat takes the String branch and returns it
         * unchanged, never split back into a list.
         */
        public void setTreat(String treat) {
            this.treat = treat;
        }

        public String getIllustrate() {
            return illustrate;
        }

        public void setIllustrate(String illustrate) {
            this.illustrate = illustrate;
        }

        public String getEnroll_num() {
            return enroll_num;
        }

        public void setEnroll_num(String enroll_num) {
            this.enroll_num = enroll_num;
        }

        public ArrayList<RateListBean> getRate_list() {
            return rate_list;
        }

        public void setRate_list(ArrayList<RateListBean> rate_list) {
            this.rate_list = rate_list;
        }

        public String getProvince_code() {
            return province_code;
        }

        public void setProvince_code(String province_code) {
            this.province_code = province_code;
        }

        public String getCity_code() {
            return city_code;
        }

        public void setCity_code(String city_code) {
            this.city_code = city_code;
        }

        public String getCounty_code() {
            return county_code;
        }

        public void setCounty_code(String county_code) {
            this.county_code = county_code;
        }

        /**
         * One row of the reward-rate list: a real name, a headcount and a reward, all text.
         */
        public static class RateListBean {

            private String realname;
            private String people_num;
            private String reward;

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getPeople_num() {
                return people_num;
            }

            public void setPeople_num(String people_num) {
                this.people_num = people_num;
            }

            public String getReward() {
                return reward;
            }

            public void setReward(String reward) {
                this.reward = reward;
            }
        }
    }
}
