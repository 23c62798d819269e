/*
 * Holds a job list response: a status code, message and execution time wrap a DataBean with two
 * ArrayLists, one of online jobs and one of offline jobs. Both row types extend the
 * package-private StationBean, which holds the nine shared fields. StationBean writes those fields
 * to an Android Parcel and reads them back in one fixed order, and each subclass appends its own
 * single field after them. That shared order is what lets OnLineBean and OffLineBean go through a
 * Parcel and come back intact. Each subclass supplies its own CREATOR so the platform can rebuild
 * it.
 */
package com.ixrotra.bowl.business.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotra.bowl.business.baseclass.BaseModel;

import java.util.ArrayList;

/**
 * The business's jobs, online and offline.
 */
public class StationListModel extends BaseModel {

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

        /**
         * Null when absent, as is off_line; the two lists are independent and may differ in size.
         */
        private ArrayList<OnLineBean> on_line;
        private ArrayList<OffLineBean> off_line;

        public ArrayList<OnLineBean> getOn_line() {
            return on_line;
        }

        public void setOn_line(ArrayList<OnLineBean> on_line) {
            this.on_line = on_line;
        }

        public ArrayList<OffLineBean> getOff_line() {
            return off_line;
        }

        public void setOff_line(ArrayList<OffLineBean> off_line) {
            this.off_line = off_line;
        }

        /**
         * The fields an online and an offline job share, and their parcel order.
         */
        abstract static class StationBean implements Parcelable {

            /**
             * Every field is a String so each one can go through writeString. The read order in
             * the Parcel constructor must match the write order in writeToParcel exactly.
             */
            private String id;
            private String title;
            private String salary;
            private String reward;
            private String reward_type;
            private String pay_status;
            private String people_num;
            private String total_reward;
            private String show_time;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSalary() {
                return salary;
            }

            public void setSalary(String salary) {
                this.salary = salary;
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

            public String getTotal_reward() {
                return total_reward;
            }

            public void setTotal_reward(String total_reward) {
                this.total_reward = total_reward;
            }

            public String getShow_time() {
                return show_time;
            }

            public void setShow_time(String show_time) {
                this.show_time = show_time;
            }

            /**
             * Used when building rows from scratch; the subclasses' public no-arg constructors
             * call it implicitly.
             */
            StationBean() {
            }

            /**
             * Reads the nine fields in the order writeToParcel writes them. A Parcel carries no
             * field names, so adding, removing or swapping a field on one side only shifts every
             * later value; for example, title would land in salary.
             */
            StationBean(Parcel in) {
                this.id = in.readString();
                this.title = in.readString();
                this.salary = in.readString();
                this.reward = in.readString();
                this.reward_type = in.readString();
                this.pay_status = in.readString();
                this.people_num = in.readString();
                this.total_reward = in.readString();
                this.show_time = in.readString();
            }

            @Override
            public int describeContents() {
                // Returns 0 because only strings are written, none of which needs a special
                // marshalling flag such as a file descriptor.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // writeString accepts null, and the matching readString returns null, so unset
                // fields survive the round trip as null.
                dest.writeString(this.id);
                dest.writeString(this.title);
                dest.writeString(this.salary);
                dest.writeString(this.reward);
                dest.writeString(this.reward_type);
                dest.writeString(this.pay_status);
                dest.writeString(this.people_num);
                dest.writeString(this.total_reward);
                dest.writeString(this.show_time);
            }
        }

        /**
         * An online job; reward_type 1 cash / 2 饭票, pay_status 0/1. Parcelable, as the list is
         * passed to StationOnlineFragment in its arguments.
         */
        public static class OnLineBean extends StationBean {

            /**
             * Written after the nine shared fields, so it is also read last.
             */
            private String rate;

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public OnLineBean() {
            }

            /**
             * super(in) has to run first: it consumes the nine shared strings and leaves the
             * Parcel positioned at rate.
             */
            protected OnLineBean(Parcel in) {
                super(in);
                this.rate = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Parent fields go first, matching the order in which the Parcel constructor reads
                // them.
                super.writeToParcel(dest, flags);
                dest.writeString(this.rate);
            }

            /**
             * The platform finds this by name to rebuild an OnLineBean from a Parcel; it must stay
             * public, static, final and named CREATOR.
             */
            public static final Creator<OnLineBean> CREATOR = new Creator<OnLineBean>() {
                @Override
                public OnLineBean createFromParcel(Parcel source) {
                    return new OnLineBean(source);
                }

                @Override
                public OnLineBean[] newArray(int size) {
                    // Returns an array of nulls of the requested size for the platform to fill.
                    return new OnLineBean[size];
                }
            };
        }

        /**
         * An offline job. Parcelable, as the list is passed to StationOfflineFragment in its
         * arguments.
         */
        public static class OffLineBean extends StationBean {

            /**
             * Like rate in OnLineBean, this is written and read after the shared fields.
             */
            private String off_time;

            public String getOff_time() {
                return off_time;
            }

            public void setOff_time(String off_time) {
                this.off_time = off_time;
            }

            public OffLineBean() {
            }

            /**
             * super(in) first consumes the shared strings, so off_time is read from the position
             * right after them.
             */
            protected OffLineBean(Parcel in) {
                super(in);
                this.off_time = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                super.writeToParcel(dest, flags);
                dest.writeString(this.off_time);
            }

            /**
             * Each subclass needs its own CREATOR because the abstract StationBean cannot be
             * created. An OffLineBean parcel read through OnLineBean's CREATOR would take off_time
             * as rate.
             */
            public static final Creator<OffLineBean> CREATOR = new Creator<OffLineBean>() {
                @Override
                public OffLineBean createFromParcel(Parcel source) {
                    return new OffLineBean(source);
                }

                @Override
                public OffLineBean[] newArray(int size) {
                    return new OffLineBean[size];
                }
            };
        }
    }
}
