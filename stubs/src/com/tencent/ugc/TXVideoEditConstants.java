/* Stand-in for Tencent LiteAV UGC SDK (com.tencent.ugc): the constants and result/info holders of
 * the video editor that the cutter screen uses. */
package com.tencent.ugc;

import android.graphics.Bitmap;

public class TXVideoEditConstants {
    public static final int GENERATE_RESULT_OK = 0;
    public static final int GENERATE_RESULT_FAILED = -1;

    public static final int VIDEO_COMPRESSED_720P = 3;

    public static class TXGenerateResult {
        public int retCode;
        public String descMsg;
    }

    public static class TXVideoInfo {
        public Bitmap coverImage;
        public long duration;
        public int width;
        public int height;
        public long fileSize;
    }
}
