/*
 * Holds a string value and a boolean flag. The flag starts false and value starts null until their
 * setters run.
 */
package com.ixrotra.bowl.business.model;

import com.ixrotra.bowl.business.baseclass.BaseModel;

public class LabelJobModel extends BaseModel {
    String value;
    boolean isFlag;

    public String getValue() {
        return value;
    }

    public boolean isFlag() {
        return isFlag;
    }

    public void setFlag(boolean flag) {
        isFlag = flag;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
