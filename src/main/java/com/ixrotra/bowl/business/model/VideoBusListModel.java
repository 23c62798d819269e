/*
 * Carries a list of videos inside the code/msg/exe_time envelope; each video is a DataBean with an
 * id, a picture url and a video url. DataBean implements Parcelable, so its parcel constructor and
 * writeToParcel must stay in step field for field.
 */
package com.ixrotra.bowl.business.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotra.bowl.business.baseclass.BaseModel;

import java.util.ArrayList;

/**
 * The business's videos.
 */
public class VideoBusListModel extends BaseModel {

    private int code;
    private String msg;
    private String exe_time;
    /**
     * Declared as an ArrayList of Parcelables, which is the type putParcelableArrayListExtra
     * accepts.
     */
    private ArrayList<DataBean> data;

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

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * One video. Parcelable, as the list is passed to VideoActivity in an Intent.
     */
    public static class DataBean implements Parcelable {

        private String id;
        private String photo_url;
        private String video_url;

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

        public DataBean() {
        }

        /**
         * Reads the three strings in the same order that writeToParcel writes them (id, photo_url,
         * video_url). Reordering either side swaps the fields on the receiving end.
         */
        protected DataBean(Parcel in) {
            this.id = in.readString();
            this.photo_url = in.readString();
            this.video_url = in.readString();
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so 0 is the correct value here.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.photo_url);
            dest.writeString(this.video_url);
        }

        /**
         * The static creator the framework needs to rebuild single DataBean instances and arrays
         * of them when unparcelling.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
