/*
 * Maps a reply whose data is a bare array of label strings, with the usual code, message and
 * timing fields.
 */
package com.ixrotra.bowl.business.model;

import com.ixrotra.bowl.business.baseclass.BaseModel;

import java.util.ArrayList;

/**
 * Server label list.
 */
public class LabelNetworkModel extends BaseModel {

    private int code;
    private String msg;
    private String exe_time;
    /**
     * Plain strings only; showing them as selectable labels needs a separate flag, such as
     * LabelModel holds. Null when absent.
     */
    private ArrayList<String> data;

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

    public ArrayList<String> getData() {
        return data;
    }

    public void setData(ArrayList<String> data) {
        this.data = data;
    }
}
