/*
 * A selectable job-title entry: the name to show and whether it is picked. isSelect starts false,
 * so a new entry begins unselected.
 */
package com.ixrotra.bowl.business.model;

/**
 * A job title with its selection flag.
 */
public class StationNameModel {

    private String name;
    private boolean isSelect;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
