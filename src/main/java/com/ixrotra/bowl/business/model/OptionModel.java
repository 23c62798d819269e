/*
 * Holds a bundle of option lists under one outer object that also carries a status code, a message
 * and an exe_time string. DataBean groups four lists of bare Strings, three lists of name/value
 * pairs and one SetcashListBean of six int settings. Nothing here validates, orders or fills in
 * defaults. Every reference getter returns exactly what was last set, so each list is null until
 * set and an empty list stays empty.
 */
package com.ixrotra.bowl.business.model;

import com.ixrotra.bowl.business.baseclass.BaseModel;

import java.util.List;

public class OptionModel extends BaseModel{

    /**
     * Primitive, so it reads 0 until setCode runs; no value is interpreted here.
     */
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

    /**
     * Getters and setters pair one-to-one with the eight fields, each a plain read or assignment
     * with no side effects, so the order of setter calls does not matter.
     */
    public static class DataBean {

        /**
         * A single object despite the _list suffix; getSetcash_list returns null until set, so
         * read its ints only after a null check.
         */
        private SetcashListBean setcash_list;
        /**
         * Lists are stored by reference: setEducation_list keeps the caller's list and the getter
         * returns that same object, so later edits by either side are shared. The same holds for
         * every list field below.
         */
        private List<String> education_list;
        private List<String> jobyears_list;
        private List<PeriodListBean> period_list;
        private List<ProcessedListBean> processed_list;
        private List<SexListBean> sex_list;
        private List<String> title_list;
        private List<String> treat_list;

        public List<String> getEducation_list() {
            return education_list;
        }

        public List<String> getJobyears_list() {
            return jobyears_list;
        }

        public List<PeriodListBean> getPeriod_list() {
            return period_list;
        }

        public List<ProcessedListBean> getProcessed_list() {
            return processed_list;
        }

        public SetcashListBean getSetcash_list() {
            return setcash_list;
        }

        public List<SexListBean> getSex_list() {
            return sex_list;
        }

        public List<String> getTitle_list() {
            return title_list;
        }

        public List<String> getTreat_list() {
            return treat_list;
        }

        public void setEducation_list(List<String> education_list) {
            this.education_list = education_list;
        }

        public void setJobyears_list(List<String> jobyears_list) {
            this.jobyears_list = jobyears_list;
        }

        public void setPeriod_list(List<PeriodListBean> period_list) {
            this.period_list = period_list;
        }

        public void setProcessed_list(List<ProcessedListBean> processed_list) {
            this.processed_list = processed_list;
        }

        public void setSetcash_list(SetcashListBean setcash_list) {
            this.setcash_list = setcash_list;
        }

        public void setSex_list(List<SexListBean> sex_list) {
            this.sex_list = sex_list;
        }

        public void setTitle_list(List<String> title_list) {
            this.title_list = title_list;
        }

        public void setTreat_list(List<String> treat_list) {
            this.treat_list = treat_list;
        }

        /**
         * Six plain ints stored with no range check. Each reads 0 until set, and nothing here
         * enforces that start ≤ end or that length matches end minus start; e.g. start 1, end 5,
         * length 9 is stored as given.
         */
        public static class SetcashListBean {
            private int biz_cash_end;
            private int biz_cash_length;
            private int biz_cash_start;
            private int biz_fanpiao_end;
            private int biz_fanpiao_length;
            private int biz_fanpiao_start;

            public int getBiz_cash_end() {
                return biz_cash_end;
            }

            public int getBiz_cash_length() {
                return biz_cash_length;
            }

            public int getBiz_cash_start() {
                return biz_cash_start;
            }

            public int getBiz_fanpiao_end() {
                return biz_fanpiao_end;
            }

            public int getBiz_fanpiao_length() {
                return biz_fanpiao_length;
            }

            public int getBiz_fanpiao_start() {
                return biz_fanpiao_start;
            }

            public void setBiz_cash_end(int biz_cash_end) {
                this.biz_cash_end = biz_cash_end;
            }

            public void setBiz_cash_length(int biz_cash_length) {
                this.biz_cash_length = biz_cash_length;
            }

            public void setBiz_cash_start(int biz_cash_start) {
                this.biz_cash_start = biz_cash_start;
            }

            public void setBiz_fanpiao_end(int biz_fanpiao_end) {
                this.biz_fanpiao_end = biz_fanpiao_end;
            }

            public void setBiz_fanpiao_length(int biz_fanpiao_length) {
                this.biz_fanpiao_length = biz_fanpiao_length;
            }

            public void setBiz_fanpiao_start(int biz_fanpiao_start) {
                this.biz_fanpiao_start = biz_fanpiao_start;
            }
        }

        /**
         * Unlike PeriodListBean and ProcessedListBean, name here is an int, so a missing name
         * reads 0 rather than null and cannot be told apart from an explicit 0; value is a String
         * that may be null.
         */
        public static class SexListBean {

            private int name;
            private String value;

            public int getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            public void setName(int name) {
                this.name = name;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
        /**
         * Same shape as ProcessedListBean but a distinct type, so the two lists can't be assigned
         * to each other; both fields may be null.
         */
        public static class PeriodListBean {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        public static class ProcessedListBean {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

    }
}
