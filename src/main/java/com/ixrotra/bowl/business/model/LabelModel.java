/*
 * flag starts false, so a new label is unselected until setFlag(true); with no equals, labels
 * compare by identity.
 */
package com.ixrotra.bowl.business.model;

/**
 * A label with its selection flag.
 */
public class LabelModel {

    private String value;
    private boolean flag;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
