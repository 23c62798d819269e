/*
 * Holds a response made of an integer code, a message, an execution-time string and one DataBean
 * payload. The payload carries string fields, two double coordinates, a list of strings and a list
 * of RateListBean rows. Every String getter and setter in the nested beans turns null into "", so
 * of the nested data only the two lists can come back null; the envelope's msg, exe_time and data
 * are passed through untouched and can be null. No method parses or checks values: numeric-looking
 * fields such as min_salary or people_num stay strings, so any arithmetic or comparison is left to
 * the caller.
 */
package com.ixrotra.bowl.business.model;

import com.ixrotra.bowl.business.baseclass.BaseModel;

import java.util.List;

public class StationDetailV2Model extends BaseModel{

    /**
     * A primitive int reads 0 until setCode is called, so nothing here tells an unset code apart
     * from a real 0.
     */
    private int code;
    /**
     * Unlike the nested beans, neither getMsg nor setMsg maps null to "", so callers must
     * null-check the message themselves.
     */
    private String msg;
    /**
     * Stays null until setData is called and getData returns it as is, so callers should check it
     * before reading any DataBean field.
     */
    private DataBean data;
    private String exe_time;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Returns the raw string with no parsing and no empty-string default, so this can be null.
     */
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
     * Payload bean. Every String accessor maps null to "", so a field that was never set reads as
     * empty rather than failing when it is used; the double and List fields get no such default.
     */
    public static class DataBean {

        private String id;
        private String city_code;
        private String region;
        private String address;
        private String title;
        private String job_type;
        private String jobyears;
        private String reward_type;
        private String reward;
        private String min_age;
        private String max_age;
        private String pay_status;
        /**
         * min_salary and max_salary are strings, like min_age, max_age and the counts around them.
         * Compare them as numbers only after parsing, and allow for the "" that is returned when a
         * value is absent.
         */
        private String min_salary;
        private String max_salary;
        private String sex;
        private String education;
        /**
         * Doubles default to 0.0 when never set, so a reading of 0.0 cannot be told apart from a
         * real value of 0.
         */
        private double longitude;
        private double latitude;
        private String company;
        private String people_num;
        private String enroll_num;
        private String d_status;
        private String total_reward;
        private String telephone;
        private String illustrate;
        /**
         * Both lists are stored and returned by reference with no null default, unlike the String
         * fields, so a caller iterating them must handle null.
         */
        private List<String> treat;
        private List<RateListBean> rate_list;

        public String getId() {
            // Each String getter applies the same rule: a null field reads as "". For example, an
            // unset id gives "", and calling length() on it returns 0 instead of throwing a
            // NullPointerException.
            return id == null ? "" : id;
        }

        public String getCity_code() {
            return city_code == null ? "" : city_code;
        }

        public String getRegion() {
            return region == null ? "" : region;
        }

