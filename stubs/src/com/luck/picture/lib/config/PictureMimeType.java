/* Stand-in for PictureSelector (2.2-2.4 API, com.luck.picture.lib): the media kinds a selection asks for. */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}
