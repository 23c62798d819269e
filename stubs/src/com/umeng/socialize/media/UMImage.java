/* Stand-in for Umeng share (com.umeng.socialize): an image to share, given as a URL or file path, or a resource id. */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final Context context;
    private final String path;
    private final int resId;
    private UMImage thumb;

    public UMImage(Context context, String path) {
        this.context = context;
        this.path = path;
        this.resId = 0;
    }

    public UMImage(Context context, int resId) {
        this.context = context;
        this.path = null;
        this.resId = resId;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    /** The URL or file path, or null for a resource image. */
    public String asUrlOrPath() {
        return path;
    }

    public int getResId() {
        return resId;
    }
}
