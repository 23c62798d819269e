/*
 * Maps an employee's profile reply: status fields wrap one DataBean with three counters as strings
 * and a list of videos. Each VideoListBean has an id, a cover photo URL, a video URL and its own
 * list of RewardListBean lines. Only RewardListBean is Parcelable, so a video's reward list can be
 * passed on in an Intent by itself, while the video and profile objects cannot.
 */
package com.ixrotra.bowl.business.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotra.bowl.business.baseclass.BaseModel;

import java.util.ArrayList;

/**
 * Employee profile: counters and videos.
 */
public class EmployeeDetailModel extends BaseModel {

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
         * Counters come as strings, so showing them needs no conversion, but summing or comparing
         * them would need parsing; absent ones are null.
         */
        private String zan;
        private String follow;
        private String fans;
        /**
         * Null when the reply omits the list, so a missing list and an empty one are different
         * states here.
         */
        private ArrayList<VideoListBean> video_list;

        public String getZan() {
            return zan;
        }

        public void setZan(String zan) {
            this.zan = zan;
        }

        public String getFollow() {
            return follow;
        }

        public void setFollow(String follow) {
            this.follow = follow;
        }

        public String getFans() {
            return fans;
        }

        public void setFans(String fans) {
            this.fans = fans;
        }

        public ArrayList<VideoListBean> getVideo_list() {
            return video_list;
        }

        public void setVideo_list(ArrayList<VideoListBean> video_list) {
            this.video_list = video_list;
        }

        public static class VideoListBean {

            private String id;
            private String photo_url;
            private String video_url;
            /**
             * Each video owns its reward list; it is null when the reply has none for that video.
             */
            private ArrayList<RewardListBean> reward_list;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPhoto_url() {
                return photo_url;
            }

            public void setPhoto_url(String photo_url) {
                this.photo_url = photo_url;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public ArrayList<RewardListBean> getReward_list() {
                return reward_list;
            }

            public void setReward_list(ArrayList<RewardListBean> reward_list) {
                this.reward_list = reward_list;
            }

            /**
             * One reward line of a video. Parcelable, as the list is passed to VideoV2Activity.
             */
            public static class RewardListBean implements Parcelable {

                private String title;
                private String desc;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                /**
                 * Explicit because the Parcel constructor below would otherwise remove the
                 * implicit no-arg one.
                 */
                public RewardListBean() {
                }

                /**
                 * Reads title then desc, the same order writeToParcel writes them; reversing
                 * either side would swap the two texts.
                 */
                protected RewardListBean(Parcel in) {
                    this.title = in.readString();
                    this.desc = in.readString();
                }

                @Override
                public int describeContents() {
                    // 0 declares that the parcel holds no file descriptors.
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Parcel.writeString accepts null, and readString returns it as null, so an
                    // absent title or desc round-trips unchanged.
                    dest.writeString(this.title);
                    dest.writeString(this.desc);
                }

                /**
                 * Looked up by the name CREATOR when the list is read back from the Intent, so the
                 * name and modifiers must stay as they are.
                 */
                public static final Creator<RewardListBean> CREATOR = new Creator<RewardListBean>() {
                    @Override
                    public RewardListBean createFromParcel(Parcel source) {
                        return new RewardListBean(source);
                    }

                    @Override
                    public RewardListBean[] newArray(int size) {
                        // Returns an array of the requested size with null slots.
                        return new RewardListBean[size];
                    }
                };
            }
        }
    }
}
