/*
 * Holds a response with no payload, only a status code, message and execution time. code reads 0
 * and msg reads null if the response never set them.
 */
package com.ixrotra.bowl.business.model;

import com.ixrotra.bowl.business.baseclass.BaseModel;

/**
 * The plain {code, msg} response.
 */
public class SuccessModel extends BaseModel {

    private int code;
    private String msg;
    private String exe_time;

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
}
