/*
 * Maps the shop-profile reply: top-level status fields wrap one DataBean with the shop's text
 * details, region codes, coordinates, label list and photo album. PhotoListBean is the only
 * Parcelable type in the file, so album entries can travel in an Intent while the rest of the
 * profile stays a plain object. Its extra client-side fields are written into the parcel along
 * with the server ones.
 */
package com.ixrotra.bowl.business.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotra.bowl.business.baseclass.BaseModel;

import java.util.ArrayList;

/**
 * Business profile (shop detail) response.
 */
public class BusinessCenterModel extends BaseModel {

    private int code;
    private String msg;
    private String exe_time;
    /**
     * Null when the reply carries no data object; every shop field below is read through it.
     */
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

        private String bid;
        private String title;
        private String cover_url;
        private String cover_img_id;
        private String region;
        private String address;
        /**
         * The three region codes are stored as strings, so any leading zeros in a code are kept as
         * written.
         */
        private String province_code;
        private String city_code;
        private String county_code;
        private String telephone;
        private String illustrate;
        /**
         * label and photo_list stay null, not empty, when the reply omits them, so loops over them
         * need a null check first.
         */
        private ArrayList<String> label;
        private ArrayList<PhotoListBean> photo_list;
        /**
         * Primitive doubles default to 0.0 when missing, so a shop without coordinates reads as
         * the point 0,0 rather than null.
         */
        private double longitude;
        private double latitude;
        private String inviter_nickname;

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover_url() {
            return cover_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public String getCover_img_id() {
            return cover_img_id;
        }

        public void setCover_img_id(String cover_img_id) {
            this.cover_img_id = cover_img_id;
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

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getIllustrate() {
            return illustrate;
        }

        public void setIllustrate(String illustrate) {
            this.illustrate = illustrate;
        }

        public ArrayList<String> getLabel() {
            return label;
        }

        public void setLabel(ArrayList<String> label) {
            this.label = label;
        }

        public ArrayList<PhotoListBean> getPhoto_list() {
            return photo_list;
        }

        public void setPhoto_list(ArrayList<PhotoListBean> photo_list) {
            this.photo_list = photo_list;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public String getInviter_nickname() {
            return inviter_nickname;
        }

        public void setInviter_nickname(String inviter_nickname) {
            this.inviter_nickname = inviter_nickname;
        }

        /**
         * One album photo. id, url and big_url come from the server; path (local file), isAdd
         * (the '+' tile) and isLocal (picked but not yet uploaded) are client-only state.
         * Parcelable, as the list is passed to BusinessCenterEditActivity in an Intent.
         */
        public static class PhotoListBean implements Parcelable {

            private String id;
            private String url;
            private String big_url;
            /**
             * path, isAdd and isLocal are written into the parcel too, so this state survives the
             * hop between activities.
             */
            private String path;
            private boolean isAdd;
            private boolean isLocal;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getBig_url() {
                return big_url;
            }

            public void setBig_url(String big_url) {
                this.big_url = big_url;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public boolean isAdd() {
                return isAdd;
            }

            public void setAdd(boolean isAdd) {
                this.isAdd = isAdd;
            }

            public boolean isLocal() {
                return isLocal;
            }

            public void setLocal(boolean isLocal) {
                this.isLocal = isLocal;
            }

            /**
             * Declaring the Parcel constructor removes the implicit default one, so this explicit
             * no-arg constructor keeps new PhotoListBean() available.
             */
            public PhotoListBean() {
            }

            /**
             * Reads fields in exactly the order writeToParcel writes them: four strings, then two
             * bytes; swapping any pair would put, say, url into id.
             */
            protected PhotoListBean(Parcel in) {
                this.id = in.readString();
                this.url = in.readString();
                this.big_url = in.readString();
                this.path = in.readString();
                // Any nonzero byte reads as true, matching the 1 or 0 written in writeToParcel.
                this.isAdd = in.readByte() != 0;
                this.isLocal = in.readByte() != 0;
            }

            @Override
            public int describeContents() {
                // 0 declares that the parcel contents hold no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Field order here is the wire format; adding a field means adding it at the same
                // position in the Parcel constructor.
                dest.writeString(this.id);
                dest.writeString(this.url);
                dest.writeString(this.big_url);
                dest.writeString(this.path);
                // Booleans go out as one byte each, true as 1 and false as 0; e.g. isAdd true and
                // isLocal false write bytes 1 then 0.
                dest.writeByte(this.isAdd ? (byte) 1 : (byte) 0);
                dest.writeByte(this.isLocal ? (byte) 1 : (byte) 0);
            }

            /**
             * Android finds this by the name CREATOR when unparceling, so the field must stay
             * public static final with this name.
             */
            public static final Creator<PhotoListBean> CREATOR = new Creator<PhotoListBean>() {
                @Override
                public PhotoListBean createFromParcel(Parcel source) {
                    // Delegates to the Parcel constructor, which holds the read order.
                    return new PhotoListBean(source);
                }

                @Override
                public PhotoListBean[] newArray(int size) {
                    // Returns an array of the given size with null slots, used when a parcel holds
                    // an array of these beans.
                    return new PhotoListBean[size];
                }
            };
        }
    }
}