        public String getAddress() {
            return address == null ? "" : address;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getJob_type() {
            return job_type == null ? "" : job_type;
        }

        public String getJobyears() {
            return jobyears == null ? "" : jobyears;
        }

        public String getReward_type() {
            return reward_type == null ? "" : reward_type;
        }

        public String getReward() {
            return reward == null ? "" : reward;
        }

        public String getMin_age() {
            return min_age == null ? "" : min_age;
        }

        public String getMax_age() {
            return max_age == null ? "" : max_age;
        }

        public String getPay_status() {
            return pay_status == null ? "" : pay_status;
        }

        public String getMin_salary() {
            return min_salary == null ? "" : min_salary;
        }

        public String getMax_salary() {
            return max_salary == null ? "" : max_salary;
        }

        public String getSex() {
            return sex == null ? "" : sex;
        }

        public String getEducation() {
            return education == null ? "" : education;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public String getCompany() {
            return company == null ? "" : company;
        }

        public String getPeople_num() {
            return people_num == null ? "" : people_num;
        }

        public String getEnroll_num() {
            return enroll_num == null ? "" : enroll_num;
        }

        public String getD_status() {
            return d_status == null ? "" : d_status;
        }

        public String getTotal_reward() {
            return total_reward == null ? "" : total_reward;
        }

        public String getTelephone() {
            return telephone == null ? "" : telephone;
        }

        public String getIllustrate() {
            return illustrate == null ? "" : illustrate;
        }

        /**
         * Returns the stored list itself, so adding to it or removing from it changes this bean's
         * state.
         */
        public List<String> getTreat() {
            return treat;
        }

        public List<RateListBean> getRate_list() {
            return rate_list;
        }

        public void setId(String id) {
            // Each String setter also maps null to "", so after any setter call the field is
            // non-null even before a getter runs. Fields that are never set stay null internally
            // and rely on the getter's check.
            this.id = id == null ? "" : id;
        }

        public void setCity_code(String city_code) {
            this.city_code = city_code == null ? "" : city_code;
        }

        public void setRegion(String region) {
            this.region = region == null ? "" : region;
        }

        public void setAddress(String address) {
            this.address = address == null ? "" : address;
        }

        public void setTitle(String title) {
            this.title = title == null ? "" : title;
        }

        public void setJob_type(String job_type) {
            this.job_type = job_type == null ? "" : job_type;
        }

        public void setJobyears(String jobyears) {
            this.jobyears = jobyears == null ? "" : jobyears;
        }

        public void setReward_type(String reward_type) {
            this.reward_type = reward_type == null ? "" : reward_type;
        }

        public void setReward(String reward) {
            this.reward = reward == null ? "" : reward;
        }

        public void setMin_age(String min_age) {
            this.min_age = min_age == null ? "" : min_age;
        }

        public void setMax_age(String max_age) {
            this.max_age = max_age == null ? "" : max_age;
        }

        public void setPay_status(String pay_status) {
            this.pay_status = pay_status == null ? "" : pay_status;
        }

        public void setMin_salary(String min_salary) {
            this.min_salary = min_salary == null ? "" : min_salary;
        }

        public void setMax_salary(String max_salary) {
            this.max_salary = max_salary == null ? "" : max_salary;
        }

        public void setSex(String sex) {
            this.sex = sex == null ? "" : sex;
        }

        public void setEducation(String education) {
            this.education = education == null ? "" : education;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setCompany(String company) {
            this.company = company == null ? "" : company;
        }

        public void setPeople_num(String people_num) {
            this.people_num = people_num == null ? "" : people_num;
        }

        public void setEnroll_num(String enroll_num) {
            this.enroll_num = enroll_num == null ? "" : enroll_num;
        }

        public void setD_status(String d_status) {
            this.d_status = d_status == null ? "" : d_status;
        }

        public void setTotal_reward(String total_reward) {
            this.total_reward = total_reward == null ? "" : total_reward;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone == null ? "" : telephone;
        }

        public void setIllustrate(String illustrate) {
            this.illustrate = illustrate == null ? "" : illustrate;
        }

        /**
         * Keeps the caller's list object as is, including null, so later changes the caller makes
         * to that list show through getTreat.
         */
        public void setTreat(List<String> treat) {
            this.treat = treat;
        }

        public void setRate_list(List<RateListBean> rate_list) {
            this.rate_list = rate_list;
        }

        /**
         * county_code and province_code follow the same null-to-"" rule in both directions. Their
         * fields are declared below these accessors, which Java permits.
         */
        public String getCounty_code() {
            return county_code ==null? "":county_code;
        }

        public void setCounty_code(String county_code) {
            this.county_code = county_code == null? "":county_code;
        }

        public String getProvince_code() {
            return province_code ==null? "":province_code;
        }

        public void setProvince_code(String province_code) {
            this.province_code = province_code ==null? "":province_code;
        }

        private String county_code;
        private String province_code;

        /**
         * Row type held in rate_list: three strings, each normalized from null to "" in both
         * getter and setter. reward is kept as text and never converted to a number.
         */
        public static class RateListBean {

            private String recommended_nickname;
            private String referee_nickname;
            private String reward;

            /**
             * For example, an unset recommended_nickname reads as "", so it can be shown or
             * concatenated without a null check.
             */
            public String getRecommended_nickname() {
                return recommended_nickname ==null? "" :recommended_nickname;
            }

            public String getReferee_nickname() {
                return referee_nickname ==null? "" :referee_nickname;
            }

            public String getReward() {
                return reward ==null? "" :reward;
            }

            public void setRecommended_nickname(String recommended_nickname) {
                this.recommended_nickname = recommended_nickname ==null? "" :recommended_nickname;
            }

            public void setReferee_nickname(String referee_nickname) {
                this.referee_nickname = referee_nickname ==null? "" :referee_nickname;
            }

            public void setReward(String reward) {
                this.reward = reward ==null? "" :reward;
            }
        }
    }

}
