/* Stand-in for PictureSelector (2.2-2.4 API, com.luck.picture.lib): one picked or previewed media file.
 * mimeType is PictureMimeType's kind (1 image, 2 video). This stand-in never crops, so isCut() stays false. */
package com.luck.picture.lib.entity;

public class LocalMedia {

    private String path;
    private String cutPath;
    private int mimeType;
    private boolean isCut;

    public LocalMedia() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getMimeType() {
        return mimeType;
    }

    public void setMimeType(int mimeType) {
        this.mimeType = mimeType;
    }

    public boolean isCut() {
        return isCut;
    }

    public String getCutPath() {
        return cutPath;
    }
}
