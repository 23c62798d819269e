/*
 * Holds an int code, a message and a nickname. Neither string ever reads back as null: each setter
 * stores "" in place of null, and each getter returns "" for a field that was never set.
 */
package com.ixrotra.bowl.business.model;

import com.ixrotra.bowl.business.baseclass.BaseModel;

public class AddCodeModel extends BaseModel {
    private int code;
    private String msg;
    //积分码关联注册人,注册昵称
    private String nickname;

    /**
     * code is an int, so it reads 0 when setCode was never called.
     */
    public int getCode() {
        return code;
    }

    public String getMsg() {
        if(null == msg)
            return "";
        return msg;
    }

    public String getNickname() {
        if(null == nickname)
            return "";
        return nickname;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        if(null == msg)
            msg = "";
        this.msg = msg;
    }

    public void setNickname(String nickname) {
        if(null == nickname)
            nickname = "";
        this.nickname = nickname;
    }
}
