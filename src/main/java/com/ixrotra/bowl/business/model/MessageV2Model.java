/*
 * Holds a paged list of messages as a three-level tree. The outer object has a status code, a text
 * and one DataBeanX page. The page has its counters and a list of DataBean entries, and each entry
 * has one optional ParamBean. All state is plain mutable fields reached through getters and
 * setters, and nothing here loads, computes or checks values. Every String getter and setter in
 * DataBean and ParamBean turns null into "", so an entry's text is never null, while the outer
 * model, the page and the param link keep null as is.
 */
package com.ixrotra.bowl.business.model;

import com.ixrotra.bowl.business.baseclass.BaseModel;

import java.util.List;

public class MessageV2Model extends BaseModel{

    /**
     * Primitive int, so it reads 0 until setCode is called; nothing here gives any value a
     * meaning.
     */
    private int code;
    /**
     * Null until setData is called, so callers must check it before reaching the page counters or
     * its list.
     */
    private DataBeanX data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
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

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Page wrapper whose four int counters default to 0 and are stored without any check, so
     * nothing here keeps current_page within last_page or ties total to the list size.
     */
    public static class DataBeanX {

        private int current_page;
        private int last_page;
        private int per_page;
        private int total;
        /**
         * Held by reference: setData keeps the caller's list and getData hands back that same
         * list, so changes made through either side show in the model; it is null until set.
         */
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

        public int getTotal() {
            return total;
        }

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
         * One message entry. Each String field is still null right after construction, since Java
         * defaults object fields to null; the getters cover that case by returning "", and the
         * setters store "" for null, so a field stays non-null once set.
         */
        public static class DataBean {

            private String category;
            private String create_time;
            private String head;
            private String id;
            private String message;
            private String notice_id;
            /**
             * The only field of an entry that is not normalized: getParam returns null until
             * setParam gets a non-null value, so check it before reading the param's strings.
             */
            private ParamBean param;
            private String read_time;
            private String redirect_url;
            private String sendno;
            private String show_time;
            private String status;
            private String type;
            private String uid;

            /**
             * Pattern for every String getter below: null maps to "", and any other value,
             * including an empty one, is returned unchanged; e.g. a fresh entry gives "" from
             * getCategory() with no setter call.
             */
            public String getCategory() {
                return category == null ? "" : category;
            }

            public String getCreate_time() {
                return create_time == null ? "" : create_time;
            }

            public String getHead() {
                return head == null ? "" : head;
            }

            public String getId() {
                return id == null ? "" : id;
            }

            public String getMessage() {
                return message == null ? "" : message;
            }

            public String getNotice_id() {
                return notice_id == null ? "" : notice_id;
            }

            public ParamBean getParam() {
                return param;
            }

            public String getRead_time() {
                return read_time == null ? "" : read_time;
            }

            public String getRedirect_url() {
                return redirect_url == null ? "" : redirect_url;
            }

            public String getSendno() {
                return sendno == null ? "" : sendno;
            }

            public String getShow_time() {
                return show_time == null ? "" : show_time;
            }

            public String getStatus() {
                return status == null ? "" : status;
            }

            public String getType() {
                return type == null ? "" : type;
            }

            public String getUid() {
                return uid == null ? "" : uid;
            }

            /**
             * Pattern for every String setter below: setCategory(null) stores "", so both the
             * getter and direct field reads see ""; other values are stored exactly as given.
             */
            public void setCategory(String category) {
                this.category = category == null ? "" : category;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time == null ? "" : create_time;
            }

            public void setHead(String head) {
                this.head = head == null ? "" : head;
            }

            public void setId(String id) {
                this.id = id == null ? "" : id;
            }

            public void setMessage(String message) {
                this.message = message == null ? "" : message;
            }

            public void setNotice_id(String notice_id) {
                this.notice_id = notice_id == null ? "" : notice_id;
            }

            /**
             * Stores the reference as given, null included, so later changes to the passed
             * ParamBean show through getParam.
             */
            public void setParam(ParamBean param) {
                this.param = param;
            }

            public void setRead_time(String read_time) {
                this.read_time = read_time == null ? "" : read_time;
            }

            public void setRedirect_url(String redirect_url) {
                this.redirect_url = redirect_url == null ? "" : redirect_url;
            }

            public void setSendno(String sendno) {
                this.sendno = sendno == null ? "" : sendno;
            }

            public void setShow_time(String show_time) {
                this.show_time = show_time == null ? "" : show_time;
            }

            public void setStatus(String status) {
                this.status = status == null ? "" : status;
            }

            public void setType(String type) {
                this.type = type == null ? "" : type;
            }

            public void setUid(String uid) {
                this.uid = uid == null ? "" : uid;
            }

            /**
             * Optional detail block of an entry with the same null-to-"" rule on all six String
             * fields; its id and uid are separate from the entry's own id and uid, so setting one
             * pair leaves the other unchanged.
             */
            public static class ParamBean {

                private String bid;
                private String has_pwd;
                private String id;
                private String request_url;
                private String skip;
                private String uid;

                public String getBid() {
                    return bid == null ? "" : bid;
                }

                public String getHas_pwd() {
                    return has_pwd == null ? "" : has_pwd;
                }

                public String getId() {
                    return id == null ? "" : id;
                }

                public String getRequest_url() {
                    return request_url == null ? "" : request_url;
                }

                public String getSkip() {
                    return skip == null ? "" : skip;
                }

                public String getUid() {
                    return uid == null ? "" : uid;
                }

                public void setBid(String bid) {
                    this.bid = bid == null ? "" : bid;
                }

                public void setHas_pwd(String has_pwd) {
                    this.has_pwd = has_pwd == null ? "" : has_pwd;
                }

                public void setId(String id) {
                    this.id = id == null ? "" : id;
                }

                public void setRequest_url(String request_url) {
                    this.request_url = request_url == null ? "" : request_url;
                }

                public void setSkip(String skip) {
                    this.skip = skip == null ? "" : skip;
                }

                public void setUid(String uid) {
                    this.uid = uid == null ? "" : uid;
                }
            }
        }
    }
}
