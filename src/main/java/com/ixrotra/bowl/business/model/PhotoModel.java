/*
 * One photo-grid slot: either a picked image path or, when isAdd is true, the tile for adding a
 * photo, in which case path can stay null.
 */
package com.ixrotra.bowl.business.model;

/**
 * A photo slot; isAdd marks the '+' tile.
 */
public class PhotoModel {

    private String path;
    private boolean isAdd;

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
}
