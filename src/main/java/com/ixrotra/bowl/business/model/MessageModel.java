/*
 * Holds two strings: Flag starts null, while numHint starts as "0" and keeps whatever setNumHint
 * later stores, including null.
 */
package com.ixrotra.bowl.business.model;

import com.ixrotra.bowl.business.baseclass.BaseModel;

public class MessageModel extends BaseModel {
    private String Flag;
    //红点提示
    private String numHint = "0";

    public String getFlag() {
        return Flag;
    }

    public String getNumHint() {
        return numHint;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }

    public void setNumHint(String numHint) {
        this.numHint = numHint;
    }
}
